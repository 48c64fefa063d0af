/*
 * Builds a list header with an auto-playing image carousel, a number input with a hint label, and
 * a query button. Callers construct the view and then call init with the ad items. init picks a
 * layout based on whether there are items, sets up the image loader, and attaches a looping
 * adapter. It also toggles the hint label as the input changes. Tapping an image opens the item's
 * source link in a browser. pause and resume forward to the carousel and do nothing before init.
 */
package com.syteto.sanFangDelivery.ui.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.AdInfoDetailResp;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class RollPagerViewHeader extends LinearLayout {
	private View view;
	/**
	 * Shared with NewsLoopAdapter, which uses it to load each page's image, so it must be set
	 * before the carousel asks for pages.
	 */
	protected ImageLoader imageLoader;
	protected DisplayImageOptions options;
	private RollPagerView autoPlayView;
	/**
	 * Public so the host screen can read the typed number and wire the query button itself.
	 */
	public EditText inputET;
	public Button queryBtn;
	private TextView hintTV;


	public View getView() {
		return view;
	}

	public RollPagerView getAutoPlayView() {
		return autoPlayView;
	}

	public RollPagerViewHeader(Context context) {
		super(context);
	}

	public RollPagerViewHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RollPagerViewHeader(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}


	public void pause() {
		if (autoPlayView != null) {
			autoPlayView.pause();
		}
	}

	public void resume() {
		if (autoPlayView != null) {
			autoPlayView.resume();
		}
	}

	public void isPlaying() {
		if (autoPlayView != null) {
			autoPlayView.isPlaying();
		}
	}

	public void init(Context context,final List<AdInfoDetailResp> items) {

		if(items!=null&&items.size()>0){
			// Both layouts are attached to this header and must provide auto_play, input_et,
			// query_btn and hint_tv, because all four are looked up and used without null checks.
			view = inflate(context, R.layout.view_rollpager, this);
		}else{
			view = inflate(context, R.layout.view_rollpager1, this);
		}

		imageLoader = ImageLoader.getInstance();
		// Images are cached on disk, so pages that recur in the loop are not downloaded again.
		options = new DisplayImageOptions.Builder().cacheOnDisk(true).build();

		autoPlayView = (RollPagerView) view.findViewById(R.id.auto_play);
		autoPlayView.setAdapter(new NewsLoopAdapter(autoPlayView, items));


		inputET = (EditText) view.findViewById(R.id.input_et);
		// Sets the raw input type so the keyboard shows digits; the text is not checked beyond
		// that.
		inputET.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		queryBtn = (Button) view.findViewById(R.id.query_btn);
		hintTV = (TextView) view.findViewById(R.id.hint_tv);

		inputET.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String input = s.toString();
				// The hint is shown only while the field is empty and hidden as soon as anything
				// is typed.
				if (input.length() == 0) {
					hintTV.setVisibility(View.VISIBLE);
				} else {
					hintTV.setVisibility(View.GONE);
				}
			}
		});

	}

	/**
	 * 使用浏览器打开链接
	 *
	 * @param url
	 */
	public void gotoBrowser(String url) {
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		// NEW_TASK lets the view's context start the browser even when it is not an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Uri content_url = Uri.parse(url);
		intent.setData(content_url);
		getContext().startActivity(intent);
	}

	private class NewsLoopAdapter extends LoopPagerAdapter {

		/**
		 * May be null or empty; getView and getRealCount both handle that.
		 */
		protected List<AdInfoDetailResp> items;

		public NewsLoopAdapter(RollPagerView viewPager,
				List<AdInfoDetailResp> items) {
			super(viewPager);
			this.items = items;
		}

		@Override
		public View getView(ViewGroup container, final int position) {
			// A plain ImageView is returned even when there is no data. In that case it has no
			// image and no click handler.
			ImageView view = new ImageView(container.getContext());
			if (items != null && 0 < items.size()) {
				// The position is already a real index within 0 to getRealCount() minus 1, since
				// LoopPagerAdapter maps the looped position before calling getView.
				String imgUrl = items.get(position).getImgUrl();
				view.setScaleType(ImageView.ScaleType.CENTER_CROP);
				view.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
				// Only items with a non-empty image URL get an image and a click handler, so a
				// blank entry shows an empty page that does nothing when tapped.
				if(imgUrl!=null&&!"".equals(imgUrl)){
					imageLoader.displayImage(imgUrl, view, options);
					view.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							gotoBrowser(items.get(position).getSourceUrl());
						}
					});
				}

			}

			return view;
		}

		@Override
		public int getRealCount() {
			if (items == null) {
				// A null list counts as zero pages, so the carousel has nothing to show.
				return 0;
			}
			return items.size();
		}
	}

}
