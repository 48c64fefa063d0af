package com.syteto.sanFangDelivery.datasource.entity;

/**
 * A pickup/delivery record kept until it is uploaded: the user, the record type, the order number
 * and the upload status ("0" not yet uploaded, as queryNoUpSaoMiao2 reads it). All values are kept
 * as String and stored unchanged, null included.
 */
public class UpLoadTiSongEntity {

    private Long id;
    private String UserName;
    private String Type;
    private String OrderNo;
    private String status;

    public UpLoadTiSongEntity(Long id, String UserName, String Type, String OrderNo, String status) {
        this.id = id;
        this.UserName = UserName;
        this.Type = Type;
        this.OrderNo = OrderNo;
        this.status = status;
    }

    public UpLoadTiSongEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        this.Type = type;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        this.OrderNo = orderNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
