/*
 * Holds the parameters of one request as string fields that the Simple XML framework writes to and
 * reads from a HEADER element, with one child element per annotated field. Every field is public
 * and carries an @Element annotation with required=false. Each has a getter and setter that read
 * or assign that same field with no checks or conversion, so direct field access and the accessors
 * are interchangeable. Because every element is optional, a field left null is left out when the
 * object is written, and a missing element leaves the field null when it is read. attributeInit
 * resets a fixed group of fields to empty strings, and toString reports a fixed subset of the
 * fields.
 */
package com.syteto.sanFangDelivery.network.request.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The name given here, not the class name, is the tag Simple XML writes for this object, so
 * renaming the class leaves the XML unchanged.
 */
@Root(name = "HEADER")
public class ReqHeader {
	/**
	 * Returns the field exactly as stored. There is no default, so this is null until a setter, a
	 * direct assignment or an XML read fills it.
	 */
	public String getMer_order_no() {
		return mer_order_no;
	}

	public void setMer_order_no(String mer_order_no) {
		this.mer_order_no = mer_order_no;
	}

	/**
	 * The tag keeps the field's underscore spelling exactly. With required=false, a read whose XML
	 * lacks mer_order_no succeeds and leaves this field null.
	 */
	@Element(name = "mer_order_no",required = false)
	public String mer_order_no;


	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	/**
	 * The amount travels as text, and nothing in this class parses or checks it. A value such as
	 * "12.50" is written exactly as set, and so is any string that is not a number.
	 */
	@Element(name = "amount",required = false)
	public String amount;


	public String getLogisticsCom() {
		return LogisticsCom;
	}

	/**
	 * The parameter differs from the capitalised field only in case, so the assignment needs no
	 * this qualifier. The other capitalised fields below follow the same pattern.
	 */
	public void setLogisticsCom(String logisticsCom) {
		LogisticsCom = logisticsCom;
	}

	@Element(name = "LogisticsCom",required = false)
	public String LogisticsCom;

	public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	@Element(name = "UserID",required = false)
	public String UserID;

