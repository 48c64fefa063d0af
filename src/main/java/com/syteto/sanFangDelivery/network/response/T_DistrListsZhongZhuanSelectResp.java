/*
 * Maps a T_DistrListsZhongZhuanSelect XML reply into a required RespHeader and a list of
 * InfoDetail entries, each read as T_DistrListsHuoTiHuoSelectDetailResp, so it shares its entry
 * type with that class.
 */
package com.syteto.sanFangDelivery.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_DistrListsZhongZhuanSelect")
public class T_DistrListsZhongZhuanSelectResp {

  /**
   * Required by default; Simple XML fails the read when HEADER is absent.
   */
  @Element(name = "HEADER")
  public RespHeader respHeader;

  @ElementList(name = "InfoDetail",inline = true,required = false,type = T_DistrListsHuoTiHuoSelectDetailResp.class)
  private List<T_DistrListsHuoTiHuoSelectDetailResp> selectDetailResps=new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    /**
     * Returns the live list, which is empty rather than null when no InfoDetail entries arrived,
     * unless the setter stored null.
     */
    public List<T_DistrListsHuoTiHuoSelectDetailResp> getSelectDetailResps() {
        return selectDetailResps;
    }

    public void setSelectDetailResps(List<T_DistrListsHuoTiHuoSelectDetailResp> selectDetailResps) {
        this.selectDetailResps = selectDetailResps;
    }

    @Override
    public String toString() {
        return "T_DistrListsHuoTiHuoSelectResp{" +
                "respHeader=" + respHeader +
                ", selectDetailResps=" + selectDetailResps +
                '}';
    }
}
