/*
 * Loads remote images into ImageViews with Glide, choosing the placeholder and error drawables
 * from an integer type code and optionally applying a rounded-corner or circular bitmap transform.
 * Callers pass two independent codes: placeholderResIds maps the placeholder code to a resource
 * pair, and the display mode selects the request chain. pauseRequests and resumeRequests act on
 * the Glide request manager for the given context, so callers can hold and restart its loads.
 */
package com.zenvifen.ysy_member.image;

import android.content.Context;
import android.util.Pair;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenvifen.ysy_member.R;
import com.zenvifen.sdk.widget.CropCircleTransformation;
import com.zenvifen.sdk.widget.RoundedCornersTransformation;

public class GlideImageLoader {
    /**
     * Unlike loadImageWithMode, this centre-crops the result and does not catch exceptions thrown
     * while building the request.
     */
    public static void loadImage(Context context, String url, int placeholder, ImageView imageView) {
        Pair<Integer, Integer> ids = placeholderResIds(placeholder);
        Glide.with(context).load(url).placeholder(ids.first).error(ids.second).centerCrop().crossFade().into(imageView);
    }


    public static void loadImageWithDefaultMode(Context context, String url, int placeholder, ImageView imageView) {
        loadImageWithMode(context, url, placeholder, DISPLAY_PLAIN, imageView);
    }

    /**
     * Display mode codes for loadImageWithMode. They share numbers with the placeholder type codes
     * below but are read from a different parameter, so DISPLAY_AS_ROUND_CORNER and
     * TYPE_DEFAULT_LOGO both being 3 does not clash.
     */
    public static final int DISPLAY_PLAIN = 0;
    public static final int DISPLAY_AS_ROUND_CORNER = 3;
    public static final int DISPLAY_AS_CIRCLE = 1;

    /**
     * Any mode other than the three constants loads nothing at all. Each branch catches and logs
     * its own exceptions, so a failed request setup does not reach the caller.
     */
    public static void loadImageWithMode(Context context, String url, int placeholder, int mode, ImageView imageView) {
        Pair<Integer, Integer> ids = placeholderResIds(placeholder);
        switch (mode) {
            case DISPLAY_PLAIN:
                try {
                    Glide.with(context).load(url).
                            placeholder(ids.first).error(ids.second).
                            crossFade().
                            into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case DISPLAY_AS_ROUND_CORNER:
                try {
                    Glide.with(context).load(url).
                            placeholder(ids.first).error(ids.second).
                            bitmapTransform(new RoundedCornersTransformation(context, 5)).
                            crossFade().
                            into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case DISPLAY_AS_CIRCLE:
                try {
                    Glide.with(context).load(url).
                            placeholder(ids.first).error(ids.second).
                            bitmapTransform(new CropCircleTransformation(context)).
                            crossFade().
                            into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            default:
                break;
        }
    }

    /**
     * Placeholder type codes read by placeholderResIds; any value not listed here, such as 0,
     * falls to its default branch.
     */
    public final static int TYPE_DEFAULT_BANNER = 100;
    public final static int HAS_ICON = 101;
    public final static int TYPE_DEFAULT_ACTIVITY = 102;
    public final static int TYPE_DEFAULT_DAY_GAME = 103;
    public final static int TYPE_HOT_GAME = 104;
    public final static int TYPE_DEFAULT_IMAGE = 105;
    public final static int TYPE_INDEX_LATEST_IMAGE = 106;
    public final static int TYPE_DETAIL_IMAGE = 107;
    public final static int TYPE_DEFAULT_LOGO = 3;
    public final static int TYPE_DEFAULT_AVATAR = 2;
    public final static int TYPE_DEFAULT_NEWS = 108;
    public final static int TYPE_NEW_TITLE = 1;
    public final static int TYPE_GAME_AVATAR = 4;
    public final static int TYPE_CHANGE_PAY = 5;


    /**
     * Returns the placeholder resource as first and the error resource as second. Both start as
     * default_banner and img_avatar_big_rectangle, and each case overwrites what it needs. For
     * example, TYPE_DEFAULT_BANNER replaces only the error drawable, giving default_banner for
     * both, while an unknown code like 0 gives default_image for both.
     */
    private static Pair<Integer, Integer> placeholderResIds(int placeholder) {
        int placeholderResId = R.mipmap.default_banner;
        int errorResId = R.mipmap.img_avatar_big_rectangle;
        switch (placeholder) {
            case TYPE_DEFAULT_BANNER:
                errorResId = R.mipmap.default_banner;
                break;
            case HAS_ICON:
                placeholderResId = R.mipmap.default_icon;
                errorResId = R.mipmap.default_icon;
                break;
            case TYPE_DEFAULT_ACTIVITY:
                placeholderResId = R.mipmap.default_activity;
                errorResId = R.mipmap.default_activity;
                break;
            case TYPE_DEFAULT_DAY_GAME:
                placeholderResId = R.mipmap.default_day_game;
                errorResId = R.mipmap.default_day_game;
                break;
            case TYPE_HOT_GAME:
                placeholderResId = R.mipmap.default_hot_game;
                errorResId = R.mipmap.default_hot_game;
                break;
            case TYPE_DEFAULT_IMAGE:
                placeholderResId = R.mipmap.default_commodity;
                errorResId = R.mipmap.default_commodity;
                break;
            case TYPE_INDEX_LATEST_IMAGE:
                placeholderResId = R.mipmap.default_index_latest;
                errorResId = R.mipmap.default_index_latest;
                break;
            case TYPE_DETAIL_IMAGE:
                placeholderResId = R.mipmap.default_game_detail;
                errorResId = R.mipmap.default_game_detail;
                break;
            case TYPE_DEFAULT_NEWS:
                placeholderResId = R.mipmap.default_news_image;
                errorResId = R.mipmap.default_news_image;
                break;
            case TYPE_NEW_TITLE:
                placeholderResId = R.mipmap.img_avatar_big_rectangle;
                errorResId = R.mipmap.img_avatar_big_rectangle;
                break;
            case TYPE_GAME_AVATAR:
                placeholderResId = R.mipmap.pre_icon_pl_game;
                errorResId = R.mipmap.pre_icon_pl_game;
                break;

            case TYPE_DEFAULT_LOGO:
                placeholderResId = R.mipmap.img_avatar_round;
                errorResId = R.mipmap.img_avatar_round;
                break;

            case TYPE_DEFAULT_AVATAR:
                placeholderResId = R.mipmap.img_avatar_big_rectangle;
                errorResId = R.mipmap.img_avatar_big_rectangle;
                break;

            // Both ids become 0 here, so no drawable from R is supplied as placeholder or error
            // image for this type.
            case TYPE_CHANGE_PAY:
                placeholderResId = 0;
                errorResId = 0;
                break;

            default:
                placeholderResId = R.mipmap.default_image;
                errorResId = R.mipmap.default_image;
                break;
        }
        return Pair.create(placeholderResId, errorResId);
    }


    /**
     * Pauses outstanding requests on the request manager Glide keeps for this context;
     * resumeRequests with the same context restarts them.
     */
    public static void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    public static void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
