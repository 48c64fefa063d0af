/*
 * Maps an AccountInfoT element whose children are inline entries named InAccountInfofoDetail, each
 * parsed as T_TotalDailyResp3 into dailyResp3List.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "AccountInfoT")
public class T_TotalDailyResp2 implements Serializable{

    /**
     * Starts empty, so an element with no entries still yields an empty list.
     */
    @ElementList(inline = true, name = "InAccountInfofoDetail", required = false, type = T_TotalDailyResp3.class)
    private List<T_TotalDailyResp3> dailyResp3List = new ArrayList<T_TotalDailyResp3>(0);

    /**
     * Returns the same list object, so a caller's edits change this object.
     */
    public List<T_TotalDailyResp3> getDailyResp3List() {
        return dailyResp3List;
    }

    public void setDailyResp3List(List<T_TotalDailyResp3> dailyResp3List) {
        this.dailyResp3List = dailyResp3List;
    }

    @Override
    public String toString() {
        return "T_TotalDailyResp2{" +
                "dailyResp3List=" + dailyResp3List +
                '}';
    }
}
