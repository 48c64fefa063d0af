/*
 * Carries three barcode strings and one amount string as a serializable value. The values are
 * filled in through the four-argument constructor or the setters and read back through the
 * getters, and no method checks or converts any of them.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;

/**
 * Declaring the four-argument constructor means Java adds no no-arg constructor, so every instance
 * needs all four values, with null allowed.
 */
public class ZhiHuiBean implements Serializable {
  private String zfbBarCode;//支付宝条形码
  private String wxBarCode;//微信条形码
  private String BankBarCode;//银联条形码
  private String WisdomPrice;//智汇支付金额

  public String getZfbBarCode() {
    return zfbBarCode;
  }

  @Override
  public String toString() {
    // All four fields are included, each in quotes, and any unset field prints as null.
    return "ZhiHuiBean{" +
            "zfbBarCode='" + zfbBarCode + '\'' +
            ", wxBarCode='" + wxBarCode + '\'' +
            ", BankBarCode='" + BankBarCode + '\'' +
            ", WisdomPrice='" + WisdomPrice + '\'' +
            '}';
  }

  public void setZfbBarCode(String zfbBarCode) {
    this.zfbBarCode = zfbBarCode;
  }

  public String getWxBarCode() {
    return wxBarCode;
  }

  public void setWxBarCode(String wxBarCode) {
    this.wxBarCode = wxBarCode;
  }

  public String getBankBarCode() {
    return BankBarCode;
  }

  public void setBankBarCode(String bankBarCode) {
    BankBarCode = bankBarCode;
  }

  public String getWisdomPrice() {
    return WisdomPrice;
  }

  public void setWisdomPrice(String wisdomPrice) {
    WisdomPrice = wisdomPrice;
  }

  /**
   * zfbBarCode and wxBarCode need this. because their parameters share the field names.
   * BankBarCode and WisdomPrice are assigned without it because their parameters differ only in
   * case.
   */
  public ZhiHuiBean(String zfbBarCode, String wxBarCode, String bankBarCode, String wisdomPrice) {
    this.zfbBarCode = zfbBarCode;
    this.wxBarCode = wxBarCode;
    BankBarCode = bankBarCode;
    WisdomPrice = wisdomPrice;
  }
}
