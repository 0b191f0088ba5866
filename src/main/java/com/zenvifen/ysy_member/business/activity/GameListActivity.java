/*
 * Lists the games that can be recharged. The list is requested from the server when the screen
 * starts, and this activity is passed as the request's callback. A search bar filters the list
 * through filterGames, and tapping a row opens the recharge page for that game. The adapter and
 * the full list allGames used for filtering are inherited fields.
 */
package com.zenvifen.ysy_member.business.activity;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.BaseGameListActivity;
import com.zenvifen.ysy_member.adapter.GameListAdapter;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.networkapi.NetConfig;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.view.SearchBarView;
import com.zenvifen.ysy_member.view.WaveSideBar;

/**
 * 选择游戏充值----游戏列表
 */
@ContentView(R.layout.activity_game_list)
public class GameListActivity extends BaseGameListActivity {


    @Override
    protected void initData() {
        super.initData();
        // The loading indicator appears before the request; hiding it is left to the callback.
        showLoading();
        AppServiceManage.getInstance()
                .getCommService()
                .gameRechargeList(DataModule.getInstance().getUserInfo().getToken(), NetConfig.getGroupId(), this);
    }

    @BindView(R.id.searchBarView)
    SearchBarView searchBarView;

    @BindView(R.id.sideBar)
    WaveSideBar sideBar;

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setOnItemClickListener(new GameListAdapter.OnItemClickListener() {
            @Override
            public void onItemChildClick(View v, int parentPosition, int position, Object entity) {
                // The entity is read from the adapter's current list, so after filtering the
                // position points into the filtered results.
                IntentNavigator.openRechargePage(context, adapter.getEntity(position).getId());
            }
        });

        searchBarView.setTextChanged(new SearchBarView.TextChangeListener() {
            @Override
            public void onTextChanged2(CharSequence s) {
                filterGames(s.toString());
            }

            @Override
            public void onClearClick() {
                // Clearing the search closes the screen; it does not reset the filter.
                finish();
            }
        });
    }


    public void filterGames(String filterText) {
        // Empty text restores allGames, and any other text shows searchGames' matches.
        // notifyDataSetChanged redraws the list in both cases.
        if (TextUtils.isEmpty(filterText)) {
            adapter.setEntities(allGames);
        } else {
            adapter.setEntities(searchGames(filterText));
        }
        adapter.notifyDataSetChanged();
    }

}
