/*
 * Lists games that the user can pick or download, loaded from the comm service according to the
 * SEARCH_TYPE argument. Pull-to-refresh calls loadData, whose callbacks pass the result to
 * setGames. setGames prepares each entity and hands the list to the list controller, whose adapter
 * draws rows through ChoiceGameViewHolder. Row taps come back as event codes: detail opens the
 * game or, in pay mode, broadcasts the pick and closes the activity, and download queues a
 * download after a login check. A listener on the DownloadManager singleton refreshes matching
 * rows until onDestroy removes it.
 */
package com.zenvifen.ysy_member.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.zenvifen.ysy_member.business.message.ui.MessageCenterActivity;
import com.zenvifen.ysy_member.callback.BooleanCallback;
import com.zenvifen.ysy_member.callback.OnItemChildEventListener;
import com.zenvifen.ysy_member.callback.VoidCallback;
import com.zenvifen.ysy_member.controller.LoginController;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.entity.GameIndexEntity;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.util.AppUtil;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.PinyinUtil;
import com.zenvifen.ysy_member.util.SideBarComparator;
import com.zenvifen.ysy_member.util.SpUtil;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.networkapi.NetConfig;
import com.zenvifen.ysy_member.view.emptyview.EmptyViewFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择游戏
 */
@ContentView(R.layout.fm_choicegame_1)
public class ChoiceGameFragment1 extends BaseRefreshAbsListControllerFragment<GameDetailEntity> implements BooleanCallback {


    @BindView(R.id.contentView)
    protected ListView contentView;
    /**
     * Kept as a field so that the click listener, findEntity and the download callbacks can read
     * and refresh rows.
     */
    protected ChoiceGameAdapter adapter;
    protected SideBarComparator helper;
    /**
     * Expected to be "TYPE_GAME", "TYPE_GAME_HOT" or "TYPE_PAY". It selects the loader, the
     * detail-click action and whether the download button shows. With any other value, loadData
     * loads nothing and detail clicks do nothing.
     */
    private String searchType;

    /**
     * The last list given to setGames, which filterGames searches. It is null before the first
     * load, or when the service returned no list.
     */
    protected List<GameDetailEntity> entities;
    /**
     * Kept so that onDestroy removes the same instance that bindListeners added.
     */
    private DownloadListener2 downloadListener;

    /**
     * Optional in the layout, so the binding may leave it null. onChanged checks for that before
     * using it.
     */
    @Nullable
    @BindView(R.id.iv_msg_read)
    protected ImageView iv_msg_read;
    @BindView(R.id.download)
    protected ImageView download;
    @BindView(R.id.msg)
    protected ImageView msg;

    private String searchKeyword = "";

    @Override
    protected DataAdapter createAdapter() {
        adapter = new ChoiceGameAdapter(context);
        return adapter;
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        // loadData and the detail-click handler both switch on this value, so it has to be read
        // from the arguments before either runs.
        searchType = getArguments().getString("SEARCH_TYPE");
    }

    @Override
    protected void initView() {
        super.initView();
        helper = new SideBarComparator<>();
        getListController().setEmptyView(EmptyViewFactory.getInstance().getEntities());
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // Each refresh reloads the whole list from the service, choosing the request by
        // searchType.
        getListController().setOnRefreshListener(new VoidCallback() {
            @Override
            public void onTrigger() {
                loadData();
            }
        });

        adapter.setOnItemChildViewClickListener(new OnItemChildEventListener() {
            @Override
            public void onItemChildEvent(View view, int position, int eventCode, Object object) {
                // Resolved from the clicked position before branching, so the pay and download
                // cases use the same entity.
                final GameDetailEntity item = adapter.getItem(position);
                switch (eventCode) {
                    // A tap on the row's rootLayout arrives here as code 99, and a tap on its
                    // download area as code 98.
                    case ChoiceGameAdapter.ChoiceGameViewHolder.gameDetailCode:
                        switch (searchType) {
                            case "TYPE_GAME":
                            case "TYPE_GAME_HOT":
                                IntentNavigator.openGameDetail(context, adapter.getItem(position).getId());
                                break;
                            case "TYPE_PAY":
                                // The chosen game travels as an extra under the action
                                // "CHOICE_GAME_ENTITY", which is also its key. After the
                                // broadcast, the host is cast to AllGameActivity and finished, so
                                // in pay mode this fragment must live in that activity or the cast
                                // throws.
                                Intent intent = new Intent("CHOICE_GAME_ENTITY");
                                intent.putExtra("CHOICE_GAME_ENTITY", item);
                                context.sendBroadcast(intent);
                                ((AllGameActivity) context).finish();
                                break;
                        }
                        break;
                    case ChoiceGameAdapter.ChoiceGameViewHolder.gameDownloadCode:
                        // The task is added only when the login check passes. resolveStatus
                        // computes the game's current download status from its id, package and
                        // version, and that status is passed to addTask along with the game's
                        // metadata.
                        if(new LoginController(context).checkLogin()){
                            DownloadHelper.addTask(context,
                                    item.getId(),
                                    item.getName(),
                                    item.getDownload(),
                                    item.getPackageX(),
                                    item.getIcon(),
                                    item.getVersion(),
                                    DownloadHelper.resolveStatus(context, item.getId(), item.getPackageX(), item.getVersion()), true);
                        }
                        break;
                }
            }
        });
        downloadListener = new DownloadListener2();
        // The dispatcher calls this listener for every download event, and each callback refreshes
        // only the row whose game id matches the task.
        DownloadManager.getInstance().getListenerDispatcher().addListener(downloadListener);
    }

