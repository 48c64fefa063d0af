/*
 * Maps a SumItem XML element through Simple XML into a list of ItemInfo entries, each read as a
 * SummaryListRespItem1, with the entries sitting directly under SumItem and no wrapping element.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * <SumItem>
 * <ItemInfo>
 * <ItemName>...</ItemName>
 * <ItemMon>...</ItemMon>
 * <ItemCount>...</ItemCount>
 * </ItemInfo>
 * .......
 * </SumItem>
 */

@Root(name = "SumItem")
public class SummaryListRespItem {

    /**
     * Optional, so a SumItem with no ItemInfo children keeps the initial empty list instead of
     * null.
     */
    @ElementList( name = "ItemInfo", inline = true,required = false,type = SummaryListRespItem1.class)
    private List<SummaryListRespItem1> summaryListRespItem1s = new ArrayList<>(0);

    public List<SummaryListRespItem1> getSummaryListRespItem1s() {
        return summaryListRespItem1s;
    }

    public void setSummaryListRespItem1s(List<SummaryListRespItem1> summaryListRespItem1s) {
        this.summaryListRespItem1s = summaryListRespItem1s;
    }

    @Override
    public String toString() {
        return "SummaryListRespItem{" +
                "summaryListRespItem1s=" + summaryListRespItem1s +
                '}';
    }
}
