package com.syteto.sanFangDelivery.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes and one-dimensional (Code 128) bar codes drawn as black-on-white bitmaps with zxing.
 */
public class ZxingUtils {

    private ZxingUtils() {
    }

    /**
     * QR code of content, width x height pixels; null when content is empty or cannot be encoded.
     */
    public static Bitmap generateBitmap(String content, int width, int height) {
        if (StringUtils.isEmpty(content)) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            return toBitmap(matrix);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Code 128 bar code of content, width x height pixels.
     *
     * @throws WriterException when content cannot be encoded as Code 128
     */
    public static Bitmap CreateOneDCode(String content, int width, int height) throws WriterException {
        if (StringUtils.isEmpty(content)) {
            throw new WriterException("empty content");
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height, hints);
            return toBitmap(matrix);
        } catch (IllegalArgumentException e) {
            throw new WriterException(e);
        }
    }

    /** Two decimals, as DoubleToStringUtils: 2 gives "2.00". */
    public static String doubleToString(double num) {
        return DoubleToStringUtils.doubleToString(num);
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int row = y * width;
            for (int x = 0; x < width; x++) {
                pixels[row + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
