/*
 * Holds one InfoDetail entry of a TaskUploadInfo reply. Every bound child element is optional and
 * kept as raw text, so an absent element leaves its field null. It shares CusName, Info1 to Info10
 * and asInfo2 with TaskInfoDetailResp. In place of the order, cargo and coordinate fields it
 * carries OrderNos, ID and Flag, and it has no numeric helper. The getters and setters copy values
 * only.
 */
package com.syteto.sanFangDelivery.network.response.task;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class TaskUploadInfoDetailResp implements Serializable {
    /**
     * OrderNos is a different element name from the OrderNo read by TaskInfoDetailResp, so an
     * entry that carries only OrderNo leaves this field null.
     */
    @Element(name = "OrderNos", required = false)
    public String OrderNos;
    @Element(name = "CusName", required = false)
    public String CusName;
    /**
     * ID and Flag are plain strings with no conversion: compare Flag by its text and expect null
     * when the reply omits it.
     */
    @Element(name = "ID", required = false)
    public String ID;
    @Element(name = "Flag", required = false)
    public String Flag;
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info2", required = false)
    public String Info2;
    /**
     * asInfo2 maps to an element of exactly that name and is independent of Info2.
     */
    @Element(name = "asInfo2", required = false)
    public String asInfo2;
    @Element(name = "Info3", required = false)
    public String Info3;
    @Element(name = "Info4", required = false)
    public String Info4;
    @Element(name = "Info5", required = false)
    public String Info5;
    @Element(name = "Info6", required = false)
    public String Info6;
    @Element(name = "Info7", required = false)
    public String Info7;
    @Element(name = "Info8", required = false)
    public String Info8;
    @Element(name = "Info9", required = false)
    public String Info9;
    @Element(name = "Info10", required = false)
    public String Info10;

    public String getInfo1() {
        return Info1;
    }

    public void setInfo1(String info1) {
        Info1 = info1;
    }

    public String getInfo2() {
        return Info2;
    }

    public void setInfo2(String info2) {
        Info2 = info2;
    }

    public String getAsInfo2() {
        return asInfo2;
    }

    public void setAsInfo2(String asInfo2) {
        this.asInfo2 = asInfo2;
    }

    public String getInfo3() {
        return Info3;
    }

    public void setInfo3(String info3) {
        Info3 = info3;
    }

    public String getInfo4() {
        return Info4;
    }

    public void setInfo4(String info4) {
        Info4 = info4;
    }

    public String getInfo5() {
        return Info5;
    }

    public void setInfo5(String info5) {
        Info5 = info5;
    }

    public String getInfo6() {
        return Info6;
    }

    public void setInfo6(String info6) {
        Info6 = info6;
    }

    public String getInfo7() {
        return Info7;
    }

    public void setInfo7(String info7) {
        Info7 = info7;
    }

    public String getInfo8() {
        return Info8;
    }

    public void setInfo8(String info8) {
        Info8 = info8;
    }

    public String getInfo9() {
        return Info9;
    }

    public void setInfo9(String info9) {
        Info9 = info9;
    }

    public String getInfo10() {
        return Info10;
    }

    public void setInfo10(String info10) {
        Info10 = info10;
    }

    public String getOrderNos() {
        return OrderNos;
    }

    public void setOrderNos(String orderNos) {
        OrderNos = orderNos;
    }

    public String getCusName() {
        return CusName;
    }

    public void setCusName(String cusName) {
        CusName = cusName;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public String getID() {
        return ID;
    }

    /**
     * The parameter shadows the field, so without this. the assignment would hit the parameter and
     * the field would stay unchanged.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    @Override
    public String toString() {
        // ID, the Info fields and asInfo2 are not printed, so entries with equal OrderNos, CusName
        // and Flag print alike.
        return "TaskUploadInfoDetailResp{" +
                "OrderNos='" + OrderNos + '\'' +
                ", CusName='" + CusName + '\'' +
                ", Flag='" + Flag + '\'' +
                '}';
    }
}
