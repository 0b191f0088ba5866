/*
 * Backs the game screens with data fetched over the network: each load method calls a GameService
 * endpoint, moves to the Android main thread, copies the response into this view model's fields
 * inside a map step, and hands a RequestRet to the caller's observer. Results live in shared
 * fields (tab names, hot games, my games, the raw category list, per-tab games, the sectioned
 * display list and one gift-detail object), and notifyPropertyChanged is called after most of them
 * are filled so bound views refresh. Tab filtering depends on call order: tabNames must be filled
 * by loadGameTabs before updateTabGames runs, because that method indexes tabNames by selectedTab.
 * Gift and charge purchase calls pass the current user's token and a ResultCallback straight to
 * the service.
 */
package com.zenvifen.ysy_member.business.game.viewmodel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.util.NumberUtils;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.game.model.EmptyBean;
import com.zenvifen.ysy_member.business.game.model.Game;
import com.zenvifen.ysy_member.business.game.model.GameBean;
import com.zenvifen.ysy_member.business.game.model.GameBeanNormal;
import com.zenvifen.ysy_member.business.game.model.GameBeanSection;
import com.zenvifen.ysy_member.business.game.model.GameListResponse;
import com.zenvifen.ysy_member.business.game.model.GameTab;
import com.zenvifen.ysy_member.business.game.model.GameTabsResponse;
import com.zenvifen.ysy_member.business.game.model.GiftDetailBean;
import com.zenvifen.ysy_member.business.game.model.GiftGetResult;
import com.zenvifen.ysy_member.business.news.model.NewsBean;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.entity.GameGiftEntity;
import com.zenvifen.ysy_member.entity.GiftDetailEntity;
import com.zenvifen.ysy_member.networkapi.BaseObserver;
import com.zenvifen.ysy_member.networkapi.NetConfig;
import com.zenvifen.ysy_member.networkapi.service.GameService;
import com.zenvifen.ysy_member.util.PinyinUtil;
import com.zenvifen.ysy_member.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Extends BaseViewModel, from which getService, getUserInfo and notifyPropertyChanged are used
 * throughout.
 */
public class GameViewModel extends BaseViewModel {

    private static final String[] tabLabels = {"", "", ""};
    private static final String[] gameLabels = {"", "", "","","","",};

    private static GameGiftEntity gameGift = null;

//    <Category>
    //    1 tab名字(一级分类)
    private List<String> tabNames = new ArrayList<>();
    //    2 热门游戏
    private List<GameBeanNormal> hotGames = new ArrayList<>();
    //    3 我的游戏
    private List<GameBeanNormal> myGames = new ArrayList<>();
    /**
     * Zero means no filter; any other value keeps only games whose platformCode equals it, and it
     * is applied only inside buildGameSections, so a change shows up on the next loadGameSections.
     */
    private int platformFilter=0;//0是全部
//    4 所有游戏列表(获取到的原始数据)
    private List<Game> categoryGames = new ArrayList<>();
    //    列表设置
    private List<GameBeanNormal> tabGames = new ArrayList<>();

    //    6 所有游戏列表(字母排序)
    private List<GameBean> displayItems = new ArrayList<>();
    //    </Category>

    private GameDetailEntity gameDetail;
    /**
     * One instance for the whole view model, overwritten field by field by both loadGiftDetail and
     * loadChargeDetail, so whichever reply is mapped last is what getGiftDetail returns.
     */
    private GiftDetailEntity giftDetail = new GiftDetailEntity();
    private List<NewsBean> newsList = new ArrayList<>();

    /**
     * Index into tabNames read by updateTabGames; it must be a valid index there, so with an empty
     * tab list that lookup throws.
     */
    private int selectedTab = 0;

    private RecyclerView recyclerView;

    /**
     * Both constructors start with an empty tab list and a fresh GameDetailEntity; the second one
     * also keeps the given RecyclerView.
     */
    public GameViewModel() {

        clearTabNames();
        gameDetail = new GameDetailEntity();
    }

