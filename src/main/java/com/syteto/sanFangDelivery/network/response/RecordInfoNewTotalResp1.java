/*
 * Holds one InfoDetail group of a RecordInfoNewTotal reply. The group has an optional InfoName
 * text and the Content entries nested directly inside it, each parsed as a
 * RecordInfoNewTotalResp2.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class RecordInfoNewTotalResp1 {

    @Element(name = "InfoName", required = false)
    public String InfoName;

    public String getInfoName() {
        return InfoName;
    }

    public void setInfoName(String infoName) {
        InfoName = infoName;
    }

    /**
     * Starts empty, so a group without Content elements still yields a usable list. The getter
     * returns this same list, so changes made through it alter the parsed response.
     */
    @ElementList(inline = true, name = "Content", required = false, type = RecordInfoNewTotalResp2.class)
    private ArrayList<RecordInfoNewTotalResp2> recordInfoNewTotalResp2s = new ArrayList<>(0);

    public ArrayList<RecordInfoNewTotalResp2> getRecordInfoNewTotalResp2s() {
        return recordInfoNewTotalResp2s;
    }

    public void setRecordInfoNewTotalResp2s(ArrayList<RecordInfoNewTotalResp2> recordInfoNewTotalResp2s) {
        this.recordInfoNewTotalResp2s = recordInfoNewTotalResp2s;
    }


    @Override
    public String toString() {
        return "RecordInfoNewTotalResp1{" +
                "InfoName='" + InfoName + '\'' +
                ", recordInfoNewTotalResp2s=" + recordInfoNewTotalResp2s +
                '}';
    }
}
