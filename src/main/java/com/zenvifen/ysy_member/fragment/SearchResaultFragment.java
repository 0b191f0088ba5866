/*
 * Shows game search results in a list and keeps each row's download button in step with the
 * download manager. The search type comes from the fragment arguments. search() runs a network
 * query only for the game type. Each non-empty reply installs a fresh adapter, routes its row
 * clicks to game detail or a new download task, and fills it. A DownloadStateListener, added in
 * bindListeners and removed in onDestroy, maps each download event back to a row by game id
 * through findEntity and asks the current adapter to redraw that row.
 */
package com.zenvifen.ysy_member.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.common.download.DownloadHelper;
import com.zenvifen.common.download.DownloadInfo;
import com.zenvifen.common.download.DownloadManager;
import com.zenvifen.common.download.listener.DownloadListenerAdapter;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListAdapter2;
import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;
import com.zenvifen.ysy_member.base.activity.BaseActivity;
import com.zenvifen.ysy_member.base.fragment.BaseControllerFragment;
import com.zenvifen.ysy_member.controller.LoginController;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.entity.SearchEntity;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.image.UmengTracker;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.networkapi.NetConfig;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.SpUtil;
import com.zenvifen.ysy_member.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@ContentView(value = R.layout.ly_listview)
public class SearchResaultFragment extends BaseControllerFragment {

    @BindView(R.id.contentView)
    protected ListView contentView;

    /**
     * Reassigned by every non-empty search. The click routing, the download events and findEntity
     * read this field when they run, so they act on the adapter that is set at that moment.
     */
    protected SearchResAdapter adapter;
    private DownloadStateListener downloadListener;
    /**
     * Compared against TYPE_GAME and three TYPE_PLAYER_ values in the switches below. Only
     * TYPE_GAME leads to any action, and a value outside these matches no case.
     */
    protected String searchType;

    @Override
    protected void initArguments() {
        super.initArguments();
        // Read once from the arguments; search() and the click routing both switch on it.
        searchType = getArguments().getString("SEARCH_TYPE");
    }

    @Override
    protected void initView() {
        super.initView();
        // This first adapter is replaced by a new one on every non-empty search result. The
        // listener set in bindListeners only serves rows shown before the first search.
        adapter = new SearchResAdapter(context);
        contentView.setAdapter(adapter);

    }

    @Override
    protected void bindListeners() {
        super.bindListeners();

        adapter.setOnItemChildViewClickListener((view, viewType, childViewId, childViewData) -> {
            final GameDetailEntity entity = adapter.getItem(viewType);
            switch (childViewId) {
                case 99:
                    // item clicked
                    switch (searchType) {
                        case "TYPE_GAME":
                            IntentNavigator.openGameDetail(context, entity.getId());
                            break;
                        case "TYPE_PLAYER_MANAGER":
                            break;

                        case "TYPE_PLAYER_CHAT":
                            break;
                        case "TYPE_PLAYER_TRANSFER":
                            break;

                    }
                    break;
                case 98:
                    // download button clicked
                    if (new LoginController(context).checkLogin()) {
                        DownloadHelper.addTask(context, entity.getId(), entity.getName(), entity.getDownload(), entity.getPackageX(), entity.getIcon(), entity.getVersion(), DownloadHelper.resolveStatus(context, entity.getId(), entity.getPackageX(), entity.getVersion()), true);

                    }
                    break;
            }

        });

        // Registered once. It reads the adapter field at event time, so it also serves each
        // replacement adapter.
        downloadListener = new DownloadStateListener();
        DownloadManager.getInstance().getListenerDispatcher().addListener(downloadListener);
    }

    /**
     * Null or empty input is ignored, and the player types do nothing.
     */
    public void search(String search) {
        if (!TextUtils.isEmpty(search)) {
            switch (searchType) {
                case "TYPE_GAME":
                    searchGame2(search);
                    break;
                case "TYPE_PLAYER_MANAGER":
                case "TYPE_PLAYER_TRANSFER":
                case "TYPE_PLAYER_CHAT":

                    break;
            }
        }

    }

