/*
 * Holds CusStation, CusDest and Inturn as three Strings supplied by the constructor, with plain
 * setters, Java serialization and a toString that prints all three.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

public class TranStationBean implements Serializable {

    private String CusStation;
    private String CusDest;
    private String Inturn;

    /**
     * The lowercase parameters let the capitalised fields be assigned without this.; values are
     * stored unchanged, nulls included, and no no-argument constructor exists.
     */
    public TranStationBean(String cusStation, String cusDest, String inturn) {
        CusStation = cusStation;
        CusDest = cusDest;
        Inturn = inturn;
    }

    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String cusStation) {
        CusStation = cusStation;
    }

    public String getCusDest() {
        return CusDest;
    }

    public void setCusDest(String cusDest) {
        CusDest = cusDest;
    }

    public String getInturn() {
        return Inturn;
    }

    public void setInturn(String inturn) {
        Inturn = inturn;
    }

    @Override
    public String toString() {
        return "TranStationBean{" +
                "CusStation='" + CusStation + '\'' +
                ", CusDest='" + CusDest + '\'' +
                ", Inturn='" + Inturn + '\'' +
                '}';
    }
}
