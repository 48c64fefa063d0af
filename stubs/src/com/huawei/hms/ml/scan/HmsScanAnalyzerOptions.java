/*
 * Stand-in for Huawei HMS Scan Kit's com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
 * (com.huawei.hms:scan is not served): the options handed to ScanUtil.startScan. It keeps the code
 * types asked for (0 = all types), built with Creator().setHmsScanTypes(...).create() as the app does.
 */
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    public final int mode;

    private HmsScanAnalyzerOptions(int mode) {
        this.mode = mode;
    }

    /** The scan types asked for, or-ed together; 0 means all types. */
    public int getMode() {
        return mode;
    }

    public static class Creator {
        private int mode = HmsScan.ALL_SCAN_TYPE;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            int m = type;
            if (moreTypes != null) {
                for (int t : moreTypes) {
                    m |= t;
                }
            }
            mode = m;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(mode);
        }
    }
}
