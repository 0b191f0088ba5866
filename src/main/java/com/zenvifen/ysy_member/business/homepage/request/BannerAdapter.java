/*
 * Supplies banner pages from BannerEntity items. It loads each icon into its image view and gives
 * every page a non-null title. On a tap it logs a click event and then opens either a game detail
 * screen or a web page.
 */
package com.zenvifen.ysy_member.business.homepage.request;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zenvifen.sdk.util.NumberUtils;
import com.zenvifen.ysy_member.entity.BannerEntity;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.image.UmengTracker;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.view.banner.BannerPageAdapter;
import com.zenvifen.ysy_member.view.banner.SliderBannerLayout;

public class BannerAdapter extends BannerPageAdapter<BannerEntity> {

    public BannerAdapter(Context context, SliderBannerLayout sliderBannerLayout) {
        super(context, sliderBannerLayout);
    }

    @Override
    protected void bindImage(BannerEntity entity, ImageView imageView) {
        GlideImageLoader.loadImageWithMode(context, entity.getIcon(), 100, 0
                , imageView);
    }

    @Override
    public void onItemClick(BannerEntity bannerEntity, int position) {
        // Returns early for a null entity or a jump value that parses to 0; values other than 1 or
        // 2 also fall through the switch below and do nothing.
        if (bannerEntity == null || NumberUtils.parseIntSafe(bannerEntity.getJump()) == 0) {
            return;
        }
        switch (NumberUtils.parseIntSafe(bannerEntity.getJump())) {
            case 1://1跳转内部app,2跳转app之外
                // Only jumpType 1 is handled, so any other in-app type does nothing. For example,
                // jump "1" with jumpType "1" opens the game whose id is jumpId.
                switch (NumberUtils.parseIntSafe(bannerEntity.getJumpType())) {
                    case 1://游戏
                        UmengTracker.getInstance().trackEventWithAttribute("game_banner_click",
                                1000, bannerEntity.getJumpId());
                        IntentNavigator.openGameDetail(context, bannerEntity.getJumpId());
                        break;
                }
                break;
            case 2:
                // When url is empty, nothing is logged and no page opens; otherwise the page opens
                // with an empty title.
                if (!TextUtils.isEmpty(bannerEntity.getUrl())) {
                    UmengTracker.getInstance().trackEventWithAttribute("game_banner_click",
                            1000, bannerEntity.getJumpUrl());
                    IntentNavigator.openWebPage(context, "", bannerEntity.getUrl());
                }
                break;
        }
    }

    @Override
    public String getBannerTitle(BannerEntity entity) {
        // Maps a null or empty title to "", so callers never receive null.
        return TextUtils.isEmpty(entity.getTitle()) ? "" : entity.getTitle();
    }
}
