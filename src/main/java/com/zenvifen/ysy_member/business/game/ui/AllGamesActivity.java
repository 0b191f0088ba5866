/*
 * Screen that lists games in sections with an alphabet side bar, filtered by the platform code
 * from the launching intent. A GameViewModel owns the display list, and the adapter and scroll
 * logic both read that same list. The "source" extra switches what a tap does: in gift card
 * exchange mode the chosen game goes back to the caller as a result, otherwise the game detail
 * page opens. Pull to refresh reloads the sections through the view model.
 */
package com.zenvifen.ysy_member.business.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.NumberUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.game.adapter.AllGameAdapter;
import com.zenvifen.ysy_member.business.game.model.GameBean;
import com.zenvifen.ysy_member.business.game.model.GameBeanNormal;
import com.zenvifen.ysy_member.business.game.model.JsGameInfo;
import com.zenvifen.ysy_member.business.game.viewmodel.GameViewModel;
import com.zenvifen.ysy_member.business.webview.BaseWebViewActivity;
import com.zenvifen.ysy_member.databinding.ActivityGamesAllBinding;
import com.zenvifen.ysy_member.networkapi.BaseObserver;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.view.indexbar.IndexSideBar;

import java.util.List;

@ContentView(R.layout.activity_games_all)
public class AllGamesActivity extends ModuleImpl<ActivityGamesAllBinding> {

    /**
     * Shared by the adapter, the data binding and the side-bar scroll lookup, so all three see the
     * same list.
     */
    private GameViewModel gameRepository;
    private AllGameAdapter allGameAdapter;
    /**
     * Stays 0 when the "game_platform" extra is missing. It is read as a string and parsed with
     * parseIntSafe.
     */
    private int platformCode = 0;
    /**
     * Stays null without a "source" extra, and then taps open the game detail page.
     */
    private String source = null;

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        if(bundle != null && bundle.containsKey("game_platform")) {
            platformCode = NumberUtils.parseIntSafe(bundle.getString("game_platform"));
        }
        if(bundle != null && bundle.containsKey("source")) {
            source =  bundle.getString("source");
        }
        // TextUtils.isEmpty rules out null before equals is called, so only the exact
        // "gift_card_exchange" source gets the picker title.
        if(!TextUtils.isEmpty(source) && source.equals("gift_card_exchange")) {
            setToolbarTitle("选择游戏");
        }else{
            setToolbarTitle("全部游戏");
        }


        gameRepository = new GameViewModel();
        // The filter is set before the adapter is built from getDisplayItems(), so the first bind
        // uses the filtered data.
        gameRepository.setPlatformFilter(platformCode);
        binding.setViewModel(gameRepository);

        allGameAdapter = new AllGameAdapter(gameRepository.getDisplayItems());
        binding.gameList.setAdapter(allGameAdapter);
        binding.gameList.setLayoutManager(new LinearLayoutManager(this));
        binding.gameList.setHasFixedSize(true);

        binding.indexSideBar.setListener(new IndexSideBar.SideBarListener() {
            @Override
            public void onLetterSelected(String letter) {
                // Shows the touched letter as an overlay, then jumps the list to the matching
                // section header.
                binding.indexText.setText(letter);
                binding.indexText.setVisibility(View.VISIBLE);
                scrollToTouchedSection();
            }

            @Override
            public void onTouchEnd() {
                // Hides the letter overlay 500 ms after the finger lifts, so the last letter stays
                // briefly visible.
                binding.indexText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.indexText.setVisibility(View.INVISIBLE);
                    }
                }, 500);
            }
        });

    }

    @Override
    public void initListener() {
        super.initListener();

        allGameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Section headers fail this check, so only game rows react to taps.
                if (adapter.getItem(position) instanceof GameBeanNormal) {
                    GameBeanNormal gameBeanNormal = (GameBeanNormal) adapter.getItem(position);

                    // In exchange mode the game is packed as a JsGameInfo parcel under "game_info"
                    // and returned to the caller with result code 290, and this screen finishes.
                    // The platform code becomes a string, for example 3 becomes "3".
                    if(source != null && source.equals("gift_card_exchange") ) {
                        Intent intent = new Intent(context, BaseWebViewActivity.class);
                        Bundle bundle = new Bundle();
                        JsGameInfo jsGameInfo = new JsGameInfo(gameBeanNormal.getId(),gameBeanNormal.getName(),"" + gameBeanNormal.getPlatformCode(), gameBeanNormal.getGameUrl());
                        bundle.putParcelable("game_info", jsGameInfo);
                        intent.putExtras(bundle);
                        setResult(290, intent);
                        finish();
                    }else{
                        IntentNavigator.openGameDetail(context, gameBeanNormal.getId());
                    }



                }

            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // finishRefresh runs on both completion and error, so the refresh indicator stops whether
        // the load succeeds or fails.
        gameRepository.loadGameSections(new BaseObserver<RequestRet>() {
            @Override
            public void onComplete() {
                super.onComplete();
                finishRefresh();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                finishRefresh();
            }
        });
    }

    /**
     * Scans the display list in order and scrolls to the first section header whose name equals
     * the side bar's touched item, ignoring case. If no header matches, the list does not move.
     */
    private void scrollToTouchedSection() {
        List<GameBean> sections = gameRepository.getDisplayItems();
        for (int i = 0; i < sections.size(); i++) {
            GameBean pairModel = sections.get(i);
            if (pairModel != null && pairModel.getItemViewType() == GameBean.VIEW_TYPE_SECTION) {
                if (equalsIgnoreCase(binding.indexSideBar.getTouchItem(), pairModel.getName())) {
                    binding.gameList.getLayoutManager().scrollToPosition(i);
                    break;
                }
            }
        }
    }

    /**
     * Compares after converting both strings to upper case, so "b" and "B" count as equal.
     */
    private boolean equalsIgnoreCase(String str1, String str2) {
        return str1.toUpperCase().equals(str2.toUpperCase());
    }
}
