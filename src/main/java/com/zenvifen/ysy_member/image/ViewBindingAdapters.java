/*
 * Static helpers that push values into views: image loads through GlideImageLoader with a fixed
 * placeholder type and display mode per helper, list refreshes on RecyclerViews, data hand-offs to
 * custom views, and download button and progress states resolved through DownloadHelper. Most list
 * helpers ignore their list argument and only tell the already attached adapter to redraw, so the
 * adapter has to own or share the data. None of the helpers keep state between calls.
 */
package com.zenvifen.ysy_member.image;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvifen.common.download.DownloadHelper;
import com.zenvifen.common.download.DownloadInfo;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.balance.model.BalanceDetailBean;
import com.zenvifen.ysy_member.business.game.model.GameBean;
import com.zenvifen.ysy_member.business.game.model.GameBeanNormal;
import com.zenvifen.ysy_member.business.homepage.model.TodayGamesEntity;
import com.zenvifen.ysy_member.business.integral.model.DetailItemEntity;
import com.zenvifen.ysy_member.business.login.viewmodel.LoginViewModel;
import com.zenvifen.ysy_member.business.message.model.MessageCenterBean;
import com.zenvifen.ysy_member.business.message.model.NoticeItemBean;
import com.zenvifen.ysy_member.business.my.model.MyGiftBean;
import com.zenvifen.ysy_member.business.news.model.NewsBean;
import com.zenvifen.ysy_member.business.order.model.OrderItemBean;
import com.zenvifen.ysy_member.business.search.model.KeyWordBean;
import com.zenvifen.ysy_member.business.search.model.SearchBean;
import com.zenvifen.ysy_member.entity.BannerEntity;
import com.zenvifen.ysy_member.entity.LatestActivityEntity;
import com.zenvifen.ysy_member.entity.NoticeEntity;
import com.zenvifen.ysy_member.entity.RankHeadEntity;
import com.zenvifen.ysy_member.entity.RankItemEntity;
import com.zenvifen.ysy_member.view.SectionTitleView;
import com.zenvifen.ysy_member.view.banner.BannerView;
import com.zenvifen.ysy_member.view.home.LatestActivityView;
import com.zenvifen.ysy_member.view.home.NoticeView;
import com.zenvifen.ysy_member.view.home.RankingView;
import com.zenvifen.ysy_member.view.home.TodayGameView;

import java.util.List;

public class ViewBindingAdapters {
    /**
     * Code 0 is not a placeholder type, so placeholderResIds falls back to default_image for both
     * drawables, shown with rounded corners.
     */
    public static void loadDefaultImage(ImageView imageView, String url) {
        GlideImageLoader.loadImageWithMode(imageView.getContext(), url, 0, GlideImageLoader.DISPLAY_AS_ROUND_CORNER, imageView);
    }

    /**
     * Same request as loadRoundIcon: default_icon as placeholder and error image, with rounded
     * corners.
     */
    public static void loadIconImage(ImageView imageView, String url) {
        GlideImageLoader.loadImageWithMode(imageView.getContext(), url, GlideImageLoader.HAS_ICON, GlideImageLoader.DISPLAY_AS_ROUND_CORNER, imageView);
    }

    public static void loadRoundIcon(ImageView imageView, String image) {
        GlideImageLoader.loadImageWithMode(imageView.getContext(), image, GlideImageLoader.HAS_ICON, GlideImageLoader.DISPLAY_AS_ROUND_CORNER, imageView);
    }

    /**
     * loadNewsThumb sends the identical request: default_news_image drawables and no transform.
     */
    public static void loadNewsImage(ImageView imageView, String url) {
        GlideImageLoader.loadImageWithMode(imageView.getContext(), url, GlideImageLoader.TYPE_DEFAULT_NEWS, GlideImageLoader.DISPLAY_PLAIN, imageView);
    }

    public static void loadNewsThumb(ImageView imageView, String url) {
        GlideImageLoader.loadImageWithMode(imageView.getContext(), url, GlideImageLoader.TYPE_DEFAULT_NEWS, GlideImageLoader.DISPLAY_PLAIN, imageView);
    }

