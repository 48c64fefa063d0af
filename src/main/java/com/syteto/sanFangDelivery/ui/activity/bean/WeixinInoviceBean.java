/*
 * Holds one shipment record as a mutable, serializable carrier of values. Forty strings are passed
 * by position to the single constructor, and after that each value is read or replaced through its
 * own getter and setter. Three members sit outside that constructor: minPrice starts at "0",
 * phoneList starts null and Tag starts false, so callers must set them afterwards. No logic ties
 * the fields together, since every method is a plain read or write, and toString renders only part
 * of the state.
 */
package com.syteto.sanFangDelivery.ui.activity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the shape of the class. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change then
 * fail to deserialize. Every stored value must itself be serializable: String is, but the List put
 * into phoneList must be a serializable implementation, or writing the object throws
 * NotSerializableException.
 */
public class WeixinInoviceBean implements Serializable{
	private  String ydh ;
	private  String CusNo ;
	private  String SCusName;//发货人名称
	private String SPersonName;//发货人联系人
	private  String SCusTel ;//发货人电话
	private  String sCusAdd;//发货人地址
	private String CusStation;//托收站
	private  String CusDest;//目的地
	private  String CusArea;//目的地区县
	private  String RPersonName ;//收货人联系人
	private  String RCusTel ;//收货人电话
	private  String RCusAdd ;//收货人地址
	private  String dshk;//代收货款
	/**
	 * This is the only field with an initializer, and the constructor never assigns it, so it
	 * stays "0" until setMinPrice is called. It is kept as text, so callers must parse it before
	 * doing any arithmetic with it.
	 */
	private String minPrice="0";//最少到付金额
	private  String zl ;//重量
	private  String js ;//件数
	private  String hwmc;//货物名称
	private String ysfs ;//运输方式
	private  String sfsh ;//是否上楼
	private  String bz ;//备注
	private  String hdfs ;//回单分数
	private  String UnderCom;
	private  String tj;//体积
	private  String remark1 ;//留用字段
	private  String remark2 ;//留用字段
	private  String remark3 ;//留用字段
	private  String remark4 ;//留用字段
	private  String remark5;//留用字段
	private  String fkfs ;//付款方式
	private  String ttz;//是否停车
	private  String fkzh;//付款帐号
	private  String fkhm;//付款姓名
	private  String fksjh ;//开户地
	private  String SRname;//上门人
	private  String SRcarid;//上门人车牌号
	private String province;
	/**
	 * The constructor leaves this null. setPhoneList stores the caller's list reference itself, so
	 * changes made to that list later, by the caller or through getPhoneList, show up on both
	 * sides.
	 */
	private List<String> phoneList;
	private String skfs;//收款方式
	private String yfIput;//运费
	private  String jyd;//交运点
	private  String mdd;//目的地
	private  String dzq;//到做区县
	/**
	 * This field is public, so code can read or write it directly as well as through isTag and
	 * setTag. It starts false because the constructor does not set it.
	 */
	public boolean Tag;

	public List<String> getPhoneList() {
		return phoneList;
	}

	public void setPhoneList(List<String> phoneList) {
		this.phoneList = phoneList;
	}