    private void searchGame2(String search) {
        ((BaseActivity) context).showLoading("正在搜索...");
        // Requests page "1" only, for the current group id.
        AppServiceManage.getInstance().getCommService().searchGame(NetConfig.getGroupId(),
                search, "1", new ResultCallback<SearchEntity>() {
                    @Override
                    public void onFailure(Throwable e) {
                        ((BaseActivity) context).showError(e);
                    }

                    @Override
                    public void onSuccess(SearchEntity data) {
                        ((BaseActivity) context).hideLoading();
                        // A reply that comes after the screen is left has no view to fill.
                        if (!isAdded()) {
                            return;
                        }
                        // A missing or empty game list leaves the current adapter and its rows
                        // untouched. It shows a toast with the search term inserted into
                        // search_empty_text, so a search for abc puts abc into that string.
                        if (data.getGame() == null || data.getGame().size() == 0) {
                            ToastUtil.show(context, String.format(getResources().getString(R.string.search_empty_text), search));
                        } else {
                            adapter = null;
                            // A fresh adapter for each result set drops the rows of any earlier
                            // search; setDataList and notifyDataSetChanged then fill it.
                            adapter = new SearchResAdapter(context);
                            contentView.setAdapter(adapter);

                            // Same routing as in bindListeners, with an analytics event added
                            // before opening the game detail or starting a download.
                            adapter.setOnItemChildViewClickListener((view, viewType, childViewId, childViewData) -> {
                                final GameDetailEntity entity = adapter.getItem(viewType);
                                switch (childViewId) {
                                    case 99:
                                        // item clicked
                                        switch (searchType) {
                                            case "TYPE_GAME":
                                                UmengTracker.getInstance().trackEvent("game_search_after_click");
                                                IntentNavigator.openGameDetail(context, entity.getId());
                                                break;
                                            case "TYPE_PLAYER_MANAGER":

                                                break;

                                            case "TYPE_PLAYER_CHAT":
                                                break;
                                            case "TYPE_PLAYER_TRANSFER":
                                                break;

                                        }
                                        break;
                                    case 98:
                                        // download button clicked
                                        if (new LoginController(context).checkLogin()) {
                                            UmengTracker.getInstance().trackEvent("game_search_after_click");
                                            DownloadHelper.addTask(context, entity.getId(), entity.getName(), entity.getDownload(), entity.getPackageX(), entity.getIcon(), entity.getVersion(), DownloadHelper.resolveStatus(context, entity.getId(), entity.getPackageX(), entity.getVersion()), true);
                                        }

                                        break;
                                }

                            });

                            adapter.setDataList(data.getGame());
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in bindListeners. If bindListeners never ran, downloadListener is
        // still null here.
        DownloadManager.getInstance().getListenerDispatcher().removeListener(downloadListener);
    }


    class SearchResAdapter extends BaseListAdapter2<GameDetailEntity> {

        public SearchResAdapter(Context context) {
            super(context);
        }

        @Override
        protected BaseViewHolder2<GameDetailEntity> createViewHolder(int viewType) {
            // Every row uses the same holder, whatever viewType is passed.
            return new SearchResVH(mContext);
        }

        @Override
        protected boolean isSameItem(GameDetailEntity data1, GameDetailEntity data2) {
            // Items match by game id. If either item is null, or getId throws (for instance when
            // data1 has a null id), the base class decides instead.
            if (data1 != null && data2 != null) {
                try {
                    return data1.getId().equals(data2.getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return super.isSameItem(data1, data2);
        }

        class SearchResVH extends BaseViewHolder2<GameDetailEntity> {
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


            @BindView(R.id.intro)
            protected TextView intro;

            @BindView(R.id.contentLayout)
            protected LinearLayout contentLayout;

            @BindView(R.id.gameDownload)
            protected View gameDownload;

            @BindView(R.id.pb_download)
            ProgressBar pb_download;

            @BindView(R.id.tv_download_status)
            TextView tv_download_status;

            public SearchResVH(Context context) {
                super(context);
            }

            @Override
            protected int getLayoutId() {
                return R.layout.item_game1;
            }

            @Override
            protected void initView() {
                super.initView();
            }

            @Override
            protected void bindListeners() {
                super.bindListeners();
                // 99: the whole item, 98: the download button
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        performChildClick(view, 99);
                    }
                });
                gameDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        performChildClick(v, 98);
                    }
                });
            }

            @Override
            protected void bindData(GameDetailEntity entity) {
                GlideImageLoader.loadImageWithDefaultMode(itemContext, entity.getIcon(), 4, icon);
                title.setText(entity.getName());
                // A discount of 10 or more hides the "折" badge, as does an empty discount. A
                // non-numeric discount makes parseFloat throw NumberFormatException.
                if (TextUtils.isEmpty(entity.getDiscount()) || Float.parseFloat(entity.getDiscount()) >= 10) {
                    sale.setVisibility(View.GONE);
                } else {
                    sale.setVisibility(View.VISIBLE);
                }
                // The text is set in every case; the visibility chosen above decides whether it
                // shows.
                sale.setText(entity.getDiscount() + "折");
                // Deferred with post so that titleLayout.getWidth() is read after the row has been
                // laid out; during binding the width can still be 0.
                titleLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) title.getLayoutParams();
                        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) saleLayout.getLayoutParams();
                        int nameLength = (int) title.getPaint().measureText(entity.getName());
                        int split = sale.getVisibility() == View.VISIBLE ? DisplayUtil.dpToPx(32f, itemContext) : 0;
                        int gapLength = DisplayUtil.dpToPx(10f, itemContext);
                        int totalLength = titleLayout.getWidth();
                        // Caps the title width so the badge and a gap fit beside it. With
                        // titleLayout 300px wide, a visible badge taking 64px and a 20px gap, a
                        // name measuring 250px is cut to 216px, while one measuring 180px keeps
                        // 180px. When the badge is hidden, split is 0 and the cap becomes 280px.
                        if (nameLength > totalLength - split - gapLength) {
                            layoutParams1.width = totalLength - split - gapLength;
                            title.setLayoutParams(layoutParams1);
                        } else {
                            layoutParams1.width = nameLength;
                        }
                        // Applied in both branches. saleLayout gets its own params back unchanged,
                        // which makes it request a new layout.
                        title.setLayoutParams(layoutParams1);
                        saleLayout.setLayoutParams(layoutParams2);

                    }
                });
                // The size is shown as given with an MB suffix, so "56.3" becomes "56.3MB".
                size.setText(entity.getSize() + "MB");

                List<Object> allTags = new ArrayList<>();

                // Tags come from a comma-separated string: "RPG,Card" gives two chips, "RPG" gives
                // one, and an empty or null value gives none. String.split drops trailing empty
                // parts, so "RPG," gives only RPG.
                if (!TextUtils.isEmpty(entity.getGameTags())) {
                    if (entity.getGameTags().contains(",")) {
                        List<String> tags = Arrays.asList(entity.getGameTags().split(","));
                        for (int i = 0; i < tags.size(); i++) {
                            allTags.add(tags.get(i));
                        }
                    } else {
                        allTags.add(entity.getGameTags());
                    }

                }

                // Adds an extra chip only when the flag is exactly "1".
                if ("1".equals(entity.getWheatherRecommend())) {
                    allTags.add("会长");
                }

                // The gift chip appears for any count other than "0", including null. It is never
                // shown while isPlatformCtrl is true.
                if (!"0".equals(entity.getGiftPacksNum()) && !SpUtil.getBoolean2("isPlatformCtrl", false)) {
                    allTags.add("礼包");
                }

                // The holder can be bound again with another entity, so chips from the previous
                // bind are cleared before new ones are added.
                if (contentLayout.getChildCount() > 0) {
                    contentLayout.removeAllViews();
                }

                for (int i = 0; i < allTags.size(); i++) {
                    View view = View.inflate(itemContext, R.layout.item_game_tag, null);
                    TextView textView = (TextView) view.findViewById(R.id.title);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    // The first chip sits flush left; each later chip gets a 4dp left margin.
                    layoutParams.leftMargin = i > 0 ? DisplayUtil.dpToPx(4, itemContext) : 0;
                    textView.setLayoutParams(layoutParams);

                    // Every entry added to allTags is a String, so this cast holds.
                    textView.setText((CharSequence) allTags.get(i));
                    contentLayout.addView(view);
                }

                updateDownloadStatus(entity);
            }

            /**
             * 更新下载状态显示
             */
            private void updateDownloadStatus(GameDetailEntity entity) {
                // The shared isPlatformCtrl flag hides the button with INVISIBLE, which keeps its
                // space in the row.
                gameDownload.setVisibility(SpUtil.getBoolean2("isPlatformCtrl", false) ? View.INVISIBLE : View.VISIBLE);

                DownloadInfo downloadInfo = DownloadManager.getInstance().getInfo(entity.getId());
                // When the manager has no task for this game, the row shows the plain download
                // label, an empty bar and the red fill.
                if (downloadInfo == null) {
                    tv_download_status.setText("下载");
                    pb_download.setProgress(0);
                    pb_download.setProgressDrawable(itemContext.getResources().getDrawable(R.drawable.sel_red_fill));
                    tv_download_status.setTextColor(itemContext.getResources().getColor(R.color.white));
                } else {
                    // Status 2 shows the percentage, so 45 becomes "45%". Any other status shows
                    // the label that describeStatus gives for the status resolveStatus computes
                    // from id, package and version.
                    tv_download_status.setText(
                            2 == downloadInfo.getStatus() ?
                                    downloadInfo.getProgressPercent() + "%" :
                                    DownloadHelper.describeStatus(DownloadHelper.resolveStatus(itemContext, entity.getId(), entity.getPackageX(), entity.getVersion())));
                    pb_download.setProgress(downloadInfo.getProgressPercent());

                    // Chooses the bar drawable by status, and the text stays white in every listed
                    // case. A status not listed here keeps whatever drawable the holder had
                    // before.
                    switch (downloadInfo.getStatus()) {
                        case -1:
                        case 0:
                        case 1:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            pb_download.setProgressDrawable(itemContext.getResources().getDrawable(R.drawable.sel_red_fill));
                            tv_download_status.setTextColor(itemContext.getResources().getColor(R.color.white));
                            break;
                        case 2:
                            pb_download.setProgressDrawable(itemContext.getResources().getDrawable(R.drawable.bg_progress_download_running));
                            tv_download_status.setTextColor(itemContext.getResources().getColor(R.color.white));
                            break;
                        case 3:
                            pb_download.setProgressDrawable(itemContext.getResources().getDrawable(R.drawable.bg_progress_download_wait));
                            tv_download_status.setTextColor(itemContext.getResources().getColor(R.color.white));
                            break;
                    }
                }

            }
        }

    }

    /**
     * Every callback does the same thing: it finds the row whose game id equals the task id and
     * has the adapter redraw it. Events for games that are not in the current list are ignored.
     */
    class DownloadStateListener extends DownloadListenerAdapter {

        @Override
        public void onProgress(DownloadInfo info) {
            super.onProgress(info);
            GameDetailEntity entity = findEntity(info);

            if (entity != null) {
                adapter.updateItem(entity);
            }
        }

        @Override
        public void onFinish(DownloadInfo info) {
            super.onFinish(info);
            GameDetailEntity entity = findEntity(info);
            if (entity != null) {
                adapter.updateItem(entity);
            }
        }

        @Override
        public void onStop(DownloadInfo info) {
            super.onStop(info);
            GameDetailEntity entity = findEntity(info);
            if (entity != null) {
                adapter.updateItem(entity);
            }
        }

        @Override
        public void onError(DownloadInfo info, String error) {
            super.onError(info, error);
            GameDetailEntity entity = findEntity(info);
            if (entity != null) {
                adapter.updateItem(entity);
            }
        }

        @Override
        public void onAdd(DownloadInfo info) {
            super.onAdd(info);
            GameDetailEntity entity = findEntity(info);
            if (entity != null) {
                adapter.updateItem(entity);
            }
        }

        @Override
        public void onRemove(DownloadInfo info) {
            super.onRemove(info);
            GameDetailEntity entity = findEntity(info);
            if (entity != null) {
                adapter.updateItem(entity);
            }
        }
    }

    /**
     * Scans the current adapter's list in order, comparing the task id with each game id. Returns
     * the first match, or null when nothing matches, which includes an empty list.
     */
    public GameDetailEntity findEntity(DownloadInfo info) {
        GameDetailEntity entity = null;
        for (int i = 0; i < adapter.getDataList().size(); i++) {
            entity = adapter.getDataList().get(i);
            if (info.getTaskId().equals(entity.getId())) {
                break;
            } else {
                // Reset on each miss, so a scan that ends without a match returns null rather than
                // the last item.
                entity = null;
            }
        }
        return entity;
    }
}
