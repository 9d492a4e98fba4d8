/*
 * Shrinks an image file into a JPEG. A bounds-only decode reads the size, and the largest
 * power-of-two sample that keeps both sides at least the target is chosen. The sampled bitmap is
 * then written at the given quality.
 */
package com.yj.zbsdk.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageCompressor {
    /** Writes src to dest as a JPEG, scaled down by powers of two while it stays at least width x height. */
    public static boolean compress(String src, int width, int height, int quality, String dest) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src, options);
        if (options.outWidth <= 0) return false;
        // E.g. 4000x3000 to 1000x750: sample 2 gives 2000x1500 and 4 gives 1000x750, while 8 would
        // give 500 wide, so 4 is kept.
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(src, options);
        if (bitmap == null) return false;
        try (FileOutputStream out = new FileOutputStream(dest)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        } finally {
            bitmap.recycle();
        }
    }
}