    @OnClick(R.id.msg)
    protected void click(View view) {
        // Opens the message center only when the user is logged in, as decided by openIfLoggedIn.
        IntentNavigator.openIfLoggedIn(context, MessageCenterActivity.class);
    }

    private void loadData() {
        // Pay mode reuses the full game list; only the hot mode asks for the smaller hot list.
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
        }
    }


    private void loadHotGames() {
        // Both loaders report failure the same way, with a toast of the error text plus the list
        // controller's error state. On success they differ only in taking getHotGames rather than
        // getAllGames.
        AppServiceManage.getInstance().getCommService().getHotGamesNew(NetConfig.getGroupId(), "-1",
                new ResultCallback<GameIndexEntity>() {
                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.show(throwable.getLocalizedMessage());
                        getListController().showError(throwable);
                    }

                    @Override
                    public void onSuccess(GameIndexEntity result) {
                        setGames(result.getHotGames());
                    }
                });
    }

    private void loadAllGames() {
        AppServiceManage.getInstance().getCommService()
                .getIndexAllGames(NetConfig.getGroupId(), "-1", new ResultCallback<GameIndexEntity>() {
            @Override
            public void onError(Throwable throwable) {
                ToastUtils.show(throwable.getLocalizedMessage());
                getListController().showError(throwable);
            }

            @Override
            public void onSuccess(GameIndexEntity result) {
                setGames(result.getAllGames());
            }
        });
    }

    protected List<GameDetailEntity> searchGames(String searchWord) {
        // A protected hook that currently does nothing but delegate to filterGames.
        return filterGames(searchWord);
    }

    /**
     * 增加搜索游戏拼音功能
     */
    protected List<GameDetailEntity> filterGames(String searchWord) {
        List<GameDetailEntity> resultList = new ArrayList<>();
        // An empty or null keyword returns the stored entities list itself, not a copy, so changes
        // to the result also change entities.
        if (TextUtils.isEmpty(searchWord)) {
            resultList = entities;
        } else {
            resultList.clear();
            for (GameDetailEntity entity : entities) {
                String name = entity.getName();
                // A game matches when its name contains the keyword as a case-sensitive substring,
                // or when PinyinUtil's conversion of the name starts with the keyword. Games with
                // an empty or null name never match.
                if (!TextUtils.isEmpty(name) && (name.contains(searchWord) || PinyinUtil.toPinyin(name).startsWith(searchWord))) {
                    resultList.add(entity);
                }
            }
        }
        return resultList;
    }

    protected void setGames(List<GameDetailEntity> games) {
        // A null list skips preparation but is still stored and passed to setData.
        if (games != null) {
            for (int i = 0; i < games.size(); i++) {
                GameDetailEntity entity = games.get(i);
                // Changes the service's objects in place: the title copies the name, and the first
                // letter comes from AppUtil.getIndexLetter applied to the name.
                entity.setTitle(entity.getName());
                entity.setFirstLetter(AppUtil.getIndexLetter(entity.getName()));
            }
        }
        this.entities = games;
        searchGames("");
        getListController().setData(games);
    }

    @Override
    public void onChanged(final boolean visible) {
        // The visibility change is posted to the view's queue, so it runs on the UI thread
        // whichever thread calls onChanged.
        if (null != iv_msg_read)
            iv_msg_read.post(new Runnable() {
                @Override
                public void run() {
                    iv_msg_read.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            });
    }

    /**
     * Each callback runs the base behaviour first, then looks up the game whose id equals the task
     * id and refreshes only that row. Events for games that are not in the list are ignored.
     */
    class DownloadListener2 extends DownloadListenerAdapter {
        @Override
        public void onProgress(DownloadInfo downloadInfo) {
            super.onProgress(downloadInfo);
            GameDetailEntity item = findEntity(downloadInfo);
            if (item != null) {
                adapter.updateItem(item);
            }
        }

        @Override
        public void onFinish(DownloadInfo downloadInfo) {
            super.onFinish(downloadInfo);
            GameDetailEntity item = findEntity(downloadInfo);
            if (item != null) {
                adapter.updateItem(item);
            }
        }

        @Override
        public void onStop(DownloadInfo downloadInfo) {
            super.onStop(downloadInfo);
            GameDetailEntity item = findEntity(downloadInfo);
            if (item != null) {
                adapter.updateItem(item);
            }
        }

        @Override
        public void onError(DownloadInfo downloadInfo, String err_msg) {
            super.onError(downloadInfo, err_msg);
            GameDetailEntity item = findEntity(downloadInfo);
            if (item != null) {
                adapter.updateItem(item);
            }
        }

        @Override
        public void onAdd(DownloadInfo info) {
            super.onAdd(info);
            GameDetailEntity item = findEntity(info);
            if (item != null) {
                adapter.updateItem(item);
            }
        }

        @Override
        public void onRemove(DownloadInfo info) {
            super.onRemove(info);
            GameDetailEntity item = findEntity(info);
            if (item != null) {
                adapter.updateItem(item);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in bindListeners. Without this, the singleton dispatcher
        // would keep calling updateItem on this destroyed fragment's adapter.
        DownloadManager.getInstance().getListenerDispatcher().removeListener(downloadListener);
    }

    public GameDetailEntity findEntity(DownloadInfo info) {
        GameDetailEntity entity = null;
        // A linear scan that returns the first row whose game id equals the task id, or null if
        // none matches. The task id must be non-null because equals is called on it.
        for (int i = 0; i < adapter.getDataList().size(); i++) {
            GameDetailEntity tempEntity = (GameDetailEntity) adapter.getDataList().get(i);
            if (info.getTaskId().equals(tempEntity.getId())) {
                entity = tempEntity;
                break;
            }
        }
        return entity;
    }

    public class ChoiceGameAdapter extends BaseListAdapter2<GameDetailEntity> {
        public ChoiceGameAdapter(Context context) {
            super(context);
        }

        @Override
        protected BaseViewHolder2<GameDetailEntity> createViewHolder(int viewType) {
            return new ChoiceGameViewHolder(context);
        }

        @Override
        protected boolean isSameItem(GameDetailEntity item1, GameDetailEntity item2) {
            // Items count as the same when their ids are equal. A null item falls back to the base
            // comparison, and so does any exception, such as item1 having a null id.
            if (item1 == null || item2 == null) return super.isSameItem(item1, item2);
            try {
                return item1.getId().equals(item2.getId());
            } catch (Exception e) {
                e.printStackTrace();
                return super.isSameItem(item1, item2);
            }

        }

        class ChoiceGameViewHolder extends BaseViewHolder2<GameDetailEntity> {

            /**
             * Two event codes tell the row's two tap targets apart: 98 for download and 98 + 1 =
             * 99 for detail.
             */
            public static final int gameDownloadCode = 98;
            public static final int gameDetailCode = gameDownloadCode + 1;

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

            GameDetailEntity entity;
            /*
            游戏下载进度条和进度
            */
            @BindView(R.id.pb_download)
            ProgressBar pb_download;
            @BindView(R.id.tv_download_status)
            TextView tv_download_status;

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
                // Row taps and download-button taps are sent as separate codes, and the fragment's
                // OnItemChildEventListener switches on those codes.
                rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dispatchChildEvent(v, gameDetailCode);
                    }
                });
                gameDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dispatchChildEvent(v, gameDownloadCode);
                    }
                });
            }

            @Override
            protected void bindData(GameDetailEntity entity) {
                this.entity = entity;
                GlideImageLoader.loadImageWithDefaultMode(context, entity.getIcon(), 4, icon);

                title.setText(entity.getName());
                // The sale tag is hidden when the discount is empty or at least 10, and shown when
                // the value is below 10. For example, "8.5" shows "8.5折" and "10" is hidden. The
                // discount must be empty or numeric, because parseFloat throws otherwise.
                if (TextUtils.isEmpty(entity.getDiscount()) || Float.parseFloat(entity.getDiscount()) >= 10){
                    sale.setVisibility(View.GONE);
                } else {
                    sale.setVisibility(View.VISIBLE);
                }
                sale.setText(entity.getDiscount() + "折");
                // Posting waits until titleLayout has been laid out, so getWidth returns its real
                // width. With a width of 300px at density 2, a visible sale tag takes 64px and the
                // padding 20px, leaving 216px. A title 250px wide is clipped to 216px, while one
                // 120px wide keeps 120px.
                titleLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams headLayoutParams = (LinearLayout.LayoutParams) title.getLayoutParams();
                        LinearLayout.LayoutParams bottomLayoutParams = (LinearLayout.LayoutParams) saleLayout.getLayoutParams();
                        int textWidth = (int) title.getPaint().measureText(entity.getName());
                        int saleWidth = 0;
                        if (sale.getVisibility() == View.VISIBLE) {
                            saleWidth = DisplayUtil.dpToPx(32.0F, context);
                        }
                        int addWidth = DisplayUtil.dpToPx(10, context);
                        int maxTitleWidth = titleLayout.getWidth() - saleWidth - addWidth;
                        if (textWidth > maxTitleWidth) {
                            headLayoutParams.width = maxTitleWidth;
                            title.setLayoutParams(headLayoutParams);
                        } else {
                            headLayoutParams.width = textWidth;
                        }
                        title.setLayoutParams(headLayoutParams);
                        saleLayout.setLayoutParams(bottomLayoutParams);
                    }
                });
                size.setText(entity.getSize() + "MB");

                // A comma-separated tag string such as "a,b" becomes two tags, and a string
                // without commas becomes one. A recommend flag of "1" adds the "会长" tag. "礼包" is
                // added for any gift count other than "0", including null, unless the
                // isPlatformCtrl preference is on.
                List<String> labels = new ArrayList<>();
                if (!TextUtils.isEmpty(entity.getGameTags()))
                    if (entity.getGameTags().contains(",")) {
                        List<String> temp = Arrays.asList(entity.getGameTags().split(","));
                        for (int j = 0; j < temp.size(); j++) {
                            labels.add(temp.get(j));
                        }
                    } else {
                        labels.add(entity.getGameTags());
                    }
                if ("1".equals(entity.getWheatherRecommend())) {
                    labels.add("会长");
                }
                String giftPacksNum = entity.getGiftPacksNum();
                if (!"0".equals(giftPacksNum) && !SpUtil.getBoolean2("isPlatformCtrl",false)) {
                    labels.add("礼包");
                }
                // Removes the tags from an earlier binding of this row. Since bindData adds tag
                // views on every call, they would pile up without this.
                if (contentLayout.getChildCount() > 0) {
                    contentLayout.removeAllViews();
                }
                for (int i = 0; i < labels.size(); i++) {
                    View tagView = View.inflate(context, R.layout.item_game_tag, null);
                    TextView tagTextView = (TextView) tagView.findViewById(R.id.title);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tagTextView.getLayoutParams();
                    // Adds a 4dp gap before every tag except the first.
                    layoutParams.leftMargin = (i > 0 ? DisplayUtil.dpToPx(4.0F, context) : 0);
                    tagTextView.setLayoutParams(layoutParams);
                    tagTextView.setText(labels.get(i));
                    contentLayout.addView(tagView);
                }

                // The download button is INVISIBLE rather than GONE in pay mode or under platform
                // control, so the row keeps its layout space.
                updateDownloadStatus(entity);
                // 充值游戏列表及平台管控时不显示游戏下载
                gameDownload.setVisibility(("TYPE_PAY".equals(searchType) ? View.INVISIBLE : (SpUtil.getBoolean2("isPlatformCtrl",false) ? View.INVISIBLE : View.VISIBLE)));
            }

            private void updateDownloadStatus(GameDetailEntity entity) {
                DownloadInfo downloadInfo = DownloadManager.getInstance().getInfo(entity.getId());
                // A game with no download record shows the default "下载" label, an empty bar and
                // the red style.
                if (downloadInfo == null) {
                    tv_download_status.setText("下载");
                    pb_download.setProgress(0);
                    pb_download.setProgressDrawable(context.getResources().getDrawable(R.drawable.sel_red_rect));
                    tv_download_status.setTextColor(context.getResources().getColor(R.color.defaultRed));

                } else {
                    // Status 2 shows the percentage, so 45 becomes "45%". Every other status shows
                    // describeStatus applied to the freshly resolved status.
                    tv_download_status.setText(downloadInfo.getStatus() == 2 ?
                            (downloadInfo.getProgressPercent() + "%") :
                            DownloadHelper.describeStatus(DownloadHelper.resolveStatus(context, entity.getId(), entity.getPackageX(), entity.getVersion()))
                    );
                    pb_download.setProgress(downloadInfo.getProgressPercent());
                    // Status 2 uses the running drawable and status 3 the wait drawable, both with
                    // white text. The other listed statuses use red. A status outside the listed
                    // values leaves the bar drawable and text colour unchanged.
                    switch (downloadInfo.getStatus()) {
                        case -1:
                        case 0:
                        case 1:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            pb_download.setProgressDrawable(context.getResources().getDrawable(R.drawable.sel_red_rect));
                            tv_download_status.setTextColor(context.getResources().getColor(R.color.defaultRed));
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
