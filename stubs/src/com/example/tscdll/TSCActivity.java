/*
 * Stand-in for TSCActivity of the TSC printer SDK (tscsdk.jar, package com.example.tscdll), which
 * no registry serves; the code drives Gprinter/TSC label printers with TSPL text through it. The
 * printer is a device: this class keeps what it would have been sent instead of writing to
 * Bluetooth. It is a plain class here, since the code only builds it with new and calls it.
 *
 * Test hooks: TSCActivity.printed() returns every TSPL line sent while a port was open, in order
 * (each sendcommand is split into its lines; printlabel adds "PRINT q,c"); TSCActivity.clearPrinted()
 * empties it.
 * openport(<MAC>) succeeds ("1") when a valid Bluetooth address is given; sendcommand and
 * printlabel answer "-1" and keep nothing while no port is open.
 */
package com.example.tscdll;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TSCActivity {

    private static final List<String> PRINTED = Collections.synchronizedList(new ArrayList<String>());

    private String openAddress = null;

    /** The TSPL lines sent so far (a copy). */
    public static List<String> printed() {
        synchronized (PRINTED) {
            return new ArrayList<>(PRINTED);
        }
    }

    public static void clearPrinted() {
        PRINTED.clear();
    }

    public String openport(String address) {
        if (address == null || !address.trim().matches("([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}")) {
            openAddress = null;
            return "-1";
        }
        openAddress = address.trim().toUpperCase();
        return "1";
    }

    public String sendcommand(byte[] command) {
        if (openAddress == null || command == null) {
            return "-1";
        }
        String text = new String(command, Charset.forName("GBK"));
        for (String line : text.split("\r?\n")) {
            if (line.length() > 0) {
                PRINTED.add(line);
            }
        }
        return "1";
    }

    public String printlabel(int quantity, int copy) {
        if (openAddress == null) {
            return "-1";
        }
        PRINTED.add("PRINT " + quantity + "," + copy);
        return "1";
    }

    public String closeport() {
        openAddress = null;
        return "1";
    }
}
