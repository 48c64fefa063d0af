/*
 * Maps a TransComInfo XML reply made of a required HEADER element plus any number of InfoDetail
 * entries sitting directly under the root, each parsed as a KuaiDiGongSiDetailResp.
 */
package com.syteto.sanFangDelivery.network.response.zhongzhuanhuandan;

import com.syteto.sanFangDelivery.network.response.RespHeader;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="TransComInfo")
public class KuaiDiGongSiResp implements Serializable {
	@Element(name="HEADER")
	public RespHeader respHeader;

	/**
	 * Inline and optional, so a reply with no InfoDetail entries still parses, and callers of
	 * getKuaiDiGongSiDetail must allow for a null list.
	 */
	@ElementList(inline=true,required=false,entry="InfoDetail")
	public List<KuaiDiGongSiDetailResp> taskDetail;

	public RespHeader getRespHeader() {
		return respHeader;
	}

	public List<KuaiDiGongSiDetailResp> getKuaiDiGongSiDetail() {
		return taskDetail;
	}

	@Override
	public String toString() {
		return "KuaiDiGongSiResp{" +
				"respHeader=" + respHeader +
				", taskDetail=" + taskDetail +
				'}';
	}
}
