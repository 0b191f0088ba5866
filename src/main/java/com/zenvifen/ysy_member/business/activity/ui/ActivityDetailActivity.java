/*
 * Shows an activity detail screen with a share menu and a horizontally scrolling two-row grid of
 * member cells. When the view is shown, the toolbar is set up and the recycler view gets its
 * adapter and layout manager. Both are created on first use and reused after that, and the
 * adapter's list is first seeded with twelve empty member entries. The share menu and the upload
 * button each only show a toast.
 */
package com.zenvifen.ysy_member.business.activity.ui;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.adapter.CommonAdapter;
import com.zenvifen.sdk.adapter.ItemList;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity;
import com.zenvifen.ysy_member.business.activity.model.ActivityMemberBean;
import com.zenvifen.ysy_member.business.activity.ui.holder.ActivityMemberHolder;

@ContentView(R.layout.activity_activity_detail)
public class ActivityDetailActivity extends BaseActivity {
    /**
     * This is the adapter's backing list, and it is filled with placeholders before the adapter is
     * built.
     */
    private ItemList<ActivityMemberBean> memberData = new ItemList<>();
    @BindView(R.id.tv_activity_title)
    TextView mTvActivityTitle;
    @BindView(R.id.tv_activity_time)
    TextView mTvActivityTime;
    @BindView(R.id.tv_activity_content)
    TextView mTvActivityContent;
    @BindView(R.id.iv_activity_status)
    LinearLayout mIvActivityStatus;
    @BindView(R.id.iv_activity_shot_1)
    ImageView mIvActivityShot1;
    @BindView(R.id.iv_activity_shot_2)
    ImageView mIvActivityShot2;
    @BindView(R.id.iv_activity_shot_3)
    ImageView mIvActivityShot3;
    @BindView(R.id.tv_activity_mem_count)
    TextView mTvActivityMemCount;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_upload)
    Button mBtnUpload;
    private RecyclerView.LayoutManager layoutManager;
    private CommonAdapter<ActivityMemberBean> adapter;

    @Override
    protected void onViewShown() {
        super.onViewShown();
        setToolbarTitle("活动详情");
        setToolbarMenu(R.menu.menu_share, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                ToastUtils.show("onClickShare");
                // Returning true marks the menu click as handled.
                return true;
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = getAdapter();
        // A fixed size lets RecyclerView skip measuring itself again when its items change.
        mRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager manager = getLayoutManager();
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
    }

    private CommonAdapter<ActivityMemberBean> getAdapter() {
        if (adapter == null) {
            // Twelve placeholders in a two-row horizontal grid fill six columns.
            fillPlaceholders(12);
            adapter = new CommonAdapter<>(this, memberData, ActivityMemberHolder.class);
        }
        return adapter;
    }

    private void fillPlaceholders(int count) {
        // The check only asks whether the list is shorter than count, and the loop then adds a
        // full count. For example, a list of 5 entries would grow to 17 with a count of 12. Here
        // it runs once, before the adapter exists.
        if (memberData.size() < count) {
            for (int i = 0; i < count; i++) {
                memberData.add(new ActivityMemberBean());
            }
        }
    }

    private RecyclerView.LayoutManager getLayoutManager() {
        if (layoutManager == null)
            layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
        return layoutManager;
    }

    @OnClick({R.id.btn_upload})
    void onClickHandler(View v) {
        // Branches on the clicked view's id; only btn_upload is routed here.
        switch (v.getId()) {
            case R.id.btn_upload:
                // The toast shows the button's numeric view id.
                ToastUtils.show("" + v.getId());
                break;
        }
    }
}
