/*
 * Wraps the app's private "config_pref" SharedPreferences in a single lazily created instance,
 * reached through BillingApplication.app, which must already be set when getDefaultPreferences is
 * first called. Each setting is a getter/setter pair on a fixed string key; getters return a
 * hard-coded default when the key has never been written. Setters write with commit, except the
 * two Bluetooth setters, which use apply. Settings cover login, server addresses, printing
 * options, GPS, payment order numbers and first-run flags.
 */
package com.syteto.sanFangDelivery.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.syteto.sanFangDelivery.BillingApplication;

import java.util.HashSet;
import java.util.Set;

public class Preferences {
    /**
     * All getters and setters go through this one SharedPreferences file.
     */
    private SharedPreferences mSharedP;
    /**
     * Stays null until the first getDefaultPreferences call.
     */
    private static Preferences cpnfigPreferences;

    private Preferences() {
        mSharedP = BillingApplication.app.getSharedPreferences("config_pref",
                Context.MODE_PRIVATE);
    }

    public static Preferences getDefaultPreferences() {
        // Created on the first call; later calls return the same object.
        if (cpnfigPreferences == null) {
            cpnfigPreferences = new Preferences();

        }
        return cpnfigPreferences;
    }

    public  void setCOOKIES(Set<String> value)
    {
        // commit writes to disk synchronously before returning.
        mSharedP.edit().putStringSet("PREF_COOKIES",value).commit();
    }
    public  Set<String> getCOOKIES()
    {
        // Returns an empty HashSet when nothing is stored; the Android docs say the returned set
        // must not be modified in place.
        return mSharedP.getStringSet("PREF_COOKIES",new HashSet<String>());


    }
    public void setUserName(String username) {
        mSharedP.edit().putString("userName",username).commit();
    }
    public void setPasswrod(String passwrod)
    {
        // The key is spelled "passwrod" here and in getPassword; every key must match exactly
        // between its setter and getter, and renaming a key orphans values already stored under
        // the old name.
        mSharedP.edit().putString("passwrod",passwrod).commit();
    }
    public String getUserName() {
        return mSharedP.getString("userName", "");
    }
    public String getPassword() {
        return mSharedP.getString("passwrod", "");
    }

    public void setUndertakerName(String username) {
        mSharedP.edit().putString("undertakerName",username).commit();
    }
    public String getUndertakerName() {
        return mSharedP.getString("undertakerName", "");
    }

    public void setApkUrl(String addr){
        mSharedP.edit().putString("apkUrl",addr).commit();
    }
    public String getApkUrl(){
        // Returns the built-in default only when no address has been saved.
        return mSharedP.getString("apkUrl", "https://www.vendor.example/");
    }

    public  void setServerAddr(String addr){
        mSharedP.edit().putString("serverAddr",addr).commit();
    }
    public String getServerAddr() {
        return mSharedP.getString("serverAddr", "service.example/service1.asmx/");
    }

    public  void setServerAddrHeader(String addr){
        mSharedP.edit().putString("serverAddrHeader",addr).commit();
    }
    public String getServerAddrHeader() {
        // Stored separately from serverAddr, with its own default.
        return mSharedP.getString("serverAddrHeader", "client01.h");
    }

    public void setDyfhl(boolean isdefault){
        mSharedP.edit().putBoolean("dyfhl",isdefault).commit();
    }

    public boolean getDyfhl(){
        return mSharedP.getBoolean("dyfhl", false);
    }

    public void setDyfh_xz(boolean isdefault){
        mSharedP.edit().putBoolean("dyfhxz",isdefault).commit();
    }

    public boolean getDyfh_xz(){
        return mSharedP.getBoolean("dyfhxz", false);
    }
    public void setDyhq (boolean isdefault){
        mSharedP.edit().putBoolean("dyhq",isdefault).commit();
    }
    public boolean getDyhq (){
        // Defaults to true, unlike most boolean options here, which default to false.
        return mSharedP.getBoolean("dyhq", true);
    }
    public void setDyqsl (boolean isdefault){
        mSharedP.edit().putBoolean("dyqsl", isdefault).commit();
    }
    public boolean getDyqsl (){
        return mSharedP.getBoolean("dyqsl", false);
    }

    public void setISFan (boolean isdefault){
        mSharedP.edit().putBoolean("isFan", isdefault).commit();
    }
    public boolean getISFan (){
        // Also defaults to true when unset.
        return mSharedP.getBoolean("isFan", true);
    }
    public String getBluetoothAddress() {
        return mSharedP.getString("bluetooth_address", "");
    }
    public void setBluetoothAddress(String printAddress) {
        // apply updates memory at once and writes to disk in the background, so the getter sees
        // the new value right away even though the disk write may not have finished.
        mSharedP.edit().putString("bluetooth_address",printAddress).apply();

    }
    public void setBluetoothPrintName(String printName) {
        mSharedP.edit().putString("bluetoothPrintName",printName).apply();

    }
    public String getBluetoothPrintName() {
        return mSharedP.getString("bluetoothPrintName", "");

    }

