/*
 * Shows a pull-to-refresh list of games whose source is chosen by the SEARCH_TYPE argument, and
 * lets the user open, pick or download a game from it. loadData, started by the refresh listener,
 * picks one of four server requests; each success goes through showGames, which sets each game's
 * title and index letter, stores the list in games and passes it to the refresh layout, while
 * failures show a toast and report to that layout. filterGames later narrows the adapter's data to
 * games whose name contains the keyword or whose pinyin starts with it. Row taps reach the
 * fragment as child-event ids 99 (row) and 98 (download button), and a download listener
 * registered in bindListeners and removed in onDestroy redraws the row whose id matches each task.
 */
package com.zenvifen.ysy_member.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.common.download.DownloadHelper;
import com.zenvifen.common.download.DownloadInfo;
import com.zenvifen.common.download.DownloadManager;
import com.zenvifen.common.download.listener.DownloadListenerAdapter;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.AllGameActivity;
import com.zenvifen.ysy_member.adapter.base.BaseListAdapter2;
import com.zenvifen.ysy_member.adapter.base.DataAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;
import com.zenvifen.ysy_member.base.fragment.BaseRefreshAbsListControllerFragment;
import com.zenvifen.ysy_member.callback.OnItemChildEventListener;
import com.zenvifen.ysy_member.callback.VoidCallback;
import com.zenvifen.ysy_member.controller.LoginController;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.entity.GameIndexEntity;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.PinyinUtil;
import com.zenvifen.ysy_member.util.SideBarComparator;
import com.zenvifen.ysy_member.util.SpUtil;
import com.zenvifen.ysy_member.util.AppUtil;
import com.zenvifen.ysy_member.view.emptyview.EmptyViewFactory;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.networkapi.NetConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@ContentView(R.layout.cube_ptr_list)
public class ChoiceGameFragment extends BaseRefreshAbsListControllerFragment<GameDetailEntity> {
    /**
     * Kept so the click listener, the download listener and findEntity can reach the rows;
     * assigned in createAdapter.
     */
    protected ChoiceGameAdapter adapter;
    @BindView(R.id.contentView)
    protected ListView contentView;
    /**
     * Full list from the last successful load, before any keyword filter; null until the first
     * load arrives, which makes filterGames do nothing.
     */
    protected List<GameDetailEntity> games;
    protected SideBarComparator emptyHolder;
    private String keyword = "";
    /**
     * Read from the SEARCH_TYPE argument; the switches below handle TYPE_GAME, TYPE_GAME_HOT,
     * TYPE_GAME_TAG, TYPE_GAME_TYPE and TYPE_PAY, any other value requests nothing, and a null
     * value makes a String switch throw NullPointerException.
     */
    private String searchType;
    /**
     * Tag or type value sent by the by-tag and by-type requests; the other search types never read
     * it.
     */
    private String searchInfo;
    private GameDownloadListener downloadListener;