	public String getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(String minPrice) {
		this.minPrice = minPrice;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getSkfs() {
		return skfs;
	}

	public void setSkfs(String skfs) {
		this.skfs = skfs;
	}

	public String getJyd() {
		return jyd;
	}

	public void setJyd(String jyd) {
		this.jyd = jyd;
	}

	public String getMdd() {
		return mdd;
	}

	public void setMdd(String mdd) {
		this.mdd = mdd;
	}

	public String getDzq() {
		return dzq;
	}

	public void setDzq(String dzq) {
		this.dzq = dzq;
	}

	public String getYfIput() {
		return yfIput;
	}

	public void setYfIput(String yfIput) {
		this.yfIput = yfIput;
	}

	public boolean isTag() {
		return Tag;
	}

	/**
	 * The parameter differs from the field only in case, so the bare assignment reaches the field
	 * without needing this.
	 */
	public void setTag(boolean tag) {
		Tag = tag;
	}

	/**
	 * Because a constructor is declared, Java adds no no-arg constructor, so every instance is
	 * made through this one. All forty parameters are Strings matched by position, so passing two
	 * of them in swapped order still compiles and silently stores each in the other's field. After
	 * SRcarid the order is yfIput, jyd, mdd, dzq, skfs, province, which differs from the field
	 * declaration order, so check arguments against this signature rather than the field list.
	 */
	public WeixinInoviceBean(String ydh, String cusNo, String SCusName, String SPersonName, String SCusTel, String sCusAdd, String cusStation, String cusDest, String cusArea, String RPersonName, String RCusTel, String RCusAdd, String dshk, String zl, String js, String hwmc, String ysfs, String sfsh, String bz, String hdfs, String underCom, String tj, String remark1, String remark2, String remark3, String remark4, String remark5, String fkfs, String ttz, String fkzh, String fkhm, String fksjh, String SRname, String SRcarid, String yfIput, String jyd, String mdd, String dzq,String skfs,String province) {
		// Where a parameter has exactly the field's name, this. is required; without it the
		// parameter would be assigned to itself and the field left null. Fields such as CusNo and
		// UnderCom take parameters with a lowercase initial, so they are assigned without this.
		this.ydh = ydh;
		CusNo = cusNo;
		this.SCusName = SCusName;
		this.SPersonName = SPersonName;
		this.SCusTel = SCusTel;
		this.sCusAdd = sCusAdd;
		CusStation = cusStation;
		CusDest = cusDest;
		CusArea = cusArea;
		this.RPersonName = RPersonName;
		this.RCusTel = RCusTel;
		this.RCusAdd = RCusAdd;
		this.dshk = dshk;
		this.zl = zl;
		this.js = js;
		this.hwmc = hwmc;
		this.ysfs = ysfs;
		this.sfsh = sfsh;
		this.bz = bz;
		this.hdfs = hdfs;
		UnderCom = underCom;
		this.tj = tj;
		this.remark1 = remark1;
		this.remark2 = remark2;
		this.remark3 = remark3;
		this.remark4 = remark4;
		this.remark5 = remark5;
		this.fkfs = fkfs;
		this.ttz = ttz;
		this.fkzh = fkzh;
		this.fkhm = fkhm;
		this.fksjh = fksjh;
		this.SRname = SRname;
		this.SRcarid = SRcarid;
		this.yfIput = yfIput;
		this.jyd = jyd;
		this.mdd = mdd;
		this.dzq = dzq;
		this.skfs = skfs;
		this.province = province;
	}

	public String getYdh() {
		return ydh;
	}

	public void setYdh(String ydh) {
		this.ydh = ydh;
	}

	public String getCusNo() {
		return CusNo;
	}

	public void setCusNo(String cusNo) {
		CusNo = cusNo;
	}

	public String getSCusName() {
		return SCusName;
	}

	public void setSCusName(String SCusName) {
		this.SCusName = SCusName;
	}

	public String getSPersonName() {
		return SPersonName;
	}

	public void setSPersonName(String SPersonName) {
		this.SPersonName = SPersonName;
	}

	public String getSCusTel() {
		return SCusTel;
	}

	public void setSCusTel(String SCusTel) {
		this.SCusTel = SCusTel;
	}

	public String getsCusAdd() {
		return sCusAdd;
	}

	public void setsCusAdd(String sCusAdd) {
		this.sCusAdd = sCusAdd;
	}

	public String getCusStation() {
		return CusStation;
	}

	public void setCusStation(String cusStation) {
		CusStation = cusStation;
	}

	public String getCusDest() {
		return CusDest;
	}

	public void setCusDest(String cusDest) {
		CusDest = cusDest;
	}

	public String getCusArea() {
		return CusArea;
	}

	public void setCusArea(String cusArea) {
		CusArea = cusArea;
	}

	public String getRPersonName() {
		return RPersonName;
	}

	public void setRPersonName(String RPersonName) {
		this.RPersonName = RPersonName;
	}

	public String getRCusTel() {
		return RCusTel;
	}

	public void setRCusTel(String RCusTel) {
		this.RCusTel = RCusTel;
	}

	public String getRCusAdd() {
		return RCusAdd;
	}

	public void setRCusAdd(String RCusAdd) {
		this.RCusAdd = RCusAdd;
	}

	public String getDshk() {
		return dshk;
	}

	public void setDshk(String dshk) {
		this.dshk = dshk;
	}

	public String getZl() {
		return zl;
	}

	public void setZl(String zl) {
		this.zl = zl;
	}

	public String getJs() {
		return js;
	}

	public void setJs(String js) {
		this.js = js;
	}

	public String getHwmc() {
		return hwmc;
	}

	public void setHwmc(String hwmc) {
		this.hwmc = hwmc;
	}

	public String getYsfs() {
		return ysfs;
	}

	public void setYsfs(String ysfs) {
		this.ysfs = ysfs;
	}

	public String getSfsh() {
		return sfsh;
	}

	public void setSfsh(String sfsh) {
		this.sfsh = sfsh;
	}

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public String getHdfs() {
		return hdfs;
	}

	public void setHdfs(String hdfs) {
		this.hdfs = hdfs;
	}

	public String getUnderCom() {
		return UnderCom;
	}

	public void setUnderCom(String underCom) {
		UnderCom = underCom;
	}

	public String getTj() {
		return tj;
	}

	public void setTj(String tj) {
		this.tj = tj;
	}

	public String getRemark1() {
		return remark1;
	}

	public void setRemark1(String remark1) {
		this.remark1 = remark1;
	}

	public String getRemark2() {
		return remark2;
	}

	public void setRemark2(String remark2) {
		this.remark2 = remark2;
	}

	public String getRemark3() {
		return remark3;
	}

	public void setRemark3(String remark3) {
		this.remark3 = remark3;
	}

	public String getRemark4() {
		return remark4;
	}

	public void setRemark4(String remark4) {
		this.remark4 = remark4;
	}

	public String getRemark5() {
		return remark5;
	}

	public void setRemark5(String remark5) {
		this.remark5 = remark5;
	}

	public String getFkfs() {
		return fkfs;
	}

	public void setFkfs(String fkfs) {
		this.fkfs = fkfs;
	}

	public String getTtz() {
		return ttz;
	}

	public void setTtz(String ttz) {
		this.ttz = ttz;
	}

	public String getFkzh() {
		return fkzh;
	}

	public void setFkzh(String fkzh) {
		this.fkzh = fkzh;
	}

	public String getFkhm() {
		return fkhm;
	}

	public void setFkhm(String fkhm) {
		this.fkhm = fkhm;
	}

	public String getFksjh() {
		return fksjh;
	}

	public void setFksjh(String fksjh) {
		this.fksjh = fksjh;
	}

	public String getSRname() {
		return SRname;
	}

	public void setSRname(String SRname) {
		this.SRname = SRname;
	}

	public String getSRcarid() {
		return SRcarid;
	}

	public void setSRcarid(String SRcarid) {
		this.SRcarid = SRcarid;
	}

	@Override
	public String toString() {
		// The output covers the 34 fields from ydh to SRcarid in declaration order, skipping
		// minPrice. minPrice, province, phoneList, skfs, yfIput, jyd, mdd, dzq and Tag do not
		// appear. String concatenation prints an unset field as null, so it looks the same as a
		// field holding the literal text "null".
		return "WeixinInoviceBean{" +
				"ydh='" + ydh + '\'' +
				", CusNo='" + CusNo + '\'' +
				", SCusName='" + SCusName + '\'' +
				", SPersonName='" + SPersonName + '\'' +
				", SCusTel='" + SCusTel + '\'' +
				", sCusAdd='" + sCusAdd + '\'' +
				", CusStation='" + CusStation + '\'' +
				", CusDest='" + CusDest + '\'' +
				", CusArea='" + CusArea + '\'' +
				", RPersonName='" + RPersonName + '\'' +
				", RCusTel='" + RCusTel + '\'' +
				", RCusAdd='" + RCusAdd + '\'' +
				", dshk='" + dshk + '\'' +
				", zl='" + zl + '\'' +
				", js='" + js + '\'' +
				", hwmc='" + hwmc + '\'' +
				", ysfs='" + ysfs + '\'' +
				", sfsh='" + sfsh + '\'' +
				", bz='" + bz + '\'' +
				", hdfs='" + hdfs + '\'' +
				", UnderCom='" + UnderCom + '\'' +
				", tj='" + tj + '\'' +
				", remark1='" + remark1 + '\'' +
				", remark2='" + remark2 + '\'' +
				", remark3='" + remark3 + '\'' +
				", remark4='" + remark4 + '\'' +
				", remark5='" + remark5 + '\'' +
				", fkfs='" + fkfs + '\'' +
				", ttz='" + ttz + '\'' +
				", fkzh='" + fkzh + '\'' +
				", fkhm='" + fkhm + '\'' +
				", fksjh='" + fksjh + '\'' +
				", SRname='" + SRname + '\'' +
				", SRcarid='" + SRcarid + '\'' +
				'}';
	}
}
