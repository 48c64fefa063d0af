package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;

import android.database.Cursor;
import android.util.Log;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.datasource.entity.CustomerCodeEntity;
import com.syteto.sanFangDelivery.datasource.entity.ReveiveCustomerEntity;
import com.syteto.sanFangDelivery.datasource.gen.CustomerCodeEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.Dao;
import com.syteto.sanFangDelivery.datasource.gen.ReveiveCustomerEntityDao;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StationInfoReq;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.CygsSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.StationAreaSpAdapter;
import com.syteto.sanFangDelivery.ui.adapter.StationSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.PopupWindowsReceiveCus;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class GaiDanFYFOneActivity extends BizActivity {
	EditText shdhEt;// 收货电话
	EditText shrEt;// 收货人
	TextView dzqySp;// 到站区域
	EditText jsEt;// 件数
	Spinner cygsSp;//承运公司 下拉
	PopupWindowsReceiveCus popupWindowsReceiveCus;//联想

	boolean hasJyd = false;//是否有经由地
	boolean hasDzqy = false;//有到站区域?
	String tempDzqy = "";//暂存的到站区域

	SnCustomerInfoDetailResp mSnCustomerInfoDetailResp  = null;
	StationAreaInfoResp mTempStationAreaInfoResp = null;
	
	//站点信息
	StationInfoResp mTempStationInfoResp ;//一级站点列表
	StationSpinnerAdapter mStationSpAdapter;
	//到站区域
	StationAreaSpAdapter mStationAreaSpAdapter;
	//承运公司
	CygsSpinnerAdapter mCygsSpinnerAdapter;
	SignPayTypeResp mSignPayTypeResp;

	
	//到站区域 数组
	private String[] mStationAreaArr;

	/**
	 * Fills the destination-area field for one station. A non-empty area saved on the customer
	 * wins over the station's first area. A held area (hasDzqy) then overrides both. If no area
	 * matches the station, the text and mStationAreaArr keep their earlier values.
	 */
	private void setStationAreaSpInfo(String station) {

		hasJyd = false;
		
		List<StationAreaInfoDetailResp> tempList = new ArrayList<StationAreaInfoDetailResp>();
		if(mTempStationAreaInfoResp!=null)
		{
			for(StationAreaInfoDetailResp item:mTempStationAreaInfoResp.getStationInfoDetailList())
			{
				// Exact, case-sensitive match against the station name.
				if(item.getStation().equals(station))
				{
					tempList.add(item);
				}
			}
		}
		if(tempList.size()>0)
		{
			ArrayList<String> dzqyList = new ArrayList<String>();
			for(StationAreaInfoDetailResp stationAreaInfoDetailResp:tempList)
			{
				dzqyList.add(stationAreaInfoDetailResp.getSubStation());
			}

			mStationAreaArr = dzqyList.toArray(new String[dzqyList.size()]);
			
			String dzqy=mStationAreaArr[0];
			// The customer's area is used even when it is not among this station's areas.
			if(mSnCustomerInfoDetailResp!=null&&mSnCustomerInfoDetailResp.getCusArea()!=null&&!mSnCustomerInfoDetailResp.getCusArea().equals(""))
			{
				dzqySp.setText(mSnCustomerInfoDetailResp.getCusArea());
			}
			else
			{
				dzqySp.setText(dzqy);
			}
		}
		//设置暂存的到站区域
		if(hasDzqy)
		{
			// The held area is applied only when the area adapter exists.
			if(mStationAreaSpAdapter!=null)
			{

				dzqySp.setText(tempDzqy);
				jsEt.requestFocus();
			}
			// Cleared even when the adapter is null, so a held area is used at most once and may
			// be dropped.
			hasDzqy = false;
		}
		
	}


	/**
	 * 获取站点信息 1
	 */

	private void getStationInfoFromServer() {
		StationInfoReq req = new StationInfoReq();
		ReqHeader header = new ReqHeader();
		header.attributeInit();
		header.setUserName(configPre.getUserName());
		header.setPassword(configPre.getPassword());
		header.setSendTime(DateUtils.dateTimeFormat(new Date()));
		// A null version or user id is sent as an empty string.
		header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));//String
		header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));//String
		// Every request carries the stored user name and password and is checked as a login.
		header.setType("登陆");// 校验
		req.setReqHeader(header);

		// Three requests run strictly in order: station info (6), then pay types (14), then
		// station areas (7). Each step starts only after the previous one emits, and the
		// subscriber receives only the area response. The first two results are kept only as field
		// side effects, so any failing step skips the rest and goes to onError.
		subscribeOnCreate(Observable.just(req.getStringXml()).flatMap(new Func1<String, Observable<StationInfoResp>>() {//将req转为xml 并且返回一个Observable<StationInfoResp>
			@Override
			public Observable<StationInfoResp> call(String s) {
				return ExecWebRequest(6, s);//站点信息
			}

		}).flatMap(new Func1<StationInfoResp, Observable<?>>() {//将上面得到的对象 再来进行操作

			@Override
			public Observable<SignPayTypeResp> call(StationInfoResp stationInfoResp) {
				mTempStationInfoResp = stationInfoResp;

				return ExecWebRequest(14, getSignPayTypeReq().getStringXml());//获得 SignPayTypeResp
			}
		}).flatMap(new Func1<Object, Observable<?>>() {//将得到的 SignPayTypeResp 进行操作
			@Override
			public Observable<?> call(Object o) {
				// Assumes request 14 emits a SignPayTypeResp. Anything else throws a
				// ClassCastException here, which reaches onError as a download failure.
				mSignPayTypeResp = (SignPayTypeResp)o;
				return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());//站点区域信息
			}
		}), new Subscriber<StationAreaInfoResp>() {//将 StationAreaInfoResp 进行操作
			@Override
			public void onStart() {
				showLoadingDialog("正在下载站点数据", "");
				super.onStart();
			}

			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				showErrorDialog("下载站点数据失败，请重试", "");
				e.printStackTrace();
			}

			@Override
			public void onNext(StationAreaInfoResp resp) {
				Log.e("ExecWebRequest", "StationAreaInfoResp返回:" + resp);
				dismissDialog();//对话框消失
				// Only flag "2" stores the areas and builds the spinners. Flags "1" and "4" and
				// anything else only show a toast and leave the previous data in place.
				if ("2".equals(resp.respHeader.getFlag())) {//这是基本的校验
					mTempStationAreaInfoResp = resp;

					// Reads mTempStationInfoResp, which the first step of the chain set before
					// this response arrived.
					setStationSpinnerInfo();
					initJingYouDi();

				} else if ("4".equals(resp.respHeader.getFlag())) {
					showToast("该员工号禁止");
				} else if ("1".equals(resp.respHeader.getFlag())) {
					showToast("用户名或密码错误");
				} else {
					showToast("服务器异常，请稍后重试");
				}
			}
		});
	}
	private void setStationSpinnerInfo() {

		// Adapters are rebuilt only for a non-empty station list; otherwise the earlier ones stay
		// in use.
		if(mTempStationInfoResp!=null&&mTempStationInfoResp.getStationInfoDetailList().size()>0)
		{
			//更新一级站点列表
			mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
			//承运公司
			mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
			// The carrier spinner uses the distinct list so each carrier appears once.
			cygsSp.setAdapter(mCygsSpinnerAdapter);
		}
	}


	/**
	 * 获取站点区域信息  2
	 */
	private StationAreaInfoReq getStationAreaInfoReq() {

		StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
		StationAreaInfoReqHeader header = new StationAreaInfoReqHeader();
		header.setUserName(configPre.getUserName());
		header.setPassword(configPre.getPassword());
		header.setSendTime(DateUtils.dateTimeFormat(new Date()));
		header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));//String
		header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));//String
		// Same header fields as the station request, built fresh so the send time is current when
		// request 7 is made.
		header.setType("登陆");//校验
		stationAreaInfoReq.setReqHeader(header);
		return stationAreaInfoReq;
	}

	



