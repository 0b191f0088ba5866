/*
 * Loads an image URL into an ImageView through Glide, with a round default avatar as the
 * placeholder. Any exception thrown while building the request is printed rather than passed to
 * the caller.
 */
package com.zenvifen.common.chat.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenvifen.common.chat.R;

public class ChatImageLoader {

    public static void load(Context context, String url, int type, ImageView imageView) {
        try {
            Glide.with(context).load(url)
                    .placeholder(getPlaceholder(type))
                    .dontAnimate()
                    .crossFade()
                    .into(imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int getPlaceholder(int type) {
        int placeholder = R.mipmap.default_avatar_round;
        return placeholder;
    }
}
