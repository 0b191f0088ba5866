/*
 * Turns one home-page response into the lists and entities the home screen binds to, then signals
 * each changed section through data-binding notifications. fetchHome requests the page with the
 * user's token. On the main thread it runs the section loaders in a fixed order, and each loader
 * rewrites its own field and fires its own property id. Both rank boards are cached in
 * newGameRanks and hotGameRanks, and rankList is rebuilt from one of them by the current tab
 * index, so selectRankTab can switch boards without a new request. The getters hand out the live
 * fields themselves.
 */
package com.zenvifen.ysy_member.business.homepage.request;

import android.text.TextUtils;

import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.homepage.model.Activity;
import com.zenvifen.ysy_member.business.homepage.model.Banner;
import com.zenvifen.ysy_member.business.homepage.model.Day;
import com.zenvifen.ysy_member.business.homepage.model.HomeBean;
import com.zenvifen.ysy_member.business.homepage.model.HotGame;
import com.zenvifen.ysy_member.business.homepage.model.NewGame;
import com.zenvifen.ysy_member.business.homepage.model.News;
import com.zenvifen.ysy_member.business.homepage.model.Notice;
import com.zenvifen.ysy_member.business.homepage.model.TodayGamesEntity;
import com.zenvifen.ysy_member.business.news.model.NewsBean;
import com.zenvifen.ysy_member.business.news.model.NewsBeanImage;
import com.zenvifen.ysy_member.business.news.model.NewsBeanNormal;
import com.zenvifen.ysy_member.entity.BannerEntity;
import com.zenvifen.ysy_member.entity.LatestActivityEntity;
import com.zenvifen.ysy_member.entity.NoticeEntity;
import com.zenvifen.ysy_member.entity.RankHeadEntity;
import com.zenvifen.ysy_member.entity.RankItemEntity;
import com.zenvifen.ysy_member.entity.TodayGameEntity;
import com.zenvifen.ysy_member.networkapi.service.HomeService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeDataLoader extends BaseViewModel {

    /**
     * The section fields are created up front and refilled in place by the loaders, so the same
     * list instances persist across refreshes; latestActivity is the exception, since it can be
     * replaced or set to null.
     */
    private List<BannerEntity> banners = new ArrayList<>();
    private List<NoticeEntity> notices = new ArrayList<>();
    private TodayGamesEntity todayGames = new TodayGamesEntity();
    private LatestActivityEntity latestActivity = new LatestActivityEntity();
    private List<NewsBean> news = new ArrayList<>();

    /**
     * rankHead holds the top three of both boards plus the selected tab index, and fetchHome reads
     * that index back so a refresh keeps the current tab.
     */
    private RankHeadEntity rankHead = new RankHeadEntity();
    private List<RankItemEntity> rankList = new ArrayList<>();
    /**
     * These are per-board caches of the NO.4 to NO.6 rows; rankList only ever holds a copy of one
     * of them.
     */
    private List<RankItemEntity> newGameRanks = new ArrayList<>();
    private List<RankItemEntity> hotGameRanks = new ArrayList<>();

    /**
     * Runs every section loader inside map on the main thread, where the views read the fields. The
     * RequestRet reaches the callback on the main thread, and it always carries retCode 1 once
     * mapping succeeds. A cast or mapping exception goes to the callback's onError instead.
     */
    public void fetchHome(Observer<RequestRet> callback) {
        // The token is read once per call and passed to the home request.
        String token = getUserInfo().getToken();
        getService(HomeService.class).getHomeInfo(token)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return buildResult((HomeBean) o);
                    }

                    public RequestRet buildResult(HomeBean result) throws Exception {
                        // Each loader fires its own notification as it finishes, so bound views
                        // update section by section before the callback's onNext runs.
                        loadBanners(result);
                        loadNotices(result);
                        loadTodayGames(result);
                        loadNews(result);
                        // Passing the stored index back in keeps whichever board rankHead already
                        // has selected.
                        loadRanks(result, rankHead.getCurrentIndex());
                        loadLatestActivity(result);
                        // The result carries only the success code, and callers read the new data
                        // through the getters.
                        RequestRet ret = new RequestRet();
                        ret.retCode = 1;
                        return ret;
                    }

                })
                .subscribe(callback);
    }

    private void loadBanners(HomeBean homeBean) {
        List<Banner> bannersRet = homeBean.getBanner();
        // Clearing first means a null or empty banner list leaves the section empty rather than
        // stale, and the notification below still fires so bound views see the empty list.
        banners.clear();
        if (bannersRet != null && bannersRet.size() > 0) {
            for (Banner banner : bannersRet) {
                BannerEntity banEntity = new BannerEntity();
                banEntity.setId(banner.getId());
                banEntity.setIcon(banner.getIcon());
                banEntity.setTitle(banner.getTitle());
                banEntity.setUrl(banner.getUrl());
                banEntity.setJumpType(banner.getJumpType());
                banEntity.setJumpId(banner.getJumpId());
                banEntity.setJump(banner.getJump());
                banners.add(banEntity);
            }
        }
        // data-binding field id
        notifyPropertyChanged(9);
    }

    private void loadNotices(HomeBean homeBean) {
        List<Notice> noticesRet = homeBean.getNotice();
        // This follows the same clear-then-fill rule as banners; no notices gives an empty list,
        // and only id, title and time are copied.
        notices.clear();
        if (noticesRet != null && noticesRet.size() > 0) {
            for (Notice n : noticesRet) {
                NoticeEntity nEntity = new NoticeEntity();
                nEntity.setId(n.getId());
                nEntity.setTitle(n.getTitle());
                nEntity.setTime(n.getTime());
                notices.add(nEntity);
            }
        }
        notifyPropertyChanged(86);
    }

    private void loadTodayGames(HomeBean homeBean) {
        List<Day> daysRet = homeBean.getDay();
        // todayGames is cleared and refilled in place, and each Day's img and title become the
        // entity's icon and name.
        todayGames.clear();
        if (daysRet != null && daysRet.size() > 0) {
            for (Day day : daysRet) {
                TodayGameEntity gameEntity = new TodayGameEntity();
                gameEntity.setIcon(day.getImg());
                gameEntity.setId(day.getId());
                gameEntity.setTime(day.getTime());
                gameEntity.setName(day.getTitle());
                todayGames.add(gameEntity);
            }
        }
        notifyPropertyChanged(43);
    }

    private void loadNews(HomeBean homeBean) {
        List<News> newsRet = homeBean.getNews();
        news.clear();
        if (newsRet != null && newsRet.size() > 0) {
            for (News n : newsRet) {
                // The icon count picks the item kind: two or more icons build a NewsBeanImage, and
                // anything less builds a NewsBeanNormal.
                List<String> iconRet = n.getIcon();
                //根据是否有图片信息判断是哪种其实
                if(iconRet!=null&&iconRet.size()>1){
                    String icon_1 = iconRet.get(0);
                    String icon_2 = iconRet.get(1);
                    // With exactly two icons, for example [a, b], the third slot is passed as an
                    // empty string, and any icons past the third are ignored.
                    String icon_3 = "";
                    if(iconRet.size()>2){
                        icon_3 = iconRet.get(2);
                    }
                    // A type of "2" sets the last constructor flag to true, and any other value,
                    // including null, gives false.
                    news.add(new NewsBeanImage(n.getId(),n.getTitle(),
                            n.getTime(),n.getAuthor(),n.getReadCount(),
                            icon_1,icon_2,icon_3,"2".equals(n.getType())));
                }else{
                    // One icon is passed as is, while a null or empty list gives an empty string,
                    // so a normal item always receives a non-null icon.
                    String icon = "";
                    if(iconRet!=null&&iconRet.size()>0){
                        icon = iconRet.get(0);
                    }
                    news.add(new NewsBeanNormal(n.getId(),n.getTitle(),
                            n.getTime(),n.getAuthor(),n.getReadCount(),
                            icon, "2".equals(n.getType())));
                }
            }
        }
        // This fires even when the response has no news, after the list has been emptied.
        notifyPropertyChanged(78);
    }

    /**
     * rankHead slots 1 to 3 and the NO.4 to NO.6 lists are filled for both boards whatever the
     * tab. Slots beyond the response size are not cleared, so a shorter list leaves earlier
     * entries in those slots.
     */
    private void loadRanks(HomeBean homeBean, int currentIndex) {
        // A null bean skips every rank update, including both notifications, so the previous rank
        // state stays as it was.
        if (homeBean != null) {
            List<NewGame> newGameRet = homeBean.getNewGame();
            List<HotGame> hotGameRet = homeBean.getHotGame();
            //重置标记为
            rankHead.setCurrentIndex(currentIndex);
            //新游榜
            if(newGameRet!=null&&newGameRet.size()>0) {
                // Slots are filled by position, with index 0 as NO.1, 1 as NO.2 and 2 as NO.3, and
                // each is guarded by the list size so a short list never indexes out of range.
                rankHead.setNo1Image(newGameRet.get(0).getIcon());
                rankHead.setNo1Title(newGameRet.get(0).getName());
                rankHead.setNo1Summary(newGameRet.get(0).getPlatform());
                rankHead.setNo1Id(newGameRet.get(0).getId());
                if (newGameRet.size() > 1) {
                    rankHead.setNo2Image(newGameRet.get(1).getIcon());
                    rankHead.setNo2Title(newGameRet.get(1).getName());
                    rankHead.setNo2Summary(newGameRet.get(1).getPlatform());
                    rankHead.setNo2Id(newGameRet.get(1).getId());
                }
                if (newGameRet.size() > 2) {
                    rankHead.setNo3Image(newGameRet.get(2).getIcon());
                    rankHead.setNo3Title(newGameRet.get(2).getName());
                    rankHead.setNo3Summary(newGameRet.get(2).getPlatform());
                    rankHead.setNo3Id(newGameRet.get(2).getId());
                }

                // newGameRanks is cleared only inside this branch. With three or fewer new games,
                // the previous NO.4 to NO.6 items remain.
                if (newGameRet.size()>3) {
                    newGameRanks.clear();
                    RankItemEntity rankItemEntity = new RankItemEntity();
                    rankItemEntity.setRank("NO.4");
                    rankItemEntity.setId(newGameRet.get(3).getId());
                    // The content is the download value followed by a fixed suffix, so a value of
                    // 1200 gives "1200人下载".
                    rankItemEntity.setContent(newGameRet.get(3).getDownload() + "人下载");
                    rankItemEntity.setSummary(newGameRet.get(3).getPlatform());
                    rankItemEntity.setTitle(newGameRet.get(3).getName());
                    rankItemEntity.setIconUrl(newGameRet.get(3).getIcon());
                    String type = newGameRet.get(3).getGameType();
                    // The game type is split on commas into tags, so "RPG,Card" becomes two
                    // keyText entries, and a null or empty type leaves keyText untouched.
                    // Arrays.asList returns a fixed-size list backed by the split array, so
                    // nothing can be added to it.
                    if(!TextUtils.isEmpty(type)){
                        rankItemEntity.setKeyText(Arrays.asList(type.split(",")));
                    }
                    newGameRanks.add(rankItemEntity);

                    // NO.5 and NO.6 are added only when the list reaches five and six entries, so
                    // newGameRanks holds one to three rows after this branch.
                    if (newGameRet.size() > 4) {
                        RankItemEntity rankItemEntity2 = new RankItemEntity();
                        rankItemEntity2.setRank("NO.5");
                        rankItemEntity2.setId(newGameRet.get(4).getId());
                        rankItemEntity2.setContent(newGameRet.get(4).getDownload() + "人下载");
                        rankItemEntity2.setSummary(newGameRet.get(4).getPlatform());
                        rankItemEntity2.setTitle(newGameRet.get(4).getName());
                        rankItemEntity2.setIconUrl(newGameRet.get(4).getIcon());
                        String type2 = newGameRet.get(4).getGameType();
                        if(!TextUtils.isEmpty(type2)){
                            rankItemEntity2.setKeyText(Arrays.asList(type2.split(",")));
                        }
                        newGameRanks.add(rankItemEntity2);
                    }

                    if (newGameRet.size() > 5) {
                        RankItemEntity rankItemEntity3 = new RankItemEntity();
                        rankItemEntity3.setRank("NO.6");
                        rankItemEntity3.setId(newGameRet.get(5).getId());
                        rankItemEntity3.setContent(newGameRet.get(5).getDownload() + "人下载");
                        rankItemEntity3.setSummary(newGameRet.get(5).getPlatform());
                        rankItemEntity3.setTitle(newGameRet.get(5).getName());
                        rankItemEntity3.setIconUrl(newGameRet.get(5).getIcon());
                        String type3 = newGameRet.get(5).getGameType();
                        if(!TextUtils.isEmpty(type3)){
                            rankItemEntity3.setKeyText(Arrays.asList(type3.split(",")));
                        }
                        newGameRanks.add(rankItemEntity3);
                    }
                }
            }
            //热门榜
            if (hotGameRet!=null&&hotGameRet.size()>0)
                {
                    // The hot board mirrors the new-game board but writes rankHead's separate Hot
                    // setters, so both top-three sets live in the same object.
                    rankHead.setNo1HotImage(hotGameRet.get(0).getIcon());
                    rankHead.setNo1HotTitle(hotGameRet.get(0).getName());
                    rankHead.setNo1HotSummary(hotGameRet.get(0).getPlatform());
                    rankHead.setNo1HotId(hotGameRet.get(0).getId());
                    if (hotGameRet.size()>1)
                        {
                        rankHead.setNo2HotImage(hotGameRet.get(1).getIcon());
                        rankHead.setNo2HotTitle(hotGameRet.get(1).getName());
                        rankHead.setNo2HotSummary(hotGameRet.get(1).getPlatform());
                        rankHead.setNo2HotId(hotGameRet.get(1).getId());
                    }
                    if (hotGameRet.size()>2)
                        {
                        rankHead.setNo3HotImage(hotGameRet.get(2).getIcon());
                        rankHead.setNo3HotTitle(hotGameRet.get(2).getName());
                        rankHead.setNo3HotSummary(hotGameRet.get(2).getPlatform());
                        rankHead.setNo3HotId(hotGameRet.get(2).getId());
                    }

                    // Like newGameRanks, hotGameRanks is cleared only when at least four hot games
                    // arrive, so a shorter list keeps the earlier rows.
                    if (hotGameRet.size()>3)
                        {
                        //列表

                        hotGameRanks.clear();
                        RankItemEntity rankItemEntity = new RankItemEntity();
                        rankItemEntity.setRank("NO.4");
                        rankItemEntity.setId(hotGameRet.get(3).getId());
                        rankItemEntity.setContent(hotGameRet.get(3).getDownload() + "人下载");
                        rankItemEntity.setSummary(hotGameRet.get(3).getPlatform());
                        rankItemEntity.setTitle(hotGameRet.get(3).getName());
                        rankItemEntity.setIconUrl(hotGameRet.get(3).getIcon());
                        String type = hotGameRet.get(3).getGameType();
                        if(!TextUtils.isEmpty(type)){
                            rankItemEntity.setKeyText(Arrays.asList(type.split(",")));
                        }
                        hotGameRanks.add(rankItemEntity);

                        // Rows NO.5 and NO.6 follow the same size-guarded pattern, which leaves
                        // one to three rows in hotGameRanks.
                        if (hotGameRet.size()>4)
                            {
                            RankItemEntity rankItemEntity2 = new RankItemEntity();
                            rankItemEntity2.setRank("NO.5");
                            rankItemEntity2.setId(hotGameRet.get(4).getId());
                            rankItemEntity2.setContent(hotGameRet.get(4).getDownload() + "人下载");
                            rankItemEntity2.setSummary(hotGameRet.get(4).getPlatform());
                            rankItemEntity2.setTitle(hotGameRet.get(4).getName());
                            rankItemEntity2.setIconUrl(hotGameRet.get(4).getIcon());
                            String type2 = hotGameRet.get(4).getGameType();
                            if(!TextUtils.isEmpty(type2)){
                                rankItemEntity2.setKeyText(Arrays.asList(type2.split(",")));
                            }
                            hotGameRanks.add(rankItemEntity2);
                        }

                        if (hotGameRet.size()>5)
                            {
                            RankItemEntity rankItemEntity3 = new RankItemEntity();
                            rankItemEntity3.setRank("NO.6");
                            rankItemEntity3.setId(hotGameRet.get(5).getId());
                            rankItemEntity3.setContent(hotGameRet.get(5).getDownload() + "人下载");
                            rankItemEntity3.setSummary(hotGameRet.get(5).getPlatform());
                            rankItemEntity3.setTitle(hotGameRet.get(5).getName());
                            rankItemEntity3.setIconUrl(hotGameRet.get(5).getIcon());
                            String type3 = hotGameRet.get(5).getGameType();
                            if(!TextUtils.isEmpty(type3)){
                                rankItemEntity3.setKeyText(Arrays.asList(type3.split(",")));
                            }
                            hotGameRanks.add(rankItemEntity3);
                        }
                    }
                }

            // Both refreshes run after both boards have been rebuilt, so rankList is filled from
            // this response's data for the board that matches currentIndex.
            refreshRankIndex(currentIndex);
            refreshRankList(currentIndex);
        }

    }

    private void refreshRankIndex(int currentIndex) {
        // This stores the index and fires the rank-head notification; on the loadRanks path the
        // index is already set, so the effect there is the notification.
        rankHead.setCurrentIndex(currentIndex);
        notifyPropertyChanged(105);
    }

    private void refreshRankList(int currentIndex) {
        // rankList is emptied and refilled rather than replaced, so its instance never changes.
        // Index 0 selects the new-game board, and every other value, such as 1 or -1, selects the
        // hot board. Only the row references are copied, so a change to a row shows in both lists.
        rankList.clear();
        if (currentIndex == 0) {
            rankList.addAll(newGameRanks);
        } else {
            rankList.addAll(hotGameRanks);
        }
        notifyPropertyChanged(106);
    }

    private void loadLatestActivity(HomeBean homeBean) {
        List<Activity> activitiesRet = homeBean.getActivity();
        if (activitiesRet != null && activitiesRet.size() > 0) {
            // An earlier empty response may have set latestActivity to null, so it is recreated
            // before use.
            if (latestActivity == null) {
                latestActivity = new LatestActivityEntity();
            }
            // Only the first activity is used, and the rest of the list is ignored.
            Activity activity = activitiesRet.get(0);
            latestActivity.setIcon(activity.getIcon());
            latestActivity.setId(activity.getId());
            latestActivity.setTitle(activity.getTitle());

        } else {
            // When there are no activities the field is set to null rather than cleared, so
            // getLatestActivity can return null and callers must check for it.
            latestActivity = null;
        }
        notifyPropertyChanged(2);
    }

    /**
     * Switching tabs uses only the cached board lists and sends no request.
     */
    public void selectRankTab(int index) {
        // The index is stored before the list is rebuilt, the same order used after a fetch.
        refreshRankIndex(index);
        refreshRankList(index);
    }

    public List<BannerEntity> getBanners() {
        return banners;
    }

    public List<NoticeEntity> getNotices() {
        return notices;
    }

    public TodayGamesEntity getTodayGames() {
        return todayGames;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public RankHeadEntity getRankHead() {
        return rankHead;
    }

    public List<RankItemEntity> getRankList() {
        return rankList;
    }

    public LatestActivityEntity getLatestActivity() {
        return latestActivity;
    }

    public int getNewsCount() {
        // This counts every news item, whether image or normal, and returns 0 when news is null.
        return news != null ? news.size() : 0;
    }

}