////////////////////////////////////////////////////以下是弹出联想

	private Dao dao;
	private List<ReveiveCustomerEntity> ReveiveCustomerList;
	private int type;//1 收货电话 3 收货人名字

	private void getReveiveCustomerByName(String undertakerName, String name, String tel, int type) {

		this.type = type;
		// Cleared first so the popup never mixes results from two searches.
		ReveiveCustomerList.clear();
		// Type 3 searches by name, any other type by phone. The leading and trailing % match the
		// text anywhere, and % or _ typed by the user also act as wildcards.
		String[] selectioinArgs = {"%" + (type == 3 ? name : tel) + "%", undertakerName};
		Cursor cursor = dao.query("REVEIVE_CUSTOMER_ENTITY",
				new String[]{ReveiveCustomerEntityDao.Properties.Id.columnName,
						ReveiveCustomerEntityDao.Properties.CusCom.columnName,
						ReveiveCustomerEntityDao.Properties.CusName.columnName,
						ReveiveCustomerEntityDao.Properties.CusTel.columnName,
						ReveiveCustomerEntityDao.Properties.DownLoadId.columnName,
						ReveiveCustomerEntityDao.Properties.Identify.columnName,
						ReveiveCustomerEntityDao.Properties.CusAdd.columnName,
						ReveiveCustomerEntityDao.Properties.CusStation.columnName,
						ReveiveCustomerEntityDao.Properties.CusDest.columnName,
						ReveiveCustomerEntityDao.Properties.CusArea.columnName,
						ReveiveCustomerEntityDao.Properties.ProvierName.columnName,
						ReveiveCustomerEntityDao.Properties.BlankOne.columnName,
						ReveiveCustomerEntityDao.Properties.BlankTwo.columnName,
						ReveiveCustomerEntityDao.Properties.BlankThree.columnName},
				(type == 3 ? ReveiveCustomerEntityDao.Properties.CusName.columnName : ReveiveCustomerEntityDao.Properties.CusTel.columnName) + " like ? and " + CustomerCodeEntityDao.Properties.ProvierName.columnName + " = ?",
				selectioinArgs, null, null, null, "0,6");
		List<ReveiveCustomerEntity> str = new ArrayList<>();
		while (cursor.moveToNext()) {
			Long id = cursor.getLong(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.Id.columnName));
			String CusCom = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusCom.columnName));
			String CusName = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusName.columnName));
			String CusTel = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusTel.columnName));
			String DownLoadId = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.DownLoadId.columnName));
			String Identify = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.Identify.columnName));
			String CusAdd = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusAdd.columnName));
			String CusStation = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusStation.columnName));
			String CusDest = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusDest.columnName));
			String CusArea = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusArea.columnName));
			String ProvierName = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.ProvierName.columnName));
			String blankOne = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.BlankOne.columnName));
			String blankTwo = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.BlankTwo.columnName));
			String blankThree = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.BlankThree.columnName));

			// The owner is always the logged-in user name, not a value read from the row.
			ReveiveCustomerList.add(new ReveiveCustomerEntity(id, configPre.getUserName(), DownLoadId, Identify, CusCom, CusName, CusTel, CusAdd, CusStation, CusDest, CusArea, ProvierName, blankOne, blankTwo, blankThree));
			Log.d("dev_user", CusName);
		}
		ReveiveCusByNameShowData(0, ReveiveCustomerList, type);
	}

	private void ReveiveCusByNameShowData(int localOrNet, List<ReveiveCustomerEntity> resps, int type) {
		// For local results (0), an empty list returns early, so the popup is neither reloaded nor
		// shown and keeps its last data. Other sources reload even when the list is empty.
		if( localOrNet == 0 && (resps==null || resps.size()==0))
			return;
		popupWindowsReceiveCus.reloadData(resps, type);
		// Type 1 anchors the popup under the phone field and type 3 under the name field. Any
		// other type reloads the data without showing the popup.
		if(type==1)
		popupWindowsReceiveCus.showPopupWindow(shdhEt);
		else if (type == 3) {
			popupWindowsReceiveCus.showPopupWindow(shrEt);
		}
		
	}

	////////////////////////////////////////////////////////////以下是选择客户代码
	private List<CustomerCodeEntity> CusCodeList;

	/**
	 * @param undertakerName  承运商的名字
	 * @param num   客户代码
	 */
	private void getCusCode(String undertakerName, String num) {

		CusCodeList.clear();
		// Same pattern as the receiver search: the code number is matched anywhere, and only rows
		// for this carrier are returned, at most 6.
		String[] selectioinArgs = {"%" + num + "%", undertakerName};
		Cursor cursor = dao.query("CUSTOMER_CODE_ENTITY",
				new String[]{CustomerCodeEntityDao.Properties.CusNo.columnName,
						CustomerCodeEntityDao.Properties.Id.columnName,
						CustomerCodeEntityDao.Properties.DownLoadId.columnName,
						CustomerCodeEntityDao.Properties.Identify.columnName,
						CustomerCodeEntityDao.Properties.CusCom.columnName,
						CustomerCodeEntityDao.Properties.CusName.columnName,
						CustomerCodeEntityDao.Properties.CusTel.columnName,
						CustomerCodeEntityDao.Properties.CusAdd.columnName,
						CustomerCodeEntityDao.Properties.Fkhm.columnName,
						CustomerCodeEntityDao.Properties.Fkzh.columnName,
						CustomerCodeEntityDao.Properties.Fksjh.columnName,
						CustomerCodeEntityDao.Properties.ProvierName.columnName,
						CustomerCodeEntityDao.Properties.BlankOne.columnName,
						CustomerCodeEntityDao.Properties.BlankTwo.columnName,
						CustomerCodeEntityDao.Properties.BlankThree.columnName
				},
				CustomerCodeEntityDao.Properties.CusNo.columnName + " like ? and " + CustomerCodeEntityDao.Properties.ProvierName.columnName + " = ?",
				selectioinArgs, null, null, null, "0,6");//最多取6条

		List<CustomerCodeEntity> str = new ArrayList<>();
		while (cursor.moveToNext()) {
			Long id = cursor.getLong(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Id.columnName));
			String CusNo = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusNo.columnName));
			String CusCom = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusCom.columnName));
			String DownLoadId = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.DownLoadId.columnName));
			String Identify = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Identify.columnName));
			String CusName = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusName.columnName));
			String CusTel = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusTel.columnName));
			String CusAdd = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusAdd.columnName));
			String fkhm = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Fkhm.columnName));
			String fkzh = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Fkzh.columnName));
			String fksjh = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Fksjh.columnName));
			String ProvierName = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.ProvierName.columnName));
			String blankOne = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.BlankOne.columnName));
			String blankTwo = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.BlankTwo.columnName));
			String blankThree = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.BlankThree.columnName));

			CusCodeList.add(new CustomerCodeEntity(id, configPre.getUserName(), DownLoadId, Identify, CusNo, CusCom, CusName, CusTel, CusAdd, fkhm, fkzh, fksjh, ProvierName, blankOne, blankTwo, blankThree));
			Log.d("dev_user", CusNo);
		}
		CusCodeshowData(0, CusCodeList, num);
	}

////////////////////////////客户代码


	/**
	 * 根据承运商名称，获取该承运商的客户代码
	 */
	List<CustomerCodeEntity> loadUndertakerName(String undertakerName) {
		return   queryKHDM(undertakerName);
	}

	/**
	 * Exact match on carrier name with no row limit, unlike the 6-row suggestion query.
	 */
	protected List<CustomerCodeEntity> queryKHDM(String undertakerName) {
		QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
		shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(undertakerName));
		return shipQb.list();
	}

	protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
		return customerCodeEntityDao.queryBuilder();
	}
}
