/*
 * Game home tab page that shows recommended hot games in a pager, the user's games in a horizontal
 * list, and a tab strip over a three-column grid of category games. A single GameViewModel holds
 * every list, and each adapter is built on one of its collections. On each resume, loadMissingData
 * requests only the lists that are still empty. Category games depend on the tabs: loadGameTabs
 * sets hasGameTabs, and only then does loadCategoryGames fetch anything.
 */
package com.zenvifen.ysy_member.business.game.ui;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.widget.SlideLayout;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.PageImpl;
import com.zenvifen.ysy_member.business.game.adapter.CategoryGamesAdapter;
import com.zenvifen.ysy_member.business.game.adapter.HotGamesPagerAdapter;
import com.zenvifen.ysy_member.business.game.adapter.MyGamesAdapter;
import com.zenvifen.ysy_member.business.game.model.GameBeanNormal;
import com.zenvifen.ysy_member.business.game.viewmodel.GameViewModel;
import com.zenvifen.ysy_member.business.message.ui.MessageCenterActivity;
import com.zenvifen.ysy_member.business.search.ui.SearchActivity;
import com.zenvifen.ysy_member.databinding.FragmentGameBinding;
import com.zenvifen.ysy_member.networkapi.BaseObserver;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.view.SectionTitleView;

import io.reactivex.Observer;

@ContentView(R.layout.fragment_game)
public class GameFragment extends PageImpl<FragmentGameBinding> {

    /**
     * Built with the hot-games RecyclerView as its constructor argument and shared with the
     * binding and all adapters below.
     */
    private GameViewModel gameRepository;
    private MyGamesAdapter myGamesAdapter;
    private CategoryGamesAdapter categoryGamesAdapter;
    /**
     * Becomes true once a tab load leaves at least one tab name. It gates loadCategoryGames and
     * stops loadGameTabs from running again.
     */
    private boolean hasGameTabs;

