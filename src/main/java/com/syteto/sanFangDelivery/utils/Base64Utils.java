package com.syteto.sanFangDelivery.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base64 text of images for upload, and reading images into bitmaps.
 */
public class Base64Utils {

    private static final int JPEG_QUALITY = 90;

    private Base64Utils() {
    }

    /**
     * Base64 (with line breaks, Base64.DEFAULT) of the bytes of the image file at path.
     *
     * @throws RuntimeException when the file cannot be read
     */
    public static String base64FromImage(String path) {
        return Base64.encodeToString(readFile(path), Base64.DEFAULT);
    }

    /**
     * Base64 on one line (Base64.NO_WRAP) of the bytes of the image file at path, as the OCR
     * request wants it.
     *
     * @throws RuntimeException when the file cannot be read
     */
    public static String base64FromImagePathNoWrap(String path) {
        return Base64.encodeToString(readFile(path), Base64.NO_WRAP);
    }

    /** Base64 (Base64.DEFAULT) of the bitmap as PNG, so a signature keeps its clear background. */
    public static String bitmapToStr(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /** The image behind uri (a file or content uri), or null when it cannot be read. */
    public static Bitmap imagePathToBitmap(Context context, Uri uri) {
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        } finally {
            IOUtils.close(in);
        }
    }

    /**
     * Copies the image behind uri (e.g. one picked from the gallery) to savePath as JPEG and
     * returns savePath, or null when it cannot be read or written.
     */
    public static String imageUrlToBitmap(Context context, Uri uri, String savePath) {
        Bitmap bitmap = imagePathToBitmap(context, uri);
        if (bitmap == null) {
            return null;
        }
        FileOutputStream out = null;
        try {
            File file = new File(savePath);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            out.flush();
            return savePath;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            IOUtils.close(out);
        }
    }

    private static byte[] readFile(String path) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException("cannot read image " + path, e);
        } finally {
            IOUtils.close(in);
        }
    }
}
