/*
 * Encodes a Bitmap into bytes in memory, either as a PNG of the whole image or as a JPEG of its
 * top-left square. Either method can recycle the source bitmap once it has been drawn or
 * compressed.
 */
package com.zenvifen.ysy_member.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;

public final class BitmapUtils {
    /**
     * Quality 100 is passed to compress. When needRecycle is true the caller must not touch bitmap
     * afterwards, because it is recycled before the bytes are returned.
     */
    public static byte[] toPngBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] data = baos.toByteArray();

        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * The square's side is the shorter edge, and the crop is anchored at the top-left corner. For
     * example, a 300x200 bitmap gives 200 to both height and width, so the left 200x200 region is
     * kept.
     */
    public static byte[] toSquareJpegBytes(Bitmap bitmap, boolean needRecycle) {
        int height;
        if (bitmap.getHeight() > bitmap.getWidth()) {
            height = bitmap.getWidth();
        } else {
            height = bitmap.getHeight();
        }

        int width;
        if (bitmap.getHeight() > bitmap.getWidth()) {
            width = bitmap.getWidth();
        } else {
            width = bitmap.getHeight();
        }

        // RGB_565 stores 16 bits per pixel and has no alpha channel.
        Bitmap scaledBitmap = Bitmap.createBitmap(height, width, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(scaledBitmap);

        while(true) {
            // Source and destination rectangles are the same size, so pixels are copied without
            // scaling.
            canvas.drawBitmap(bitmap, new Rect(0, 0, height, width), new Rect(0, 0, height, width), null);
            if (needRecycle) {
                bitmap.recycle();
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // The square copy is recycled right after encoding; only the byte array leaves the
            // method.
            scaledBitmap.recycle();
            byte[] data = baos.toByteArray();

            try {
                baos.close();
                return data;
            } catch (Exception e) {
                height = bitmap.getHeight();
                width = bitmap.getHeight();
            }
        }
    }
}
