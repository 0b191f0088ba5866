/*
 * Shows one hot-search item's name in a list row and shows a fixed toast when it is tapped.
 */
package com.zenvifen.ysy_member.business.search.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.sdk.adapter.ItemCallback;
import com.zenvifen.sdk.adapter.ItemViewHolder;
import com.zenvifen.sdk.adapter.annotation.HolderLayout;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.search.model.SearchItemBean;

@HolderLayout(layoutId = R.layout.holder_search_hot)
public class SearchTempHotHolder extends ItemViewHolder<SearchItemBean> {

    @BindView(R.id.tv_hot)
    TextView mTvHot;

    /*Holder通用回调*/
    @Override
    public void bindData(SearchItemBean data) {
        // An empty or null name leaves the existing text in place instead of clearing it.
        if (!TextUtils.isEmpty(data.getName())) {
            mTvHot.setText(data.getName());
        }
    }

    /*Holder通用回调*/
    @Override
    public void setCallback(ItemCallback callback) {
    }

    @OnClick(R.id.tv_hot)
    void onClickHandle(View view) {
        if(view.getId() == R.id.tv_hot){
            // The toast shows the literal text R.id.tv_hot, not the numeric id that the history
            // holder shows.
            ToastUtils.show("R.id.tv_hot");
        }
    }

}
