/*
 * Builds the hot games section: a title bar whose tap opens the hot game list, and a host layout
 * holding one GameAllPlayItemView per hot game. showIndex keeps the index entity and rebuilds all
 * rows. A row's code 99 click is passed upward with its entity, while code 98 starts the download
 * here after a login check and a tracking event. refreshGame later rebinds a single row matched by
 * game id, relying on hostLayout's child order matching the list order from the last showIndex.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zenvifen.common.download.DownloadHelper;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.image.UmengTracker;
import com.zenvifen.ysy_member.controller.LoginController;
import com.zenvifen.ysy_member.callback.OnItemClickListener;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.entity.GameIndexEntity;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.view.base.BaseDataFrameLayout;

import java.util.List;

public class GameAllPlayView extends BaseDataFrameLayout<GameIndexEntity> {
    @BindView(R.id.hostLayout)
    protected LinearLayout hostLayout;
    @BindView(R.id.gameTitleView)
    protected GameTitleView gameTitleView;


    public GameAllPlayView(Context context) {
        super(context);
    }

    public GameAllPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        super.initView();
        // The listener is set once in initView, and the tap ignores position and data.
        gameTitleView.setOnChildViewClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // 打开热门游戏列表
                IntentNavigator.openGameListByInfo(context, "TYPE_GAME_HOT");
            }
        });
    }

    /**
     * Index from the latest showIndex. refreshGame reads its hot game list, so showIndex must run
     * first.
     */
    GameIndexEntity gameIndex;

    public void showIndex(GameIndexEntity data) {
        // data must be non-null, or the getHotGames call below throws.
        gameIndex = data;
        gameTitleView.setTitles("大家都在玩", "更多");
        if (data.getHotGames() != null && data.getHotGames().size() != 0) {
            hostLayout.setVisibility(VISIBLE);
            // 加载进来的热门游戏 先判断是否存在缓存的子条目
            if (hostLayout.getChildCount() > 0){
                hostLayout.removeAllViews();
            }
            for (int i = 0; i < data.getHotGames().size(); i++) {
                final GameDetailEntity entity = data.getHotGames().get(i);
                // A new item view is created for every game on every call; views are not reused.
                GameAllPlayItemView itemView = new GameAllPlayItemView(context);
                itemView.bindData(entity);
                itemView.setOnChildViewClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position, Object data) {
                        GameDetailEntity entity = (GameDetailEntity) data;
                        switch (position){
                            case 99: // 跳转详情
                                notifyChildClickWithData(v, position, entity);
                                break;
                            case 98: // 下载游戏
                                // Login is checked again here, independently of the item's own
                                // check.
                                if (new LoginController(context).checkLogin()){
                                    // The tracking event records the game's name with the download
                                    // click.
                                    UmengTracker.getInstance().trackEventWithAttribute("game_download_click",
                                            1000,
                                            entity.getName());
                                    // 直接添加下载
                                    com.zenvifen.common.download.DownloadHelper.addTask(context,entity.getId(), entity.getName()
                                            , entity.getDownload(), entity.getPackageX()
                                            , entity.getIcon(), entity.getVersion()
                                            ,DownloadHelper.resolveStatus(context,entity.getId(), entity.getPackageX(), entity.getVersion()),true);
                                }
                                break;
                        }
                    }
                });
                hostLayout.addView(itemView);
            }
        }else {
            // An empty or null hot list hides the host layout, and any existing rows are left
            // inside it.
            hostLayout.setVisibility(GONE);
        }
    }

    /**
     * 根据下载情况，刷新列表item
     */
    public void refreshGame(String entityId) {
        // Any exception is caught and printed, so a refresh before showIndex, or with an id that
        // is not in the list, changes nothing.
        try {
            List<GameDetailEntity> games = gameIndex.getHotGames();
            for (int i = 0; games != null && i < games.size(); i++) {
                // Only the first matching game is rebound. For example, if the id matches the
                // third hot game, the third child of hostLayout is refreshed.
                if (entityId.equals(games.get(i).getId())) {
                    ((GameAllPlayItemView)hostLayout.getChildAt(i)).bindData(games.get(i));
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_game_allplay;
    }
}
