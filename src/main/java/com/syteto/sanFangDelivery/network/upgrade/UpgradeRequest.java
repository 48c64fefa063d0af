/*
 * Holds the fields of a version-check request, with a small builder that sets wdtName and
 * currentVersion while the other fields keep their defaults.
 */
package com.syteto.sanFangDelivery.network.upgrade;

/**
 * 升级请求
 */

public class UpgradeRequest {

    public String wdtName;
    public String currentVersion;
    public String encryptedStr = "";

    public String netNumber = "000000";
    public String machineCode = "111111111111111";

    /**
     * build returns the same instance the builder keeps mutating, so any later add call still
     * changes a request that has already been built.
     */
    public static class Builder {

        UpgradeRequest request;

        public Builder(){
            request = new UpgradeRequest();
        }


        public Builder addWDTName(String name) {
            request.wdtName = name;
            return this;
        }

        public Builder addCurrentVersion(String versionName) {
            request.currentVersion = versionName;
            return this;
        }

        public UpgradeRequest build() {
            return request;
        }
    }
}
