/*
 * Shows a site's settlement figures in labelled sections (现付, 到付, 发放代收, 其他收支, two 提货 fee sections,
 * 中转, 干线, 欠付/欠返 and a total), and lets the user submit them or open any section. initView chooses
 * one of two modes from the launching intent. With a serialized dailyResp1 extra it requests that
 * record's detail rows by GUID (Execute with 123), keeps them in dailyDetailResp1s and fills the
 * views in dealDetailData, hiding the upload button. Otherwise it requests a summary for the
 * start, end and site extras (Execute with 113), keeps it in detailResp and fills the views in
 * loadView. The section buttons open follow-up screens, and commitAction sends detailResp's values
 * back (Execute with 118), opening the success screen when the server accepts them.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteJiaoZhang;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.DailypaymentAddPostHeader;
import com.syteto.sanFangDelivery.network.request.entity.DailypaymentAddPostReq;
import com.syteto.sanFangDelivery.network.request.entity.DailypaymentReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_TotalDailyDetailReq;
import com.syteto.sanFangDelivery.network.response.DailypaymentAddPostResp;
import com.syteto.sanFangDelivery.network.response.DailypaymentResp;
import com.syteto.sanFangDelivery.network.response.DailypaymentResp1;
import com.syteto.sanFangDelivery.network.response.T_TotalDailyDetailResp;
import com.syteto.sanFangDelivery.network.response.T_TotalDailyDetailResp1;
import com.syteto.sanFangDelivery.network.response.T_TotalDailyResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * The view fields are package-visible so the binder in this package can assign them; they hold
 * views only between binding and unbinding.
 */
public class SiteAccountOneActivity extends BizActivity {

	/**
	 * Each section's views are filled by whichever mode runs: by loadView from the summary object
	 * or by dealDetailData from the detail rows, with a different source for the same slot in each
	 * mode.
	 */
	TextView xf_tv1;
	TextView xf_tv2;
	TextView xf_tv3;
	TextView xf_tv4;
	TextView xf_tv5;

	TextView df_tv1;
	TextView df_tv2;
	TextView df_tv3;
	TextView df_tv4;
	TextView df_tv5;
	TextView df_tv6;
	TextView df_tv7;
	TextView df_tv8;
	TextView df_tv9;

	TextView ff_tv1;
	TextView ff_tv2;
	TextView ff_tv3;
	TextView ff_tv4;

	TextView sz_tv1;
	TextView sz_tv2;
	TextView sz_tv3;
	TextView sz_tv4;

	TextView thpsf_tv1;
	TextView thpsf_tv2;

	TextView thzxf_tv1;
	TextView thzxf_tv2;

	TextView zz_tv1;
	TextView zz_tv2;
	TextView zz_tv3;
	TextView zz_tv4;
	TextView zz_tv5;

	TextView gx_tv1;
	TextView gx_tv2;
	TextView gx_tv3;
	TextView gx_tv4;
	TextView gx_tv5;
	TextView gx_tv6;
	TextView gx_tv7;
	TextView gx_tv8;

	TextView qf_tv1;
	TextView qf_tv2;
	TextView qf_tv3;
	TextView qf_tv4;

	TextView all_tv1;
	TextView all_tv2;
	TextView all_tv3;

	LinearLayout noData_ll;
	ScrollView scrollView;
	Button commit_btn;

	/**
	 * Copied from the launching intent in initView and forwarded unchanged into the requests and
	 * every child screen; each is null when its extra was not supplied.
	 */
	private String start, end, site;
	/**
	 * Set only by a successful summary response; loadView and commitAction both read its values,
	 * so they depend on that response having arrived first.
	 */
	private DailypaymentResp1 detailResp;
	/**
	 * Non-null only in detail mode, where its GUID selects which record's rows are requested.
	 */
	private T_TotalDailyResp1 dailyResp1;
	/**
	 * Starts empty and is replaced by the rows of a detail response, so the click handlers treat a
	 * non-empty list as detail mode and an empty one as summary mode.
	 */
	private List<T_TotalDailyDetailResp1> dailyDetailResp1s = new ArrayList<>();

	@Override
	public int getResourcesLayout() {
		return R.layout.activity_site_account_one;
	}

