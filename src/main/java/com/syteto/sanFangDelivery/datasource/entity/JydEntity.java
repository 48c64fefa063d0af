/*
 * Carries three String values, UserName, CalCusStation and CusStation, with no logic between them;
 * the constructor sets all three and the no-argument constructor leaves them null for the setters.
 */
package com.syteto.sanFangDelivery.datasource.entity;

public class JydEntity {

    private String UserName;
    private String CalCusStation;
    private String CusStation;

    /**
     * Parameters follow the field order, so CalCusStation must be passed before CusStation; both
     * are Strings and a swap would still compile.
     */
    public JydEntity(String userName, String CalCusStation, String CusStation) {
        this.UserName = userName;
        this.CalCusStation = CalCusStation;
        this.CusStation = CusStation;
    }

    public JydEntity() {
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getCalCusStation() {
        return CalCusStation;
    }

    public void setCalCusStation(String calCusStation) {
        this.CalCusStation = calCusStation;
    }

    public String getCusStation() {
        return CusStation;
    }

    public void setCusStation(String cusStation) {
        this.CusStation = cusStation;
    }
}
