/*
 * Fills the search screen shown before a query with three sections: a grid of hot games, a flow of
 * hot tags, and a flow of past searches read from shared preferences. initArguments reads the
 * search type and initial info, initView creates the grid adapter, bindListeners hooks up clicks,
 * and initData starts two network loads and reads the local history. Tag clicks go to the
 * registered SearchListener with a type code, and grid clicks open the game's detail page. The
 * click handlers index into historyTags and hotSearchInfos, so those lists must match the order of
 * the tags shown.
 */
package com.zenvifen.ysy_member.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;
import com.zenvifen.ysy_member.base.fragment.BaseControllerFragment;
import com.zenvifen.ysy_member.callback.OnItemChildEventListener;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.entity.GameIndexEntity;
import com.zenvifen.ysy_member.entity.SearchInfo;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.networkapi.NetConfig;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.SpUtil;
import com.zenvifen.ysy_member.view.flowlayout.FlowLayout;
import com.zenvifen.ysy_member.view.flowlayout.TagAdapter;
import com.zenvifen.ysy_member.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面的Fragment
 */

@ContentView(R.layout.fm_searchhistory)
public class SearchHistoryFragment extends BaseControllerFragment {


    @BindView(R.id.contentView)
    protected GridView contentView;
    /**
     * Holds the hot games built by loadHotGames; bindListeners reads items back through it by
     * position.
     */
    protected SearchHistoryAdapter adapter;

    @BindView(R.id.del)
    protected ImageView del;


    @BindView(R.id.tagFlowLayout)
    protected TagFlowLayout tagFlowLayout;

    @BindView(R.id.tagHotFlowLayout)
    protected TagFlowLayout tagHotFlowLayout;

    @BindView(R.id.hotLayout)
    protected View hotLayout;

    @BindView(R.id.hisLayout)
    protected View chooseLayout;

    @BindView(R.id.allPlayLayout)
    protected View allPlayLayout;


    /**
     * Holds the names shown in the history flow, in display order; the click handler reads them
     * back by tag index.
     */
    protected List<String> historyTags = new ArrayList<>();

    /**
     * Used as a suffix of the preferences key, so each search type keeps its own history; for
     * example type "2" uses "SEARCH_HISTORY2", and a null type gives "SEARCH_HISTORYnull".
     */
    protected String searchType;
    protected String searchInfo;

    /**
     * Replaced wholesale by each successful hot-tag reply; the hot tag click handler indexes it by
     * position.
     */
    protected List<SearchInfo> hotSearchInfos = new ArrayList<>();

    public SearchHistoryFragment() {
    }


    @Override
    protected void initArguments() {
        super.initArguments();
        searchType = getArguments().getString("SEARCH_TYPE");
        searchInfo = getArguments().getString("SEARCH_INFO");

    }

    @Override
    protected void initView() {
        super.initView();
        // bindListeners calls a method on adapter, so adapter must be created before bindListeners
        // runs.
        adapter = new SearchHistoryAdapter(mContext);
        contentView.setAdapter(adapter);
    }

