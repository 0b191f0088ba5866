package com.zenvifen.ysy_member.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenvifen.ysy_member.callback.VoidCallback;
import com.zenvifen.ysy_member.view.base.RefreshLayout;

/**
 * BaseActivity whose layout is put inside a pull-to-refresh RefreshLayout. The refresh listener
 * runs when the user pulls and once when the screen opens.
 */
public class BaseRefreshActivity extends BaseActivity {
    private RefreshLayout refreshLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // refreshLayout is set by the setContentView override during super.onCreate. A class
        // without a layout annotation leaves it null.
        refreshLayout.refresh();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent, so the layout root's own layout params are not applied.
        View content = getLayoutInflater().inflate(layoutResID, null);
        refreshLayout = new RefreshLayout(this, content);
        // Only this overload wraps; setContentView(View) puts the view in as is.
        super.setContentView(refreshLayout);
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * The refresh layout, which also holds the loading view.
     */
    public RefreshLayout getLoadingHelper() {
        return refreshLayout;
    }

    public void setOnRefreshListener(VoidCallback listener) {
        refreshLayout.setOnRefreshListener(listener);
    }
}
