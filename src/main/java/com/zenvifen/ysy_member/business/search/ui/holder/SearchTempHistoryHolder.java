/*
 * Shows one search-history entry in a list row and, when the text is tapped, shows a toast with
 * the view id.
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
import com.zenvifen.ysy_member.business.search.model.HistoryBean;

@HolderLayout(layoutId = R.layout.holder_search_history)
public class SearchTempHistoryHolder extends ItemViewHolder<HistoryBean> {

    @BindView(R.id.tv_history)
    TextView mTvHistory;

    /*Holder通用回调*/
    @Override
    public void bindData(HistoryBean data) {
        // An empty or null history string skips setText, so a reused row keeps whatever text it
        // already showed.
        if (!TextUtils.isEmpty(data.getHistory())) {
            mTvHistory.setText(data.getHistory());
        }
    }

    /*Holder通用回调*/
    @Override
    public void setCallback(ItemCallback callback) {
    }

    @OnClick(R.id.tv_history)
    void onClickHandle(View view) {
        if(view.getId() == R.id.tv_history){
            // String concatenation turns the int id into decimal text.
            ToastUtils.show(view.getId() + "");
        }
    }

}