	/**
	 * Chooses the mode: obtainDetailData when the extras carry a non-null dailyResp1, and
	 * obtainData in every other case, including when there are no extras at all.
	 */
	@Override
	protected void initView() {
		super.initView();
		setTitle("网点交账");

		// Read before either request is built, because obtainData copies all three values into its
		// header and the click handlers forward them.
		start = getIntent().getStringExtra("start");
		end = getIntent().getStringExtra("end");
		site = getIntent().getStringExtra("site");

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			dailyResp1 = (T_TotalDailyResp1) bundle.getSerializable("dailyResp1");
			if (dailyResp1 != null) {
				obtainDetailData();
				setTitle("交账明细");
			} else {
				obtainData();
			}
		} else {
			obtainData();
		}
	}

	/**
	 * 获取明细数据
	 */
	private void obtainDetailData(){
		// Builds the same login header as the other two requests plus the record's GUID, which is
		// the only key sent; dailyResp1 must be non-null, which initView ensures before calling.
		T_TotalDailyDetailReq req = new T_TotalDailyDetailReq();
		ReqHeader header = new ReqHeader();
		header.setUserName(configPre.getUserName());
		header.setPassword(configPre.getPassword());
		header.setSendTime(DateUtils.dateFormat());
		// The version name and the stored user id are each read twice, once to test for null and
		// once to use; a null becomes an empty string.
		header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
		header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
		header.setGUID(dailyResp1.getGUID());
		req.setReqHeader(header);
		Log.d("T_TotalDailyDetailReq", "request sent");
		// onNext dismisses this dialog; onError shows the error dialog instead of dismissing it.
		showLoadingDialog("获取数据中...", "");
		webService.Execute(123, req.getStringXml(), new Subscriber<T_TotalDailyDetailResp>() {
			@Override
			public void onCompleted() {}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				showErrorDialog("数据错误", "");
			}

			@Override
			public void onNext(T_TotalDailyDetailResp resp) {
				dismissDialog();
                // Only flag "2" with a non-null row list fills the views; any other answer leaves
                // the layout as inflated, with no message shown.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getDailyDetailResp1s() != null) {
                  		dealDetailData(resp);
                    }
                }
			}
		});
	}

	/**
	 * 处理返回的明细列表数据
	 */
	private void dealDetailData(T_TotalDailyDetailResp resp){
		// The shared list is replaced first because every find call below, and later each click
		// handler, searches dailyDetailResp1s.
		dailyDetailResp1s = resp.getDailyDetailResp1s();

		//现付
		List<T_TotalDailyDetailResp1> oneList = findDetailTypeData("现付");
		// Sub-type lookups search rows of every type and return the first match, so a name used in
		// several sections, such as 代收 or 到付, yields the same row each time it is looked up.
		T_TotalDailyDetailResp1 xfResp1 = findDetailSubTypeData("现付");
		T_TotalDailyDetailResp1 xfResp2 = findDetailSubTypeData("现返");
		T_TotalDailyDetailResp1 xfResp3 = findDetailSubTypeData("现付手续费");
		T_TotalDailyDetailResp1 xfResp4 = findDetailSubTypeData("结算金额");
		float oneF = 0, tempF;
		// The section total adds only rows of this type whose ISTotal is "是", and a null amount
		// counts as 0; for rows 100.5 (是), 20 (否) and null (是) the total is 100.5.
		for (T_TotalDailyDetailResp1 resp1 : oneList){
			tempF = 0;
			if (!resp1.getISTotal().equals("是")){
				continue;
			}
			if (resp1.getMon() != null){
				tempF = Float.parseFloat(resp1.getMon());
			}
			oneF += tempF;
		}
		// Concatenating a float with an empty string prints it in Java's float form, so a total of
		// 150 shows as "150.0".
		xf_tv1.setText(oneF + "");
		// A missing sub-type row shows "0"; a found row shows its amount text exactly as the
		// server sent it.
		xf_tv2.setText(xfResp1 == null ? "0" : xfResp1.getMon());
		xf_tv3.setText(xfResp2 == null ? "0" : xfResp2.getMon());
		xf_tv4.setText(xfResp3 == null ? "0" : xfResp3.getMon());
		xf_tv5.setText(xfResp4 == null ? "0" : xfResp4.getMon());

		//到付
		List<T_TotalDailyDetailResp1> twoList = findDetailTypeData("到付");
		T_TotalDailyDetailResp1 dfResp1 = findDetailSubTypeData("到付");
		T_TotalDailyDetailResp1 dfResp2 = findDetailSubTypeData("代收");
		T_TotalDailyDetailResp1 dfResp3 = findDetailSubTypeData("到付手续费");
		T_TotalDailyDetailResp1 dfResp4 = findDetailSubTypeData("回付金额");
		T_TotalDailyDetailResp1 dfResp5 = findDetailSubTypeData("签收中转费");
		T_TotalDailyDetailResp1 dfResp6 = findDetailSubTypeData("应收到付");
		T_TotalDailyDetailResp1 dfResp7 = findDetailSubTypeData("应收代收");
		T_TotalDailyDetailResp1 dfResp8 = findDetailSubTypeData("差异金额");
		float twoF = 0;
		for (T_TotalDailyDetailResp1 resp1 : twoList){
			tempF = 0;
			if (!resp1.getISTotal().equals("是")){
				continue;
			}
			if (resp1.getMon() != null){
				tempF = Float.parseFloat(resp1.getMon());
			}
			twoF += tempF;
		}
		df_tv1.setText(twoF + "");
		df_tv2.setText(dfResp1 == null ? "0" : dfResp1.getMon());
		df_tv3.setText(dfResp2 == null ? "0" : dfResp2.getMon());
		df_tv4.setText(dfResp3 == null ? "0" : dfResp3.getMon());
		df_tv5.setText(dfResp4 == null ? "0" : dfResp4.getMon());
		df_tv6.setText(dfResp5 == null ? "0" : dfResp5.getMon());
		df_tv7.setText(dfResp6 == null ? "0" : dfResp6.getMon());
		df_tv8.setText(dfResp7 == null ? "0" : dfResp7.getMon());
		df_tv9.setText(dfResp8 == null ? "0" : dfResp8.getMon());

		//发放代收
		List<T_TotalDailyDetailResp1> threeList = findDetailTypeData("发放代收");
		T_TotalDailyDetailResp1 ffResp1 = findDetailSubTypeData("代收");
		T_TotalDailyDetailResp1 ffResp2 = findDetailSubTypeData("欠付手续费");
		T_TotalDailyDetailResp1 ffResp3 = findDetailSubTypeData("回付");
		float threeF = 0;
		for (T_TotalDailyDetailResp1 resp1 : threeList){
			tempF = 0;
			if (!resp1.getISTotal().equals("是")){
				continue;
			}
			if (resp1.getMon() != null){
				tempF = Float.parseFloat(resp1.getMon());
			}
			threeF += tempF;
		}
		ff_tv1.setText(threeF + "");
		ff_tv2.setText(ffResp1 == null ? "0" : ffResp1.getMon());
		ff_tv3.setText(ffResp2 == null ? "0" : ffResp2.getMon());
		ff_tv4.setText(ffResp3 == null ? "0" : ffResp3.getMon());

		//其他收支
		List<T_TotalDailyDetailResp1> fourList = findDetailTypeData("其他收支");

		T_TotalDailyDetailResp1 szResp1 = findDetailSubTypeData("其他收入");
		T_TotalDailyDetailResp1 szResp2 = findDetailSubTypeData("其他支出");

		float fourF = 0;
		// Unlike the three sections above, this sum does not check ISTotal, so every 其他收支 row
		// counts toward it.
		for (T_TotalDailyDetailResp1 resp1 : fourList){
			tempF = 0;
			if (resp1.getMon() != null){
				tempF = Float.parseFloat(resp1.getMon());
			}
			fourF += tempF;
		}
		// The displayed 其他收支 figure is the parsed income row plus the parsed expense row, each 0
		// when absent; for example 300 and 50 give "350.0", shown in both total views.
		float szF1 = 0, szF2 = 0;
		if (szResp1 != null && szResp1.getMon() != null){
			szF1 = Float.parseFloat(szResp1.getMon());
		}
		if (szResp2 != null){
			szF2 = Float.parseFloat(szResp2.getMon());
		}

		float szF = szF1 + szF2;
		sz_tv1.setText(szF + "");
		sz_tv2.setText(szF + "");
		sz_tv3.setText(szResp1 == null ? "0" : szResp1.getMon());
		sz_tv4.setText(szResp2 == null ? "0" : szResp2.getMon());

		//提货配送费
		List<T_TotalDailyDetailResp1> fiveList = findDetailTypeData("提货配送费");
		// One sub-type row supplies both views of this section, so the two views show the same
		// text.
		T_TotalDailyDetailResp1 psfResp1 = findDetailSubTypeData("提货配送费");
		thpsf_tv1.setText(psfResp1 == null ? "0" : psfResp1.getMon());
		thpsf_tv2.setText(psfResp1 == null ? "0" : psfResp1.getMon());

		//提货装卸费
		List<T_TotalDailyDetailResp1> sixList = findDetailTypeData("提货装卸费用");
		T_TotalDailyDetailResp1 zxfResp1 = findDetailSubTypeData("提货装卸费用");
		thzxf_tv1.setText(zxfResp1 == null ? "0" : zxfResp1.getMon());
		thzxf_tv2.setText(zxfResp1 == null ? "0" : zxfResp1.getMon());

		//中转
		List<T_TotalDailyDetailResp1> sevenList = findDetailTypeData("中转");
		T_TotalDailyDetailResp1 zzResp1 = findDetailSubTypeData("中转费");
		T_TotalDailyDetailResp1 zzResp2 = findDetailSubTypeData("代收");
		T_TotalDailyDetailResp1 zzResp3 = findDetailSubTypeData("到付");
		float sevenF = 0;
		// As with 其他收支, every 中转 row adds to the total regardless of ISTotal, and that one sum
		// fills both summary views.
		for (T_TotalDailyDetailResp1 resp1 : sevenList){
			tempF = 0;
			if (resp1.getMon() != null){
				tempF = Float.parseFloat(resp1.getMon());
			}
			sevenF += tempF;
		}
		zz_tv1.setText(sevenF + "");
		zz_tv2.setText(sevenF + "");
		zz_tv3.setText(zzResp1 == null ? "0" : zzResp1.getMon());
		zz_tv4.setText(zzResp2 == null ? "0" : zzResp2.getMon());
		zz_tv5.setText(zzResp3 == null ? "0" : zzResp3.getMon());

		//干线
		T_TotalDailyDetailResp1 gxResp1 = findDetailSubTypeData("干线费用现付");
		T_TotalDailyDetailResp1 gxResp2 = findDetailSubTypeData("干线费用到付");
		T_TotalDailyDetailResp1 gxResp3 = findDetailSubTypeData("干线费用回付");
		T_TotalDailyDetailResp1 gxResp4 = findDetailSubTypeData("干线费用油卡");
		float gxF = 0, gxF1 = 0, gxF2 = 0, gxF3 = 0, gxF4 = 0;
		if (gxResp1 != null && gxResp1.getMon() != null){
			gxF1 = Float.parseFloat(gxResp1.getMon());
		}
		if (gxResp2 != null && gxResp2.getMon() != null){
			gxF2 = Float.parseFloat(gxResp2.getMon());
		}
		if (gxResp3 != null && gxResp3.getMon() != null){
			gxF3 = Float.parseFloat(gxResp3.getMon());
		}
		if (gxResp4 != null && gxResp4.getMon() != null){
			gxF4 = Float.parseFloat(gxResp4.getMon());
		}
		gxF = gxF1 + gxF2 + gxF3 + gxF4;
		gx_tv1.setText(gxF + "");
		gx_tv2.setText(gxResp2 == null ? "0" : gxResp2.getMon());
		gx_tv3.setText(gxResp3 == null ? "0" : gxResp3.getMon());
		gx_tv4.setText(gxResp4 == null ? "0" : gxResp4.getMon());
		gx_tv5.setText(gxResp1 == null ? "0" : gxResp1.getMon());
		gx_tv6.setText(gxResp2 == null ? "0" : gxResp2.getMon());
		gx_tv7.setText(gxResp3 == null ? "0" : gxResp3.getMon());
		gx_tv8.setText(gxResp4 == null ? "0" : gxResp4.getMon());

		//欠返
		T_TotalDailyDetailResp1 qfResp1 = findDetailSubTypeData("欠付");
		T_TotalDailyDetailResp1 qfResp2 = findDetailSubTypeData("欠返");
		// The 欠付 and 欠返 amounts are added into qf_tv1, each counting as 0 when its row is absent.
		float eightF1 = qfResp1 == null ? 0 : Float.parseFloat(qfResp1.getMon());
		float eightF2 = qfResp2 == null ? 0 : Float.parseFloat(qfResp2.getMon());
		float eightF = eightF1 + eightF2;
		qf_tv1.setText(eightF + "");
		qf_tv3.setText(qfResp1 == null ? "0" : qfResp1.getMon());
		qf_tv4.setText(qfResp2 == null ? "0" : qfResp2.getMon());

		//总计
		all_tv1.setText(qfResp1 == null ? "" : qfResp1.getBran());

		float allF = 0, allF1 = 0;
		int count = 0, count1 = 0;
		// Counts are added for every row before the ISTotal check, while amounts are added only
		// for rows marked 是; rows (count 3, 10, 是) and (count 2, 5, 否) give a count of 5 and an
		// amount of 10.0.
		for (T_TotalDailyDetailResp1 resp1 : dailyDetailResp1s){
			count1 = 0;
			if (resp1.getCount() != null){
				count1 = Integer.parseInt(resp1.getCount());
			}
			count += count1;
			allF1 = 0;
			if (!resp1.getISTotal().equals("是")){
				continue;
			}
			if(resp1.getMon() != null) {
				allF1 = Float.parseFloat(resp1.getMon());
			}
			allF += allF1;
		}

		all_tv2.setText("" + count);
		all_tv3.setText(allF + "");

		// The upload button is hidden in this mode; commitAction reads detailResp, which only the
		// summary mode fills.
		commit_btn.setVisibility(View.GONE);
	}

	/**
	 * 根据子类型查询明细内容
	 */
	private T_TotalDailyDetailResp1 findDetailSubTypeData(String subType){
		// A linear scan returns the first row whose sub-type equals the argument, or null when
		// none does; calling equals on the argument lets rows with a null sub-type simply not
		// match.
		for (T_TotalDailyDetailResp1 resp1 : dailyDetailResp1s){
			if (subType.equals(resp1.getSubTypeName())){
				return resp1;
			}
		}
		return null;
	}

	/**
	 * 查询交账名称数据列表
	 */
	private List<T_TotalDailyDetailResp1> findDetailTypeData(String type){
		// Collects every row of the given type in response order; the result is an empty list,
		// never null, when nothing matches.
		List<T_TotalDailyDetailResp1> list = new ArrayList<>();

		for (T_TotalDailyDetailResp1 resp1 : dailyDetailResp1s){
			if (type.equals(resp1.getTypeName())){
				list.add(resp1);
			}
		}

		return list;
	}

	/**
	 * 交账信息查询
	 */
	private void obtainData() {
		// Uses the same login header as the other requests, plus the date range and site from the
		// intent; the settlement operator is sent as an empty string.
		DailypaymentReq req = new DailypaymentReq();
		ReqHeader header = new ReqHeader();
		header.setUserName(configPre.getUserName());
		header.setPassword(configPre.getPassword());
		header.setSendTime(DateUtils.dateFormat());
		header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
		header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
		header.setStartDate(start);
		header.setEndDate(end);
		header.setBranch(site);
		header.setSettOP("");
		req.setReqHeader(header);
		Log.d("DailypaymentReq", "request sent");
		// No loading dialog is shown for this request, so onNext has none to dismiss.
		webService.Execute(113, req.getStringXml(), new Subscriber<DailypaymentResp>() {
			@Override
			public void onCompleted() {}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				showErrorDialog("数据错误", "");
			}

			@Override
			public void onNext(DailypaymentResp resp) {
				// On flag "2" the views are filled and the scroll view takes the place of the
				// empty-state layout; any other flag shows the empty-state layout instead.
				if (resp.getRespHeader().getFlag().equals("2")){
					if (resp.getDetailResp() != null){
						detailResp = resp.getDetailResp();
					}
					loadView();
					noData_ll.setVisibility(View.GONE);
					scrollView.setVisibility(View.VISIBLE);
				} else {
					noData_ll.setVisibility(View.VISIBLE);
					scrollView.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * 展示布局
	 */
	private void loadView(){
		//现付
		xf_tv1.setText(detailResp.getXFCount());
		// Fills each section straight from detailResp, which must already be set; unlike
		// dealDetailData, most values are shown as the server sent them rather than summed from
		// rows.
		xf_tv2.setText(detailResp.getNowMonCount());
		xf_tv3.setText(detailResp.getRNMonCount());
		xf_tv4.setText(detailResp.getProcedureMonCount());
		xf_tv5.setText(detailResp.getSettlementAmountXF());

		//到付
		df_tv1.setText(detailResp.getDFCount() == null ? "0" : detailResp.getDFCount());
		// In the 到付 section each null value is shown as "0" rather than left empty.
		df_tv2.setText(detailResp.getPickMon1Count() == null ? "0" : detailResp.getPickMon1Count());
		df_tv3.setText(detailResp.getCollectingMon1Count() == null ? "0" : detailResp.getCollectingMon1Count());
		df_tv4.setText(detailResp.getProcedureMonCountDF() == null ? "0" : detailResp.getProcedureMonCountDF());
		df_tv5.setText(detailResp.getSettlementAmountDF() == null ? "0" : detailResp.getSettlementAmountDF());

		// These four values fall back to "0" when they are null or contain a space, so "12.5" is
		// shown as sent while "12.5 " shows "0".
		String zzf = "0";
		if (detailResp.getReceivTransferMon() != null && !detailResp.getReceivTransferMon().contains(" ")){
			zzf = detailResp.getReceivTransferMon();
		}
		df_tv6.setText(zzf);

		String df = "0";
		if (detailResp.getPickMonCount() != null && !detailResp.getPickMonCount().contains(" ")){
			df = detailResp.getPickMonCount();
		}
		df_tv7.setText(df);

		String ds = "0";
		if (detailResp.getCollectingMonCount() != null && !detailResp.getCollectingMonCount().contains(" ")){
			ds = detailResp.getCollectingMonCount();
		}
		df_tv8.setText(ds);

		String cy = "0";
		if (detailResp.getCutMon() != null && !detailResp.getCutMon().contains(" ")){
			cy = detailResp.getCutMon();
		}
		df_tv9.setText(cy);

		//发放代收
		ff_tv1.setText(detailResp.getXJCount());
		ff_tv2.setText(detailResp.getXJTotalMonCount());
		ff_tv3.setText(detailResp.getProcedureMonQ());
		ff_tv4.setText(detailResp.getReturnMonQ());

		//其他收支
		float szF1 = 0, szF2 = 0, szF = 0;
		// The 其他收支 figure adds the two values parsed as floats, each 0 when null; "3" and "2" give
		// "5.0", shown in both total views.
		if (detailResp.getShouruCount() != null){
			szF1 = Float.parseFloat(detailResp.getShouruCount());
		}
		if (detailResp.getZhichuCount() != null){
			szF2 = Float.parseFloat(detailResp.getZhichuCount());
		}

		szF = szF1 + szF2;
		sz_tv1.setText(szF + "");
		sz_tv2.setText(szF + "");
		sz_tv3.setText(detailResp.getMoneyshouruCount());
		sz_tv4.setText(detailResp.getMoneyzhichuCount());

		//提货配送费
		thpsf_tv1.setText(detailResp.getPeiSongDanshuCount());
		thpsf_tv2.setText(detailResp.getMoneyPeiSongCount());

		//提货装卸费
		thzxf_tv1.setText(detailResp.getZhuangxieDanshuCount());
		thzxf_tv2.setText(detailResp.getMoneyzhuangxieCount());

		//中转
		zz_tv1.setText(detailResp.getT_DistrListsIdCountzhongzhuan());
		zz_tv2.setText(detailResp.getT_OrdersIdCountzhongzhuan());
		zz_tv3.setText(detailResp.getMoneyzhongzhuanfCount());
		zz_tv4.setText(detailResp.getCollectingMonzhongzhuan());
		zz_tv5.setText(detailResp.getPickMonzhongzhuan());

		//干线
		float gxF = 0, gxF1 = 0, gxF2 = 0, gxF3 = 0, gxF4 = 0;
		// The 干线 total is the sum of the four parsed counts, shown in gx_tv1, beside the last
		// three counts and all four amounts as sent.
		if (detailResp.getPayasyougoIdDanshuCount() != null){
			gxF1 = Float.parseFloat(detailResp.getPayasyougoIdDanshuCount());
		}
		if (detailResp.getPayondeliveryIdDanshuCount() != null){
			gxF2 = Float.parseFloat(detailResp.getPayondeliveryIdDanshuCount());
		}
		if (detailResp.getPaybackIdDanshuCount() != null){
			gxF3 = Float.parseFloat(detailResp.getPaybackIdDanshuCount());
		}
		if (detailResp.getOilcardIdDanshuCount() != null){
			gxF4 = Float.parseFloat(detailResp.getOilcardIdDanshuCount());
		}
		gxF = gxF1 + gxF2 + gxF3 + gxF4;
		gx_tv1.setText(gxF + "");
		gx_tv2.setText(detailResp.getPayondeliveryIdDanshuCount());
		gx_tv3.setText(detailResp.getPaybackIdDanshuCount());
		gx_tv4.setText(detailResp.getOilcardIdDanshuCount());
		gx_tv5.setText(detailResp.getMoneyPayasyougoIdCount());
		gx_tv6.setText(detailResp.getMoneyPayondeliveryIdCount());
		gx_tv7.setText(detailResp.getMoneyPaybackIdCount());
		gx_tv8.setText(detailResp.getMoneyOilcardIdCount());

		//欠返
		qf_tv1.setText(detailResp.getMonthMonIdDanshuCount());
		qf_tv3.setText(detailResp.getMoneyMonthMonIdCount());
		qf_tv4.setText(detailResp.getMoneyORMonIDCount());

		//总计
		all_tv1.setText(detailResp.getBranch());
		all_tv2.setText(detailResp.getTotalCount());
		all_tv3.setText(detailResp.getTotalSett());

		// The upload button is shown only when TotalCount parses to more than zero; a null count
		// keeps it hidden, so a period with nothing in it cannot be submitted.
		float totalCount = 0;
		if (detailResp.getTotalCount() !=null ){
			totalCount = Float.parseFloat(detailResp.getTotalCount());
		}

		if (totalCount > 0){
			commit_btn.setVisibility(View.VISIBLE);
		} else {
			commit_btn.setVisibility(View.GONE);
		}
	}

	//现付点击事件
	void xianFuAction(){

		// A non-empty row list means detail mode: the child gets the dailyID of the last 现付 row,
		// which must exist for get(size - 1) to succeed. In summary mode a separate 现付 screen
		// opens with only the date range and site.
		if (dailyDetailResp1s.size() > 0){
			List<T_TotalDailyDetailResp1> oneList = findDetailTypeData("现付");

			Intent intent = new Intent(this, SiteAccountXianFuOneActivity.class);
			intent.putExtra("start", start);
			intent.putExtra("end", end);
			intent.putExtra("site", site);
			intent.putExtra("dailyID", oneList.get(oneList.size() - 1).getDailyID());
			intent.putExtra("type", "现付");
			intent.putExtra("operator", "");
			this.startActivity(intent);
		} else {
			Intent intent = new Intent(this, SiteAccountXianFuActivity.class);
			intent.putExtra("start", start);
			intent.putExtra("end", end);
			intent.putExtra("site", site);
			this.startActivity(intent);
		}
	}

	//到付点击事件
	void daoFuAction(){

		// In detail mode 到付 opens the same screen as 现付 with type 到付; in summary mode it opens its
		// own 到付 screen.
		if (dailyDetailResp1s.size() > 0){
			List<T_TotalDailyDetailResp1> oneList = findDetailTypeData("到付");

			Intent intent = new Intent(this, SiteAccountXianFuOneActivity.class);
			intent.putExtra("start", start);
			intent.putExtra("end", end);
			intent.putExtra("site", site);
			intent.putExtra("dailyID", oneList.get(oneList.size() - 1).getDailyID());
			intent.putExtra("type", "到付");
			intent.putExtra("operator", "");
			this.startActivity(intent);
		} else {
			Intent intent = new Intent(this, SiteAccountDaoFuActivity.class);
			intent.putExtra("start", start);
			intent.putExtra("end", end);
			intent.putExtra("site", site);
			this.startActivity(intent);
		}
	}

	//发放代收点击事件
	void faFangDaiShouAction(){
		// Both branches open the same screen with the same set of extras; summary mode passes
		// dailyID "0" and an empty operator in place of the record's values.
		if (dailyDetailResp1s.size() > 0){
			List<T_TotalDailyDetailResp1> oneList = findDetailTypeData("发放代收");

			Intent intent = new Intent(this, SiteAccountFaFangActivity.class);
			intent.putExtra("start", start);
			intent.putExtra("end", end);
			intent.putExtra("site", site);
			intent.putExtra("dailyID", oneList.get(oneList.size() - 1).getDailyID());
			intent.putExtra("type", "发放代收");
			intent.putExtra("operator", "");
			this.startActivity(intent);
		} else {
			Intent intent = new Intent(this, SiteAccountFaFangActivity.class);
			intent.putExtra("start", start);
			intent.putExtra("end", end);
			intent.putExtra("site", site);
			intent.putExtra("dailyID", "0");
			intent.putExtra("type", "发放代收");
			intent.putExtra("operator", "");
			this.startActivity(intent);
		}
	}

	//其他收支点击事件
	void otherShouRuAction(){
		// Both branches open SiteAccountOtherActivity with the same type text, so only the
		// presence of dailyID, taken from the last 其他收支 row, tells the child which mode it came
		// from.
		if (dailyDetailResp1s.size() > 0){
			List<T_TotalDailyDetailResp1> oneList = findDetailTypeData("其他收支");

			Intent intent = new Intent(this, SiteAccountOtherActivity.class);
			intent.putExtra("start", start);
			intent.putExtra("end", end);
			intent.putExtra("site", site);
			intent.putExtra("type", "其它收支");
			intent.putExtra("dailyID", oneList.get(oneList.size() - 1).getDailyID());
			this.startActivity(intent);
		} else {
			Intent intent = new Intent(this, SiteAccountOtherActivity.class);
			intent.putExtra("start", start);
			intent.putExtra("end", end);
			intent.putExtra("site", site);
			intent.putExtra("type", "其它收支");
			this.startActivity(intent);
		}
	}

	//提货配送费点击事件
	void tiHuoPeiSongFeiAction(){
		// Same pattern as otherShouRuAction, with dailyID taken from the last 提货配送费 row, which
		// must exist in detail mode.
		if (dailyDetailResp1s.size() > 0){
			List<T_TotalDailyDetailResp1> oneList = findDetailTypeData("提货配送费");

			Intent intent = new Intent(this, SiteAccountOtherActivity.class);
			intent.putExtra("start", start);
			intent.putExtra("end", end);
			intent.putExtra("site", site);
			intent.putExtra("type", "提货配送费");
			intent.putExtra("dailyID", oneList.get(oneList.size() - 1).getDailyID());
			this.startActivity(intent);
		} else {
			Intent intent = new Intent(this, SiteAccountOtherActivity.class);
			intent.putExtra("start", start);
			intent.putExtra("end", end);
			intent.putExtra("site", site);
			intent.putExtra("type", "提货配送费");
			this.startActivity(intent);
		}
	}

	//提货装卸费点击事件
	void tiHuoZhuangXieFeiAction(){
		// Rows are found by the type name 提货装卸费用, while the child receives the type text 提货装卸费.
		if (dailyDetailResp1s.size() > 0){
			List<T_TotalDailyDetailResp1> oneList = findDetailTypeData("提货装卸费用");

			Intent intent = new Intent(this, SiteAccountOtherActivity.class);
			intent.putExtra("start", start);
			intent.putExtra("end", end);
			intent.putExtra("site", site);
			intent.putExtra("type", "提货装卸费");
			intent.putExtra("dailyID", oneList.get(oneList.size() - 1).getDailyID());
			this.startActivity(intent);
		} else {
			Intent intent = new Intent(this, SiteAccountOtherActivity.class);
			intent.putExtra("start", start);
			intent.putExtra("end", end);
			intent.putExtra("site", site);
			intent.putExtra("type", "提货装卸费");
			this.startActivity(intent);
		}
	}

	//中转点击事件
	void zhongZhuanFeiAction(){
		// Rows are found by the type name 中转, while the child receives the type text 中转费.
		if (dailyDetailResp1s.size() > 0){
			List<T_TotalDailyDetailResp1> oneList = findDetailTypeData("中转");

			Intent intent = new Intent(this, SiteAccountOtherActivity.class);
			intent.putExtra("start", start);
			intent.putExtra("end", end);
			intent.putExtra("site", site);
			intent.putExtra("type", "中转费");
			intent.putExtra("dailyID", oneList.get(oneList.size() - 1).getDailyID());
			this.startActivity(intent);
		} else {
			Intent intent = new Intent(this, SiteAccountOtherActivity.class);
			intent.putExtra("start", start);
			intent.putExtra("end", end);
			intent.putExtra("site", site);
			intent.putExtra("type", "中转费");
			this.startActivity(intent);
		}
	}

	//干线点击事件
	void lineXianFuAction(){
		// Detail mode takes dailyID from the last row whose type name is 干线费用油卡, and needs at
		// least one such row.
		if (dailyDetailResp1s.size() > 0){
			List<T_TotalDailyDetailResp1> oneList = findDetailTypeData("干线费用油卡");

			Intent intent = new Intent(this, SiteAccountOtherActivity.class);
			intent.putExtra("start", start);
			intent.putExtra("end", end);
			intent.putExtra("site", site);
			intent.putExtra("type", "干线费用");
			intent.putExtra("dailyID", oneList.get(oneList.size() - 1).getDailyID());
			this.startActivity(intent);
		} else {
			Intent intent = new Intent(this, SiteAccountOtherActivity.class);
			intent.putExtra("start", start);
			intent.putExtra("end", end);
			intent.putExtra("site", site);
			intent.putExtra("type", "干线费用");
			this.startActivity(intent);
		}
	}

	//欠付点击事件
	void qianFuAction(){
		// Same pattern keyed by 欠付 rows; the child receives 欠付 as its type text in both modes.
		if (dailyDetailResp1s.size() > 0){
			List<T_TotalDailyDetailResp1> oneList = findDetailTypeData("欠付");

			Intent intent = new Intent(this, SiteAccountOtherActivity.class);
			intent.putExtra("start", start);
			intent.putExtra("end", end);
			intent.putExtra("site", site);
			intent.putExtra("type", "欠付");
			intent.putExtra("dailyID", oneList.get(oneList.size() - 1).getDailyID());
			this.startActivity(intent);
		} else {
			Intent intent = new Intent(this, SiteAccountOtherActivity.class);
			intent.putExtra("start", start);
			intent.putExtra("end", end);
			intent.putExtra("site", site);
			intent.putExtra("type", "欠付");
			this.startActivity(intent);
		}
	}

	//上传交账信息
	void commitAction(){
		// Sends the summary back exactly as received, one header field per detailResp value, so it
		// must run only after obtainData has stored detailResp; loadView shows the button only
		// after it has read that object.
		DailypaymentAddPostReq req = new DailypaymentAddPostReq();
		DailypaymentAddPostHeader header = new DailypaymentAddPostHeader();
		header.setUserName(configPre.getUserName());
		header.setPassword(configPre.getPassword());
		header.setSendTime(DateUtils.dateFormat());
		header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
		header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
		header.setStart(start);
		header.setEnd(end);
		header.setMoneyPayasyougoIdCount(detailResp.getMoneyPayasyougoIdCount());
		header.setPayasyougoIdDanshuCount(detailResp.getPayasyougoIdDanshuCount());
		header.setMoneyPayondeliveryIdCount(detailResp.getMoneyPayondeliveryIdCount());
		header.setPayondeliveryIdDanshuCount(detailResp.getPayondeliveryIdDanshuCount());
		header.setMoneyPaybackIdCount(detailResp.getMoneyPaybackIdCount());
		header.setPaybackIdDanshuCount(detailResp.getPaybackIdDanshuCount());
		header.setMoneyOilcardIdCount(detailResp.getMoneyOilcardIdCount());
		header.setOilcardIdDanshuCount(detailResp.getOilcardIdDanshuCount());
		header.setReceivTransferMon(detailResp.getReceivTransferMon());
		header.setPickMonCount(detailResp.getPickMonCount());
		header.setCollectingMonCount(detailResp.getCollectingMonCount());
		header.setCutMon(detailResp.getCutMon());
		header.setMoneyMonthMonIdCount(detailResp.getMoneyMonthMonIdCount());
		header.setMonthMonIdDanshuCount(detailResp.getMonthMonIdDanshuCount());
		header.setMoneyORMonIDCount(detailResp.getMoneyORMonIDCount());
		header.setORMonIDDanshuCount(detailResp.getORMonIDDanshuCount());
		header.setT_TransferSettsPayasyougoIdId(detailResp.getT_TransferSettsPayasyougoIdId());
		header.setT_TransferSettsPayondeliveryIdId(detailResp.getT_TransferSettsPayondeliveryIdId());
		header.setT_TransferSettsPaybackIdId(detailResp.getT_TransferSettsPaybackIdId());
		header.setT_TransferSettsOilcardIdId(detailResp.getT_TransferSettsOilcardIdId());
		header.setT_TransferSettsMonthMonIdId(detailResp.getT_TransferSettsMonthMonIdId());
		header.setT_TransferSettsORMonIDId(detailResp.getT_TransferSettsORMonIDId());
		header.setNowMonCount(detailResp.getNowMonCount());
		header.setProcedureMonCount(detailResp.getProcedureMonCount());
		header.setRNMonCount(detailResp.getRNMonCount());
		header.setXFCount(detailResp.getXFCount());
		header.setSettlementAmountXF(detailResp.getSettlementAmountXF());
		header.setPickMon1Count(detailResp.getPickMon1Count());
		header.setCollectingMon1Count(detailResp.getCollectingMon1Count());
		header.setProcedureMonCountDF(detailResp.getProcedureMonCountDF());
		header.setDFCount(detailResp.getDFCount());
		header.setSettlementAmountDF(detailResp.getSettlementAmountDF());
		header.setXJTotalMonCount(detailResp.getXJTotalMonCount());
		header.setProcedureMonQ(detailResp.getProcedureMonQ());
		header.setReturnMonQ(detailResp.getReturnMonQ());
		header.setXJCount(detailResp.getXJCount());
		header.setMoneyzhichuCount(detailResp.getMoneyzhichuCount());
		header.setZhichuCount(detailResp.getZhichuCount());
		header.setMoneyshouruCount(detailResp.getMoneyshouruCount());
		header.setShouruCount(detailResp.getShouruCount());
		header.setMoneyPeiSongCount(detailResp.getMoneyPeiSongCount());
		header.setPeiSongDanshuCount(detailResp.getPeiSongDanshuCount());
		header.setMoneyzhuangxieCount(detailResp.getMoneyzhuangxieCount());
		header.setZhuangxieDanshuCount(detailResp.getZhuangxieDanshuCount());
		header.setMoneyzhongzhuanfCount(detailResp.getMoneyzhongzhuanfCount());
		header.setPickMonzhongzhuan(detailResp.getPickMonzhongzhuan());
		header.setCollectingMonzhongzhuan(detailResp.getCollectingMonzhongzhuan());
		header.setT_DistrListsIdCountzhongzhuan(detailResp.getT_DistrListsIdCountzhongzhuan());
		header.setT_OrdersIdCountzhongzhuan(detailResp.getT_OrdersIdCountzhongzhuan());
		header.setMainnoStrIdXF(detailResp.getMainnoStrIdXF());
		header.setMainnoStrIdDF(detailResp.getMainnoStrIdDF());
		header.setT_OrdersIdXJFF(detailResp.getT_OrdersIdXJFF());
		header.setT_TransferSettsIdZC(detailResp.getT_TransferSettsIdZC());
		header.setT_TransferSettsIdSR(detailResp.getT_TransferSettsIdSR());
		header.setT_TransferSettsPSId(detailResp.getT_TransferSettsPSId());
		header.setT_TransferSettsZXId(detailResp.getT_TransferSettsZXId());
		header.setT_TransferSettszhongzhuanfId(detailResp.getT_TransferSettszhongzhuanfId());
		// MonCount is filled from the same value as NowMonCount.
		header.setMonCount(detailResp.getNowMonCount());
		// The site comes from the intent, not from the branch value in detailResp.
		header.setBranch(site);
		req.setReqHeader(header);
		Log.d("DailypaymentAddPostReq", "request sent");
		showLoadingDialog("数据上传中...", "");
		// On flag "2" a toast confirms the upload and the success screen replaces this one; any
		// other flag toasts the server's message and keeps this screen open so the user can try
		// again.
		webService.Execute(118, req.getStringXml(), new Subscriber<DailypaymentAddPostResp>() {
			@Override
			public void onCompleted() {}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				showErrorDialog("数据错误", "");
			}

			@Override
			public void onNext(DailypaymentAddPostResp resp) {
				dismissDialog();
				if (resp.getRespHeader().getFlag().equals("2")){
					ToastTools.showToast("上传成功");
					successAction();
				} else {
					ToastTools.showToast(resp.getRespHeader().getMessage());
				}
			}
		});
	}

	/**
	 * Finishing after starting the success screen removes this screen from the back stack, so Back
	 * does not return to a summary that was just submitted.
	 */
	private void successAction(){
		Intent intent = new Intent(this, SiteAccountSuccessActivity.class);
		startActivity(intent);
		finish();
	}
}