    /**
     * Linear search of the adapter's current data for the game whose id equals the task id;
     * returns null when none matches, including a game hidden by the keyword filter, and runs on
     * every download event.
     */
    public GameDetailEntity findEntity(DownloadInfo info) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            GameDetailEntity entity = adapter.getData().get(i);
            if (info.getTaskId().equals(entity.getId())) return entity;
        }
        return null;
    }

    @Override
    protected DataAdapter createAdapter() {
        // Assigns the field as well as returning it, so the base class and this fragment work on
        // the same adapter.
        return adapter = new ChoiceGameAdapter(context);
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        // getArguments() must be non-null; a missing key leaves the field null.
        searchType = getArguments().getString("SEARCH_TYPE");
        searchInfo = getArguments().getString("SEARCH_INFO");
    }

    @Override
    protected void initView() {
        super.initView();
        emptyHolder = new SideBarComparator<GameDetailEntity>();
        getRefreshLayout().setEmptyView(EmptyViewFactory.getInstance().getEntities());
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // Each pull-to-refresh reruns the request chosen by searchType.
        getRefreshLayout().setOnRefreshListener(new VoidCallback() {
            @Override
            public void onTrigger() {
                loadData();
            }
        });
        adapter.setOnItemChildViewClickListener(new OnItemChildEventListener() {
            @Override
            public void onItemChildEvent(View v, int position, int id, Object param) {
                // position indexes the adapter's current data, which may be the keyword-filtered
                // list.
                final GameDetailEntity entity = adapter.getItem(position);
                switch (id) {
                    // Id 99 comes from a tap on the row root.
                    case 99:
                        switch (searchType) {
                            case "TYPE_GAME":
                            case "TYPE_GAME_HOT":
                            case "TYPE_GAME_TAG":
                            case "TYPE_GAME_TYPE":
                                IntentNavigator.openGameDetail(context, adapter.getItem(position).getId());
                                break;
                            case "TYPE_PAY":
                                // In pay mode the chosen game is broadcast under action
                                // CHOICE_GAME_ENTITY with the entity as an extra of the same name,
                                // then the host is finished; context must be an AllGameActivity or
                                // the cast throws.
                                Intent intent = new Intent("CHOICE_GAME_ENTITY");
                                intent.putExtra("CHOICE_GAME_ENTITY", entity);
                                context.sendBroadcast(intent);
                                ((AllGameActivity) context).finish();
                                break;
                        }
                        break;
                    // Id 98 comes from the download button; nothing is queued unless checkLogin
                    // returns true.
                    case 98:
                        LoginController loginController = new LoginController(context);
                        if (loginController.checkLogin()) {
                            // Queues the game under its id as task id, the key that findEntity and
                            // updateDownloadStatus use to match tasks back to rows; the current
                            // status is resolved first and passed along.
                            DownloadHelper.addTask(context,
                                    entity.getId(),
                                    entity.getName(),
                                    entity.getDownload(),
                                    entity.getPackageX(),
                                    entity.getIcon(),
                                    entity.getVersion(),
                                    DownloadHelper.resolveStatus(context, entity.getId(), entity.getPackageX(), entity.getVersion()), true);
                        }
                        break;
                }
            }
        });
        downloadListener = new GameDownloadListener();
        // Paired with removeListener in onDestroy, so the shared dispatcher stops calling into
        // this fragment once it is destroyed.
        DownloadManager.getInstance().getListenerDispatcher().addListener(downloadListener);
    }

    private void loadData() {
        // TYPE_PAY loads the same full list as TYPE_GAME; only row taps and the download button
        // differ.
        switch (searchType) {
            case "TYPE_GAME":
                loadAllGames();
                break;
            case "TYPE_GAME_HOT":
                loadHotGames();
                break;
            case "TYPE_PAY":
                loadAllGames();
                break;
            case "TYPE_GAME_TAG":
                loadGamesByTag();
                break;
            case "TYPE_GAME_TYPE":
                loadGamesByType();
                break;
        }
    }

    private void loadGamesByType() {
        // This request returns a plain list, while the others wrap the games in GameIndexEntity.
        AppServiceManage.getInstance().getCommService().getGameByType(searchInfo, new ResultCallback<List<GameDetailEntity>>() {
            @Override
            public void onFailure(Throwable throwable) {
                // Shows the error text and reports the failure to the refresh layout, the same
                // handling in all four requests.
                ToastUtils.show(throwable.getLocalizedMessage());
                getRefreshLayout().onLoadFailure(throwable);
            }

            @Override
            public void onSuccess(List<GameDetailEntity> entity) {
                showGames(entity);
            }
        });
    }

    private void loadGamesByTag() {
        AppServiceManage.getInstance().getCommService().getGameByTag(searchInfo, new ResultCallback<GameIndexEntity>() {
            @Override
            public void onFailure(Throwable throwable) {
                ToastUtils.show(throwable.getLocalizedMessage());
                getRefreshLayout().onLoadFailure(throwable);
            }

            @Override
            public void onSuccess(GameIndexEntity entity) {
                // Only the game list inside the tag response is shown.
                showGames(entity.getGame());
            }
        });
    }

    private void loadHotGames() {
        AppServiceManage.getInstance().getCommService().getHotGamesNew(NetConfig.getGroupId(),"-1", new ResultCallback<GameIndexEntity>() {
            @Override
            public void onFailure(Throwable throwable) {
                ToastUtils.show(throwable.getLocalizedMessage());
                getRefreshLayout().onLoadFailure(throwable);
            }

            @Override
            public void onSuccess(GameIndexEntity entity) {
                // Only the hot-games part of the index response is shown.
                showGames(entity.getHotGames());
            }
        });
    }

    private void loadAllGames() {
        AppServiceManage.getInstance().getCommService().getIndexAllGames(NetConfig.getGroupId(),"-1", new ResultCallback<GameIndexEntity>() {
            @Override
            public void onFailure(Throwable throwable) {
                ToastUtils.show(throwable.getLocalizedMessage());
                getRefreshLayout().onLoadFailure(throwable);
            }

            @Override
            public void onSuccess(GameIndexEntity entity) {
                // Only the all-games part of the index response is shown.
                showGames(entity.getAllGames());
            }
        });
    }

    /**
     * 过滤结果并且刷新
     *
     * @param keyword
     */
    public void filterGames(String keyword) {
        // Before the first successful load there is nothing to filter, so the call is ignored.
        if (games != null) {
            if (TextUtils.isEmpty(keyword)) {
                // An empty or null keyword restores the full list.
                adapter.setData(games);
            } else {
                adapter.setData(searchGames(keyword));
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Override point for subclasses to change how searching works; here it only filters locally by
     * name.
     */
    protected List<GameDetailEntity> searchGames(String keyword) {
        return filterGamesByName(keyword);
    }

    //从本地过滤
    protected List<GameDetailEntity> filterGamesByName(String keyword) {
        // Example: keyword "abc" keeps a game whose name contains "abc" anywhere, or whose
        // PinyinUtil.toPinyin form begins with "abc"; both tests are case sensitive since nothing
        // is lowercased.
        List<GameDetailEntity> result = new ArrayList<>();
        //不为空时过滤
        if (TextUtils.isEmpty(keyword)) {
            // With no keyword the stored list itself is returned, not a copy, so changing the
            // result changes games.
            result = games;
        } else {
            result.clear();
            // games must be non-null here; filterGames checks that before calling.
            for (GameDetailEntity game : games) {
                String title = game.getName();
                // Games with an empty or null name never match a non-empty keyword.
                if (!TextUtils.isEmpty(title)) {
                    //中文匹配或拼音首字母
                    if (title.contains(keyword) || PinyinUtil.toPinyin(title).startsWith(keyword)) {
                        result.add(game);
                    }
                }
            }
        }
        return result;
    }

    protected void showGames(List<GameDetailEntity> games) {
        // A null list skips the loop and is stored and passed on as null.
        for (int i = 0; games != null && i < games.size(); i++) {
            GameDetailEntity game = games.get(i);
            // Title and index letter are both derived from the name, so every game of each load
            // has them before it is shown.
            game.setTitle(game.getName());
            game.setFirstLetter(AppUtil.getIndexLetter(game.getName()));
        }
        // Replaces the unfiltered list; a keyword applied earlier through filterGames is not
        // applied to the new data.
        this.games = games;
        searchGames("");
        // The refresh layout receives the full list, whatever keyword was last passed to
        // filterGames.
        getRefreshLayout().onLoadSuccess(games);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops download events from reaching this fragment's adapter.
        DownloadManager.getInstance().getListenerDispatcher().removeListener(downloadListener);
    }

    /**
     * Each download event is mapped back to the row with the same id and that row is redrawn
     * through adapter.updateItem; events for games not in the adapter's current data are ignored.
     */
    class GameDownloadListener extends DownloadListenerAdapter {
        @Override
        public void onProgress(DownloadInfo downloadInfo) {
            super.onProgress(downloadInfo);
            final GameDetailEntity entity = findEntity(downloadInfo);
            if (entity != null) adapter.updateItem(entity);
        }

        @Override
        public void onFinish(DownloadInfo downloadInfo) {
            super.onFinish(downloadInfo);
            final GameDetailEntity entity = findEntity(downloadInfo);
            if (entity != null) adapter.updateItem(entity);
        }

        @Override
        public void onStop(DownloadInfo downloadInfo) {
            super.onStop(downloadInfo);
            final GameDetailEntity entity = findEntity(downloadInfo);
            if (entity != null) adapter.updateItem(entity);
        }

        @Override
        public void onError(DownloadInfo downloadInfo, String errorMsg) {
            super.onError(downloadInfo, errorMsg);
            final GameDetailEntity entity = findEntity(downloadInfo);
            if (entity != null) adapter.updateItem(entity);
        }

        @Override
        public void onAdd(DownloadInfo downloadInfo) {
            super.onAdd(downloadInfo);
            final GameDetailEntity entity = findEntity(downloadInfo);
            if (entity != null) adapter.updateItem(entity);
        }

        @Override
        public void onRemove(DownloadInfo downloadInfo) {
            super.onRemove(downloadInfo);
            final GameDetailEntity entity = findEntity(downloadInfo);
            if (entity != null) adapter.updateItem(entity);
        }
    }

    /**
     * List adapter whose rows are ChoiceGameViewHolder instances, with item identity based on the
     * game id.
     */
    public class ChoiceGameAdapter extends BaseListAdapter2<GameDetailEntity> {
        public ChoiceGameAdapter(Context context) {
            super(context);
        }

        @Override
        protected BaseViewHolder2<GameDetailEntity> createViewHolder(int viewType) {
            return new ChoiceGameViewHolder(context);
        }

        @Override
        protected boolean isSameItem(GameDetailEntity entity, GameDetailEntity entity2) {
            // Two games match when their ids are equal; if either is null, or the comparison
            // throws (such as a null id on the first), the base comparison decides.
            if (entity != null && entity2 != null) {
                try {
                    return entity.getId().equals(entity2.getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return super.isSameItem(entity, entity2);
        }

        /**
         * One row: icon, name with discount badge, size, tag chips, a rank badge in tag and type
         * modes, and a download button with progress.
         */
        class ChoiceGameViewHolder extends BaseViewHolder2<GameDetailEntity> {
            @BindView(R.id.rootLayout)
            protected View rootLayout;

            @BindView(R.id.icon)
            protected ImageView icon;
            @BindView(R.id.titleLayout)
            protected View titleLayout;
            @BindView(R.id.title)
            protected TextView title;

            @BindView(R.id.saleLayout)
            protected View saleLayout;
            @BindView(R.id.sale)
            protected TextView sale;
            @BindView(R.id.size)
            protected TextView size;

            @BindView(R.id.contentLayout)
            protected LinearLayout contentLayout;

            //简介
            @BindView(R.id.intro)
            protected TextView intro;
            //游戏下载
            @BindView(R.id.gameDownload)
            protected View gameDownload;

            @BindView(R.id.pb_download)
            ProgressBar pb_download;
            @BindView(R.id.tv_download_status)
            TextView tv_download_status;
            @BindView(R.id.tagLayout)
            View tagLayout;
            @BindView(R.id.tagImg)
            ImageView tagImg;
            @BindView(R.id.tagText)
            TextView tagText;

            GameDetailEntity entity;

            public ChoiceGameViewHolder(Context context) {
                super(context);
            }

            @Override
            protected int getLayoutId() {
                return R.layout.item_game1;
            }

            @Override
            protected void bindListeners() {
                super.bindListeners();
                // Row and button taps go to the adapter's child listener with ids 99 and 98, which
                // the fragment's bindListeners handles.
                rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onChildViewClick(v, 99);
                    }
                });
                gameDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onChildViewClick(v, 98);
                    }
                });
            }

            @Override
            protected void bindData(GameDetailEntity entity) {
                this.entity = entity;
                // In tag and type modes rows show a rank: positions 0 to 2 get the ic_rank_1 to
                // ic_rank_3 images and later rows their 1-based number as text; the icon's left
                // margin is 0 here and 20dp in other modes.
                if ("TYPE_GAME_TAG".equals(searchType) || "TYPE_GAME_TYPE".equals(searchType)) {
                    //游戏专区
                    tagLayout.setVisibility(View.VISIBLE);
                    if (position == 0) {
                        tagImg.setVisibility(View.VISIBLE);
                        tagText.setVisibility(View.GONE);
                        tagImg.setImageResource(R.mipmap.ic_rank_1);
                    } else if (position == 1) {
                        tagImg.setVisibility(View.VISIBLE);
                        tagText.setVisibility(View.GONE);
                        tagImg.setImageResource(R.mipmap.ic_rank_2);
                    } else if (position == 2) {
                        tagImg.setVisibility(View.VISIBLE);
                        tagText.setVisibility(View.GONE);
                        tagImg.setImageResource(R.mipmap.ic_rank_3);
                    } else {
                        tagImg.setVisibility(View.GONE);
                        tagText.setVisibility(View.VISIBLE);
                        // position + 1 is added before the string concatenation, so position 9
                        // shows "10", not "91".
                        tagText.setText(position + 1 + "");
                    }
                    RelativeLayout.LayoutParams lpParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
                    lpParams.leftMargin = 0;
                    icon.setLayoutParams(lpParams);
                } else {
                    tagLayout.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams lpParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
                    lpParams.leftMargin = DisplayUtil.dpToPx(20.0F, context);
                    icon.setLayoutParams(lpParams);
                }
                GlideImageLoader.loadImageWithDefaultMode(context, entity.getIcon(), 4, icon);

                title.setText(entity.getName());
                // A discount of 10 or more means no discount and hides the badge, as does an empty
                // value; a non-numeric one throws NumberFormatException.
                if (TextUtils.isEmpty(entity.getDiscount()) || 10 <= Float.parseFloat(entity.getDiscount())) {
                    sale.setVisibility(View.GONE);
                } else {
                    sale.setVisibility(View.VISIBLE);
                }
                // Text is set even when the badge is hidden; a discount of "8.5" shows as "8.5折".
                sale.setText(entity.getDiscount() + "折");
                // Posted so it runs after layout, when titleLayout.getWidth() returns a measured
                // width rather than the value before the first layout pass.
                titleLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams lpTitle = (LinearLayout.LayoutParams) title.getLayoutParams();
                        LinearLayout.LayoutParams lpSale = (LinearLayout.LayoutParams) saleLayout.getLayoutParams();

                        //测量宽度
                        int titleWidth = (int) title.getPaint().measureText(entity.getName());
                        int saleWidth;
                        //折扣
                        if (sale.getVisibility() == View.VISIBLE) {
                            saleWidth = DisplayUtil.dpToPx(32.0F, context);
                        } else {
                            saleWidth = 0;
                        }

                        int margin = DisplayUtil.dpToPx(10.0F, context);
                        int layoutWidth = titleLayout.getWidth();
                        // The title is capped to the width left after the badge and a 10dp margin.
                        // Example at density 2: layout 300px, badge 64px, margin 20px, so a 250px
                        // title is cut to 216px while a 150px one keeps 150px.
                        if (titleWidth > layoutWidth - saleWidth - margin) {
                            lpTitle.width = layoutWidth - saleWidth - margin;

                            title.setLayoutParams(lpTitle);
                        } else {
                            lpTitle.width = titleWidth;
                        }
                        title.setLayoutParams(lpTitle);

                        saleLayout.setLayoutParams(lpSale);
                    }
                });
                // Size is shown as given with "MB" appended; no unit conversion happens.
                size.setText(entity.getSize() + "MB");
                //添加标签
                List<String> list = new ArrayList<>();
                // Tags come from a comma-separated string: "rpg,card" gives two chips, a string
                // without commas one chip, and "a,,b" gives an empty middle chip because split
                // keeps inner empty pieces.
                if (!TextUtils.isEmpty(entity.getGameTags())) {
                    if (entity.getGameTags().contains(",")) {
                        List<String> tags = Arrays.asList(entity.getGameTags().split(","));
                        for (int i = 0; i < tags.size(); i++) {
                            String tag = tags.get(i);
                            list.add(tag);
                        }
                    } else {
                        list.add(entity.getGameTags());
                    }
                }
                // Recommended games add the 会长 chip only when the flag is exactly "1".
                if ("1".equals(entity.getWheatherRecommend())) {
                    list.add("会长");
                }
                //服务端控制显示礼包
                boolean isPlatformCtrl = SpUtil.getBoolean2("isPlatformCtrl", false);
                // Any gift count other than the string "0", null included, adds the 礼包 chip.
                if (!"0".equals(entity.getGiftPacksNum()) && !isPlatformCtrl) {
                    list.add("礼包");
                }
                //添加标签
                if (contentLayout.getChildCount() > 0) {
                    contentLayout.removeAllViews();
                }
                for (int i = 0; i < list.size(); i++) {
                    View mBackViewLaoyout = View.inflate(context, R.layout.item_game_tag, null);
                    final TextView title = (TextView) mBackViewLaoyout.findViewById(R.id.title);
                    LinearLayout.LayoutParams lpTitle = (LinearLayout.LayoutParams) title.getLayoutParams();
                    // Every chip after the first gets a 4dp left gap.
                    lpTitle.leftMargin = i > 0 ? DisplayUtil.dpToPx(4.0F, context) : 0;
                    title.setLayoutParams(lpTitle);
                    title.setText(list.get(i));
                    contentLayout.addView(mBackViewLaoyout);
                }
                //显示下载状态
                updateDownloadStatus(entity);
                //订单结算全部不显示
                gameDownload.setVisibility("TYPE_PAY".equals(searchType) || isPlatformCtrl ? View.INVISIBLE : View.VISIBLE);
            }

            /**
             * Looks up the task by game id; with no task the button reads 下载 on the red fill at
             * 0%. Otherwise status 2 shows the percentage, such as "45%", and any other status
             * shows DownloadHelper's text for the resolved status, while the bar always follows
             * the task's percent.
             */
            private void updateDownloadStatus(GameDetailEntity entity) {
                DownloadInfo downloadInfo = DownloadManager.getInstance().getInfo(entity.getId());
                if (downloadInfo == null) {
                    tv_download_status.setText("下载");
                    pb_download.setProgress(0);
                    pb_download.setProgressDrawable(context.getResources().getDrawable(R.drawable.sel_red_fill));
                    tv_download_status.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    tv_download_status.setText(downloadInfo.getStatus() == 2 ? downloadInfo.getProgressPercent() + "%" : DownloadHelper.describeStatus(DownloadHelper.resolveStatus(context, entity.getId(), entity.getPackageX(), entity.getVersion())));
                    pb_download.setProgress(downloadInfo.getProgressPercent());
                    // Status picks the bar drawable: 2 and 3 have their own drawables and the
                    // other listed statuses use the red fill; an unlisted status keeps whatever
                    // drawable this reused row had before.
                    switch (downloadInfo.getStatus()) {
                        case -1:
                        case 0:
                        case 1:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            pb_download.setProgressDrawable(context.getResources().getDrawable(R.drawable.sel_red_fill));
                            tv_download_status.setTextColor(context.getResources().getColor(R.color.white));
                            break;
                        case 2:
                            pb_download.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_progress_download_running));
                            tv_download_status.setTextColor(context.getResources().getColor(R.color.white));
                            break;
                        case 3:
                            pb_download.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_progress_download_wait));
                            tv_download_status.setTextColor(context.getResources().getColor(R.color.white));
                            break;
                    }
                }
            }
        }
    }
}
