/*
 * Stand-in for the AMap navigation SDK's com.amap.api.navi.model.AMapCarInfo (not served): the
 * truck's data handed to AMapNavi.setCarInfo. Only the car number is kept; the other values are
 * dropped, as there is no road data here to route a truck by.
 */
package com.amap.api.navi.model;

public class AMapCarInfo {

    private String carNumber;

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCarType(String carType) {
    }

    public void setVehicleSize(String vehicleSize) {
    }

    public void setVehicleLoad(String vehicleLoad) {
    }

    public void setVehicleWeight(String vehicleWeight) {
    }

    public void setVehicleWidth(String vehicleWidth) {
    }

    public void setVehicleLength(String vehicleLength) {
    }

    public void setVehicleHeight(String vehicleHeight) {
    }

    public void setVehicleAxis(String vehicleAxis) {
    }

    public void setRestriction(boolean restriction) {
    }

    public void setVehicleLoadSwitch(boolean vehicleLoadSwitch) {
    }
}
