/*
 * Supplies the items of a horizontal scroll view of images. For each index the base class asks
 * for, it inflates an image view sized 143 by 255 dp and loads the entry at that index of items
 * with Glide. A tap calls openBigImages with all items and that index.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.IntentNavigator;

public class GameDetailNewPicsView extends BaseHScrollView<View, String> {
	public GameDetailNewPicsView(Context context) {
		super(context);
	}

	public GameDetailNewPicsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ly_game_detail_new_pics;
	}

	@Override
	protected View createItemView(final int i) {
		final ImageView view = (ImageView) View.inflate(context, R.layout.view_news_image, null);
		view.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// The dp sizes are converted to pixels for the current screen density.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtil.dpToPx(143, context), DisplayUtil.dpToPx(255, context));
		// Only the first item has no left margin and each later one gets 10 dp, so the images are
		// spaced apart without a leading gap.
		if (i == 0) {
			lp.setMargins(0, 0, 0, 0);
		} else {
			lp.setMargins(DisplayUtil.dpToPx(10, context), 0, 0, 0);
		}
		view.setLayoutParams(lp);
		view.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The index i is captured per item, so each image opens the gallery at its own
				// position.
				IntentNavigator.openBigImages(context, items, i);
			}
		});

		try {
			// The image is loaded into a SimpleTarget, so the drawable is set on the view by hand
			// when it is ready. Any exception thrown while building the request is printed, and
			// the view is still returned.
			Glide
					.with(context)
					.load(items.get(i))
					.placeholder(R.mipmap.default_banner)
					.error(R.mipmap.default_banner)
					.crossFade()
					.into(new SimpleTarget<GlideDrawable>() {
						@Override
						public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
							view.setImageDrawable(resource);
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}

		return view;
	}
}
