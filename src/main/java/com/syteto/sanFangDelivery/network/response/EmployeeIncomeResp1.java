/*
 * Holds one InfoDetail row of an EmployeeIncome reply. It has ten named elements with accessor
 * pairs, plus Info1 to Info10 and asInfo2, which are reached only through the public fields. Every
 * element is optional and is kept as a String, so a row can be serialized. Counts and money values
 * arrive as text, and any caller that sums or compares them must parse them and handle null first.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class EmployeeIncomeResp1 implements Serializable {
    /**
     * All elements here are optional, so a field whose element is missing remains null.
     */
    @Element(name = "EntryPerson", required = false)
    public String EntryPerson;
    @Element(name = "Branch", required = false)
    public String Branch;
    @Element(name = "ConveyorCity", required = false)
    public String ConveyorCity;
    @Element(name = "CDirAreaName", required = false)
    public String CDirAreaName;
    /**
     * The element name is lower-case count, while its neighbours start with a capital. Names must
     * match exactly, so an element spelled Count would not bind to this field.
     */
    @Element(name = "count", required = false)
    public String count;
    @Element(name = "Num", required = false)
    public String Num;
    /**
     * TotalMon and DateTotalMon are stored as raw text, so null or non-numeric values reach the
     * caller unchanged.
     */
    @Element(name = "TotalMon", required = false)
    public String TotalMon;
    @Element(name = "DateTotalMon", required = false)
    public String DateTotalMon;
    @Element(name = "TC", required = false)
    public String TC;
    @Element(name = "DJTC", required = false)
    public String DJTC;
    /**
     * Info1 to Info10 and asInfo2 have no accessors and do not appear in toString.
     */
    @Element(name = "Info1", required = false)
    public String Info1;
    @Element(name = "Info2", required = false)
    public String Info2;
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
    @Element(name = "asInfo2", required = false)
    public String asInfo2;

    public String getEntryPerson() {
        return EntryPerson;
    }

    public void setEntryPerson(String entryPerson) {
        EntryPerson = entryPerson;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public String getConveyorCity() {
        return ConveyorCity;
    }

    public void setConveyorCity(String conveyorCity) {
        ConveyorCity = conveyorCity;
    }

    public String getCDirAreaName() {
        return CDirAreaName;
    }

    /**
     * Here the parameter has exactly the field's name, so this. is required. Without it, the
     * assignment would only overwrite the parameter.
     */
    public void setCDirAreaName(String CDirAreaName) {
        this.CDirAreaName = CDirAreaName;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getTotalMon() {
        return TotalMon;
    }

    public void setTotalMon(String totalMon) {
        TotalMon = totalMon;
    }

    public String getDateTotalMon() {
        return DateTotalMon;
    }

    public void setDateTotalMon(String dateTotalMon) {
        DateTotalMon = dateTotalMon;
    }

    public String getTC() {
        return TC;
    }

    /**
     * Same as above: the parameter shadows the field, so the assignment must go through this.
     */
    public void setTC(String TC) {
        this.TC = TC;
    }

    public String getDJTC() {
        return DJTC;
    }

    public void setDJTC(String DJTC) {
        this.DJTC = DJTC;
    }

    /**
     * Prints the ten named fields in declaration order and leaves out Info1 to Info10 and asInfo2.
     */
    @Override
    public String toString() {
        return "EmployeeIncomeResp1{" +
                "EntryPerson='" + EntryPerson + '\'' +
                ", Branch='" + Branch + '\'' +
                ", ConveyorCity='" + ConveyorCity + '\'' +
                ", CDirAreaName='" + CDirAreaName + '\'' +
                ", count='" + count + '\'' +
                ", Num='" + Num + '\'' +
                ", TotalMon='" + TotalMon + '\'' +
                ", DateTotalMon='" + DateTotalMon + '\'' +
                ", TC='" + TC + '\'' +
                ", DJTC='" + DJTC + '\'' +
                '}';
    }
}