    @Override
    public void initView() {
        super.initView();
        gameRepository = new GameViewModel(binding.rvHotGames);
        binding.setViewModel(gameRepository);
        binding.setHandler(this);
        binding.setPageState(getPageState());

        // The search icon and the "搜索" text both open SearchActivity.
        setToolbarIcon(R.mipmap.ic_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNavigator.openActivity(getActivity(), SearchActivity.class);
            }
        });
        setToolbarText("搜索", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentNavigator.openActivity(getActivity(), SearchActivity.class);
            }
        });
        setToolbarMenu(R.menu.menu_bell, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Opens the message center through openIfLoggedIn.
                IntentNavigator.openIfLoggedIn(context, MessageCenterActivity.class);
                return true;
            }
        });

        binding.titleHotGames.setIconTitleText(R.mipmap.ic_game_hot, "会长推荐", "更多");
        binding.titleCategories.setIconTitle(R.mipmap.ic_game_my, "我的游戏");
        // Despite the view names, this horizontal list shows the user's games from getMyGames2().
        binding.rvCategories.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false));
        myGamesAdapter = new MyGamesAdapter(gameRepository.getMyGames2());
        binding.rvCategories.setAdapter(myGamesAdapter);

        // Three-column grid with scrolling turned off on both axes, so the grid does not scroll by
        // itself.
        binding.rvHotGames.setLayoutManager(new GridLayoutManager(getContext(), 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // The grid shows the games of the selected tab, taken from getTabGames().
        categoryGamesAdapter = new CategoryGamesAdapter(gameRepository.getTabGames());
        binding.rvHotGames.setAdapter(categoryGamesAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.titleHotGames.setOnClickListener(new SectionTitleView.OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                IntentNavigator.openAllGames(context);
            }
        });
        myGamesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every item in this adapter is a GameBeanNormal. A null item is
                // skipped.
                GameBeanNormal gameBean = (GameBeanNormal) adapter.getItem(position);
                if(gameBean!=null) {
                    IntentNavigator.openGameDetail(context, gameBean.getId());
                }
            }
        });
        categoryGamesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GameBeanNormal gameBean = (GameBeanNormal) adapter.getItem(position);
                if(gameBean!=null) {
                    IntentNavigator.openGameDetail(context, gameBean.getId());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the page resumes, so a list that failed or came back empty earlier is
        // requested again.
        loadMissingData();
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all_games:
                IntentNavigator.openAllGames(getContext());
                break;
        }
    }


    /**
     * Adds one slide item per tab name and selects index 0. A tap selects that index in both the
     * strip and the view model, then refreshes the grid with updateTabGames.
     */
    public void updateCategoryTabs() {
        if (gameRepository.getTabNames().size() > 0) {
            for (String item : gameRepository.getTabNames()) {
                binding.slideLayout.addItem(item);
            }
        }
        binding.slideLayout.setIndex(0);

        binding.slideLayout.setOnItemClickListener(new SlideLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int index, View textView) {
                binding.slideLayout.setIndex(index);
                gameRepository.setSelectedTab(index);
                gameRepository.updateTabGames();
            }
        });
    }


    /**
     * 按需加载数据
     **/
    private void loadMissingData() {
        // Each list loads only while its collection is empty. Tabs and category games follow
        // hasGameTabs: tabs load while it is false, and category games load once it is true.
        if (gameRepository != null && gameRepository.getHotGames2().size() < 1) {
            loadHotGames();
        }
        if (gameRepository != null && gameRepository.getMyGames2().size() < 1) {
            loadMyGames();
        }
        if (gameRepository != null && gameRepository.getTabNames().size() < 1 && !hasGameTabs) {
            loadGameTabs();
        }
        if (gameRepository != null && gameRepository.getCategoryGames2().size() < 1 && hasGameTabs) {
            loadCategoryGames();
        }

    }

    /**
     * 热门游戏
     */
    private void loadHotGames() {
        // Every completion builds a new pager adapter from the current hot games and sets the
        // visibility of both the my-games title and the pager from their list sizes, for example 0
        // hot games hides the pager.
        gameRepository.loadHotGames((Observer) new BaseObserver<RequestRet>() {
            @Override
            public void onComplete() {
                super.onComplete();
                finishRefresh();
                binding.titleCategories.setVisibility(gameRepository.getMyGames2().size() == 0 ? View.GONE : View.VISIBLE);
                binding.vpGames.setVisibility(gameRepository.getHotGames2().size() == 0 ? View.GONE : View.VISIBLE);
                HotGamesPagerAdapter adapter = new HotGamesPagerAdapter(gameRepository.getHotGames2());
                binding.vpGames.setAdapter(adapter);
                adapter.setListener(new HotGamesPagerAdapter.OnPagerItemClickListener() {
                    @Override
                    public void onItemClick(View view, GameBeanNormal gameBean) {
                        IntentNavigator.openGameDetail(GameFragment.this.context, gameBean.getId());
                    }
                });
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // On error the pager is hidden, so it shows no stale or empty page.
                binding.vpGames.setVisibility(View.GONE);
                finishRefresh();
            }
        });
    }

    /**
     * 我的游戏
     */
    private void loadMyGames() {
        // This observer returns false from isHandleTokenInvalid. The other loads here keep
        // BaseObserver's default.
        gameRepository.loadMyGames(new BaseObserver<RequestRet>() {
            @Override
            public void onComplete() {
                super.onComplete();
                finishRefresh();
                // Hides the "我的游戏" title when the list is empty.
                binding.titleCategories.setVisibility(gameRepository.getMyGames2().size() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                finishRefresh();
            }

            @Override
            protected boolean isHandleTokenInvalid() {
                return false;
            }
        });
    }

    /**
     * 更多游戏
     */
    private void loadCategoryGames() {
        // Repeats the hasGameTabs check so direct calls from the tab callbacks fetch nothing when
        // no tabs exist.
        if (hasGameTabs) {
            gameRepository.loadCategoryGames(new BaseObserver<RequestRet>() {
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
    }

    /**
     * 更多游戏Tabs
     */
    private void loadGameTabs() {
        if (!hasGameTabs) {
            gameRepository.loadGameTabs(new BaseObserver<RequestRet>() {
                @Override
                public void onComplete() {
                    super.onComplete();
                    // Sets the flag before loadCategoryGames, whose own check reads it. The strip
                    // is then filled from the loaded names.
                    hasGameTabs = gameRepository.getTabNames().size() > 0;
                    loadCategoryGames();

                    updateCategoryTabs();
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    // On error the flag is still recomputed and category games are tried, but the
                    // tab strip is not filled.
                    hasGameTabs = gameRepository.getTabNames().size() > 0;
                    loadCategoryGames();
                }
            });
        }

    }

}
