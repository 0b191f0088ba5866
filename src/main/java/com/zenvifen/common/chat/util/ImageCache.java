/*
 * Process-wide bitmap cache keyed by file path. It is bounded by total bitmap bytes and evicts the
 * least recently used entries.
 */
package com.zenvifen.common.chat.util;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

public class ImageCache {

    private static ImageCache instance = null;

    private LruCache<String, Bitmap> cache = null;

    private ImageCache() {
        //获取应用程序最大可用内存
        long maxMemory = Runtime.getRuntime().maxMemory();
        // The budget is an eighth of the heap limit, in bytes: a 256 MB limit gives a 32 MB cache.
        int cacheSize = (int) (maxMemory / 8L);
        cache = new LruCache<String, Bitmap>(cacheSize) {

            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return sizeOfBitmap(key, bitmap);
            }

            protected int sizeOfBitmap(String key, Bitmap bitmap) {
                // Counts each entry in bytes: an ARGB_8888 thumbnail of 160 by 160 counts 640 ×
                // 160 = 102400.
                return bitmap.getRowBytes() * bitmap.getHeight();
            }

        };
    }

    public synchronized static ImageCache getInstance() {
        if(instance == null) {
            instance = new ImageCache();
        }
        return instance;
    }

    public Bitmap put(String filePath, Bitmap bitmap) {
        return cache.put(filePath, bitmap);
    }

    public Bitmap get(String filepath) {
        return cache.get(filepath);
    }
}
