/*
 * Stand-in for HPRTPrinterHelper of the HPRT (Hanyin) TSPL Android SDK (HPRTAndroidSDKTSPL.jar),
 * used for the D45 and XD100 label printers; no registry serves it. The printer is a device: this
 * class keeps what it would have been sent instead of writing to Bluetooth.
 *
 * Test hooks: HPRTPrinterHelper.printed() returns every TSPL command line sent while the port was
 * open, in order ("SIZE 80 mm,60 mm", "CLS", "TEXT 0,76,\"2\",0,1,1,\"...\"", "PRINT 1,1");
 * HPRTPrinterHelper.clearPrinted() empties it.
 * PortOpen("Bluetooth,<MAC>") succeeds (returns 0) when a valid Bluetooth address is given; the
 * drawing calls throw while no port is open, as the real SDK fails to write.
 */
package HPRTAndroidSDKTSPL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HPRTPrinterHelper {

    private static final List<String> PRINTED = Collections.synchronizedList(new ArrayList<String>());
    private static volatile String openAddress = null;

    /** The TSPL lines sent so far (a copy). */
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

    public static int printAreaSize(String width, String height) throws Exception {
        return send("SIZE " + width + " mm," + height + " mm");
    }

    public static int Speed(String speed) throws Exception {
        return send("SPEED " + speed);
    }

    public static int Sound(String level, String interval) throws Exception {
        return send("SOUND " + level + "," + interval);
    }

    public static int CLS() throws Exception {
        return send("CLS");
    }

    /** Raw TSPL; a trailing line break is not kept. */
    public static int PrintData(String data) throws Exception {
        return send(data.replaceAll("[\\r\\n]+$", "").trim());
    }

    public static int printBarcode(String x, String y, String type, String height, String readable,
                                   String rotation, String narrow, String wide, String data) throws Exception {
        return send("BARCODE " + x + "," + y + ",\"" + type + "\"," + height + "," + readable + ","
                + rotation + "," + narrow + "," + wide + ",\"" + data + "\"");
    }

    public static int printText(String x, String y, String font, String rotation, String xMul,
                                String yMul, String text) throws Exception {
        return send("TEXT " + x + "," + y + ",\"" + font + "\"," + rotation + "," + xMul + "," + yMul
                + ",\"" + text + "\"");
    }

    public static int Bar(String x, String y, String width, String height) throws Exception {
        return send("BAR " + x + "," + y + "," + width + "," + height);
    }

    public static int Reverse(String x, String y, String width, String height) throws Exception {
        return send("REVERSE " + x + "," + y + "," + width + "," + height);
    }

    public static int printQRcode(String x, String y, String ecc, String cellWidth, String mode,
                                  String rotation, String data) throws Exception {
        return send("QRCODE " + x + "," + y + "," + ecc + "," + cellWidth + "," + mode + "," + rotation
                + ",\"" + data + "\"");
    }

    public static int Print(String sets, String copies) throws Exception {
        return send("PRINT " + sets + "," + copies);
    }

    private static int send(String line) throws Exception {
        if (openAddress == null) {
            throw new Exception("HPRT TSPL: port not open");
        }
        PRINTED.add(line);
        return 0;
    }
}
