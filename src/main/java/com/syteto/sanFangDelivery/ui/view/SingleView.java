/*
 * A row view that inflates item_custom_info into itself, holding four text lines, an image and a
 * default flag. Its Checkable state lives in a CheckBox that is hidden and not clickable, so only
 * setChecked, toggle and isChecked change or read it. Taps on the row and on the image are
 * reported through OnCheckedListener as checkEvent and modifyEvent.
 */
package com.syteto.sanFangDelivery.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;

public class SingleView extends LinearLayout implements Checkable{
	private ImageView mImgView;
	private TextView mText1,mText2,mText3,mText4;
	private CheckBox mCheckBox;
	private LinearLayout flagLl;

	public SingleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public SingleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public SingleView(Context context) {
		super(context);
		initView(context);
	}

	private void initView(final Context context) {
		// With attachToRoot true, the returned view is this layout, so the lookups below search
		// the inflated children.
		View v= LayoutInflater.from(context).inflate(R.layout.item_custom_info, this, true);
		mImgView= (ImageView) v.findViewById(R.id.img_view);
		mText1= (TextView) v.findViewById(R.id.item_name);
		mText2= (TextView) v.findViewById(R.id.item_two);
		mText3= (TextView) v.findViewById(R.id.item_three);
		mText4= (TextView) v.findViewById(R.id.item_four);
		flagLl = (LinearLayout)v.findViewById(R.id.default_flag_ll);
		mCheckBox= (CheckBox) v.findViewById(R.id.cbx);
		mCheckBox.setClickable(false);
		mCheckBox.setVisibility(GONE);

		this.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mOnOnCheckedListener!=null){
					// Always reports true; the current checkbox state is not consulted.
					mOnOnCheckedListener.checkEvent(true);
				}
			}
		});

		// The image has its own click listener, so a tap on it is handled here and does not also
		// trigger the row's checkEvent.
		this.mImgView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnOnCheckedListener!=null){
					mOnOnCheckedListener.modifyEvent();
				}
			}
		});
	}

	@Override
	public void setChecked(boolean b) {
		this.mCheckBox.setChecked(b);
	}

	@Override
	public boolean isChecked() {
		return mCheckBox.isChecked();

	}

	@Override
	public void toggle() {		
		mCheckBox.toggle();
	}
	
	public void setName(String temp){
		mText1.setText(temp);
	}
	public void setmText2(String mText2) {
		this.mText2.setText(mText2);
	}

	public void setmText3(String mText3) {
		this.mText3.setText(mText3);
	}
	public void setmText4(String mText4) {
		this.mText4.setText(mText4);
	}
	public interface OnCheckedListener{
		void checkEvent(boolean isChecked);

		void modifyEvent();
	}

	protected OnCheckedListener mOnOnCheckedListener;

	public void setmOnOnCheckedListener(OnCheckedListener onOnCheckedListener) {
		this.mOnOnCheckedListener = onOnCheckedListener;
	}

	/**
	 * Only shows the flag; nothing in this class hides it again, and a missing view is ignored.
	 */
	public void showFlagLl(){
		if(flagLl!=null){
			flagLl.setVisibility(VISIBLE);
		}
	}

	public void setImgView(Drawable drawable){
		// A null drawable leaves the current image in place.
		if(drawable!=null) {
			mImgView.setImageDrawable(drawable);
		}
	}

}
