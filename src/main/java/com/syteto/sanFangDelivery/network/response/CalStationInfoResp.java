/*
 * Represents a CalStationInfo response made of a required HEADER and an optional inline list of
 * InfoDetail rows. The list getter sorts the stored rows by Hint before returning them, so each
 * call reorders the same list in place, and any earlier reference to it sees the new order.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "CalStationInfo")
public class CalStationInfoResp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    @ElementList(inline = true,name = "InfoDetail",required = false,type = CalStationInfoDetailResp.class)
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList=new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<CalStationInfoDetailResp> getCalStationInfoDetailResp() {
        Collections.sort(mCalStationInfoDetailRespList, new Comparator<CalStationInfoDetailResp>() {
            @Override
            public int compare(CalStationInfoDetailResp o1, CalStationInfoDetailResp o2) {
                // Calling compareTo on a null Hint would throw NullPointerException. Rows without a
                // Hint are placed after all rows that have one, keeping their relative order.
                if(o1.getHint()==null||o2.getHint()==null){
                    return o1.getHint()==null ? (o2.getHint()==null ? 0 : 1) : -1;
                }else{
                    String first=o1.getHint();
                    String second= o2.getHint();
                    // String.compareTo orders by character codes, not numeric value. For the Hints
                    // "10" and "9", the first characters compare as '1' against '9', so "10" comes
                    // first, and uppercase letters sort before lowercase ones.
                    return first.compareTo(second);
                }
            }
        });
        return mCalStationInfoDetailRespList;
    }

    @Override
    public String toString() {
        return "GoodsNameInfoResp{" +
                "respHeader=" + respHeader +
                ", GoodsNameDetailResp=" + mCalStationInfoDetailRespList +
                '}';
    }
}
