package com.syteto.sanFangDelivery.datasource.entity;

/**
 * One goods name kept for a user: its category and the name itself. The table has no key column,
 * so rows are found by UserName only. Values are stored as given, null included.
 */
public class GoodNameEntity {

    private String UserName;
    private String Category;
    private String Cargoname;

    public GoodNameEntity(String userName, String category, String cargoname) {
        this.UserName = userName;
        this.Category = category;
        this.Cargoname = cargoname;
    }

    public GoodNameEntity() {
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        this.Category = category;
    }

    public String getCargoname() {
        return Cargoname;
    }

    public void setCargoname(String cargoname) {
        this.Cargoname = cargoname;
    }
}
