/*
 * Turns a text string into a QR code bitmap. ZXing's QRCodeWriter encodes the content into a
 * BitMatrix of modules, and each method copies that matrix pixel by pixel into an int array of
 * colors that becomes an Android Bitmap. createQrBitmap is the default entry point: it passes
 * UTF-8, error correction "H" and a margin of "2" to the configurable createQrBitmapWithHints.
 * createQrBitmapWithColor is a separate path that uses only a charset hint, a caller-chosen dark
 * color and white. The class holds no state.
 */
package com.lanvalio.tjpt.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class QrCodeUtils {
    public static Bitmap createQrBitmap(String content, int widthPix, int heightPix){
        return createQrBitmapWithHints(content, widthPix, heightPix, "UTF-8", "H", "2",
                Color.BLACK, Color.WHITE);
    }

    /**
     * Returns null for empty content, a negative size, or when ZXing throws WriterException. A
     * hint whose value is null or empty is left out, so ZXing uses its own default for it.
     */
    public static Bitmap createQrBitmapWithHints(String content, int widthPix, int heightPix, @Nullable String characterSet,
                                                 @Nullable String ecLevel, @Nullable String margin,
                                                 @ColorInt int colorDark, @ColorInt int colorLight){
        if (TextUtils.isEmpty(content)) return null;
        if (widthPix < 0 || heightPix < 0) return null;
        try{
            // Hints are passed as strings, and ZXing parses the error correction level and the
            // margin from them.
            Hashtable<EncodeHintType, String> hintTypeStringHashtable = new Hashtable<>();
            if (!TextUtils.isEmpty(characterSet)) {
                hintTypeStringHashtable.put(EncodeHintType.CHARACTER_SET, characterSet); //字符转码格式
            }
            if (!TextUtils.isEmpty(ecLevel)) {
                hintTypeStringHashtable.put(EncodeHintType.ERROR_CORRECTION, ecLevel); //容错率
            }
            if (!TextUtils.isEmpty(margin)) {
                hintTypeStringHashtable.put(EncodeHintType.MARGIN, margin);//空白边距
            }

            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hintTypeStringHashtable);
            // The buffer is row-major with a stride equal to widthPix, which matches the stride
            // given to setPixels. For example, with widthPix 200, module (x 3, y 2) lands at index
            // 2*200+3 = 403.
            int[] pixels = new int[widthPix * heightPix];
            // Only the requested widthPix by heightPix area is read. Set modules become colorDark
            // and all others become colorLight.
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * widthPix + x] = colorDark;
                    } else {
                        pixels[y * widthPix + x] = colorLight;
                    }
                }
            }

            // ARGB_8888 keeps the alpha of the caller's colors.
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        }catch(WriterException e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the same encoding with only a UTF-8 charset hint. Set modules take color and all others
     * become opaque white.
     */
    public static Bitmap createQrBitmapWithColor(String url, int QR_WIDTH, int QR_HEIGHT, int color) {
        QRCodeWriter writer = new QRCodeWriter();
        BitMatrix matrix = null;
        Map<EncodeHintType, String> hint = new HashMap<>();
        hint.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            matrix = writer.encode(url, BarcodeFormat.QR_CODE, QR_WIDTH,
                    QR_HEIGHT, hint);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
        // The loops run column first here, but the index y * QR_WIDTH + x keeps the same row-major
        // layout.
        for (int x = 0; x < QR_WIDTH; x++) {

            for (int y = 0; y < QR_HEIGHT; y++) {
                if (matrix.get(x, y)) {
                    pixels[y * QR_WIDTH + x] = color;
                } else {
                    pixels[y * QR_WIDTH + x] = 0xffffffff;
                }
            }
        }
        // RGB_565 stores no alpha, so any transparency in color is dropped.
        Bitmap bitmap = Bitmap.createBitmap(pixels, QR_WIDTH, QR_HEIGHT, Bitmap.Config.RGB_565);
        return bitmap;
    }
}
