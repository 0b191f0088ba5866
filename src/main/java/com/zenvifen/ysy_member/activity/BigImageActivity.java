/*
 * Shows a pager of images whose URLs come from the intent extra BIG_IMAGE_LIST, starting at
 * BIG_IMAGE_POS (0 if absent), with automatic playing turned off. Tapping any page closes the
 * screen.
 */
package com.zenvifen.ysy_member.activity;

import butterknife.BindView;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseControllerActivity;
import com.zenvifen.ysy_member.view.banner.RecyclerBanner;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.ac_bigimage)
public class BigImageActivity extends BaseControllerActivity {

	@BindView(R.id.bannerRecycler)
	protected RecyclerBanner image;

	@Override
	protected void initView() {
		super.initView();
		setTitleText("查看大图");
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		image.setOnPagerClickListener(new RecyclerBanner.OnPagerClickListener() {
			@Override
			public void onClick(RecyclerBanner.BannerEntity bannerImage) {
				finish();
			}
		});
	}

	@Override
	protected void loadData() {
		super.loadData();
		ArrayList<String> imageStringList = getIntent().getStringArrayListExtra("BIG_IMAGE_LIST");
		int position = getIntent().getIntExtra("BIG_IMAGE_POS", 0);
		List<RecyclerBanner.BannerEntity> list = new ArrayList<>();
		// The loop reads the list directly, so the caller must supply BIG_IMAGE_LIST. Without it
		// the list is null and the loop throws.
		for (String url : imageStringList) {
			list.add(new BannerImage(url));
		}
		image.setData(list, position);
		image.setPlaying(false);
	}

	/**
	 * Wraps a single URL string so that it can be passed to RecyclerBanner as a BannerEntity.
	 */
	private class BannerImage implements RecyclerBanner.BannerEntity {
		String url;

		public BannerImage(String url) {
			this.url = url;
		}

		@Override
		public String getUrl() {
			return url;
		}
	}
}
