package com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * Picks one or more pictures through the system's chooser and hands them back together as a
 * ClipData (one item per picture, in the order chosen). startChooser may be called from any
 * thread; the activity must pass its onActivityResult on to onActivityResult here.
 * Also turns the content URIs the pickers give into file paths (getRealPathFromUri, and
 * getRealPathFromURI for QQ browser's file provider).
 */
public class ImagePickerOne {

    /** The request code of the chooser. */
    public static final int REQUEST_PICK_IMAGES = 0x3a01;

    /** Receives the chosen pictures; null when the reply held none. */
    public interface Callback {
        void onPickImage(ClipData clipData);
    }

    private String title = "选择图片";
    private boolean cropImage;
    private Callback callback;

    public void setTitle(String title) {
        this.title = title;
    }

    /** No cropping step is offered: the pictures come back as chosen. */
    public void setCropImage(boolean cropImage) {
        this.cropImage = cropImage;
    }

    public void startChooser(final Activity activity, Callback callback) {
        this.callback = callback;
        final Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.startActivityForResult(Intent.createChooser(pick, title), REQUEST_PICK_IMAGES);
            }
        });
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_IMAGES || resultCode != Activity.RESULT_OK || callback == null) {
            return;
        }
        ClipData clipData = null;
        if (data != null) {
            clipData = data.getClipData();
            if (clipData == null && data.getData() != null) {
                clipData = ClipData.newRawUri("image", data.getData());
            }
        }
        callback.onPickImage(clipData);
    }

    /**
     * QQ browser's provider puts the file path after "/QQBrowser" in the URI's path, e.g.
     * content://com.tencent.mtt.fileprovider/QQBrowser/storage/emulated/0/a.jpg.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        String path = uri.getPath();
        if (path == null) {
            return null;
        }
        int at = path.indexOf("/QQBrowser");
        if (at < 0) {
            return getRealPathFromUri(context, uri);
        }
        String real = path.substring(at + "/QQBrowser".length());
        return real.startsWith("/") ? real : null;
    }

    /** The file path behind a content or document URI, or null when none is known. */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = docId.split(":");
                if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    Uri content = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return queryData(context, content, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                if (split.length < 2) {
                    return null;
                }
                Uri content;
                if ("video".equals(split[0])) {
                    content = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    content = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    content = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                return queryData(context, content, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return queryData(context, uri, null, null);
        }
        return null;
    }

    private static String queryData(Context context, Uri uri, String selection, String[] args) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, args, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                return TextUtils.isEmpty(path) ? null : path;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
