/*
 * Fragment that shows a hot-word grid and a history list filled with blank beans, 8 hot items and
 * 5 history rows, rendered by SearchTempHotHolder and SearchTempHistoryHolder. Adapters are built
 * once on first use and reused when the view is rebuilt, while layout managers are created anew on
 * each initView. The clear-history label only shows a fixed toast.
 */
package com.zenvifen.ysy_member.business.search.ui;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.adapter.CommonAdapter;
import com.zenvifen.sdk.adapter.ItemList;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.fragment.BaseFragment;
import com.zenvifen.ysy_member.business.search.model.HistoryBean;
import com.zenvifen.ysy_member.business.search.model.SearchItemBean;
import com.zenvifen.ysy_member.business.search.ui.holder.SearchTempHistoryHolder;
import com.zenvifen.ysy_member.business.search.ui.holder.SearchTempHotHolder;

@ContentView(value = R.layout.fragment_search_temp)
public class SearchTempFragment extends BaseFragment {
    @BindView(R.id.tv_clear_history)
    TextView mTvClearHistory;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.recycler_hot)
    RecyclerView mRecyclerHot;

    /**
     * The item lists live as long as the fragment, not its views, so the reused adapters keep
     * their rows.
     */
    private ItemList<SearchItemBean> hotItems = new ItemList<>();
    private ItemList<HistoryBean> historyItems = new ItemList<>();
    private CommonAdapter<SearchItemBean> hotAdapter;
    private CommonAdapter<HistoryBean> historyAdapter;
    private RecyclerView.LayoutManager hotLayoutManager;
    private RecyclerView.LayoutManager historyLayoutManager;

    @Override
    protected void initView() {
        super.initView();
        initHotList();
        initHistoryList();
        // Both adapters are reattached on each initView and told to redraw their current items.
        historyAdapter.notifyDataSetChanged();
        hotAdapter.notifyDataSetChanged();
    }

    /**
     * A layout manager belongs to one list, so each rebuilt view gets a new one.
     */
    private void initHistoryList() {

        // The history list is set as fixed size; the hot grid below passes false.
        mRecyclerView.setHasFixedSize(true);
        historyLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(historyLayoutManager);
        mRecyclerView.setAdapter(getHistoryAdapter());
    }

    private CommonAdapter<HistoryBean> getHistoryAdapter() {
        if (historyAdapter == null) {
            // Runs only when the adapter is first built, so history gets exactly 5 blank rows
            // however often the view is rebuilt.
            for (int i = 0; i < 5; i++) {
                historyItems.add(new HistoryBean());
            }
            historyAdapter = new CommonAdapter<>(getActivity(), historyItems, SearchTempHistoryHolder.class);
        }

        return historyAdapter;
    }

    private void initHotList() {
        mRecyclerHot.setHasFixedSize(false);
        // Four columns, so the 8 hot items form two rows.
        hotLayoutManager = new GridLayoutManager(getActivity(), 4);
        mRecyclerHot.setLayoutManager(hotLayoutManager);
        mRecyclerHot.setAdapter(getHotAdapter());
    }

    private CommonAdapter<SearchItemBean> getHotAdapter() {
        if (hotAdapter == null) {
            fillHotItems(8);
            hotAdapter = new CommonAdapter<>(getActivity(), hotItems, SearchTempHotHolder.class);
        }
        return hotAdapter;
    }

    private void fillHotItems(int count) {
        // Adds a full count of items, not the shortfall: with 3 items and count 8 the list ends
        // with 11; from empty it ends with 8.
        if (hotItems.size() < count) {
            for (int i = 0; i < count; i++) {
                hotItems.add(new SearchItemBean());
            }
        }

    }

    @OnClick(R.id.tv_clear_history)
    void onClickHandle(View v) {
        switch (v.getId()) {
            case R.id.tv_clear_history:
                // Only shows a toast; historyItems is left as is.
                ToastUtils.show("R.id.tv_clear_history");
                break;
            default:
                break;
        }
    }
}
