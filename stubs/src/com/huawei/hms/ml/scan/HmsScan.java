/*
 * Stand-in for Huawei HMS Scan Kit's com.huawei.hms.ml.scan.HmsScan (com.huawei.hms:scan), which no
 * registry the build can reach serves. It is the decoded code that the scan screen hands back under
 * ScanUtil.RESULT: only what the app reads (the original text and its type) is kept. Parcelable, as
 * the app reads it with Intent.getParcelableExtra.
 */
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

public class HmsScan implements Parcelable {

    /** Scan types, as passed to HmsScanAnalyzerOptions.Creator.setHmsScanTypes (0 = all). */
    public static final int ALL_SCAN_TYPE = 0;

    public String originalValue;
    public int scanType;

    public HmsScan(String originalValue, int scanType) {
        this.originalValue = originalValue;
        this.scanType = scanType;
    }

    protected HmsScan(Parcel in) {
        originalValue = in.readString();
        scanType = in.readInt();
    }

    public String getOriginalValue() {
        return originalValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalValue);
        dest.writeInt(scanType);
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel in) {
            return new HmsScan(in);
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };

    @Override
    public String toString() {
        return "HmsScan{" + originalValue + "}";
    }
}