    public GameViewModel(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        clearTabNames();
        gameDetail = new GameDetailEntity();

    }



    public static String nullToEmpty(String s) {
        return s == null ? "" : s.equals("") ? "" : s.equals("") ? "" : "";
    }

    private void clearTabNames() {

        tabNames.clear();
    }

    /**
     * Parses the discount with parseFloatSafe and re-prints it with optionalDecimalFormat; null or
     * empty text is returned unchanged.
     */
    private String formatDiscount(String str) {
        if(!TextUtils.isEmpty(str)){
            return NumberUtils . formatWith(NumberUtils.parseFloatSafe(str),
                    NumberUtils.optionalDecimalFormat) + "";
        }
        return str;

    }

    /**
     * Only stores the value; it neither rebuilds displayItems nor notifies.
     */
    public void setPlatformFilter(int platform){
        platformFilter=platform;
    }

    /**
     * 获取Tab数据
     */
    public void loadGameTabs(BaseObserver<RequestRet> observer) {
        // The map step comes after observeOn, so the sort and the tabNames rewrite run on the main
        // thread; a failure inside map goes to the observer's error path.
        getService(GameService.class).getGameTabs(NetConfig.getGroupId())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<GameTabsResponse, RequestRet>() {
                    @Override
                    public RequestRet apply(GameTabsResponse response) throws Exception {
                        //填充数据，根据id升序
                        List<GameTab> gameTabs = response.getGameType();
                        // Orders tabs by id as a number, ascending; an id that parseInt cannot
                        // read throws and ends the stream with an error.
                        Collections.sort(gameTabs, new Comparator<GameTab>() {
                            @Override
                            public int compare(GameTab o1, GameTab o2) {
                                return Integer.parseInt(o1.getId())
                                        -Integer.parseInt(o2.getId());
                            }
                        });

                        // Clears and refills the existing list, so setTabNames below receives the
                        // same object and serves to fire the tab-name notification.
                        clearTabNames();
                        for (int i = 0; i < gameTabs.size(); i++) {
                            GameTab gameTab=gameTabs.get(i);
                            tabNames.add(gameTab.getName());
                        }
                        setTabNames(tabNames);
                        RequestRet ret = new RequestRet(1);
                        // resData carries that same list object, not a copy.
                        ret.resData = tabNames;
                        return ret;
                    }
                })
                .subscribe(observer);

    }

    public void loadGiftDetail(String giftId, Observer<RequestRet> observer) {
        // Sends the current user's token with the gift id; the reply is copied into giftDetail
        // rather than returned.
        getService(GameService.class).getGIftDetail(giftId, getUserInfo().getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<GiftDetailBean, RequestRet>() {
                    @Override
                    public RequestRet apply(GiftDetailBean data) throws Exception {
                        //礼包详情

                        giftDetail.setIcon(data.getIcon());
                        giftDetail.setMoney(data.getMoney());
                        giftDetail.seteTime(data.getETime());
                        giftDetail.setName(data.getName());
                        giftDetail.setNote(data.getNote());
                        giftDetail.setsTime(data.getSTime());
                        giftDetail.setSurplus(data.getSurplus());
                        giftDetail.setUserType(data.getUserType());
                        giftDetail.setIsGet(data.getIsGet());

                        // No property notification is fired here; the observer's callback is the
                        // signal to read getGiftDetail.
                        RequestRet ret = new RequestRet();
                        ret.retCode = 1;
                        return ret;
                    }
                })
                .subscribe(observer);
    }

    public GiftDetailEntity getGiftDetail() {
        return giftDetail;
    }


    /**
     * These purchase wrappers only add the current token; mind the argument order, since buyGift
     * and buyCharge take the id before the token while order_buyGift and order_buyCharge take the
     * token first.
     */
    public void receiveFreeGift2(final Context context,String id, ResultCallback<GiftGetResult> callback) {
        getService(GameService.class).receiveFreeGift(id, getUserInfo().getToken(),callback);
    }

    public void buyGift2(final Context context,String id, String note,ResultCallback<GiftGetResult> callback) {
        getService(GameService.class).buyGift(id, getUserInfo().getToken(), note,callback);
    }

    public void orderBuyGift(final Context context,String id, ResultCallback<GiftGetResult> callback) {
        getService(GameService.class).order_buyGift(getUserInfo().getToken(), id, callback);
    }

    public void buyCharge2(final Context context,String id, String sum,ResultCallback<GiftGetResult> callback) {
        getService(GameService.class).buyCharge(id, getUserInfo().getToken(), sum,callback);
    }

    public void orderBuyCharge(final Context context,String id, ResultCallback<GiftGetResult> callback) {
        getService(GameService.class).order_buyCharge(getUserInfo().getToken(), id, callback);
    }

    public void loadChargeDetail(String rechargeId, Observer<RequestRet> observer) {

        // Maps into the same giftDetail object as loadGiftDetail, so charge and gift details share
        // one holder.
        getService(GameService.class).getChargeDetail(rechargeId, getUserInfo().getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<GiftDetailBean, RequestRet>() {
                    @Override
                    public RequestRet apply(GiftDetailBean data) throws Exception {
                        //礼包详情
                        giftDetail.setIcon(data.getIcon());
                        giftDetail.setMoney(data.getMoney());
                        giftDetail.seteTime(data.getETime());
                        giftDetail.setName(data.getName());
                        giftDetail.setNote(data.getNote());
                        giftDetail.setsTime(data.getSTime());
                        giftDetail.setSurplus(data.getSurplus());
                        giftDetail.setUserType(data.getUserType());
                        giftDetail.setIsGet(data.getIsGet());

                        RequestRet ret = new RequestRet();
                        ret.retCode = 1;
                        return ret;
                    }
                })
                .subscribe(observer);

    }
    public void receiveFreeCharge2(final Context context, final String id, ResultCallback<GiftGetResult> callback) {
        // With no token the request is skipped and a toast is shown instead, so the callback is
        // never invoked in that case.
        if (TextUtils.isEmpty(getUserInfo().getToken())) {
            ToastUtil.show(context, "");
        } else {
            getService(GameService.class).receiveFreeCharge(id, getUserInfo().getToken(),callback);
        }
    }

    /**
     * Hits the same endpoint as loadCategoryGames but builds the lettered displayItems list
     * instead of the per-tab list.
     */
    public void loadGameSections( Observer<RequestRet> observer) {
        // 所有游戏
        getService(GameService.class).getCategoryGames(NetConfig.getGroupId())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<GameListResponse, RequestRet>() {
                    @Override
                    public RequestRet apply(GameListResponse response) throws Exception {

                        buildGameSections(response);

                        RequestRet ret = new RequestRet(1);
                        return ret;
                    }
                })
                .subscribe(observer);
    }

    /**
     * 加载热门游戏
     */
    public void loadHotGames(Observer<RequestRet> observer) {

        // Replaces hotGames with the reply and notifies binding id 50 through fillGameList.
        getService(GameService.class).getHotGames(NetConfig.getGroupId())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<GameListResponse, RequestRet>() {
                    @Override
                    public RequestRet apply(GameListResponse response) throws Exception {
                        //填充热门游戏列表
                        fillGameList(response, hotGames, 50);
                        return new RequestRet(1);
                    }
                })
                .subscribe(observer);
    }

    /**
     * 加载我的游戏
     */
    public void loadMyGames(Observer<RequestRet> observer) {

        // Without a login and a non-empty token nothing is subscribed, so the observer gets no
        // callback at all.
        if (getUserInfo().isLogin() && !TextUtils.isEmpty(getUserInfo().getToken())) {
            // 我的游戏
            getService(GameService.class).getMyGames(getUserInfo().getToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<GameListResponse, RequestRet>() {
                        @Override
                        public RequestRet apply(GameListResponse response) throws Exception {
                            //填充我的游戏列表
                            fillGameList(response, myGames, 76);
                            return new RequestRet(1);
                        }
                    })
                    .subscribe(observer);
        }
    }


    public void loadCategoryGames(Observer<RequestRet> observer) {

        // 所有游戏
        getService(GameService.class).getCategoryGames(NetConfig.getGroupId())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<GameListResponse, RequestRet>() {
                    @Override
                    public RequestRet apply(GameListResponse response) throws Exception {
                        //根据分类填充tabGames
                        if(response.getGame()!=null)
                        {
                            categoryGames = response.getGame();
                        }
                        // If the reply had no game list, the previous categoryGames are kept and
                        // the tab list is rebuilt from them.
                        updateTabGames();
                        return new RequestRet(1);
                    }
                })
                .subscribe(observer);

    }

    /**
     * Clears the target list first, so a reply with a null or empty game list leaves it empty but
     * still notifies br; unlike toGameBean it sets the banner picture and leaves the platform
     * unset.
     */
    private void fillGameList(GameListResponse response, List<GameBeanNormal> ls, int br) {
        ls.clear();
        List<Game> games = response.getGame();
        if (games != null && games.size() > 0) {
            for (Game game : games) {
                GameBeanNormal gameBean = new GameBeanNormal();
                gameBean.setName(game.getName());
                gameBean.setGameUrl(game.getIcon());
                gameBean.setBannerPicture(game.getPic());
                gameBean.setDiscount(formatDiscount(game.getDiscount()));
                gameBean.setId(game.getId());
                gameBean.setType(game.getType());

                ls.add(gameBean);
            }
        }
        notifyPropertyChanged(br);
    }


    public void updateTabGames() {

        // Tab membership is a substring test on the game's type text, so a game matches every tab
        // whose name appears anywhere in its type.
        String currentTab=tabNames.get(selectedTab);
        tabGames.clear();
        for (Game game : categoryGames) {
            if (game.getType().contains(currentTab))
                toGameBean(game,tabGames);
            // 每个分类最多显示6个游戏
            if(tabGames.size()>=6)
                break;
        }
        // Games are scanned in categoryGames order and the loop stops at six matches; for example,
        // with ten matching games only the first six in that order appear.
        notifyPropertyChanged(118);
    }

    /**
     * 填充游戏列表
     *
     */
    private void buildGameSections(GameListResponse response) {
        // A null or empty reply leaves displayItems as it was and fires no notification.
        List<Game> games = response.getGame();
        if (games != null && games.size() > 0) {
            //填充数据
            //热区游戏
            List<GameBeanNormal> hotAreaGames = new ArrayList<>();
            //大厅游戏
            List<GameBeanNormal> lobbyGames = new ArrayList<>();
            for (Game game : games) {
                // This type test splits the games into the hot-area list and the lobby list.
                if ("".equals(game.getType()))
                    toGameBean(game, hotAreaGames);
                else
                    toGameBean(game, lobbyGames);
            }
            // Both lists are sorted by each bean's pinyin string so that lobby games sharing a
            // first letter sit next to each other.
            Collections.sort(hotAreaGames, new Comparator<GameBeanNormal>() {
                @Override
                public int compare(GameBeanNormal o1, GameBeanNormal o2) {

                    return o1.getPinyin().compareTo(o2.getPinyin());
                }
            });
            Collections.sort(lobbyGames, new Comparator<GameBeanNormal>() {
                @Override
                public int compare(GameBeanNormal o1, GameBeanNormal o2) {

                    return o1.getPinyin().compareTo(o2.getPinyin());
                }
            });
            // A section header is added whenever the first letter differs from the previous
            // game's; for example letters A, A, B give [A header, game1, game2, B header, game3],
            // and a letter that comes back after another gets a second header.
            List<GameBean> gameList = new ArrayList<>();
            String firstLetter = "";
            for (GameBeanNormal game : lobbyGames) {
                String nowLetter = PinyinUtil.getFirstLetter(game.getName());
                if (!nowLetter.equals(firstLetter)) {
                    GameBeanSection section = new GameBeanSection(nowLetter);
                    gameList.add(section);
                }
                firstLetter = nowLetter;
                gameList.add(game);
            }

            // Cleared in place rather than replaced, so the object returned by getDisplayItems
            // stays the same across rebuilds.
            displayItems.clear();
            if (hotAreaGames.size() > 0) {
                // The hot-area header is added whenever that list is non-empty, even if the
                // platform filter then keeps none of its games.
                displayItems.add(new GameBeanSection(""));
                for (GameBeanNormal b : hotAreaGames)
                    if(platformFilter!=0)
                    {
                        if(platformFilter==b.getPlatformCode())
                            displayItems.add(b);
                    }else
                        displayItems.add(b);
            }
            for (GameBean b : gameList)
                 if(platformFilter!=0)
                {
                    // With a filter set, section headers fail the instanceof test and are dropped,
                    // so the filtered list has no letter headers.
                    if(b instanceof GameBeanNormal&&platformFilter==((GameBeanNormal)b).getPlatformCode() )
                        displayItems.add(b);
                }else
                    displayItems.add(b);

            notifyPropertyChanged(3);
        }
    }

    /**
     * 转为gameBean
     */
    private void toGameBean(Game game, List<GameBeanNormal> list) {
        // Null game or target list adds nothing.
        if (list == null || game == null) return;
        GameBeanNormal gameBean = new GameBeanNormal();
        String dis = game.getDiscount();
        if (!TextUtils.isEmpty(dis)) {
            dis = NumberUtils.formatWith(NumberUtils.parseFloatSafe(dis),
                    NumberUtils.optionalDecimalFormat) + "";
        }
        gameBean.setName(game.getName());
        gameBean.setGameUrl(game.getIcon());
        gameBean.setDiscount(dis);
        gameBean.setId(game.getId());
        gameBean.setType(game.getType());
        // The platform is kept both as text and as an int code from parseIntSafe; the int is what
        // platformFilter is compared with.
        gameBean.setPlatform(nullToEmpty(game.getPlatform()));
        gameBean.setPlatformCode(NumberUtils.parseIntSafe(game.getPlatform()));
        list.add(gameBean);
    }

    public List<GameBeanNormal> getHotGames2() {
        return hotGames;
    }

    public List<GameBeanNormal> getMyGames2() {
        return myGames;
    }

    public List<Game> getCategoryGames2() {
        return categoryGames;
    }

    /**
     * Only stores the index and notifies; tabGames stays stale until updateTabGames is called.
     */
    public void setSelectedTab( int tab) {

        this.selectedTab = tab;
        notifyPropertyChanged(131);
    }

    public List<GameBeanNormal> getTabGames() {
        return tabGames;
    }
    public List<GameBean> getDisplayItems() {
        return displayItems;
    }

    public List<String> getTabNames() {
        return tabNames;
    }

    /**
     * Replaces the list reference, so lists handed out earlier by getTabNames are no longer the
     * field.
     */
    public void setTabNames(List<String> tabNames) {
        this.tabNames = tabNames;
        notifyPropertyChanged(41);
    }
    /**
     * Here map runs before observeOn, so the mapping happens on the service's thread, and the
     * result goes to a plain BaseObserver, so the caller gets nothing back.
     */
    public void downloadGame(String gameId){
        getService(GameService.class).downloadGameBack(getUserInfo().getToken(),gameId)
                .map(new Function<EmptyBean, RequestRet>() {
                    @Override
                    public RequestRet apply(EmptyBean emptyBean) throws Exception {
                        return new RequestRet(1);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver());
    }
}
