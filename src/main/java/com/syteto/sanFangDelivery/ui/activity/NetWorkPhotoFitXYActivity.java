package com.syteto.sanFangDelivery.ui.activity;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BaseActivity;

/**
 * Shows one picture from the server (the address passed as "photoPath") stretched to fill the
 * screen. Opened by BaseActivity/BaseFragment.photoNetWorkPreviewFitXY.
 */
public class NetWorkPhotoFitXYActivity extends BaseActivity {

    protected ImageView photoView;
    protected String photoPath;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_net_work_photo_fit_xy;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("图片查看");
        photoView = (ImageView) findViewById(R.id.net_work_photo_fit_xy);
        photoView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The picture fills the screen, whatever size the layout gives the view.
        photoView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        photoPath = getIntent().getStringExtra("photoPath");
        if (photoPath == null || photoPath.length() == 0) {
            showToast("图片地址错误");
            return;
        }
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(photoPath, photoView);
        }
    }
}
