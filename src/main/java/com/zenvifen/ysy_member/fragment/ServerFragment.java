/*
 * Lists opening servers in a two-column grid, grouped under headers by opening time, with
 * pull-to-refresh. initData posts a task that turns on the spinner and runs the refresh listener,
 * and that listener requests the server list. The reply is regrouped by buildSelectionList and
 * replaces the adapter's data; both success and failure stop the spinner. The msg and download
 * buttons open the message center and the download list, and onChanged from BooleanCallback
 * toggles the unread marker.
 */
package com.zenvifen.ysy_member.fragment;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.fragment.BaseControllerFragment;
import com.zenvifen.ysy_member.business.message.ui.MessageCenterActivity;
import com.zenvifen.ysy_member.business.my.ui.MyDownloadActivity;
import com.zenvifen.ysy_member.callback.BooleanCallback;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.entity.ServerEntity;
import com.zenvifen.ysy_member.entity.ServerItemEntity;
import com.zenvifen.ysy_member.entity.ServerSelectionEntity;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.IntentNavigator;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.fm_server)
public class ServerFragment extends BaseControllerFragment implements BooleanCallback {

    @BindView(R.id.contentView)
    RecyclerView contentView;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * This is an optional binding because the layout may lack the view, which is why onChanged
     * checks it for null.
     */
    @Nullable
    @BindView(R.id.iv_msg_read)
    protected ImageView iv_msg_read;

    @BindView(R.id.msg)
    protected ImageView msg;

    @BindView(R.id.download)
    protected ImageView download;

    private ServerAdapter serverAdapter;

    /**
     * Used both by pull-to-refresh and by the first load in initData, so every load goes through
     * requestServerList.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            requestServerList();
        }
    };

    @Override
    protected void initView() {
        super.initView();

        refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        contentView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The first layout id is for server items and the second for section headers. The list
        // stays empty until the first reply.
        serverAdapter = new ServerAdapter(R.layout.item_server_girditem, R.layout.item_server_section, new ArrayList<>());
        serverAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        serverAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        contentView.setAdapter(serverAdapter);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();

        refreshLayout.setOnRefreshListener(refreshListener);
    }

    @Override
    protected void initData() {
        super.initData();

        // Posted so the spinner is set once the layout is attached. onRefresh is called directly
        // because setRefreshing(true) does not notify the refresh listener.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                refreshListener.onRefresh();
            }
        });
    }

    private void requestServerList() {
        // Passes the user's token from DataModule, so user info must already be present when this
        // runs.
        AppServiceManage.getInstance().getCommService().getServerList("1",
                "1",
                DataModule.getInstance().getUserInfo().getToken(),
                new ResultCallback<ServerEntity>() {
                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.show(e.getLocalizedMessage());
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(ServerEntity data) {
                        // Replaces the whole list; only page 1 is ever requested here.
                        serverAdapter.setNewData(buildSelectionList(1, data));
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * 转换为数据结构予header-content模式
     */
    private List<ServerSelectionEntity> buildSelectionList(int requestPage, ServerEntity entity) {
        // Inserts a header before the first item and wherever an item's opening time differs from
        // the one before it. Times 10:00, 10:00, 12:00 give header 10:00, item, item, header
        // 12:00, item. Equal times that are not adjacent get separate headers, and a null list
        // gives an empty result.
        List<ServerSelectionEntity> res = new ArrayList<>();
        List<ServerItemEntity> list = entity.getOpeningServerList();
        for (int i = 0; list != null && i < list.size(); i++) {
            ServerItemEntity item = list.get(i);
            if (i == 0) {
                res.add(new ServerSelectionEntity(true, item.getOpeningTime()));
                res.add(new ServerSelectionEntity(item));
            } else {
                if (!item.getOpeningTime().equals(list.get(i - 1).getOpeningTime())) {
                    res.add(new ServerSelectionEntity(true, item.getOpeningTime()));
                }
                res.add(new ServerSelectionEntity(item));
            }
        }
        return res;
    }

    @OnClick({R.id.msg, R.id.download})
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.msg:
                IntentNavigator.openIfLoggedIn(context, MessageCenterActivity.class);
                break;
            case R.id.download:
                IntentNavigator.openActivity(context, MyDownloadActivity.class);
                break;
        }
    }

    @Override
    public void onChanged(boolean show) {
        // Acts only when the layout provides the unread marker.
        if (iv_msg_read != null) {
            iv_msg_read.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    class ServerAdapter extends BaseSectionQuickAdapter<ServerSelectionEntity, BaseViewHolder> {

        public ServerAdapter(int layoutResId, int sectionHeadResId, List<ServerSelectionEntity> data) {
            super(layoutResId, sectionHeadResId, data);
        }

        @Override
        protected void convertHead(BaseViewHolder baseViewHolder, ServerSelectionEntity item) {
            // Header rows show the opening time and register the more button for child clicks.
            baseViewHolder.setText(R.id.title, item.header);
            baseViewHolder.addOnClickListener(R.id.more);

        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ServerSelectionEntity item) {
            baseViewHolder.setText(R.id.name, item.t.getGameName());
            // The discount is shown with the 折 suffix whatever its value, unlike the search result
            // rows, which hide it.
            baseViewHolder.setText(R.id.sale, item.t.getDiscount() + "折");
            baseViewHolder.setText(R.id.content, item.t.getServeName());
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.icon);
            GlideImageLoader.loadImageWithDefaultMode(ServerFragment.this.context, item.t.getIcon(), 4, imageView);
        }

    }

}
