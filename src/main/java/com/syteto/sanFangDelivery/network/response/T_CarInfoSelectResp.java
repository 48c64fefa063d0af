/*
 * Maps a T_CarInfoSelect XML reply into a required RespHeader and a list of
 * T_CarInfoSelectDetailResp entries, with each InfoDetail child becoming one entry. It inherits
 * whatever AbsRequest defines and adds these two mappings.
 */
package com.syteto.sanFangDelivery.network.response;

import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_CarInfoSelect")
public class T_CarInfoSelectResp extends AbsRequest {

  /**
   * Required by default, so a reply without HEADER makes the Simple XML read fail.
   */
  @Element(name = "HEADER")
  public RespHeader respHeader;

  /**
   * Optional inline list; with no InfoDetail children it keeps the initial empty list.
   */
  @ElementList(name = "InfoDetail",inline = true,required = false,type = T_CarInfoSelectDetailResp.class)
  private List<T_CarInfoSelectDetailResp> selectDetailResps=new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_CarInfoSelectDetailResp> getSelectDetailResps() {
        return selectDetailResps;
    }

    public void setSelectDetailResps(List<T_CarInfoSelectDetailResp> selectDetailResps) {
        this.selectDetailResps = selectDetailResps;
    }

    @Override
    public String toString() {
        return "T_CarInfoSelectResp{" +
                "respHeader=" + respHeader +
                ", selectDetailResps=" + selectDetailResps +
                '}';
    }
}
