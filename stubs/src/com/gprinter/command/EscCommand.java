/*
 * Stand-in for EscCommand of the Gprinter SDK (gprintersdk.jar, package com.gprinter.command),
 * which no registry serves. It builds real ESC/POS bytes (getCommand), and, since the printer is a
 * device, also keeps each command and text it is given in readable form.
 *
 * Test hooks: EscCommand.printed() returns, in order, one line per call made on any EscCommand
 * ("INIT", "ALIGN CENTER", "MODE FONTA,OFF,ON,ON,OFF", "TEXT <text>", "LF", "CODE128 {B<data>",
 * "QRCODE <data>", "QRCODE PRINT", "CUT <n>", ...); EscCommand.clearPrinted() empties it.
 */
package com.gprinter.command;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class EscCommand {

    public enum ENABLE {
        OFF, ON
    }

    public enum FONT {
        FONTA(0);
        private final int value;

        FONT(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum JUSTIFICATION {
        LEFT(0), CENTER(1);
        private final int value;

        JUSTIFICATION(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum HRI_POSITION {
        NO_PRINT(0);
        private final int value;

        HRI_POSITION(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static final Charset GBK = Charset.forName("GBK");
    private static final List<String> PRINTED = Collections.synchronizedList(new ArrayList<String>());

    private final Vector<Byte> command = new Vector<>();

    /** The commands and texts given so far (a copy). */
    public static List<String> printed() {
        synchronized (PRINTED) {
            return new ArrayList<>(PRINTED);
        }
    }

    public static void clearPrinted() {
        PRINTED.clear();
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    /** ESC @ */
    public void addInitializePrinter() {
        add("INIT", 0x1B, 0x40);
    }

    /** ESC a n */
    public void addSelectJustification(JUSTIFICATION just) {
        add("ALIGN " + just, 0x1B, 0x61, just.getValue());
    }

    /** GS H n */
    public void addSelectPrintingPositionForHRICharacters(HRI_POSITION position) {
        add("HRI " + position, 0x1D, 0x48, position.getValue());
    }

    /** GS h n */
    public void addSetBarcodeHeight(byte height) {
        add("BARCODE HEIGHT " + (height & 0xFF), 0x1D, 0x68, height & 0xFF);
    }

    /** GS w n */
    public void addSetBarcodeWidth(byte width) {
        add("BARCODE WIDTH " + (width & 0xFF), 0x1D, 0x77, width & 0xFF);
    }

    /** Code set B prefix for addCODE128. */
    public String genCodeB(String content) {
        return "{B" + content;
    }

    /** GS k 73 n d1...dn */
    public void addCODE128(String content) {
        byte[] data = content.getBytes(GBK);
        add("CODE128 " + content, 0x1D, 0x6B, 73, data.length & 0xFF);
        addBytes(data);
    }

    /** ESC ! n */
    public void addSelectPrintModes(FONT font, ENABLE emphasized, ENABLE doubleHeight,
                                    ENABLE doubleWidth, ENABLE underline) {
        int n = font.getValue()
                | (emphasized == ENABLE.ON ? 0x08 : 0)
                | (doubleHeight == ENABLE.ON ? 0x10 : 0)
                | (doubleWidth == ENABLE.ON ? 0x20 : 0)
                | (underline == ENABLE.ON ? 0x80 : 0);
        add("MODE " + font + "," + emphasized + "," + doubleHeight + "," + doubleWidth + "," + underline,
                0x1B, 0x21, n);
    }

    public void addText(String text) {
        PRINTED.add("TEXT " + text);
        if (text != null) {
            addBytes(text.getBytes(GBK));
        }
    }

    /** LF */
    public void addPrintAndLineFeed() {
        add("LF", 0x0A);
    }

    /** ESC d n */
    public void addPrintAndFeedLines(byte lines) {
        add("FEED " + (lines & 0xFF), 0x1B, 0x64, lines & 0xFF);
    }

    /** GS ( k 3 0 49 67 n */
    public void addSelectSizeOfModuleForQRCode(byte size) {
        add("QRCODE SIZE " + (size & 0xFF), 0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, size & 0xFF);
    }

    /** GS ( k pL pH 49 80 48 d1...dk */
    public void addStoreQRCodeData(String content) {
        byte[] data = content == null ? new byte[0] : content.getBytes(GBK);
        int len = data.length + 3;
        add("QRCODE " + content, 0x1D, 0x28, 0x6B, len & 0xFF, (len >> 8) & 0xFF, 0x31, 0x50, 0x30);
        addBytes(data);
    }

    /** GS ( k 3 0 49 81 48 */
    public void addPrintQRCode() {
        add("QRCODE PRINT", 0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30);
    }

    /** GS V 66 n: feed n and cut. */
    public void addCutAndFeedPaper(byte length) {
        add("CUT " + (length & 0xFF), 0x1D, 0x56, 0x42, length & 0xFF);
    }

    private void add(String readable, int... bytes) {
        PRINTED.add(readable);
        for (int b : bytes) {
            command.add((byte) b);
        }
    }

    private void addBytes(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }
}
