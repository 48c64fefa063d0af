/*
 * Shows the outcome of a completed signing and sends the user on to the next screen. initView
 * reads a SignBean and several amount strings from the launching Intent, defaults each missing
 * amount to "0", adds the three received amounts into a total, and adapts the layout to the
 * payment type. It also reads oneOrMore, which goAgain later uses to pick the screen to return to.
 * goMain goes to MainActivity instead. Both buttons are wired by the view binder, so the view
 * fields are only usable after binding.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.Sign;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ChatAnalysis.ChatChoseActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo.HuiZongOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuQuery.JiLuQueryActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.moresign.MoreSignActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.moresign.SignBean;
import com.syteto.sanFangDelivery.utils.ZxingUtils;

public class SignSuccessActivity extends BizActivity {

	/**
	 * Filled by the view binder before initView runs, and reset to null again on unbind.
	 */
	TextView tv_success;
	TextView ydh_tv;
	ImageView mImgCode;
	private Bitmap bitmap;

	TextView df_tv;
	TextView ds_tv;
	TextView df_tv1;
	TextView ds_tv1;
	TextView pay_tv;
	TextView all_tv;
	TextView note_tv;
	LinearLayout ss_ll;

	/**
	 * Amounts are kept as text taken from the Intent; they are parsed only for the total.
	 */
	private String pickMon;//到付
	private String collMon;//代收
	private String pickMon1;//实收到付
	private String collMon1;//实收代收
	private String codFee;//实收手续费
	private String note;
	/**
	 * Selects the return screen in goAgain; it is replaced in initView, and set back to "0" when
	 * the extra is absent.
	 */
	private String oneOrMore = "0";
	private String gzMon;

	@Override
	public int getResourcesLayout() {
		return R.layout.activity_sign_success;
	}

	@Override
	protected void initView() {
		setShowBack(false);
		super.initView();
		setTitle("签收");
		tv_success.setText("签收成功");

		// The Sign_result extra must be present, since its waybill number and payment type are
		// read with no null check.
		SignBean dataInfo = (SignBean) (getIntent().getSerializableExtra("Sign_result"));
		ydh_tv.setText("运单号:" + dataInfo.getYdh());
		pickMon = getIntent().getStringExtra("pickMon");
		// A missing amount becomes "0", so it shows as zero and still parses in the sum below.
		if (pickMon == null) {
			pickMon = "0";
		}
		df_tv.setText("到付:" + pickMon);
		collMon = getIntent().getStringExtra("collMon");
		if (collMon == null) {
			collMon = "0";
		}
		ds_tv.setText("代收:" + collMon);
		pickMon1 = getIntent().getStringExtra("pickMon1");
		if (pickMon1 == null) {
			pickMon1 = "0";
		}
		df_tv1.setText("实收到付:" + pickMon1);
		collMon1 = getIntent().getStringExtra("collMon1");
		if (collMon1 == null) {
			collMon1 = "0";
		}
		ds_tv1.setText("实收代收:" + collMon1);
		codFee = getIntent().getStringExtra("codFee");
		if (codFee == null) {
			codFee = "0";
		}
		// Only the three received amounts are summed: for example pickMon1 "10", collMon1 "5" and
		// codFee "2" display as 17.0. Each extra must be numeric text, or parseFloat throws.
		float all = Float.parseFloat(pickMon1) + Float.parseFloat(collMon1) + Float.parseFloat(codFee);
		all_tv.setText("实收金额:" + all);
		pay_tv.setText("收款方式:" + dataInfo.getFuKuanType());
		gzMon = getIntent().getStringExtra("guaZhang");

		if (gzMon == null) {
			gzMon = "0";
		}
		// When the payment type is "挂账", ss_ll is hidden and the total line is overwritten with
		// the guaZhang amount, which defaults to "0".
		if (dataInfo.getFuKuanType().equals("挂账")) {
			ss_ll.setVisibility(View.GONE);
			all_tv.setText("挂账金额:" + gzMon);
		}

		// Any payment type other than "现金" gets a 240x240 bitmap built from the waybill number; on
		// failure the error is printed and the image stays empty.
		if (!"现金".equals(dataInfo.getFuKuanType())) {
			try {
				bitmap = ZxingUtils.generateBitmap(dataInfo.getYdh(), 240, 240);
				mImgCode.setImageBitmap(bitmap);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}


		note = getIntent().getStringExtra("note");
		// The note line is shown only for a non-empty note and hidden otherwise.
		if (note != null && note.length() > 0) {
			note_tv.setVisibility(View.VISIBLE);
			note_tv.setText("差异说明:" + note);
		} else {
			note_tv.setVisibility(View.GONE);
		}
		oneOrMore = getIntent().getStringExtra("oneOrMore");
		if (oneOrMore == null) {
			oneOrMore = "0";
		}

	}

	/**
	 * Routes by oneOrMore: "0" goes to SignActivity, while "2", "3" and "4" go to the summary,
	 * record query and chart-choice screens. Any other value, such as "1", goes to
	 * MoreSignActivity. Each non-zero route clears the activities above an existing copy of its
	 * target.
	 */
	public void goAgain(View v) {
		if (oneOrMore.equals("0")) {
			startNextActivity(SignActivity.class);
		} else if (oneOrMore.equals("2")) {
			Intent i = new Intent(this, HuiZongOneActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			finish();
		} else if (oneOrMore.equals("3")) {
			Intent i = new Intent(this, JiLuQueryActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			finish();
		} else if (oneOrMore.equals("4")) {
			Intent i = new Intent(this, ChatChoseActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			finish();
		} else {
			Intent i = new Intent(this, MoreSignActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			finish();
		}
		// Ensures the "0" branch also closes this screen; for the other branches it repeats their
		// finish call.
		finish();
	}

	/**
	 * Opens MainActivity and closes this result screen, so back navigation does not return here.
	 */
	public void goMain(View v) {
		startNextActivity(MainActivity.class);
		finish();
	}
}