	public String getLongitude() {
		return longitude;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	/**
	 * The Java field is lowercase longitude, but Simple XML uses the annotation name, so the tag
	 * on the wire is the capitalised Longitude.
	 */
	@Element(name = "Longitude",required = false)
	public String longitude;

	public String getLatitude() {
		return latitude;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	/**
	 * Latitude and Longitude are independent optional elements. Setting only one writes only that
	 * one, and neither value is range-checked, so "200" goes out as written.
	 */
	@Element(name = "Latitude",required = false)
	public String latitude;

	public String getOnTrackStatus() {
		return OnTrackStatus;
	}

	public void setOnTrackStatus(String onTrackStatus) {
		OnTrackStatus = onTrackStatus;
	}

	@Element(name = "OnTrackStatus",required = false)
	public String OnTrackStatus;

	public String getTrcakInfo() {
		return TrcakInfo;
	}

	public void setTrcakInfo(String trcakInfo) {
		TrcakInfo = trcakInfo;
	}

	/**
	 * The annotation name, not the getter or field name, fixes the tag. Renaming the Java members
	 * leaves the tag as TrcakInfo unless this name changes too.
	 */
	@Element(name = "TrcakInfo",required = false)
	public String TrcakInfo;

	public String getInnerTrcakInfo() {
		return InnerTrcakInfo;
	}

	public void setInnerTrcakInfo(String innerTrcakInfo) {
		InnerTrcakInfo = innerTrcakInfo;
	}

	/**
	 * InnerTrcakInfo is a separate element with its own field. Setting it does not touch
	 * TrcakInfo, and the reverse holds too.
	 */
	@Element(name = "InnerTrcakInfo",required = false)
	public String InnerTrcakInfo;

	public String getNoticeSender() {
		return NoticeSender;
	}

	public void setNoticeSender(String noticeSender) {
		NoticeSender = noticeSender;
	}

	@Element(name = "NoticeSender",required = false)
	public String NoticeSender;

	public String getNoticeReceiver() {
		return NoticeReceiver;
	}

	public void setNoticeReceiver(String noticeReceiver) {
		NoticeReceiver = noticeReceiver;
	}

	@Element(name = "NoticeReceiver",required = false)
	public String NoticeReceiver;


	public String getTrackTime() {
		return TrackTime;
	}

	public void setTrackTime(String trackTime) {
		TrackTime = trackTime;
	}

	/**
	 * The time is plain text with no format enforced here. Whatever layout the caller uses is
	 * written unchanged.
	 */
	@Element(name = "TrackTime",required = false)
	public String TrackTime;


	public String getSenderTel() {
		return SenderTel;
	}

	public void setSenderTel(String senderTel) {
		SenderTel = senderTel;
	}

	@Element(name = "SenderTel",required = false)
	public String SenderTel;


	public String getType1() {
		return Type1;
	}

	public void setType1(String type1) {
		Type1 = type1;
	}

	/**
	 * Type1, Type2, AndOr, Val1 and Val2 are separate optional elements, and this class sets no
	 * link between them. Any subset of them can be filled and written on its own.
	 */
	@Element(name = "Type1",required = false)
	public String Type1;


	public String getType2() {
		return Type2;
	}

	public void setType2(String type2) {
		Type2 = type2;
	}

	@Element(name = "Type2",required = false)
	public String Type2;


	public String getAndOr() {
		return AndOr;
	}

	public void setAndOr(String andOr) {
		AndOr = andOr;
	}

	@Element(name = "AndOr",required = false)
	public String AndOr;


	public String getVal1() {
		return Val1;
	}

	public void setVal1(String val1) {
		Val1 = val1;
	}

	@Element(name = "Val1",required = false)
	public String Val1;


	/**
	 * 类型字符串，下面备注可以选择
	 * 1，2，3就是类型一，
	 * 数字对应ColumnName
	 1.OrderID2.OrderNum3.LogisticsCom4.TrackingNum
	 * **/
	public String getVal2() {
		return Val2;
	}

	public void setVal2(String val2) {
		Val2 = val2;
	}

	/**
	 * Val2 is free text. Nothing here checks it against the codes listed in the comment above, so
	 * any string set is sent unchanged.
	 */
	@Element(name = "Val2",required = false)
	public String Val2;



	/**
	 * 车牌号模糊查询
	 * **/
	public String getCusNum() {
		return CusNum;
	}

	public void setCusNum(String cusNum) {
		CusNum = cusNum;
	}

	/**
	 * CusNum is its own tag, distinct from CusNo and Cusno declared further down. Each has a
	 * separate field.
	 */
	@Element(name = "CusNum",required = false)
	public String CusNum;


	/**
	 * 支付金额
	 * **/
	public String getPay_money() {
		return pay_money;
	}

	public void setPay_money(String pay_money) {
		this.pay_money = pay_money;
	}

	/**
	 * Like the other money fields, the value is text, so decimal places and separators are
	 * whatever the caller supplies.
	 */
	@Element(name = "pay_money",required = false)
	public String pay_money;


	/**
	 * 支付返回的电子订单号
	 * **/
	public String getPay_orderNo() {
		return pay_orderNo;
	}

	public void setPay_orderNo(String pay_orderNo) {
		this.pay_orderNo = pay_orderNo;
	}

	@Element(name = "pay_orderNo",required = false)
	public String pay_orderNo;

	/**
	 * 订单物流标识
	 * **/
	public String getLogNo() {
		return LogNo;
	}

	public void setLogNo(String logNo) {
		LogNo = logNo;
	}

	/**
	 * LogNo is stored and written as given. A null value simply produces no LogNo element.
	 */
	@Element(name = "LogNo",required = false)
	public String LogNo;

	/**
	 * 快递包含长单和短单
	 * 0-四方
	 * 1-天天
	 */
	public String getNowMonSelect() {
		return NowMonSelect;
	}

	public void setNowMonSelect(String nowMonSelect) {
		NowMonSelect = nowMonSelect;
	}
	/**
	 * The value is not checked against the codes in the comment above. An empty or unexpected
	 * string is still written as element text.
	 */
	@Element(name = "NowMonSelect",required = false)
	public String NowMonSelect;

	public String getCollectionMonSelect() {
		return CollectionMonSelect;
	}

	public void setCollectionMonSelect(String collectionMonSelect) {
		CollectionMonSelect = collectionMonSelect;
	}
	/**
	 * CollectionMonSelect is independent of NowMonSelect. Filling one leaves the other null unless
	 * it is set too.
	 */
	@Element(name = "CollectionMonSelect",required = false)
	public String CollectionMonSelect;

	public String getOrderIDS1() {
		return OrderIDS1;
	}

	public void setOrderIDS1(String orderIDS1) {
		OrderIDS1 = orderIDS1;
	}
	/**
	 * The field is named OrderIDS1, but the tag is OrderIDS; the trailing digit exists only on the
	 * Java side. XML names are case-sensitive, so this tag is also distinct from OrderIDs declared
	 * further down.
	 */
	@Element(name = "OrderIDS",required = false)
	public String  OrderIDS1;

	public String getDescribe() {
		return Describe;
	}

	public void setDescribe(String describe) {
		Describe = describe;
	}
	@Element(name = "Describe",required = false)
	public String  Describe;



	/***
	 * 10店到仓未付
	 * */
	public String getNotejbf10h() {
		return Notejbf10h;
	}

	public void setNotejbf10h(String notejbf10h) {
		Notejbf10h = notejbf10h;
	}
	/**
	 * Notejbf10h and Notejbf11h are two separate elements with separate fields. Setting one has no
	 * effect on the other.
	 */
	@Element(name = "Notejbf10h",required = false)
	public String  Notejbf10h;


	/***
	 * 11仓到库未付
	 * */
	public String getNotejbf11h() {
		return Notejbf11h;
	}

	public void setNotejbf11h(String notejbf11h) {
		Notejbf11h = notejbf11h;
	}
	@Element(name = "Notejbf11h",required = false)
	public String  Notejbf11h;

	public String getDispatchInfo() {
		return DispatchInfo;
	}

	public void setDispatchInfo(String dispatchInfo) {
		DispatchInfo = dispatchInfo;
	}
	@Element(name = "DispatchInfo",required = false)
	public String DispatchInfo;

	public String getWetchatID() {
		return WetchatID;
	}

	public void setWetchatID(String wetchatID) {
		WetchatID = wetchatID;
	}
	@Element(name = "WetchatID",required = false)
	public String WetchatID;

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}
	@Element(name = "Mobile",required = false)
	public String Mobile;

	public String getVerifyOP() {
		return VerifyOP;
	}

	public void setVerifyOP(String verifyOP) {
		VerifyOP = verifyOP;
	}
	@Element(name = "VerifyOP",required = false)
	public String VerifyOP;

	public String getMoneyCount() {
		return MoneyCount;
	}

	public void setMoneyCount(String moneyCount) {
		MoneyCount = moneyCount;
	}

	/**
	 * MoneyCount is a different tag from MonCount and Money, so each must be filled under its own
	 * name.
	 */
	@Element(name = "MoneyCount",required = false)
	public String MoneyCount;

	public String getPayeeName() {
		return PayeeName;
	}
	public void setPayeeName(String payeeName) {
		PayeeName = payeeName;
	}
	@Element(name = "PayeeName",required = false)
	public String PayeeName;

	public String getBankdeposit() {
		return Bankdeposit;
	}
	public void setBankdeposit(String bankdeposit) {
		Bankdeposit = bankdeposit;
	}
	@Element(name = "Bankdeposit",required = false)
	public String Bankdeposit;

	public String getBankcardnumber() {
		return Bankcardnumber;
	}
	public void setBankcardnumber(String bankcardnumber) {
		Bankcardnumber = bankcardnumber;
	}
	/**
	 * Bankcardnumber and Cardnumber are distinct tags backed by distinct fields, and so are
	 * Bankdeposit and BankName. Setting one member of a pair leaves the other null.
	 */
	@Element(name = "Bankcardnumber",required = false)
	public String Bankcardnumber;


	public String getNote1() {
		return Note1;
	}
	public void setNote1(String note1) {
		Note1 = note1;
	}
	@Element(name = "Note1",required = false)
	public String Note1;


	public String getNote2() {
		return Note2;
	}
	public void setNote2(String note2) {
		Note2 = note2;
	}
	@Element(name = "Note2",required = false)
	public String Note2;


	public String getOrderId1() {
		return OrderId1;
	}
	public void setOrderId1(String orderId1) {
		OrderId1 = orderId1;
	}
	/**
	 * The field is OrderId1, but the tag is OrderId. Because tags are case-sensitive, it differs
	 * from the OrderID element further down, which has its own field.
	 */
	@Element(name = "OrderId",required = false)
	public String OrderId1;


	public String getMon() {
		return Mon;
	}
	public void setMon(String mon) {
		Mon = mon;
	}
	@Element(name = "Mon",required = false)
	public String  Mon;


	public String getBeiz() {
		return beiz;
	}
	public void setBeiz(String beiz) {
		this.beiz = beiz;
	}
	@Element(name = "beiz",required = false)
	public String  beiz;



	public String getZt() {
		return Zt;
	}
	public void setZt(String zt) {
		Zt = zt;
	}
	@Element(name = "Zt",required = false)
	public String  Zt;


	public String getContent() {
		return Content;
	}
	public void setContent(String content) {
		Content = content;
	}
	@Element(name = "Content",required = false)
	public String  Content;

	public String getOP() {
		return OP;
	}
	public void setOP(String OP) {
		this.OP = OP;
	}
	/**
	 * The tag is exactly OP. SettOP, VerifyOP and AcceptOP are separate elements with their own
	 * fields.
	 */
	@Element(name = "OP",required = false)
	public String  OP;

	public String getYhhSettMon() {
		return yhhSettMon;
	}
	public void setYhhSettMon(String yhhSettMon) {
		this.yhhSettMon = yhhSettMon;
	}
	@Element(name = "yhhSettMon",required = false)
	public String  yhhSettMon;

	public String getBarCodeID() {
		return BarCodeID;
	}
	public void setBarCodeID(String barCodeID) {
		BarCodeID = barCodeID;
	}
	@Element(name = "BarCodeID",required = false)
	public String  BarCodeID;

	public String getSettMon() {
		return SettMon;
	}
	public void setSettMon(String settMon) {
		SettMon = settMon;
	}
	@Element(name = "SettMon",required = false)
	public String  SettMon;

	public String getBarInfo() {
		return BarInfo;
	}
	public void setBarInfo(String barInfo) {
		BarInfo = barInfo;
	}
	@Element(name = "BarInfo",required = false)
	public String  BarInfo;

	public String getGuid() {
		return Guid;
	}
	public void setGuid(String guid) {
		Guid = guid;
	}
	/**
	 * Guid and GUID differ only in case, so Simple XML treats them as two elements backed by two
	 * fields. getGuid never returns what setGUID stored.
	 */
	@Element(name = "Guid",required = false)
	public String  Guid;

	public String getPickNote() {
		return PickNote;
	}
	public void setPickNote(String pickNote) {
		PickNote = pickNote;
	}
	@Element(name = "PickNote",required = false)
	public String  PickNote;

	public String getOrderNum() {
		return OrderNum;
	}
	public void setOrderNum(String orderNum) {
		OrderNum = orderNum;
	}
	@Element(name = "OrderNum",required = false)
	public String  OrderNum;


	public String getReceiptsPickMon() {
		return ReceiptsPickMon;
	}
	public void setReceiptsPickMon(String receiptsPickMon) {
		ReceiptsPickMon = receiptsPickMon;
	}
	/**
	 * ReceiptsPickMon, ReceiptsCollectionMon and ReceiptsColsxfMon are independent text values. No
	 * sum or consistency between them is computed here.
	 */
	@Element(name = "ReceiptsPickMon",required = false)
	public String  ReceiptsPickMon;

	public String getReceiptsCollectionMon() {
		return ReceiptsCollectionMon;
	}
	public void setReceiptsCollectionMon(String receiptsCollectionMon) {
		ReceiptsCollectionMon = receiptsCollectionMon;
	}
	@Element(name = "ReceiptsCollectionMon",required = false)
	public String  ReceiptsCollectionMon;

	public String getReceiptsColsxfMon() {
		return ReceiptsColsxfMon;
	}
	public void setReceiptsColsxfMon(String receiptsColsxfMon) {
		ReceiptsColsxfMon = receiptsColsxfMon;
	}
	@Element(name = "ReceiptsColsxfMon",required = false)
	public String  ReceiptsColsxfMon;

	public String getT_DistrListsId() {
		return T_DistrListsId;
	}
	public void setT_DistrListsId(String t_DistrListsId) {
		T_DistrListsId = t_DistrListsId;
	}
	@Element(name = "T_DistrListsId",required = false)
	public String  T_DistrListsId;

	public String getRecePoints() {
		return RecePoints;
	}
	public void setRecePoints(String recePoints) {
		RecePoints = recePoints;
	}
	/**
	 * RecePoints is stored as text, so any list or number format inside it is left to the caller
	 * and the receiver.
	 */
	@Element(name = "RecePoints",required = false)
	public String  RecePoints;


	public String getDistrTime() {
		return DistrTime;
	}
	public void setDistrTime(String distrTime) {
		DistrTime = distrTime;
	}
	@Element(name = "DistrTime",required = false)
	public String  DistrTime;

	public String getShippingTp() {
		return ShippingTp;
	}
	public void setShippingTp(String shippingTp) {
		ShippingTp = shippingTp;
	}
	@Element(name = "ShippingTp",required = false)
	public String  ShippingTp;


	public String getInterId() {
		return InterId;
	}
	public void setInterId(String interId) {
		InterId = interId;
	}
	@Element(name = "InterId",required = false)
	public String  InterId;

	public String getHeadquartersId() {
		return HeadquartersId;
	}
	public void setHeadquartersId(String headquartersId) {
		HeadquartersId = headquartersId;
	}
	@Element(name = "HeadquartersId",required = false)
	public String  HeadquartersId;

	public String getBatchNo() {
		return BatchNo;
	}
	public void setBatchNo(String batchNo) {
		BatchNo = batchNo;
	}
	/**
	 * BatchNo is copied into the element unchanged. A null value leaves the element out.
	 */
	@Element(name = "BatchNo",required = false)
	public String  BatchNo;

	public String getMultipleField() {
		return MultipleField;
	}
	public void setMultipleField(String multipleField) {
		MultipleField = multipleField;
	}
	@Element(name = "MultipleField",required = false)
	public String  MultipleField;


	public String getAffiliatedInstitution() {
		return AffiliatedInstitution;
	}
	public void setAffiliatedInstitution(String affiliatedInstitution) {
		AffiliatedInstitution = affiliatedInstitution;
	}
	@Element(name = "AffiliatedInstitution",required = false)
	public String  AffiliatedInstitution;

	public String getSearchOrderID() {
		return SearchOrderID;
	}
	public void setSearchOrderID(String searchOrderID) {
		SearchOrderID = searchOrderID;
	}
	@Element(name = "SearchOrderID",required = false)
	public String  SearchOrderID;

	public String getStatusT() {
		return StatusT;
	}
	public void setStatusT(String statusT) {
		StatusT = statusT;
	}
	@Element(name = "StatusT",required = false)
	public String  StatusT;

	public String getTextTrackingNum() {
		return TextTrackingNum;
	}
	public void setTextTrackingNum(String textTrackingNum) {
		TextTrackingNum = textTrackingNum;
	}
	/**
	 * TextTrackingNum and TrackingNum are two different tags. Filling one does not fill the other.
	 */
	@Element(name = "TextTrackingNum",required = false)
	public String  TextTrackingNum;

	/**
	 * 钱包id
	 * **/
	public String getT_WalletId() {
		return T_WalletId;
	}
	public void setT_WalletId(String t_WalletId) {
		T_WalletId = t_WalletId;
	}
	@Element(name = "T_WalletId",required = false)
	public String  T_WalletId;

	/**
	 * 钱包提现金额
	 * **/
	public String getTiXianWalletMon() {
		return TiXianWalletMon;
	}
	public void setTiXianWalletMon(String tiXianWalletMon) {
		TiXianWalletMon = tiXianWalletMon;
	}
	@Element(name = "TiXianWalletMon",required = false)
	public String  TiXianWalletMon;

	/**
	 * 银行卡开户行
	 * **/
	public String getBankName() {
		return BankName;
	}
	public void setBankName(String bankName) {
		BankName = bankName;
	}
	@Element(name = "BankName",required = false)
	public String  BankName;
	/**
	 * 银行卡持卡人
	 * **/
	public String getAccountname() {
		return Accountname;
	}
	public void setAccountname(String accountname) {
		Accountname = accountname;
	}
	@Element(name = "Accountname",required = false)
	public String  Accountname;
	/**
	 * 银行卡卡号
	 * **/
	public String getCardnumber() {
		return Cardnumber;
	}
	public void setCardnumber(String cardnumber) {
		Cardnumber = cardnumber;
	}
	@Element(name = "Cardnumber",required = false)
	public String  Cardnumber;


	/**
	 * 时间日期
	 * **/
	public String getDateYYMM() {
		return DateYYMM;
	}
	public void setDateYYMM(String dateYYMM) {
		DateYYMM = dateYYMM;
	}
	/**
	 * The comment above calls this a date, but the value is an unchecked string, so its layout is
	 * whatever the caller sets.
	 */
	@Element(name = "DateYYMM",required = false)
	public String  DateYYMM;

	/**
	 * 删除的标志
	 * **/
	public String getDeleteID() {
		return DeleteID;
	}
	public void setDeleteID(String deleteID) {
		DeleteID = deleteID;
	}
	@Element(name = "DeleteID",required = false)
	public String  DeleteID;

	/**
	 * 防窜保险
	 * **/
	public String getFYMinXi() {
		return FYMinXi;
	}
	public void setFYMinXi(String FYMinXi) {
		this.FYMinXi = FYMinXi;
	}
	/**
	 * The tag matches the field name FYMinXi exactly, including its mixed case.
	 */
	@Element(name = "FYMinXi",required = false)
	public String	FYMinXi;


	/**
	 * 交车拍照请求参数
	 * **/
	public String getPhotoType() {
		return PhotoType;
	}
	public void setPhotoType(String photoType) {
		PhotoType = photoType;
	}
	@Element(name = "PhotoType",required = false)
	public String	PhotoType;

	/**
	 * 交车拍照请求参数
	 * **/
	public String getPhoto() {
		return Photo;
	}
	public void setPhoto(String photo) {
		Photo = photo;
	}
	/**
	 * Photo is a String, so whatever text the caller sets is written as the element body without
	 * conversion.
	 */
	@Element(name = "Photo",required = false)
	public String	Photo;


	/**
	 * 下单人CUS0，不变
	 * **/
	public String getSender() {
		return Sender;
	}
	public void setSender(String sender) {
		Sender = sender;
	}
	@Element(name = "Sender",required = false)
	public String Sender;


	/**
	 * 同上
	 * **/
	public String getSendPhone() {
		return SendPhone;
	}
	public void setSendPhone(String sendPhone) {
		SendPhone = sendPhone;
	}
	@Element(name = "SendPhone",required = false)
	public String	SendPhone;


	/**
	 * 转送城市
	 * **/
	public String getConveyorCity() {
		return ConveyorCity;
	}
	public void setConveyorCity(String conveyorCity) {
		ConveyorCity = conveyorCity;
	}
	@Element(name = "ConveyorCity",required = false)
	public String	ConveyorCity;

	/**
	 * 转送区
	 * **/
	public String getCDirAreaName() {
		return CDirAreaName;
	}
	public void setCDirAreaName(String CDirAreaName) {
		this.CDirAreaName = CDirAreaName;
	}
	@Element(name = "CDirAreaName",required = false)
	public String	CDirAreaName;

	/**
	 * 拍照人名字
	 * **/
	public String getReceiver() {
		return Receiver;
	}
	public void setReceiver(String receiver) {
		Receiver = receiver;
	}
	@Element(name = "Receiver",required = false)
	public String	Receiver;

	/**
	 * 广告名称
	 * **/
	public String getBannerName() {
		return BannerName;
	}
	public void setBannerName(String bannerName) {
		BannerName = bannerName;
	}
	/**
	 * BannerName and Banner are separate tags with separate fields.
	 */
	@Element(name = "BannerName",required = false)
	public String	BannerName;

	/**
	 * 商品分类
	 * **/
	public String getCommID() {
		return CommID;
	}
	public void setCommID(String commID) {
		CommID = commID;
	}
	@Element(name = "CommID",required = false)
	public String	CommID;

	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	/**
	 * The tag is Id, distinct from the many order-related ID tags in this class.
	 */
	@Element(name = "Id",required = false)
	public String	Id;

	public String getFeiyong() {
		return Feiyong;
	}
	public void setFeiyong(String feiyong) {
		Feiyong = feiyong;
	}
	@Element(name = "Feiyong",required = false)
	public String	Feiyong;

	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	@Element(name = "Name",required = false)
	public String	Name;

	public String getNote() {
		return Note;
	}
	public void setNote(String note) {
		Note = note;
	}
	@Element(name = "Note",required = false)
	public String	Note;

	public String getAccSubjectName() {
		return AccSubjectName;
	}
	public void setAccSubjectName(String accSubjectName) {
		AccSubjectName = accSubjectName;
	}
	@Element(name = "AccSubjectName",required = false)
	public String	AccSubjectName;

	public String getAccounts() {
		return Accounts;
	}
	public void setAccounts(String accounts) {
		Accounts = accounts;
	}
	@Element(name = "Accounts",required = false)
	public String	Accounts;

	public String getBillName() {
		return BillName;
	}
	public void setBillName(String billName) {
		BillName = billName;
	}
	@Element(name = "BillName",required = false)
	public String	BillName;

	public String getMonCount() {
		return MonCount;
	}
	public void setMonCount(String monCount) {
		MonCount = monCount;
	}
	@Element(name = "MonCount",required = false)
	public String	MonCount;

	public String getBanner() {
		return Banner;
	}
	public void setBanner(String banner) {
		Banner = banner;
	}
	@Element(name = "Banner",required = false)
	public String	Banner;

	public String getGUID() {
		return GUID;
	}
	public void setGUID(String GUID) {
		this.GUID = GUID;
	}
	/**
	 * GUID is independent of the Guid field above; only this field feeds the GUID tag.
	 */
	@Element(name = "GUID",required = false)
	public String	GUID;

	public String getDailyID() {
		return DailyID;
	}
	public void setDailyID(String dailyID) {
		DailyID = dailyID;
	}
	@Element(name = "DailyID",required = false)
	public String	DailyID;

	/**
	 * 发货方
	 * isTranOrder，是否是
	 * **/
	public String getMainnoStrIdXF() {
		return MainnoStrIdXF;
	}
	public void setMainnoStrIdXF(String mainnoStrIdXF) {
		MainnoStrIdXF = mainnoStrIdXF;
	}
	/**
	 * The tag matches the field name MainnoStrIdXF exactly.
	 */
	@Element(name = "MainnoStrIdXF",required = false)
	public String	MainnoStrIdXF;


	public String getBranch() {
		return Branch;
	}
	public void setBranch(String branch) {
		Branch = branch;
	}
	@Element(name = "Branch",required = false)
	public String	Branch;

	public String getSettOP() {
		return SettOP;
	}
	public void setSettOP(String settOP) {
		SettOP = settOP;
	}
	@Element(name = "SettOP",required = false)
	public String	SettOP;

	public String getReceiverPerson() {
		return ReceiverPerson;
	}
	public void setReceiverPerson(String receiverPerson) {
		ReceiverPerson = receiverPerson;
	}
	@Element(name = "ReceiverPerson",required = false)
	public String	ReceiverPerson;

	public String getOrderInfo() {
		return OrderInfo;
	}
	public void setOrderInfo(String orderInfo) {
		OrderInfo = orderInfo;
	}
	@Element(name = "OrderInfo",required = false)
	public String	OrderInfo;

	public String getPayMon() {
		return PayMon;
	}
	public void setPayMon(String payMon) {
		PayMon = payMon;
	}
	@Element(name = "PayMon",required = false)
	public String	PayMon;

	public String getQrtype() {
		return qrtype;
	}
	public void setQrtype(String qrtype) {
		this.qrtype = qrtype;
	}
	@Element(name = "qrtype",required = false)
	public String	qrtype;

	public String getPayway() {
		return payway;
	}
	public void setPayway(String payway) {
		this.payway = payway;
	}
	@Element(name = "payway",required = false)
	public String	payway;

	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	@Element(name = "memo",required = false)
	public String	memo;

	public String getQueryId() {
		return queryId;
	}
	public void setQueryId(String queryId) {
		this.queryId = queryId;
	}
	@Element(name = "queryId",required = false)
	public String	queryId;

	public String getT_OrdersId() {
		return T_OrdersId;
	}
	public void setT_OrdersId(String t_OrdersId) {
		T_OrdersId = t_OrdersId;
	}
	@Element(name = "T_OrdersId",required = false)
	public String	T_OrdersId;

	public String getStart() {
		return start;
	}
	public void setStart(String start) {
		this.start = start;
	}
	/**
	 * start and end use lowercase tags, unlike StartDate and EndDate below. Nothing here checks
	 * that start precedes end.
	 */
	@Element(name = "start",required = false)
	public String	start;

	public String getEnd() {
		return end;
	}
	public void setEnd(String end) {
		this.end = end;
	}
	@Element(name = "end",required = false)
	public String	end;

	public String getSelect1() {
		return Select1;
	}
	public void setSelect1(String select1) {
		Select1 = select1;
	}
	/**
	 * Select, Select1, Select2, Select3, Text1 and Text2 are unrelated optional elements from this
	 * class's view. No pairing between a Select and a Text is enforced.
	 */
	@Element(name = "Select1",required = false)
	public String	Select1;


	public String getText1() {
		return Text1;
	}

	public void setText1(String text1) {
		Text1 = text1;
	}
	@Element(name = "Text1",required = false)
	public String	Text1;

	public String getSelect2() {
		return Select2;
	}
	public void setSelect2(String select2) {
		Select2 = select2;
	}
	@Element(name = "Select2",required = false)
	public String	Select2;

	public String getText2() {
		return Text2;
	}
	public void setText2(String text2) {
		Text2 = text2;
	}
	@Element(name = "Text2",required = false)
	public String	Text2;


	public String getSelect() {
		return Select;
	}
	public void setSelect(String select) {
		Select = select;
	}
	@Element(name = "Select",required = false)
	public String	Select;

	public String getSelect3() {
		return Select3;
	}
	public void setSelect3(String select3) {
		Select3 = select3;
	}
	@Element(name = "Select3",required = false)
	public String	Select3;

	public String getUnloadingType() {
		return UnloadingType;
	}
	public void setUnloadingType(String unloadingType) {
		UnloadingType = unloadingType;
	}
	@Element(name = "UnloadingType",required = false)
	public String	UnloadingType;

	public String getUnloadingTime() {
		return UnloadingTime;
	}
	public void setUnloadingTime(String unloadingTime) {
		UnloadingTime = unloadingTime;
	}
	@Element(name = "UnloadingTime",required = false)
	public String	UnloadingTime;

	public String getSubStation() {
		return SubStation;
	}
	public void setSubStation(String subStation) {
		SubStation = subStation;
	}
	@Element(name = "SubStation",required = false)
	public String	SubStation;


	public String getRemark() {
		return Remark;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	@Element(name = "Remark",required = false)
	public String	Remark;

	//**************************************韵达天天****************************************//

	public String getDiverName() {
		return DiverName;
	}
	public void setDiverName(String diverName) {
		DiverName = diverName;
	}
	/**
	 * The tag matches the field name DiverName exactly.
	 */
	@Element(name = "DiverName",required = false)
	public String	DiverName;


	public String getLicenseNo() {
		return LicenseNo;
	}
	public void setLicenseNo(String licenseNo) {
		LicenseNo = licenseNo;
	}
	@Element(name = "LicenseNo",required = false)
	public String	LicenseNo;

	public String getCarOwner() {
		return CarOwner;
	}
	public void setCarOwner(String carOwner) {
		CarOwner = carOwner;
	}
	@Element(name = "CarOwner",required = false)
	public String	CarOwner;

	public String getTel() {
		return Tel;
	}
	public void setTel(String tel) {
		Tel = tel;
	}
	@Element(name = "Tel",required = false)
	public String	Tel;

	public String getSubCom() {
		return SubCom;
	}
	public void setSubCom(String subCom) {
		SubCom = subCom;
	}
	@Element(name = "SubCom",required = false)
	public String	SubCom;


	public String getNowMon() {
		return NowMon;
	}
	public void setNowMon(String nowMon) {
		NowMon = nowMon;
	}
	/**
	 * NowMon is a separate element from NowMonSelect and BackNowMon, each with its own field.
	 */
	@Element(name = "NowMon",required = false)
	public String	NowMon;


	public String getReturnMon() {
		return ReturnMon;
	}
	public void setReturnMon(String returnMon) {
		ReturnMon = returnMon;
	}
	@Element(name = "ReturnMon",required = false)
	public String	ReturnMon;

	public String getTid() {
		return Tid;
	}
	public void setTid(String tid) {
		Tid = tid;
	}
	@Element(name = "Tid",required = false)
	public String	Tid;

	public String getStation() {
		return Station;
	}
	public void setStation(String station) {
		Station = station;
	}
	@Element(name = "Station",required = false)
	public String	Station;


	public String getCoId() {
		return CoId;
	}
	public void setCoId(String coId) {
		CoId = coId;
	}
	@Element(name = "CoId",required = false)
	public String	CoId;


	public String getRoleType() {
		return RoleType;
	}
	public void setRoleType(String roleType) {
		RoleType = roleType;
	}
	@Element(name = "RoleType",required = false)
	public String	RoleType;

	public String getTotalMon() {
		return TotalMon;
	}
	public void setTotalMon(String totalMon) {
		TotalMon = totalMon;
	}

	/**
	 * TotalMon is not computed from the other money fields; it holds only what the caller sets.
	 */
	@Element(name = "TotalMon",required = false)
	public String	TotalMon;



	/**
	 * ,1 身份证，2护照
	 * **/
	public String getIdType() {
		return IdType;
	}
	public void setIdType(String idType) {
		IdType = idType;
	}
	/**
	 * The value is not restricted to the two codes noted above. Any string is stored and written.
	 */
	@Element(name = "IdType",required = false)
	public String	IdType;

	/**
	 * AcceptanceBranch，业务部
	 * **/
	public String getAcceptSub() {
		return AcceptSub;
	}
	public void setAcceptSub(String acceptSub) {
		AcceptSub = acceptSub;
	}
	@Element(name = "AcceptSub",required = false)
	public String	AcceptSub;
	/**
	 * AcceptanceOP，受理人
	 * **/
	public String getAcceptOP() {
		return AcceptOP;
	}
	public void setAcceptOP(String acceptOP) {
		AcceptOP = acceptOP;
	}
	@Element(name = "AcceptOP",required = false)
	public String	AcceptOP;


	/**
	 * Payment，1=发货方付款2=收货方付款
	 * **/
	public String getPayment() {
		return Payment;
	}
	public void setPayment(String payment) {
		Payment = payment;
	}
	/**
	 * Payment is free text, so a value other than the documented codes is sent unchanged.
	 */
	@Element(name = "Payment",required = false)
	public String	Payment;

	/**
	 * EndCity，目的地
	 * **/
	public String getEndCity() {
		return EndCity;
	}
	public void setEndCity(String endCity) {
		EndCity = endCity;
	}
	@Element(name = "EndCity",required = false)
	public String	EndCity;

	/**
	 * ContractNo，合作商合同号
	 * **/
	public String getContractNo() {
		return ContractNo;
	}
	public void setContractNo(String contractNo) {
		ContractNo = contractNo;
	}
	@Element(name = "ContractNo",required = false)
	public String	ContractNo;

	/**
	 * 收货人电话
	 * **/
	public String getReceivTel() {
		return ReceivTel;
	}
	public void setReceivTel(String receivTel) {
		ReceivTel = receivTel;
	}
	/**
	 * ReceivTel and the later ReceiveTel are two distinct tags with two fields. getReceivTel and
	 * getReceiveTel read different data.
	 */
	@Element(name = "ReceivTel",required = false)
	public String	ReceivTel;


	/**
	 * 隐藏字段
	 * **/
	public String getVersion() {
		return Version;
	}
	public void setVersion(String version) {
		Version = version;
	}
	@Element(name = "Version",required = false)
	public String	Version;


	/**
	 * Bran，装车网点CO
	 * **/
	public String getBran() {
		return Bran;
	}
	public void setBran(String bran) {
		Bran = bran;
	}
	@Element(name = "Bran",required = false)
	public String	Bran;


	/**
	 * EndterDate，安排运输时间
	 * **/
	public String getEndterDate() {
		return EndterDate;
	}
	public void setEndterDate(String endterDate) {
		EndterDate = endterDate;
	}
	@Element(name = "EndterDate",required = false)
	public String	EndterDate;

	public String getOrderID() {
		return OrderID;
	}
	public void setOrderID(String orderID) {
		OrderID = orderID;
	}
	/**
	 * OrderID, OrderId, OrderIDs and OrderIDS are four separate tags in this class, each with its
	 * own field. Case matters in every one.
	 */
	@Element(name = "OrderID",required = false)
	public String	OrderID;

	/**
	 扫码类型
	 * 条形码0  ，二维码1
	 * **/
	public String getReadType() {
		return ReadType;
	}
	public void setReadType(String readType) {
		ReadType = readType;
	}
	/**
	 * ReadType is not checked against the two codes in the comment above.
	 */
	@Element(name = "ReadType",required = false)
	public String	ReadType;

	/**
	 扫码返回的id
	 * **/
	public String getReadId() {
		return ReadId;
	}
	public void setReadId(String readId) {
		ReadId = readId;
	}
	@Element(name = "ReadId",required = false)
	public String	ReadId;

	/**
	 * 0现金1转账
	 * **/
	public String getPayInfo() {
		return PayInfo;
	}
	public void setPayInfo(String payInfo) {
		PayInfo = payInfo;
	}
	@Element(name = "PayInfo",required = false)
	public String	PayInfo;

	/**0短款，1长款**/
	public String getUnusualType() {
		return UnusualType;
	}

	public void setUnusualType(String unusualType) {
		UnusualType = unusualType;
	}
	@Element(name = "UnusualType",required = false)
	public String	UnusualType;

	/**四方理赔提货款**/
	public String getPickMon() {
		return PickMon;
	}

	public void setPickMon(String pickMon) {
		PickMon = pickMon;
	}
	@Element(name = "PickMon",required = false)
	public String	PickMon;


	/**天天理赔合同款**/
	public String getBackNowMon() {
		return BackNowMon;
	}

	public void setBackNowMon(String backNowMon) {
		BackNowMon = backNowMon;
	}
	@Element(name = "BackNowMon",required = false)
	public String	BackNowMon;

	/**天天理赔提货款**/
	public String getBackPickMon() {
		return BackPickMon;
	}

	public void setBackPickMon(String backPickMon) {
		BackPickMon = backPickMon;
	}
	@Element(name = "BackPickMon",required = false)
	public String	BackPickMon;


	/**包裹异常--异常备注**/
	public String getUnusualRemark() {
		return UnusualRemark;
	}

	public void setUnusualRemark(String unusualRemark) {
		UnusualRemark = unusualRemark;
	}
	@Element(name = "UnusualRemark",required = false)
	public String	UnusualRemark;

	/**获取物流信息订单**/
	public String getTrackingNum() {
		return TrackingNum;
	}

	public void setTrackingNum(String trackingNum) {
		TrackingNum = trackingNum;
	}
	@Element(name = "TrackingNum",required = false)
	public String	TrackingNum;



	/**上次同步的件数**/
	public String getNumber() {
		return Number;
	}

	public void setNumber(String number) {
		Number = number;
	}
	/**
	 * The count is held as text, so a caller must format it, for example "12", before setting it.
	 */
	@Element(name = "Number",required = false)
	public String	Number;


	public String getMoney() {
		return Money;
	}

	public void setMoney(String money) {
		Money = money;
	}
	@Element(name = "Money",required = false)
	public String	Money;

	/**应收合同款**/
	public String getCollecMon() {
		return CollecMon;
	}

	public void setCollecMon(String collecMon) {
		CollecMon = collecMon;
	}
	@Element(name = "CollecMon",required = false)
	public String	CollecMon;

	/**待办业务订单获取物流信息**/
	public String getOrderIDs() {
		return OrderIDs;
	}

	public void setOrderIDs(String orderIDs) {
		OrderIDs = orderIDs;
	}
	/**
	 * OrderIDs differs in case from the OrderIDS tag that the field OrderIDS1 maps to, so the two
	 * never share a value.
	 */
	@Element(name = "OrderIDs",required = false)
	public String	OrderIDs;

	/**获取视频截图开始日期**/
	public String getStartDate() {
		return StartDate;
	}

	public void setStartDate(String startDate) {
		StartDate = startDate;
	}
	/**
	 * StartDate and EndDate are independent strings, and no ordering or date format is checked
	 * here.
	 */
	@Element(name = "StartDate",required = false)
	public String	StartDate;

	/**获取视频截图结束日期**/
	public String getEndDate() {
		return EndDate;
	}

	public void setEndDate(String endDate) {
		EndDate = endDate;
	}
	@Element(name = "EndDate",required = false)
	public String	EndDate;

	public String getNewPassword() {
		return NewPassword;
	}

	public void setNewPassword(String newPassword) {
		NewPassword = newPassword;
	}
	/**
	 * NewPassword is a separate element from Password. attributeInit resets Password but leaves
	 * NewPassword as it was.
	 */
	@Element(name = "NewPassword",required = false)
	public String	NewPassword;


	/**获取视频截图页数**/
	public String getPages() {
		return Pages;
	}

	public void setPages(String pages) {
		Pages = pages;
	}
	/**
	 * Pages is text, so a page number such as 2 must be set as "2".
	 */
	@Element(name = "Pages",required = false)
	public String	Pages;


	/** 用戶帳號 */
	@Element(name = "UserName",required = false)
	public String userName;

	public String getCity() {
		return City;
	}
	public void setCity(String city) {
		City = city;
	}

	@Element(name = "City",required = false)
	public String	City;

	/**
	 * The field userName maps to the tag UserName, which is distinct from UserID.
	 */
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/** 用戶密碼 */
	@Element(name = "Password",required = false)
	public String password;
	/**
	 * The field password maps to the tag Password.
	 */
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * The field type maps to the tag Type, which is distinct from Type1 and Type2. Its codes are
	 * free text and are not checked here.
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * 220:扫码取消
	 * 1:客户 0业务员
	 */
	@Element(name = "Type",required = false)
	public String type;

	/**
	 * 客户编号
	 */
	@Element(name = "CusNo",required = false)
	public String cusNo;
	/**
	 * cusNo maps to the tag CusNo, while the separate field Cusno maps to the tag Cusno. getCusNo
	 * and getCusno therefore return different values.
	 */
	public String getCusNo() {
		return cusNo;
	}
	public String getOrderNo() {
		return OrderNo;
	}

	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}
	/**
	 * OrderNo, orderno and SnOrderNo are three separate tags. Because case matters, OrderNo and
	 * orderno never share a field.
	 */
	@Element(name = "OrderNo",required = false)
	public String OrderNo;

	public void setCusNo(String cusNo) {
		this.cusNo = cusNo;
	}

	/**
	 * 客户名称
	 */
	@Element(name = "CusName",required = false)
	public String cusName;
	public String getCusName() {
		return cusName;
	}

	public void setCusName(String cusName) {
		this.cusName = cusName;
	}

	/**
	 * 客户电话
	 */
	@Element(name = "CusTel",required = false)
	public String cusTel;
	public String getCusTel() {
		return cusTel;
	}
	/**
	 * 仓库ID
	 */
	@Element(name = "bsid",required = false)
	public String bsid;
	public String getBsid() {
		return bsid;
	}

	public void setBsid(String bsid) {
		this.bsid = bsid;
	}

	/**
	 * The getter is getsType, with a lowercase s, and the tag sType comes from the annotation
	 * alone.
	 */
	@Element(name = "sType",required = false)
	public String sType;

	public String getsType() {
		return sType;
	}

	public void setsType(String sType) {
		this.sType = sType;
	}

	/**
	 * 网点类型
	 */
	@Element(name = "wType",required = false)
	public String wType;

	public String getwType() {
		return wType;
	}

	public void setwType(String wType) {
		this.wType = wType;
	}

	/**
	 * 网点城市
	 */
	@Element(name = "wCity",required = false)
	public String wCity;

	public String getwCity() {
		return wCity;
	}

	public void setwCity(String wCity) {
		this.wCity = wCity;
	}

	/**
	 * 业务类型
	 */
	@Element(name = "Otype",required = false)
	public String Otype;

	public String getOtype() {
		return Otype;
	}

	public void setOtype(String otype) {
		Otype = otype;
	}

	/**
	 * 集团类型
	 */
	@Element(name = "orderno",required = false)
	public String orderno;

	/**
	 * This reads the lowercase orderno field, not OrderNo.
	 */
	public String getOrderno() {
		return orderno;
	}

	public void setOrderno(String orderno) {
		this.orderno = orderno;
	}


	/**
	 * This setter sits apart from getCusTel but assigns the same cusTel field. cusTel maps to
	 * CusTel, which is distinct from SCusTel.
	 */
	public void setCusTel(String cusTel) {
		this.cusTel = cusTel;
	}

	/**
	 * 客户手机
	 */
	@Element(name = "CusMobile",required = false)
	public String cusMobile;

	public String getCusMobile() {
		return cusMobile;
	}

	public void setCusMobile(String cusMobile) {
		this.cusMobile = cusMobile;
	}

	/**
	 * 发货时间
	 */
	@Element(name = "SendTime",required = false)
	public String sendTime;

	public String getSendTime() {
		return sendTime;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	/**
	 * The PreTime field is declared below these accessors; source order has no effect on Java
	 * field access.
	 */
	public String getPreTime() {
		return PreTime;
	}

	public void setPreTime(String preTime) {
		PreTime = preTime;
	}

	/**
	 * 下单时间
	 */
	@Element(name = "OrderDate",required = false)
	public String OrderDate;
	/**
	 * 预计时间
	 */
	@Element(name = "PreTime",required = false)
	public String PreTime;


	/**
	 * OrderDate is text, so the date layout is whatever the caller sets.
	 */
	public String getOrderDate() {
		return OrderDate;
	}

	public void setOrderDate(String orderDate) {
		OrderDate = orderDate;
	}

	/**
	 * 收货人电话
	 */
	@Element(name = "ReceiveTel",required = false)
	public String ReceiveTel;

	/**
	 * This reads ReceiveTel, not the separately mapped ReceivTel.
	 */
	public String getReceiveTel() {
		return ReceiveTel;
	}

	public void setReceiveTel(String receiveTel) {
		ReceiveTel = receiveTel;
	}

	/**
	 * 发货人电话
	 */
	@Element(name = "SendTel",required = false)
	public String SendTel;
	/**
	 * SendTel, SenderTel and SendPhone are three distinct tags and fields. Each getter reads only
	 * its own.
	 */
	public String getSendTel() {
		return SendTel;
	}

	public void setSendTel(String sendTel) {
		SendTel = sendTel;
	}

	/**
	 * 省份
	 */
	@Element(name = "Province",required = false)
	public String Province;
	public String getProvince() {
		return Province;
	}

	public void setProvince(String province) {
		Province = province;
	}

	/**
	 * 付款类型：注1
	 */
	@Element(name = "InPayType",required = false)
	public String InPayType;

	public String getInPayType() {
		return InPayType;
	}

	public void setInPayType(String inPayType) {
		InPayType = inPayType;
	}

	/**
	 * 四方订单号
	 * 长单30个字短单20个字
	 */
	@Element(name = "SnOrderNo",required = false)
	public String SnOrderNo;

	/**
	 * The length noted above is not enforced in this class, so a longer string is stored and
	 * written whole.
	 */
	public String getSnOrderNo() {
		return SnOrderNo;
	}

	public void setSnOrderNo(String snOrderNo) {
		SnOrderNo = snOrderNo;
	}

	/**
	 * * 发货人编码：参考注2
	 */
	@Element(name = "Cusno",required = false)
	public String Cusno;

	/**
	 * This reads Cusno, which is distinct from cusNo and its CusNo tag.
	 */
	public String getCusno() {
		return Cusno;
	}

	public void setCusno(String cusno) {
		Cusno = cusno;
	}

	/**
	 * 客户电话
	 * 	长单30个字短单20个字
	 */
	@Element(name = "SCusTel",required = false)
	public String SCusTel;

	/**
	 * The accessor keeps the field's SCusTel capitalisation. The tag is SCusTel, not CusTel.
	 */
	public String getSCusTel() {
		return SCusTel;
	}

	public void setSCusTel(String SCusTel) {
		this.SCusTel = SCusTel;
	}

	/**
	 * 收货人
	 */
	@Element(name = "Rtel",required = false)
	public String Rtel;

	/**
	 * The Rtel tag matches its field name exactly.
	 */
	public String getRtel() {
		return Rtel;
	}

	public void setRtel(String rtel) {
		Rtel = rtel;
	}


	/**
	 * 属性初始化
	 */
	public void attributeInit() {
		// These eight assignments cover userName, password, type, cusNo, cusName, cusTel,
		// cusMobile and sendTime, and leave every other field as it was. An empty string is not
		// null, so Simple XML writes these eight as empty elements instead of omitting them.
		// Calling this after the setters overwrites those eight values.
		this.userName = "";
		this.password = "";
		this.type = "";
		this.cusNo = "";
		this.cusName = "";
		this.cusTel = "";
		this.cusMobile = "";
		this.sendTime = "";
	}


	/**
	 * The output string covers only the fields named below, in the order written here rather than
	 * declaration order. A field that is not listed, such as amount, never appears.
	 */
	@Override
	public String toString() {
		// String concatenation turns a null field into the text null. For an unset user name, the
		// first entry reads userName='null'.
		return "ReqHeader{" +
				"userName='" + userName + '\'' +
				", PreTime='" + PreTime + '\'' +
				", password='" + password + '\'' +
				", NewPassword='" + NewPassword + '\'' +
				", type='" + type + '\'' +
				", cusNo='" + cusNo + '\'' +
				", cusName='" + cusName + '\'' +
				", ReadType='" + ReadType + '\'' +
				", ReadId='" + ReadId + '\'' +
				", cusTel='" + cusTel + '\'' +
				", cusMobile='" + cusMobile + '\'' +
				", sendTime='" + sendTime + '\'' +
				", bsid='" + bsid + '\'' +
				", sType='" + sType + '\'' +
				", wType='" + wType + '\'' +
				", wCity='" + wCity + '\'' +
				", City='" + City + '\'' +
				", Otype='" + Otype + '\'' +
				", orderno='" + orderno + '\'' +
				", OrderNo='" + OrderNo + '\'' +
				", MaterialNum='" + MaterialNum + '\'' +
				", MaterialBat='" + MaterialBat + '\'' +
				", Location='" + Location + '\'' +
				", Pages='" + Pages + '\'' +
				", StartDate='" + StartDate + '\'' +
				", EndDate='" + EndDate + '\'' +
				", Number='" + Number + '\'' +
				", Money='" + Money + '\'' +
				", CollecMon='" + CollecMon + '\'' +
				", OrderIDs='" + OrderIDs + '\'' +
				", TrackingNum='" + TrackingNum + '\'' +
				", OrderID='" + OrderID + '\'' +
				", UnusualType='" + UnusualType + '\'' +
				", PickMon='" + PickMon + '\'' +
				", BackNowMon='" + BackNowMon + '\'' +
				", BackPickMon='" + BackPickMon + '\'' +
				", UnusualRemark='" + UnusualRemark + '\'' +
				", OrderDate='" + OrderDate + '\'' +
				", ReceiveTel='" + ReceiveTel + '\'' +
				", SendTel='" + SendTel + '\'' +
				", Province='" + Province + '\'' +
				", InPayType='" + InPayType + '\'' +
				", PayInfo='" + PayInfo + '\'' +
				'}';
	}
	/**
	 * MaterialNum is declared after toString, yet toString can still reference it, because Java
	 * fields are visible anywhere in the class.
	 */
	public String getMaterialNum() {
		return MaterialNum;
	}

	public void setMaterialNum(String materialNum) {
		MaterialNum = materialNum;
	}
	/**
	 * MaterialNum, MaterialBat and Location each map to a tag of the same name. All three are
	 * included in toString.
	 */
	@Element(name = "MaterialNum",required = false)
	public String MaterialNum;

	public String getMaterialBat() {
		return MaterialBat;
	}

	public void setMaterialBat(String materialBat) {
		MaterialBat = materialBat;
	}
	@Element(name = "MaterialBat",required = false)
	public String MaterialBat;

	public String getLocation() {
		return Location;
	}

	public void setLocation(String location) {
		Location = location;
	}
	/**
	 * Location is a separate element from Longitude and Latitude. Setting it does not affect them.
	 */
	@Element(name = "Location",required = false)
	public String Location;
}
