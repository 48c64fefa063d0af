/*
 * Stand-in for LabelCommand of the Gprinter SDK (gprintersdk.jar, package com.gprinter.command),
 * which no registry serves. It builds real TSC/TSPL command text (getCommand gives its GBK bytes),
 * and, since the printer is a device, also keeps each command line it is given.
 *
 * Test hooks: LabelCommand.printed() returns, in order, every TSPL line added on any LabelCommand
 * ("SIZE 80 mm,60 mm", "CLS", "TEXT 30,128,\"TSS24.BF2\",0,1,1,\"...\"", "PRINT 1", ...);
 * LabelCommand.clearPrinted() empties it.
 */
package com.gprinter.command;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class LabelCommand {

    public enum DENSITY {
        DNESITY8(8);
        private final int value;

        DENSITY(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DIRECTION {
        FORWARD(0);
        private final int value;

        DIRECTION(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum MIRROR {
        NORMAL(0);
        private final int value;

        MIRROR(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum FONTTYPE {
        SIMPLIFIED_CHINESE("TSS24.BF2");
        private final String value;

        FONTTYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum ROTATION {
        ROTATION_0(0);
        private final int value;

        ROTATION(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum FONTMUL {
        MUL_1(1), MUL_2(2);
        private final int value;

        FONTMUL(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum BARCODETYPE {
        CODE128("128");
        private final String value;

        BARCODETYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum READABEL {
        EANBEL(1);
        private final int value;

        READABEL(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum EEC {
        LEVEL_L("L");
        private final String value;

        EEC(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private static final Charset GBK = Charset.forName("GBK");
    private static final List<String> PRINTED = Collections.synchronizedList(new ArrayList<String>());

    private final Vector<Byte> command = new Vector<>();

    /** The TSPL lines added so far (a copy). */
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

    public void addSize(int width, int height) {
        add("SIZE " + width + " mm," + height + " mm");
    }

    public void addGap(int gap) {
        add("GAP " + gap + " mm,0 mm");
    }

    public void addOffset(int offset) {
        add("OFFSET " + offset + " mm");
    }

    public void addReference(int x, int y) {
        add("REFERENCE " + x + "," + y);
    }

    public void addDensity(DENSITY density) {
        add("DENSITY " + density.getValue());
    }

    public void addDirection(DIRECTION direction, MIRROR mirror) {
        add("DIRECTION " + direction.getValue() + "," + mirror.getValue());
    }

    public void addPeel(EscCommand.ENABLE enable) {
        add("SET PEEL " + enable);
    }

    public void addTear(EscCommand.ENABLE enable) {
        add("SET TEAR " + enable);
    }

    public void addCutterBatch() {
        add("SET CUTTER BATCH");
    }

    public void addCls() {
        add("CLS");
    }

    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xScale, FONTMUL yScale,
                        String text) {
        add("TEXT " + x + "," + y + ",\"" + font.getValue() + "\"," + rotation.getValue() + ","
                + xScale.getValue() + "," + yScale.getValue() + ",\"" + text + "\"");
    }

    public void add1DBarcode(int x, int y, BARCODETYPE type, int height, READABEL readable,
                             ROTATION rotation, String content) {
        add("BARCODE " + x + "," + y + ",\"" + type.getValue() + "\"," + height + "," + readable.getValue()
                + "," + rotation.getValue() + ",2,2,\"" + content + "\"");
    }

    public void addBar(int x, int y, int width, int height) {
        add("BAR " + x + "," + y + "," + width + "," + height);
    }

    public void addQRCode(int x, int y, EEC level, int cellWidth, ROTATION rotation, String data) {
        add("QRCODE " + x + "," + y + "," + level.getValue() + "," + cellWidth + ",A," + rotation.getValue()
                + ",\"" + data + "\"");
    }

    public void addPrint(int sets) {
        add("PRINT " + sets);
    }

    private void add(String line) {
        PRINTED.add(line);
        for (byte b : (line + "\r\n").getBytes(GBK)) {
            command.add(b);
        }
    }
}
