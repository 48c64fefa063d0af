/*
 * Stand-in for the HPRT (Hanyin) A300 Android SDK (HPRTAndroidSDKA300.jar), which no registry
 * serves. The printer is a device: this class keeps what it would have been sent instead of
 * writing to Bluetooth.
 *
 * Test hooks: HPRTPrinterHelper.printed() returns every CPCL command line sent while the port
 * was open, in order ("! 0 640 320 320 1", "TEXT 24 1 160 0 ...", "LINE ...", "FORM", "PRINT");
 * HPRTPrinterHelper.clearPrinted() empties it.
 * PortOpen("Bluetooth,<MAC>") succeeds (returns 0) when a valid Bluetooth address is given; the
 * drawing calls throw while no port is open, as the real SDK fails to write.
 */
package HPRTAndroidSDKA300;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HPRTPrinterHelper {

    public static final String PRINT_NAME_A300 = "A300";

    public static final String TEXT = "TEXT";
    public static final String BARCODE = "BARCODE";
    public static final String VBARCODE = "VBARCODE";
    public static final String code128 = "128";

    private static final List<String> PRINTED = Collections.synchronizedList(new ArrayList<String>());
    private static volatile String openAddress = null;
    private static volatile String printerName = PRINT_NAME_A300;

    public HPRTPrinterHelper() {
    }

    public HPRTPrinterHelper(Context context, String printerName) {
        HPRTPrinterHelper.printerName = printerName;
    }

    /** The CPCL lines sent so far (a copy). */
    public static List<String> printed() {
        synchronized (PRINTED) {
            return new ArrayList<>(PRINTED);
        }
    }

    public static void clearPrinted() {
        PRINTED.clear();
    }

    /** "Bluetooth,AA:BB:CC:DD:EE:FF": 0 when opened, -1 otherwise. */
    public static int PortOpen(String portSetting) throws Exception {
        String address = null;
        if (portSetting != null) {
            String[] parts = portSetting.split(",", 2);
            if (parts.length == 2 && "Bluetooth".equalsIgnoreCase(parts[0].trim())) {
                address = parts[1].trim();
            }
        }
        if (address == null || !address.matches("([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}")) {
            openAddress = null;
            return -1;
        }
        openAddress = address.toUpperCase();
        return 0;
    }

    public static boolean PortClose() throws Exception {
        openAddress = null;
        return true;
    }

    public static boolean IsOpened() {
        return openAddress != null;
    }

    public static int printAreaSize(String offset, String horizontal, String vertical, String height, String qty) throws Exception {
        return send("! " + offset + " " + horizontal + " " + vertical + " " + height + " " + qty);
    }

    public static int Barcode(String command, String type, String width, String ratio, String height,
                              String x, String y, boolean underText, String number, String size,
                              String offset, String data) throws Exception {
        if (underText) {
            send("BARCODE-TEXT " + number + " " + size + " " + offset);
        }
        return send(command + " " + type + " " + width + " " + ratio + " " + height + " " + x + " " + y + " " + data);
    }

    public static int PrintTextCPCL(String command, int fontSize, String x, String y, String data,
                                    int style, boolean underline, int rotation) throws Exception {
        return send(command + " " + fontSize + " " + style + " " + x + " " + y + " " + data);
    }

    public static int Text(String command, String font, String size, String x, String y, String data) throws Exception {
        return send(command + " " + font + " " + size + " " + x + " " + y + " " + data);
    }

    public static int SetBold(String bold) throws Exception {
        return send("SETBOLD " + bold);
    }

    public static int SetMag(String width, String height) throws Exception {
        return send("SETMAG " + width + " " + height);
    }

    public static int Line(String x0, String y0, String x1, String y1, String width) throws Exception {
        return send("LINE " + x0 + " " + y0 + " " + x1 + " " + y1 + " " + width);
    }

    public static int PrintQR(String command, String x, String y, String model, String unit, String data) throws Exception {
        send(command + " QR " + x + " " + y + " M " + model + " U " + unit);
        send("MA," + data);
        return send("ENDQR");
    }

    public static int Form() throws Exception {
        return send("FORM");
    }

    public static int Print() throws Exception {
        return send("PRINT");
    }

    private static int send(String line) throws Exception {
        if (openAddress == null) {
            throw new Exception("HPRT " + printerName + ": port not open");
        }
        PRINTED.add(line);
        return 0;
    }
}
