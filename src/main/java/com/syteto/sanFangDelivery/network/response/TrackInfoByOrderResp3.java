/*
 * Maps one XML element named Node onto public String fields through Simple XML; the Node holds a
 * single entry with time, status, text and coordinates. Each element is optional and leaves its
 * field null when absent. Only the first five fields have accessors.
 */
package com.syteto.sanFangDelivery.network.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/*
* 包裹轨迹/节点列表
* */
@Root(name = "Node")
public class TrackInfoByOrderResp3 implements Serializable {

    /**
     * OpTime is stored as text. Sorting nodes by string comparison only matches chronological
     * order when every value shares one fixed-width format, so otherwise it must be parsed first.
     */
    @Element(name = "OpTime", required = false)
    public String OpTime; //操作时间
    @Element(name = "Status", required = false)
   public String Status;//状态
    @Element(name = "Content", required = false)
    public String Content;//内容
    /**
     * Longitude and Latitude are separate optional strings, so a node may carry one, both or
     * neither.
     */
    @Element(name = "Longitude", required = false)
    public String Longitude;//经度
    @Element(name = "Latitude", required = false)
    public String  Latitude; //纬度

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



    /**
     * asInfo2 and Info1 to Info10 have no getters, setters or toString entry; code reads them
     * through the public fields.
     */
    @Element(name = "asInfo2", required = false)
    public String asInfo2;//模块


    public String getOpTime() {
        return OpTime;
    }

    public void setOpTime(String opTime) {
        OpTime = opTime;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    @Override
    public String toString() {
        // Prints only OpTime, Status, Content, Longitude and Latitude, with null values shown as
        // 'null'.
        return "TrackInfoByOrderResp3{" +
                "OpTime='" + OpTime + '\'' +
                ", Status='" + Status + '\'' +
                ", Content='" + Content + '\'' +
                ", Longitude='" + Longitude + '\'' +
                ", Latitude='" + Latitude + '\'' +
                '}';
    }
}
