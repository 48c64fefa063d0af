/*
 * Full-screen photo viewer. onCreate reads an array of image URI strings from the intent extra
 * PHOTO_ITEMS_KEY and gives it to a ViewPager whose adapter builds one zoomable PhotoView per
 * entry. initView then sets a fixed title and an optional toolbar with a back button, and
 * initAfterSetContentView tints the status bar to the title colour.
 */
package com.syteto.sanFangDelivery.ui.activity;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.view.HackyViewPager;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import uk.co.senab.photoview.PhotoView;

public class ViewPhotoActivity extends AppCompatActivity {
    public static final String PHOTO_ITEMS_KEY = "photo_items_key";
    public String[] photos;
    private ViewPager mViewPager;

    protected Toolbar toolbar;
    protected TextView title;
    protected boolean showToolBar = true;
    protected boolean showBack = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_photo_activity);
        ButterKnife.bind(this);
        // The pager has to be found before initData, because initData installs the adapter on it.
        mViewPager = (HackyViewPager) findViewById(R.id.view_photo_pager);
        initData();
        initView();
    }


    protected void initView() {
        // With showToolBar false the toolbar stays null, and both the title styling and the back
        // button are skipped.
        toolbar = showToolBar ? (Toolbar) findViewById(R.id.toolbar) : null;
        title = (TextView) findViewById(R.id.tv_title);
        title.setText("图片查看");
        if (null != toolbar) {
            toolbar.setTitleTextAppearance(this, R.style.ToolBarTitleTextApperance);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            // The status bar tint is applied only when a toolbar is shown.
            initAfterSetContentView(ContextCompat.getColor(this, R.color.titleBg));
        }
        if (showToolBar && showBack) {
            toolbar.setNavigationIcon(R.mipmap.back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewPhotoActivity.this.finish();
                }
            });
        }

    }

    /**
     * On KitKat and later the status and navigation bars are made translucent, and the tint
     * manager then paints a coloured status bar in the space they leave.
     */
    protected void initAfterSetContentView(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintColor(color);
        tintManager.setStatusBarTintEnabled(true);
    }

    private void initData() {
        // A null or empty array leaves the pager without an adapter, so nothing is shown.
        photos = getIntent().getExtras().getStringArray(PHOTO_ITEMS_KEY);
        if (null != photos) {
            if (photos.length > 0) {
                SamplePagerAdapter adapter = new SamplePagerAdapter(photos);
                mViewPager.setAdapter(adapter);
            }
        }

    }

    /**
     * Pages over the given URI strings. Each page is a new PhotoView that the pager adds and
     * removes itself, and no views are reused.
     */
    class SamplePagerAdapter extends PagerAdapter {
        private String[] sDrawables;

        public SamplePagerAdapter(String[] photours2) {
            sDrawables = photours2;
        }

        @Override
        public int getCount() {
            return sDrawables.length;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new uk.co.senab.photoview.PhotoView(container.getContext());
            photoView.setImageURI(Uri.parse(sDrawables[position]));

            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the added view itself as
            // the page key.
            return view == object;
        }
    }
}
