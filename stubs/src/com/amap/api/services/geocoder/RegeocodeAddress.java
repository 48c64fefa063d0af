/*
 * Stand-in for the AMap search SDK's com.amap.api.services.geocoder.RegeocodeAddress (not served):
 * the name of a point (city, district, township, and the formatted whole, which begins with the
 * province). Names never come back null.
 */
package com.amap.api.services.geocoder;

public class RegeocodeAddress {

    private final String formatAddress;
    private final String city;
    private final String district;
    private final String township;

    public RegeocodeAddress(String formatAddress, String province, String city, String district, String township) {
        this.formatAddress = formatAddress == null ? "" : formatAddress;
        this.city = city == null ? "" : city;
        this.district = district == null ? "" : district;
        this.township = township == null ? "" : township;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return township;
    }
}
