/*
 * Bundles the sender, receiver, Kaitou, cargo details, two network responses, an int type and a
 * DaZhiHui into one Serializable object that can be handed on as a unit. Serializing it also
 * writes each non-null member, so every member type must itself be serializable or writing fails
 * with NotSerializableException.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.billing;

import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoDetailResp;
import com.syteto.sanFangDelivery.ui.activity.bean.DaZhiHui;

import java.io.Serializable;

/**
 * A plain carrier with no logic. Every reference member can be null, and type is 0 after the
 * no-argument constructor.
 */
public class GoStepTwo implements Serializable {
    private Fahuoren fahuoren;
    private ShouHuoRen shouHuoRen;
    private Kaitou kaitou;
    private HuowuInfo huowuInfo;
    private SignPayTypeResp mSignPayTypeResp;
    private SnCustomerInfoDetailResp resp;
    private int type;
    private DaZhiHui daZhiHui;

    public GoStepTwo() {
    }

    /**
     * resp comes before mSignPayTypeResp here, the reverse of the field order. Both are different
     * response types, so a swapped call fails to compile rather than storing the wrong value.
     */
    public GoStepTwo(Fahuoren fahuoren, ShouHuoRen shouHuoRen, Kaitou kaitou, HuowuInfo huowuInfo, SnCustomerInfoDetailResp resp, SignPayTypeResp mSignPayTypeResp,int type,DaZhiHui daZhiHui) {
        this.fahuoren = fahuoren;
        this.shouHuoRen = shouHuoRen;
        this.kaitou = kaitou;
        this.huowuInfo = huowuInfo;
        this.resp = resp;
        this.mSignPayTypeResp = mSignPayTypeResp;
        this.type = type;
        this.daZhiHui = daZhiHui;
    }

    public Fahuoren getFahuoren() {
        return fahuoren;
    }

    public DaZhiHui getDaZhiHui() {
        return daZhiHui;
    }

    public void setDaZhiHui(DaZhiHui daZhiHui) {
        this.daZhiHui = daZhiHui;
    }

    public void setFahuoren(Fahuoren fahuoren) {
        this.fahuoren = fahuoren;
    }

    public ShouHuoRen getShouHuoRen() {
        return shouHuoRen;
    }

    public void setShouHuoRen(ShouHuoRen shouHuoRen) {
        this.shouHuoRen = shouHuoRen;
    }

    public Kaitou getKaitou() {
        return kaitou;
    }

    public void setKaitou(Kaitou kaitou) {
        this.kaitou = kaitou;
    }

    public HuowuInfo getHuowuInfo() {
        return huowuInfo;
    }

    public void setHuowuInfo(HuowuInfo huowuInfo) {
        this.huowuInfo = huowuInfo;
    }

    /**
     * The lowercase m after get comes straight from the field name mSignPayTypeResp. Callers must
     * use getmSignPayTypeResp and setmSignPayTypeResp.
     */
    public SignPayTypeResp getmSignPayTypeResp() {
        return mSignPayTypeResp;
    }

    public void setmSignPayTypeResp(SignPayTypeResp mSignPayTypeResp) {
        this.mSignPayTypeResp = mSignPayTypeResp;
    }

    public SnCustomerInfoDetailResp getResp() {
        return resp;
    }

    public void setResp(SnCustomerInfoDetailResp resp) {
        this.resp = resp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Relies on each member's own toString. Null members print as null, and type prints as a
     * number.
     */
    @Override
    public String toString() {
        return "GoStepTwo{" +
                "fahuoren=" + fahuoren +
                ", shouHuoRen=" + shouHuoRen +
                ", kaitou=" + kaitou +
                ", huowuInfo=" + huowuInfo +
                ", resp=" + resp +
                ", mSignPayTypeResp=" + mSignPayTypeResp +
                ", type=" + type +
                ", daZhiHui=" + daZhiHui +
                '}';
    }
}
