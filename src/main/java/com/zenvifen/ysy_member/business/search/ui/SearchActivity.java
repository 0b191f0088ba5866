/*
 * Hosts the search screen: an input page of hot words and history and a result page, both kept in
 * one container and swapped by hide and show. Typing toggles the clear button, and emptying the
 * field returns to the input page. The Enter key, or a tap on a hot word or history entry through
 * SearchInputPage, calls search, which saves the keyword, shows the result page and asks it to
 * load. The shared result view model is released when this activity is destroyed.
 */
package com.zenvifen.ysy_member.business.search.ui;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.KeyboardUtils;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity;
import com.zenvifen.ysy_member.business.search.viewmodel.SearchKeyWordViewModel;
import com.zenvifen.ysy_member.business.search.viewmodel.SearchResultViewModel;

/**
 * SearchActivity 搜索
 *
 */
@ContentView(R.layout.activity_search)
public class SearchActivity extends BaseActivity {

    @BindView(R.id.ev_search)
    EditText mEvSearch;

    @BindView(R.id.ib_search)
    ImageButton mIbSearch;

    private SearchKeyWordViewModel searchRepository;

    /**
     * Starts at 0, so the first search always passes the 500 ms check.
     */
    private long lastSearchTime;

    private FragmentManager fragmentManager;
    private SearchInputPage inputPage;
    private SearchResultPage resultPage;

    @Override
    protected void initData() {
        super.initData();

        searchRepository = new SearchKeyWordViewModel();
        // 设置首页
        setupFragments();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // 文本监听
        mEvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Covers both manual deletion and setText("") from the clear button; either way
                // the input page comes back with history reloaded.
                if (TextUtils.isEmpty(s.toString())) {
                    mIbSearch.setVisibility(View.INVISIBLE);
                    showInputPage();
                } else {
                    mIbSearch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared instance that SearchResultPage takes from getInstance.
        SearchResultViewModel.releaseInstance();
    }

    private void setupFragments() {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Both pages are added once and only hidden or shown afterwards, so each keeps its views
        // and state across switches.
        transaction.add(R.id.ly_search_container, getInputPage());
        transaction.add(R.id.ly_search_container, getResultPage());
        transaction.hide(getResultPage());
        transaction.show(getInputPage());
        transaction.commit();
    }

    @OnClick({R.id.ib_back, R.id.ib_search})
    void onClickHandler(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ib_search:
                // ib_search acts as a clear button: emptying the field lets the text watcher hide
                // it and bring back the input page.
                mEvSearch.setText("");
                break;
            default:
                break;
        }
        // Runs after either button, including back.
        hideKeyboard();
    }

    private SearchInputPage getInputPage() {
        if (inputPage == null) {
            inputPage = new SearchInputPage();
        }

        return inputPage;
    }

    private SearchResultPage getResultPage() {
        if (resultPage == null) {
            resultPage = new SearchResultPage();
        }
        return resultPage;
    }

    private FragmentManager getPageFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        return fragmentManager;
    }

    private void showInputPage() {
        // Hides and shows in two separate commits; loadHistory then refreshes the history list
        // every time the input page returns.
        getPageFragmentManager().beginTransaction().hide(getResultPage()).commit();
        getPageFragmentManager().beginTransaction().show(getInputPage()).commit();
        getInputPage().loadHistory();
    }

    private void showResultPage() {
        getPageFragmentManager().beginTransaction().hide(getInputPage()).commit();
        getPageFragmentManager().beginTransaction().show(getResultPage()).commit();
    }

    private void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean result;
        // 66 is KeyEvent.KEYCODE_ENTER. The key action is not checked, so the down and up events
        // of one press both call search, and the 500 ms window in search drops the second call.
        if (event.getKeyCode() == 66) {
            hideKeyboard();
            search(mEvSearch.getText().toString());
            result = true;
        } else {
            result = super.dispatchKeyEvent(event);
        }
        return result;
    }


    void search(final String keyWord) {

        long current = System.currentTimeMillis();

        // 500ms 内的重复搜索被忽略
        if (current - lastSearchTime >= 500L) {
            // The time is recorded before the empty check, so an empty attempt also blocks
            // searches: an empty search at 1000 ms shows the toast and a search at 1300 ms is
            // ignored.
            lastSearchTime = current;

            if (TextUtils.isEmpty(keyWord)) {
                ToastUtils.show("请输入搜索内容");
                return;
            }

            // 设置搜索词
            mEvSearch.setText(keyWord);
            // The setText above fires the text watcher with non-empty text, so the clear button
            // shows; this then puts the cursor after the keyword, at 5 for "hello".
            mEvSearch.setSelection(keyWord.length());

            // 保存搜索历史
            searchRepository.saveSearchKeyWord(this, keyWord);
            // 去搜索
            KeyboardUtils.hideKeyboard(context);
            showResultPage();
            getResultPage().search(keyWord);
        }

    }
}
