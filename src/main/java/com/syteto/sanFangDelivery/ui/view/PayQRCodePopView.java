/*
 * Centered payment dialog that shows a title, an amount and a QR image generated from caller-given
 * text, and forwards clicks on chosen view ids to one listener. Its views are bound in onCreate,
 * so obtainTitleAndInfo may be called only after the dialog has been created, for example after
 * show().
 */
package com.syteto.sanFangDelivery.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.utils.ZxingUtils;

/**
 * 二维码支付弹出界面
 */
public class PayQRCodePopView extends Dialog implements
		View.OnClickListener {

	private String title;
	private TextView title_tv1;
	private String codeInfo;
	private ImageView qrcodeIM;
	/**
	 * Public so callers can reach the last generated QR image; each obtainTitleAndInfo call
	 * replaces it.
	 */
	public Bitmap bitmap;
	private TextView money_tv;
	private OnCenterItemClickListener listener;
	private int[] listenedItem;
	private Context context;

	public interface OnCenterItemClickListener {
		void OnCenterItemClick(PayQRCodePopView dialog, View view);
	}

	public PayQRCodePopView(Context context, int[] listenedItem) {
		super(context, R.style.CustomDialog);
		this.context = context;
		this.listenedItem = listenedItem;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setGravity(Gravity.CENTER);
		
		setContentView(R.layout.qrcode_pop_view);
		
		// The context must be an Activity, because its window manager supplies the screen width.
		// The dialog takes four fifths of that width, so 720 px becomes 576.
		WindowManager windowManager = ((Activity) context).getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = (display.getWidth()) * 4 / 5; // 设置宽度
		getWindow().setAttributes(lp);
		
		this.setCanceledOnTouchOutside(false);

		for (int id : listenedItem) {
			findViewById(id).setOnClickListener(this);
		}
		title_tv1 = (TextView) findViewById(R.id.title_tv1);
		money_tv = (TextView) findViewById(R.id.money_tv);
		qrcodeIM = (ImageView) findViewById(R.id.qrcode_im);
		
	}
	
	/**
	 * Sets the title and the amount, then regenerates the QR image from codeInfo. The amount is
	 * shown after the ￥ sign, so 12.50 shows ￥12.50.
	 */
	public void obtainTitleAndInfo(String title, String codeInfo, String money){
		this.title = title;
		this.codeInfo = codeInfo;
		title_tv1.setText(title);
		money_tv.setText("￥" + money);
		creatQrcode();
	}
	
	private void creatQrcode(){
		// Encodes codeInfo through ZxingUtils.generateBitmap with 240 by 240 size arguments, keeps
		// the result in bitmap and shows it.
		bitmap = ZxingUtils.generateBitmap(codeInfo,
				240, 240);
		qrcodeIM.setImageBitmap(bitmap);
	}
	

	public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Clicks on listened views go to the listener, which must be set before the dialog can be
		// clicked.
		listener.OnCenterItemClick(this, v);
	}

}