    public void setSignGps(boolean value)
    {
        mSharedP.edit().putBoolean("sign_gps",value).commit();
    }
    public boolean getSignGps()
    {
        return mSharedP.getBoolean("sign_gps",false);
    }
    public void setGpsInterval(long value)
    {
        mSharedP.edit().putLong("gps_interval",value).commit();
    }
    public long getGpsInterval()
    {
        // The default is 20 × 60000 = 1,200,000, which is twenty minutes if read as milliseconds.
        return mSharedP.getLong("gps_interval",20* 60000);
    }
    public void setLoginOut(boolean value)
    {
        mSharedP.edit().putBoolean("login_out",value).commit();
    }
    public boolean getLoginOut()
    {
        return mSharedP.getBoolean("login_out",false);
    }
    public void setDyCc(int dycc)
    {
        mSharedP.edit().putInt("dycc",dycc).commit();
    }
    public int getDyCc()
    {
        // Defaults to 0 when unset.
        return mSharedP.getInt("dycc",0);
    }
    public  void setDyFhlNum(int  value){mSharedP.edit().putInt("dy_fhl_num",value).commit();}
    /**
     * Defaults to 1 when unset.
     */
    public int getDyFhlNum(){return mSharedP.getInt("dy_fhl_num", 1);}
    public void setQueryUrl(String addr){
        mSharedP.edit().putString("query_url",addr).commit();
    }
    public String getQueryUrl(){return mSharedP.getString("query_url","");}

    public void setDyMaxNum(int maxNum)
    {
        mSharedP.edit().putInt("dy_max_num",maxNum).commit();
    }
    public int getDyMaxNum()
    {
        // Defaults to 100 when unset.
        return mSharedP.getInt("dy_max_num",100);
    }

    public void setJiaBoPrintType(String type)
    {
        mSharedP.edit().putString("jiaboPrintType",type).commit();
    }
    public String getJiaBoPrintType()
    {
        // The print type is kept as a string, so the default is the text "0" rather than an int.
        return mSharedP.getString("jiaboPrintType","0");
    }

    public void setDaoZhanCutType(String cutType)
    {
        mSharedP.edit().putString("daoZhanCutType",cutType).commit();
    }
    public String getDaoZhanCutType()
    {
        // A string option whose default is a fixed non-empty literal; the same pattern holds for
        // daoZhanPrintNum and codeType below.
        return mSharedP.getString("daoZhanCutType","按单");
    }
    public void setDaoZhanPrintNum(String printNum)
    {
        mSharedP.edit().putString("daoZhanPrintNum",printNum).commit();
    }
    public String getDaoZhanPrintNum()
    {
        return mSharedP.getString("daoZhanPrintNum","二联");
    }
    public void setCodeType(String codeType)
    {
        mSharedP.edit().putString("codeType",codeType).commit();
    }
    public String getCodeType()
    {
        return mSharedP.getString("codeType","二维码");
    }
    public void setCheckName(String checkName)
    {
        mSharedP.edit().putString("checkName",checkName).commit();
    }
    public String getCheckName()
    {
        return mSharedP.getString("checkName","");
    }
    public void setMoney_fen(int value)
    {
        mSharedP.edit().putInt("money_fen",value).commit();
    }
    public int getMoney_fen   () {
        // Stored as an int with a default of 10.
        return mSharedP.getInt("money_fen",10);
    }
    public void setMoney_fenF(float value)
    {
        mSharedP.edit().putFloat("money_fenF",value).commit();
    }
    public float getMoney_fenF()
    {
        // money_fenF is a separate key from money_fen, so the int and float values are stored and
        // read independently; this one defaults to 0.
        return mSharedP.getFloat("money_fenF",0);
    }
    public void setPay_orderno(String value) {
        mSharedP.edit().putString("pay_orderno",value).commit();
    }
    public String getPay_orderno(){
        return mSharedP.getString("pay_orderno","");
    }
    public void setMerOrderNo(String value) {
        mSharedP.edit().putString("mer_order_no",value).commit();
    }
    public String getMerOrderNo(){
        return mSharedP.getString("mer_order_no","");
    }

    public void setIsAgain(boolean value)
    {
        mSharedP.edit().putBoolean("IsAgain",value).commit();
    }
    public boolean getIsAgain()
    {
        return mSharedP.getBoolean("IsAgain",false);
    }

    public void setFisrtSave(boolean isfsave)
    {
        mSharedP.edit().putBoolean("FisrtSave",isfsave).commit();
    }
    public boolean getFisrtSave()
    {
        // First-run flags default to true until a caller writes false.
        return mSharedP.getBoolean("FisrtSave",true);
    }

    public void setFisrtLocation(boolean isFisrtLocation)
    {
        mSharedP.edit().putBoolean("FisrtLocation",isFisrtLocation).commit();
    }
    public boolean getFisrtLocation()
    {
        // Same first-run pattern, defaulting to true.
        return mSharedP.getBoolean("FisrtLocation",true);
    }

    public void setFirstAbout(boolean isFirstAbout)
    {
        mSharedP.edit().putBoolean("FirstAbout",isFirstAbout).commit();
    }
    public boolean getFirstAbout()
    {
        // Same first-run pattern, defaulting to true.
        return mSharedP.getBoolean("FirstAbout",true);
    }
    public void setIpAddress(boolean isequil)
    {
        mSharedP.edit().putBoolean("equilIPAddress",isequil).commit();
    }
    public boolean getIpAddress()
    {
        // Defaults to true when never written.
        return mSharedP.getBoolean("equilIPAddress",true);
    }
}