    @OnClick(R.id.del)
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.del:
                clearHistory();
                break;
        }
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // type 1: a tag from the search history
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                // Ignores the click when no listener is set or the list is empty; otherwise index
                // i is the clicked tag, which matches the list because the tag adapter was built
                // from historyTags.
                if (listener != null && historyTags.size() > 0) {
                    listener.onSearch(historyTags.get(i), 1, null);
                }
                return true;
            }
        });
        // type 2: a hot tag, passed on with its SearchInfo
        tagHotFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                if (listener != null && hotSearchInfos.size() > 0) {
                    // Hot tags pass the entry's id rather than its display name, along with the
                    // whole SearchInfo as the item.
                    listener.onSearch(hotSearchInfos.get(i).getId(), 2, hotSearchInfos.get(i));
                }
                return true;
            }
        });
        adapter.setOnItemChildViewClickListener(new OnItemChildEventListener() {
            @Override
            public void onItemChildEvent(View view, int position, int groupPosition, Object item) {
                // The grid shows SearchInfo items copied from hot games, so the id here is a game
                // id.
                IntentNavigator.openGameDetail(mContext, adapter.getItem(position).getId());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The two network loads run asynchronously and finish in any order; only the history is
        // read at once.
        loadHotGames();
        loadHotTags();
        loadSearchHistory();
    }


    private void loadHotTags() {
        AppServiceManage.getInstance().getCommService().getHotTag(new ResultCallback<List<SearchInfo>>() {
            @Override
            public void onFailure(Throwable t) {

            }

            @Override
            public void onSuccess(List<SearchInfo> data) {
                // A reply that comes after the screen is left has no view to fill.
                if (!isAdded()) {
                    return;
                }
                // The list is kept as given, so tag index i and hotSearchInfos index i refer to
                // the same entry.
                hotSearchInfos = data;
                // A null or empty reply hides the whole hot-tag section.
                hotLayout.setVisibility(data != null && data.size() > 0 ? View.VISIBLE : View.GONE);
                List<String> mVals = new ArrayList<>();
                for (int i = 0; data != null && i < data.size(); i++) {
                    mVals.add(data.get(i).getName());
                }
                // With no names, the flow keeps whatever adapter it had before.
                if (mVals.size() != 0) {
                    tagHotFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            View view = View.inflate(mContext, R.layout.item_search_his, null);
                            TextView tv = (TextView) view.findViewById(R.id.title);
                            tv.setText(s);
                            return view;
                        }
                    });
                }
            }
        });
    }

    private void loadHotGames() {

        AppServiceManage.getInstance().getCommService().
                getHotGamesNew(NetConfig.getGroupId(), "8", new ResultCallback<GameIndexEntity>() {
                    @Override
                    public void onFailure(Throwable t) {

                    }

                    @Override
                    public void onSuccess(GameIndexEntity data) {
                        if (!isAdded()) {
                            return;
                        }
                        // Each hot game is copied into a SearchInfo with its id, name and icon, so
                        // the grid adapter works on the same type as the tags.
                        List<GameDetailEntity> hotGames = data.getHotGames();
                        List<SearchInfo> mVals = new ArrayList<>();
                        for (int i = 0; hotGames != null && i < hotGames.size(); i++) {
                            GameDetailEntity game = hotGames.get(i);
                            SearchInfo search = new SearchInfo();
                            search.setId(game.getId());
                            search.setName(game.getName());
                            search.setIcon(game.getIcon());
                            mVals.add(search);
                        }
                        // The section stays hidden when no hot games arrive, and the empty list
                        // still replaces the grid's data.
                        allPlayLayout.setVisibility(mVals.size() > 0 ? View.VISIBLE : View.GONE);
                        adapter.setData(mVals);
                        adapter.notifyDataSetChanged();
                    }
                });
    }


    public void loadSearchHistory() {
        // An empty default means no stored history and an empty value written by clearHistory are
        // treated the same, hiding the section.
        String historyInfo = SpUtil.getString2("SEARCH_HISTORY" + searchType, "");
        if (!TextUtils.isEmpty(historyInfo)) {
            del.setVisibility(View.VISIBLE);
            chooseLayout.setVisibility(View.VISIBLE);
            // The stored value is a JSON array of SearchInfo, and only the names are shown; for
            // example two stored entries give two tags, in stored order.
            List<SearchInfo> infos = JSON.parseArray(historyInfo, SearchInfo.class);
            // Clearing first stops a repeat call from adding the same names again.
            historyTags.clear();
            for (int i = 0; i < infos.size(); i++) {
                historyTags.add(infos.get(i).getName());
            }
            tagFlowLayout.setAdapter(new TagAdapter<String>(historyTags) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View view = View.inflate(mContext, R.layout.item_search_his, null);
                    TextView tv = (TextView) view.findViewById(R.id.title);
                    tv.setText(s);
                    return view;
                }
            });
        } else {
            del.setVisibility(View.GONE);
            chooseLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Writing an empty string makes the next loadSearchHistory call take the hidden branch; the
     * in-memory tags are left as they are.
     */
    protected void clearHistory() {
        chooseLayout.setVisibility(View.GONE);
        del.setVisibility(View.GONE);
        SpUtil.putString("SEARCH_HISTORY" + searchType, "");
    }

    /**
     * Stays null until setSearchListener is called, and the tag handlers skip their callback while
     * it is null.
     */
    private SearchListener listener;

    public void setSearchListener(SearchListener listener) {
        this.listener = listener;
    }

    public interface SearchListener {
        /**
         * type is 1 for a history tag, with name holding the tag text and item null, and 2 for a
         * hot tag, with name holding the entry id and item holding its SearchInfo.
         */
        void onSearch(String name, int type, Object item);

    }


    class SearchHistoryAdapter extends BaseListAdapter<SearchInfo> {


        public SearchHistoryAdapter(Context context) {
            super(context);
        }

        @Override
        protected BaseViewHolder2<SearchInfo> createViewHolder(int viewType) {
            // Every row uses the same holder type, so viewType is ignored.
            return new SearchHistoryVH(adapterContext);
        }


        class SearchHistoryVH extends BaseViewHolder2<SearchInfo> {

            @BindView(R.id.icon)
            protected ImageView icon;
            @BindView(R.id.name)
            protected TextView name;


            public SearchHistoryVH(Context context) {
                super(context);
            }

            @Override
            protected int getLayoutId() {
                return R.layout.item_searchhistory;
            }


            @Override
            protected void bindListeners() {
                super.bindListeners();
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 99: click on the whole item
                        dispatchChildViewClick(v, 99);
                    }
                });
            }

            @Override
            protected void bindData(SearchInfo data) {
                name.setText(data.getName());
                // Loads the icon URL into the image view through the project's Glide wrapper,
                // passing the extra argument 4 as given.
                GlideImageLoader.loadImageWithDefaultMode(holderContext, data.getIcon(), 4, icon);
            }
        }
    }


}