    /**
     * Null or empty hides the badge. Flags "2", "3" and "4" pick flagIcons entries 1 to 3, and any
     * other text, such as "1" or "x", picks entry 0, so flagIcons needs at least four entries.
     */
    public static void setLoginBadge(ImageView imageView, String flag) {
        if (TextUtils.isEmpty(flag)) {
            imageView.setVisibility(View.GONE);
        } else {
            if (flag.equals("2")) {
                imageView.setImageResource(LoginViewModel.flagIcons[1]);
            } else if (flag.equals("3")) {
                imageView.setImageResource(LoginViewModel.flagIcons[2]);
            } else if (flag.equals("4")) {
                imageView.setImageResource(LoginViewModel.flagIcons[3]);
            } else {
                imageView.setImageResource(LoginViewModel.flagIcons[0]);
            }
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public static void loadAvatarImage(ImageView imageView, String url) {
        // TYPE_DEFAULT_LOGO maps to img_avatar_round, which matches the circular crop.
        GlideImageLoader.loadImageWithMode(imageView.getContext(), url, GlideImageLoader.TYPE_DEFAULT_LOGO, GlideImageLoader.DISPLAY_AS_CIRCLE, imageView);
    }

    public static void loadActivityImage(ImageView imageView, String url) {
        // TYPE_DEFAULT_AVATAR maps to img_avatar_big_rectangle for placeholder and error, shown
        // without a transform.
        GlideImageLoader.loadImageWithMode(imageView.getContext(), url, GlideImageLoader.TYPE_DEFAULT_AVATAR, GlideImageLoader.DISPLAY_PLAIN, imageView);
    }

    public static void loadPlainImage(ImageView imageView, String url) {
        // Code 0 again falls back to default_image, with no transform.
        GlideImageLoader.loadImageWithMode(imageView.getContext(), url, 0, GlideImageLoader.DISPLAY_PLAIN, imageView);
    }

    public static void setImageRes(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void setBanners(BannerView bannerView, List<BannerEntity> entities) {
        // Null or empty input is ignored rather than clearing the banner, so the view keeps
        // whatever data it showed before; setNotices and setTodayGames follow the same rule.
        if (bannerView != null && entities != null && entities.size() > 0) {
            bannerView.setData(entities);
        }
    }

    public static void setNotices(NoticeView noticeView, List<NoticeEntity> notices) {
        if (noticeView != null && notices != null && notices.size() > 0) {
            noticeView.bindNotices(notices);
        }
    }

    public static void setTodayGames(TodayGameView gameView, TodayGamesEntity entities) {
        if (gameView != null && entities != null && entities.size() > 0) {
            gameView.bindGames(entities);
        }
    }

    public static void refreshNews(RecyclerView recyclerView, List<NewsBean> newsBeen) {
        // The list argument is not read. getAdapter() must return non-null, and the adapter
        // redraws from the data it already holds.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public static void refreshNewsList(RecyclerView recyclerView, List<NewsBean> newsBeen) {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public static void refreshIntegralDetails(RecyclerView recyclerView, List<DetailItemEntity> details) {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public static void bindGamePager(ViewPager viewPager, List<GameBeanNormal> gameBeenList) {
    }

    public static void refreshGameNormal(RecyclerView recyclerView, List<GameBeanNormal> gameBeenList) {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public static void setSectionVisibility(SectionTitleView sectionTitleView, List<GameBeanNormal> list) {
        // Shows the section title only when the list has at least one item; null counts as empty.
        sectionTitleView.setVisibility((list != null && list.size() > 0) ? View.VISIBLE : View.GONE);
    }

    public static void refreshGames(RecyclerView recyclerView, List<GameBean> gameBeenList) {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public static void refreshOrders(RecyclerView recyclerView, List<OrderItemBean> orders) {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public static void refreshSearchResults(RecyclerView recyclerView, List<SearchBean> gameName) {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public static void refreshGifts(RecyclerView recyclerView, List<MyGiftBean> gifts) {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public static void refreshKeywords(RecyclerView recyclerView, List<KeyWordBean> keyWords) {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public static void refreshBalanceDetails(RecyclerView recyclerView, List<BalanceDetailBean> balanceDetailBeen) {
        // Clearing the recycled pool first drops cached view holders, so rows that need a holder
        // afterwards get one newly created by the adapter rather than one pooled before the
        // change.
        recyclerView.getRecycledViewPool().clear();
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public static void refreshMessages(RecyclerView recyclerView, List<MessageCenterBean> messageCenterBeen) {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public static void refreshDownloadTasks(RecyclerView recyclerView, List<DownloadInfo> infoList) {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public static void setRankHead(RankingView rankingView, RankHeadEntity entity) {
        // Passed straight through with no null check, unlike the banner, notice and game setters;
        // setRankItems and setLatestActivity do the same.
        rankingView.bindHead(entity);
    }

    public static void setRankItems(RankingView rankingView, List<RankItemEntity> rankItems) {
        rankingView.bindRankList(rankItems);
    }

    public static void setLatestActivity(LatestActivityView latestActivityView, LatestActivityEntity entity) {
        latestActivityView.bindActivity(entity);
    }

    public static void setSelectedState(View view, boolean isSelected) {
        view.setSelected(isSelected);
    }

    public static void refreshNoticeItems(RecyclerView recyclerView, List<NoticeItemBean> items) {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public static void setDownloadButtonText(TextView textView, DownloadInfo info, int position) {
        // The status is recomputed on every call from the URL plus the package name and version
        // DownloadHelper extracts from info, using the text view's context.
        String packageName = DownloadHelper.getPackageName(info);
        String versionName = DownloadHelper.getVersion(info);
        int downloadState = DownloadHelper.resolveStatus(textView.getContext(), info.getUrl(), packageName, versionName);
        // Status 2 shows the progress percent, so 45 becomes "45%"; every other status shows the
        // text from describeStatus. The position argument is not read.
        if (downloadState == 2) {
            textView.setText(info.getProgressPercent() + "%");
        } else {
            textView.setText(DownloadHelper.describeStatus(downloadState));
        }
    }

    public static void setDownloadProgress(ProgressBar pbProgress, DownloadInfo info, int positon) {
        String packageName = DownloadHelper.getPackageName(info);
        String versionName = DownloadHelper.getVersion(info);
        // Same status lookup as setDownloadButtonText, done again on each call; the position
        // argument is not read.
        int downloadState = DownloadHelper.resolveStatus(pbProgress.getContext(), info.getUrl(), packageName, versionName);
        pbProgress.setProgress(info.getProgressPercent());
        // Status 2 uses the running drawable and 3 the waiting one; -1, 0, 1 and 4 to 7 use
        // sel_red_fill, and any other status leaves the current drawable in place.
        switch (downloadState) {
            case -1:
            case 0:
            case 1:
            case 4:
            case 5:
            case 6:
            case 7:
                pbProgress.setProgressDrawable(pbProgress.getContext().getResources().getDrawable(R.drawable.sel_red_fill));
                break;
            case 2:
                pbProgress.setProgressDrawable(pbProgress.getContext().getResources().getDrawable(R.drawable.bg_progress_download_running));
                break;
            case 3:
                pbProgress.setProgressDrawable(pbProgress.getContext().getResources().getDrawable(R.drawable.bg_progress_download_wait));
                break;
        }
    }
}
