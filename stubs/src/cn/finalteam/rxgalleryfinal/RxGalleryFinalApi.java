/*
 * Stand-in for rxgalleryfinal's cn.finalteam.rxgalleryfinal.RxGalleryFinalApi
 * (cn.finalteam.rxgalleryfinal:library is not served by any registry the build reaches). Picks
 * pictures in small form: open() shows a plain multiple-choice list of the device's pictures
 * (MediaStore, newest first, at most 9 chosen for a multiple pick) and hands the chosen ones, as an
 * ImageMultipleResultEvent, to the RxBusResultDisposable on the main thread; 取消 hands nothing.
 * open() may be called from any thread, as the app does.
 *
 * Test / start-example hook (the stand-in's own):
 *   RxGalleryFinalApi.setNextSelection("/sdcard/a.jpg", "/sdcard/b.jpg")
 * makes the next open() hand back exactly those paths at once, as if the user had chosen them.
 */
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RxGalleryFinalApi {

    /** The type codes setType takes. */
    public interface SelectRXType {
        int TYPE_VIDEO = 800;
        int TYPE_IMAGE = 801;
        int TYPE_SELECT_MULTI = 2;
    }

    private static final int MAX_SIZE = 9;
    private static final int MAX_LISTED = 100;
    private static List<String> nextSelection;

    private final Activity activity;
    private int type = SelectRXType.TYPE_IMAGE;
    private int selectMode = SelectRXType.TYPE_SELECT_MULTI;
    private RxBusResultDisposable<ImageMultipleResultEvent> multipleResult;

    private RxGalleryFinalApi(Activity activity) {
        this.activity = activity;
    }

    public static RxGalleryFinalApi getInstance(Activity activity) {
        return new RxGalleryFinalApi(activity);
    }

    /** Hook: the paths the next open() hands back. */
    public static synchronized void setNextSelection(String... paths) {
        nextSelection = paths == null ? null : new ArrayList<>(Arrays.asList(paths));
    }

    private static synchronized List<String> takeNextSelection() {
        List<String> s = nextSelection;
        nextSelection = null;
        return s;
    }

    public RxGalleryFinalApi setType(int type, int selectMode) {
        this.type = type;
        this.selectMode = selectMode;
        return this;
    }

    public RxGalleryFinalApi setImageMultipleResultEvent(RxBusResultDisposable<ImageMultipleResultEvent> result) {
        this.multipleResult = result;
        return this;
    }

    public RxGalleryFinalApi open() {
        final List<String> given = takeNextSelection();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (given != null) {
                    deliver(given);
                } else {
                    showPicker();
                }
            }
        });
        return this;
    }

    private void deliver(List<String> paths) {
        if (multipleResult == null) {
            return;
        }
        List<MediaBean> beans = new ArrayList<>();
        for (String p : paths) {
            beans.add(new MediaBean(p));
        }
        multipleResult.onNext(new ImageMultipleResultEvent(beans));
    }

    private void showPicker() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final List<String> paths = queryPictures(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("选择图片");
        if (paths.isEmpty()) {
            builder.setMessage("没有图片").setPositiveButton("确定", null).show();
            return;
        }
        final boolean multi = selectMode == SelectRXType.TYPE_SELECT_MULTI;
        final boolean[] checked = new boolean[paths.size()];
        builder.setMultiChoiceItems(paths.toArray(new String[0]), checked,
                new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        int count = 0;
                        for (boolean c : checked) {
                            if (c) {
                                count++;
                            }
                        }
                        // A single pick keeps only the last one ticked; a multiple pick stops at 9.
                        if (isChecked && (!multi && count > 1 || multi && count > MAX_SIZE)) {
                            checked[which] = false;
                            ((AlertDialog) dialog).getListView().setItemChecked(which, false);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<String> chosen = new ArrayList<>();
                        for (int i = 0; i < checked.length; i++) {
                            if (checked[i]) {
                                chosen.add(paths.get(i));
                            }
                        }
                        if (!chosen.isEmpty()) {
                            deliver(chosen);
                        }
                    }
                })
                .show();
    }

    private List<String> queryPictures(Context context) {
        List<String> paths = new ArrayList<>();
        android.net.Uri uri = type == SelectRXType.TYPE_VIDEO
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor c = null;
        try {
            c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                    null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
            while (c != null && c.moveToNext() && paths.size() < MAX_LISTED) {
                String p = c.getString(0);
                if (p != null) {
                    paths.add(p);
                }
            }
        } catch (RuntimeException e) {
            Log.w("RxGalleryFinal", "cannot list pictures", e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return paths;
    }
}
