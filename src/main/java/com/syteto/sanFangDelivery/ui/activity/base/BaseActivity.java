/*
 * Base of the app's screens. onCreate sets the shared frame, inflates the subclass layout from
 * getResourcesLayout into base_content, and looks up the toolbar views. It then binds ButterKnife,
 * creates a single reused SweetAlertDialog, and calls initView. initView reads showToolBar and
 * showBack to set up the toolbar, status-bar tint and back button. Subclasses override it and may
 * change the toolbar afterwards through the setters. The same dialog is switched between loading,
 * error and success. onDestroy dismisses it and unbinds the views.
 */
package com.syteto.sanFangDelivery.ui.activity.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.NetWorkPhotoFitXYActivity;
import com.syteto.sanFangDelivery.ui.activity.ViewPhotoActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.SoundManager;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.regex.Pattern;

/**
 * Base of every screen: puts the screen's layout (getResourcesLayout) under the shared toolbar
 * (title, back, right-hand text, message badge), binds the X$$ViewBinder views, then calls
 * initView. It also holds the loading/error dialog, toasts and the navigation helpers.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate before initView runs, so subclasses can read it there.
     */
    protected Preferences configPre;
    protected SoundManager sound = SoundManager.getInstance();
    /**
     * One dialog for loading, error and success. The show methods change its type and texts, so a
     * loading dialog can turn into an error dialog in place.
     */
    protected SweetAlertDialog pDialog;
    protected Context mContext;

    protected Toolbar toolbar;
    protected TextView title;
    protected TextView tvRight;
    protected RelativeLayout rlXiaoxi;
    /**
     * Read only by initView. Changing these flags later has effect only through setShowToolBar and
     * setShowBack, which also touch the toolbar directly.
     */
    protected boolean showToolBar = true;
    protected boolean showBack = true;
    private Unbinder unbinder;

    /**
     * Layout inflated into base_content under the shared toolbar.
     */
    public abstract int getResourcesLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        configPre = Preferences.getDefaultPreferences();
        setContentView(R.layout.activity_base);
        ViewGroup content = (ViewGroup) findViewById(R.id.base_content);
        // Attached into base_content, so ids from both layouts can be found with findViewById and
        // bound by ButterKnife.
        getLayoutInflater().inflate(getResourcesLayout(), content, true);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        title = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        rlXiaoxi = (RelativeLayout) findViewById(R.id.rl_xiaoxi);
        // Binding has to come after the inflation above, so the bound views exist, and before
        // initView, which uses them.
        unbinder = ButterKnife.bind(this);
        // Created before initView, so a subclass may show the loading dialog while it sets up.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        initView();
    }

    /** Sets up the toolbar; screens override it, most calling super first. */
    protected void initView() {
        // With the toolbar off, no action bar is set, there is no status-bar tint and there is no
        // back button.
        if (!showToolBar) {
            toolbar.setVisibility(View.GONE);
            return;
        }
        toolbar.setTitleTextAppearance(this, R.style.ToolBarTitleTextApperance);
        setSupportActionBar(toolbar);
        // tv_title shows the text, so the built-in title is hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Tints the status bar in the title colour.
        initAfterSetContentView(ContextCompat.getColor(this, R.color.titleBg));
        // getTitle is the activity label until a subclass calls setTitle, which then goes through
        // onTitleChanged.
        title.setText(getTitle());
        if (showBack) {
            toolbar.setNavigationIcon(R.mipmap.back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    protected void initAfterSetContentView(int color) {
        // The translucent status flag exists from KitKat on. The tint manager then colours the
        // area behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintColor(color);
        tintManager.setStatusBarTintEnabled(true);
    }

    @Override
    protected void onTitleChanged(CharSequence text, int color) {
        super.onTitleChanged(text, color);
        // title is null until onCreate looks it up, and the framework can report a title before
        // then.
        if (title != null) {
            title.setText(text);
        }
    }

    /** Shows the unread message count on the toolbar badge, or hides the badge. */
    protected void initDataConfig1(boolean showXiaoxi) {
        setShowXiaoxi(showXiaoxi);
        TextView count = (TextView) findViewById(R.id.tv_xiaoxi);
        // The count comes from SpUtils key "messagecount" and is 0 when nothing is stored.
        if (showXiaoxi && count != null) {
            count.setText(String.valueOf(SpUtils.getInt(this, "messagecount", 0)));
        }
    }

    public void setShowToolBar(boolean show) {
        showToolBar = show;
        if (toolbar != null) {
            toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setShowBack(boolean show) {
        showBack = show;
        // Only hiding acts at once. Passing true just sets the flag, which counts only at
        // initView, where the icon is added.
        if (toolbar != null && !show) {
            toolbar.setNavigationIcon(null);
        }
    }

    /** Shows or hides the message badge on the toolbar. */
    public void setShowXiaoxi(boolean show) {
        if (rlXiaoxi != null) {
            rlXiaoxi.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows text on the right of the toolbar; a tap calls titileOnclick. */
    public void setRightTitleOnclick(String text) {
        // A null text or a missing view leaves the toolbar unchanged.
        if (tvRight == null || text == null) {
            return;
        }
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setClickable(true);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titileOnclick();
            }
        });
    }

    /** Called when the toolbar's right-hand text is tapped. */
    public void titileOnclick() {
    }

    public void showToast(String text) {
        ToastTools.showToast(text);
    }

    /** A toast with the error sound, for mistakes at a scan. */
    public void showSoundToast(String text) {
        sound.failure();
        ToastTools.showToast(text);
    }

    public void showLoadingDialog(String messageType, String message) {
        pDialog.setTitleText(messageType);
        pDialog.setContentText(message);
        // Loading cannot be cancelled by the user; dismissDialog ends it.
        pDialog.setCancelable(false);
        // When the dialog is already showing, only its texts change and the type stays as it was.
        if (!pDialog.isShowing()) {
            pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            pDialog.show();
        }
    }

    public void showErrorDialog(String messageType, String message) {
        pDialog.setTitleText(messageType);
        pDialog.setContentText(message);
        pDialog.setCancelable(true);
        // The type changes even while the dialog is showing, so a running loading dialog turns
        // into this error.
        pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
        // Not shown on a finishing activity, where there would be no window to attach to.
        if (!pDialog.isShowing() && !isFinishing()) {
            pDialog.show();
        }
    }

    public void showSuccesDialog(String messageType, String message) {
        pDialog.setTitleText(messageType);
        pDialog.setContentText(message);
        pDialog.setCancelable(true);
        // The type changes first, so a loading dialog already on screen turns into the success
        // dialog in place.
        pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        if (!pDialog.isShowing() && !isFinishing()) {
            pDialog.show();
        }
    }

    public void dismissDialog() {
        // Only a dialog that is showing is dismissed.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    public void startNextActivity(Class cls) {
        startActivity(new Intent(this, cls));
    }

    public void startNextActivity(Class cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /** Starts cls for result (request 1000) with one string extra. */
    public void startNextActivityByStringForResult(Class cls, String key, String value) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(key, value);
        // The result comes back to onActivityResult with requestCode 1000.
        startActivityForResult(intent, 1000);
    }

    public void closeActivity() {
        finish();
    }

    /** Shows a taken photo full screen. */
    public void photoPreview(Uri uri) {
        Intent intent = new Intent(this, ViewPhotoActivity.class);
        // ViewPhotoActivity takes an array, so the single photo is wrapped in a one-item array.
        intent.putExtra(ViewPhotoActivity.PHOTO_ITEMS_KEY, new String[]{uri.toString()});
        startActivity(intent);
    }

    /** Shows a photo from the server, fitted to the screen. */
    public void photoNetWorkPreviewFitXY(Context context, String path) {
        // The intent is built on the given context but started from this activity.
        Intent intent = new Intent(context, NetWorkPhotoFitXYActivity.class);
        intent.putExtra("photoPath", path);
        startActivity(intent);
    }

    /** Asks before a taken photo is removed; a yes calls delPhoto. */
    public void showDelDialog(final ImageView imageView, final Uri uri) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定删除这张照片吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delPhoto(imageView, uri);
                    }
                })
                .show();
    }

    /** Removes a taken photo; screens that take photos override it. */
    public void delPhoto(ImageView imageView, Uri uri) {
    }

    public void playPhoneAction(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    /** Whether the text is digits only. */
    public boolean isNumber(String str) {
        // `*` also matches the empty string, so "" counts as a number. Only ASCII 0-9 match, so
        // "12" is true and "12a" is false.
        return Pattern.compile("[0-9]*").matcher(str).matches();
    }

    public int getDpi() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.densityDpi;
    }

    /** True when the location permission is granted; otherwise asks for it. */
    protected boolean checkGpsPermission() {
        // Before Android M, permissions are granted at install, so this returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous, with request code 254. This returns false at once, so
            // the caller has to try again once the grant arrives.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 254);
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down, so its window is not left
        // attached to a closing activity.
        dismissDialog();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
