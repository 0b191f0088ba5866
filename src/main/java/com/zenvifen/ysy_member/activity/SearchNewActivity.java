/*
 * Search screen with a history fragment and a result fragment that can be switched. The intent's
 * SEARCH_TYPE and SEARCH_INFO are passed to both fragments and choose the input hint. A search
 * comes from the keyboard's done action, the right button or a history entry. It falls back to the
 * server's suggested keyword, switches to the result fragment, and after 500 ms tells that
 * fragment to search. It then saves the key at the front of a per-type history list of at most ten
 * entries.
 */
package com.zenvifen.ysy_member.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.entity.SearchInfo;
import com.zenvifen.ysy_member.fragment.SearchHistoryFragment;
import com.zenvifen.ysy_member.fragment.SearchResaultFragment;
import com.zenvifen.ysy_member.image.UmengTracker;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.EditorActionHelper;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.SpUtil;
import com.zenvifen.ysy_member.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */
@ContentView(R.layout.ac_search_new)
public class SearchNewActivity extends BaseMultiFragmentActivity {

    @BindView(R.id.searchEdit)
    protected EditText searchEdit;
    @BindView(R.id.tv_right)
    protected TextView tv_right;

    /**
     * Both values come from the intent in parseIntent.
     */
    private String searchType, searchInfo;
    /**
     * Set only when loadSearchKey succeeds, and used by search when the input is empty.
     */
    private String defaultKeyword;

    protected SearchHistoryFragment historyFragment;
    protected SearchResaultFragment resultFragment;

    @Override
    public int getContainerId() {
        return R.id.fragmentContainer;
    }

    /**
     * Runs the delayed part of a search. The result fragment searches for the key first, then the
     * key is saved to history.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String key = (String) msg.obj;
            resultFragment.search(key);
            saveSearchHistory(key);
        }
    };

    /**
     * Both fragments get the same bundle. Index 0 is history and index 1 is results, and history
     * is shown first. The bundle holds the intent values only if parseIntent ran before this.
     */
    @Override
    public void initFragments() {
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_TYPE", searchType);
        bundle.putString("SEARCH_INFO", searchInfo);
        historyFragment = new SearchHistoryFragment();
        resultFragment = new SearchResaultFragment();
        historyFragment.setArguments(bundle);
        resultFragment.setArguments(bundle);
        fragments.add(historyFragment);
        fragments.add(resultFragment);
        showFragment(0);
    }

    @Override
    protected void parseIntent() {
        super.parseIntent();
        searchType = getIntent().getStringExtra("SEARCH_TYPE");
        searchInfo = getIntent().getStringExtra("SEARCH_INFO");
    }

    @Override
    protected void initView() {
        super.initView();
        String hint = "请输入要搜索的内容";
        // A switch on a null String throws NullPointerException, so the intent must carry
        // SEARCH_TYPE. Any other type keeps the generic hint.
        switch (searchType) {
            case "TYPE_PLAYER_MANAGER":
            case "TYPE_PLAYER_TRANSFER":
            case "TYPE_PLAYER_CHAT":
                hint = "请输入要搜索的玩家";
                break;
            case "TYPE_GAME":
                hint = "请输入要搜索的游戏";
                break;
        }
        searchEdit.setHint(hint);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // History type 1 searches its text. Type 2 treats obj as a SearchInfo tag and opens the
        // game list filtered by that tag's name and id.
        historyFragment.setSearchListener(new SearchHistoryFragment.SearchListener() {
            @Override
            public void onSearch(String data, int type, Object obj) {
                switch (type) {
                    case 1:
                        search(data);
                        break;
                    case 2:
                        SearchInfo tag = (SearchInfo) obj;
                        IntentNavigator.openAllGameList(mContext, "TYPE_GAME_TAG", tag.getName(), tag.getId());
                        break;
                }
            }
        });

        // The keyboard's done action and the right button both search whatever is in the input.
        new EditorActionHelper().setOnDoneListener(searchEdit, new EditorActionHelper.OnDoneListener() {
            @Override
            public void onDone() {
                search(searchEdit.getText().toString());
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(searchEdit.getText().toString());
            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
        loadSearchKey();
    }

    private void loadSearchKey() {
        // On success, the suggested keyword becomes the default and is shown in the hint. An empty
        // name, or a failed request, gives the game search hint instead.
        AppServiceManage.getInstance().getCommService().getSearchKey(new ResultCallback<SearchInfo>() {
            @Override
            public void onError(Throwable t) {
                searchEdit.setHint("请输入要搜索的游戏");
            }

            @Override
            public void onSuccess(SearchInfo o) {
                defaultKeyword = o.getName();
                searchEdit.setHint(TextUtils.isEmpty(o.getName()) ? "请输入要搜索的游戏" : "大家都在搜：" + o.getName());
            }
        });
    }

    /**
     * 进行搜索
     */
    private void search(String key) {
        // An empty input falls back to defaultKeyword. If that is also empty, only a toast is
        // shown.
        if (TextUtils.isEmpty(key)) {
            key = defaultKeyword;
        }
        if (!TextUtils.isEmpty(key)) {
            UmengTracker.getInstance().trackEvent("game_search_click");
            if (currentIndex != 1)
                showFragment(1);
            // Writing the key back shows the fallback keyword in the input when it was used.
            searchEdit.setText(key);
            Message msg = new Message();
            msg.obj = key;
            // Each call queues its own message, so searching twice within 500 ms runs both
            // searches and both history saves.
            handler.sendMessageDelayed(msg, 500);
        } else {
            ToastUtil.show(mContext, "请输入搜索内容");
        }
    }

    /**
     * History is stored per search type as a JSON array of SearchInfo. The first entry with the
     * same name is removed before the new one is put at the front. For example, if "c" is already
     * in the list, searching "c" again moves it to the front without changing the count.
     */
    private void saveSearchHistory(String key) {
        String historyStr = SpUtil.getString2("SEARCH_HISTORY" + searchType, "");
        // With nothing saved yet, an empty JSON array is parsed.
        if (TextUtils.isEmpty(historyStr))
            historyStr = JSON.toJSONString(new ArrayList());
        List<SearchInfo> historys = JSON.parseArray(historyStr, SearchInfo.class);
        for (int i = 0; i < historys.size(); i++) {
            SearchInfo his = historys.get(i);
            if (his.getName().equals(key)) {
                historys.remove(his);
                break;
            }
        }

        // The size is checked after the duplicate is removed. A full list of 10 loses its last
        // (oldest) entry, so adding the new key leaves 10 entries.
        if (historys.size() == 10) {
            historys.remove(historys.size() - 1);
        }
        SearchInfo newHis = new SearchInfo();
        newHis.setName(key);
        historys.add(0, newHis);
        SpUtil.putString("SEARCH_HISTORY" + searchType, JSON.toJSONString(historys));
    }

}
