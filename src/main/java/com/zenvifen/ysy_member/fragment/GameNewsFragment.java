/*
 * Shows a game's news list. initView schedules showNews, which waits 500 ms, inserts at position 0
 * a GameNewsEntity wrapping the whole GameDetailEntity, and hands the news list to the adapter. A
 * child-view event on a row either opens the news detail by the item's id (event 10001) or starts
 * MainActivity with news extras and finishes the hosting activity (event 10004).
 */
package com.zenvifen.ysy_member.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.GameNewsAdapter;
import com.zenvifen.ysy_member.adapter.base.DataAdapter;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.callback.OnItemChildEventListener;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.entity.GameNewsEntity;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.sdk.annotation.ContentView;

/**
 * Description: 游戏新闻
 */

@ContentView(value = R.layout.fragment_game_detail)
public class GameNewsFragment extends BaseGameDetailFragment {
    /**
     * Assigned only in createAdapter; bindListeners reads items through it, so createAdapter must
     * run before bindListeners.
     */
    private GameNewsAdapter newsAdapter;

    @Override
    protected DataAdapter<GameNewsEntity> createAdapter() {
        newsAdapter = new GameNewsAdapter(context);
        return newsAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        showNews(gameDetail);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        newsAdapter.setOnItemChildViewClickListener(new OnItemChildEventListener() {
            @Override
            public void onItemChildEvent(final View v, final int position, final int viewid, final Object o) {
                // A null item at the position ends handling, and any viewid other than 10001 or
                // 10004 is ignored.
                GameNewsEntity newsEntity = (GameNewsEntity) newsAdapter.getItem(position);
                if (null != newsEntity) {
                    switch (viewid) {
                        case 10001:
                            IntentNavigator.openNewsDetail(context, newsEntity.getId());
                            break;
                        case 10004: {
                            // MainActivity is started with two string extras, after which
                            // getActivity().finish() closes the host; getActivity() must be
                            // non-null when the event fires.
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.putExtra("extra_goto_news", "");
                            intent.putExtra("extra_not_check_update", "extra_not_check_update");
                            IntentNavigator.startIntent(context, intent);
                            getActivity().finish();
                            break;
                        }
                    }
                }
            }
        });
    }

    public void showNews(final GameDetailEntity detailEntity) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The inserted entry carries no news fields of its own, only the detail object.
                GameNewsEntity newsEntity = new GameNewsEntity();
                newsEntity.setGameDetailEntity(detailEntity);
                // Inserts into the list owned by detailEntity itself, so real news items start at
                // adapter position 1 and each call adds one more wrapper entry at index 0.
                detailEntity.getNews().add(0, newsEntity);
                getAdapter().setData(detailEntity.getNews());
            }
        }, 500);
    }
}
