package com.syteto.sanFangDelivery.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks photos before upload: scaled to fit a width x height box (never enlarged, aspect kept)
 * and saved as JPEG at the highest quality that stays within maxKb kilobytes (quality does not go
 * below 10).
 */
public class CompressImg {

    private static final int START_QUALITY = 90;
    private static final int MIN_QUALITY = 10;
    private static final int QUALITY_STEP = 10;

    private CompressImg() {
    }

    /** Shrinks the image at path in place; the file is left as it was if it cannot be read. */
    public static void bitmapCut(int width, int height, int maxKb, String path) {
        compress(width, height, maxKb, path, path);
    }

    /** Writes the shrunk copy of srcPath to newPath; returns newPath, or null on failure. */
    public static String bitmapCutNew(int width, int height, int maxKb, String srcPath, String newPath) {
        return compress(width, height, maxKb, srcPath, newPath) ? newPath : null;
    }

    private static boolean compress(int width, int height, int maxKb, String srcPath, String destPath) {
        if (StringUtils.isEmpty(srcPath) || StringUtils.isEmpty(destPath) || width <= 0 || height <= 0) {
            return false;
        }
        Bitmap bitmap = decodeScaled(srcPath, width, height);
        if (bitmap == null) {
            return false;
        }
        byte[] jpeg = toJpeg(bitmap, maxKb);
        FileOutputStream out = null;
        try {
            File dest = new File(destPath);
            File parent = dest.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            out = new FileOutputStream(dest);
            out.write(jpeg);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            IOUtils.close(out);
            bitmap.recycle();
        }
    }

    /** The image at path, scaled to fit within width x height; null when it is not an image. */
    private static Bitmap decodeScaled(String path, int width, int height) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        // Power-of-two subsampling while the image stays at least twice the box, to save memory.
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            return null;
        }
        float scale = Math.min((float) width / decoded.getWidth(), (float) height / decoded.getHeight());
        if (scale >= 1f) {
            return decoded;
        }
        int w = Math.max(1, Math.round(decoded.getWidth() * scale));
        int h = Math.max(1, Math.round(decoded.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, w, h, true);
        if (scaled != decoded) {
            decoded.recycle();
        }
        return scaled;
    }

    private static byte[] toJpeg(Bitmap bitmap, int maxKb) {
        long maxBytes = maxKb > 0 ? maxKb * 1024L : Long.MAX_VALUE;
        int quality = START_QUALITY;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxBytes && quality > MIN_QUALITY) {
            quality -= QUALITY_STEP;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
