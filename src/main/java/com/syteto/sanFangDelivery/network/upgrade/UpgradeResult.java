package com.syteto.sanFangDelivery.network.upgrade;

/**
 * What ApkDownloader fetches: the new APK's address and the name to save it under. The update
 * type is kept as the caller sets it ("2" for the updates built so far).
 */
public class UpgradeResult {

    private String updateType;
    private String fileName;
    private String fileUrl;

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    @Override
    public String toString() {
        return "UpgradeResult{" +
                "updateType='" + updateType + '\'' +
                ", fileName='" + fileName + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                '}';
    }
}
