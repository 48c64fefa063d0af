package com.syteto.sanFangDelivery.ui.activity;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BaseActivity;

import uk.co.senab.photoview.PhotoView;

/**
 * Shows one picture from the server (the address passed as "photoPath") full screen, zoomable.
 * Opened by BaseFragment/BaseFragmentOne.photoNetWorkPreview.
 */
public class NetWorkPhotoActivity extends BaseActivity {

    protected PhotoView photoView;
    protected String photoPath;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_net_work_photo;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("图片查看");
        photoView = (PhotoView) findViewById(R.id.net_work_photo);
        // The picture fills the screen, whatever size the layout gives the view.
        photoView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        photoPath = getIntent().getStringExtra("photoPath");
        showPhoto();
    }

    /** Loads the picture through the app's shared image loader. */
    protected void showPhoto() {
        if (photoPath == null || photoPath.length() == 0) {
            showToast("图片地址错误");
            return;
        }
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(photoPath, photoView);
        }
    }
}
