/*
 * Header for task requests, adding Status, TaskType, ID and OrderNos to the fields it inherits
 * from ReqHeader. All four added elements are optional text written under the HEADER name.
 * toString also reads inherited fields such as userName, PreTime and password, which are declared
 * in ReqHeader.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "HEADER")
public class TaskReqHeader extends ReqHeader {
    /**
     * Status and TaskType are free text, and no set of allowed values is checked here.
     */
    @Element(name = "Status", required = false)
    public String Status;

    @Element(name = "TaskType", required = false)
    public String TaskType;
    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * ID and OrderNos are declared below their accessors. Their position does not change the
     * element names, which come only from the annotations.
     */
    @Element(name = "ID", required = false)
    public String ID;

    public String getOrderNos() {
        return OrderNos;
    }

    public void setOrderNos(String orderNos) {
        OrderNos = orderNos;
    }

    /**
     * OrderNos is a single string, so this class imposes no list structure on it.
     */
    @Element(name = "OrderNos", required = false)
    public String OrderNos;


    public String getTaskType() {
        return TaskType;
    }

    public void setTaskType(String taskType) {
        TaskType = taskType;
    }

    /**
     * The debug text combines the inherited fields with ID; Status, TaskType and OrderNos are not
     * included.
     */
    @Override
    public String toString() {
        return "TaskReqHeader{" +
                "userName='" + userName + '\'' +
                ", PreTime='" + PreTime + '\'' +
                ", password='" + password + '\'' +
                ", ID='" + ID + '\'' +
                ", type='" + type + '\'' +
                ", cusNo='" + cusNo + '\'' +
                ", cusName='" + cusName + '\'' +
                ", cusTel='" + cusTel + '\'' +
                ", cusMobile='" + cusMobile + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", bsid='" + bsid + '\'' +
                ", sType='" + sType + '\'' +
                ", wType='" + wType + '\'' +
                ", wCity='" + wCity + '\'' +
                ", Otype='" + Otype + '\'' +
                ", orderno='" + orderno + '\'' +
                ", MaterialNum='" + MaterialNum + '\'' +
                ", MaterialBat='" + MaterialBat + '\'' +
                ", Location='" + Location + '\'' +
                ", Pages='" + Pages + '\'' +
                '}';
    }
}
