/*
 * Shows a collection detail screen titled "收藏详情". It reuses the notice-detail layout, and its time
 * and content views are bound but never filled here.
 */
package com.zenvifen.ysy_member.business.my.collection;

import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity;

@ContentView(value = R.layout.activity_notice_detail)
public class MyCollectDetailActivity extends BaseActivity {

    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    @Override
    protected void initView() {
        super.initView();
        setToolbarTitle("收藏详情");
    }
}
