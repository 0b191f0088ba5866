/*
 * Shows a refreshable list of server openings grouped by opening time, each group a titled grid of
 * game cells. A refresh calls loadServerList, which asks the common service for the server list
 * with the user's token. A failure shows a toast and goes to the refresh controller, while success
 * turns the flat list into groups via groupByTime before handing them over. Each ServerVH row owns
 * its own ItemGridAdapter, and clicking a grid cell opens that game's detail page. The header
 * icons open the download and message screens, and onChanged toggles the unread-message marker.
 */
package com.zenvifen.ysy_member.fragment;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListAdapter;
import com.zenvifen.ysy_member.adapter.base.DataAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;
import com.zenvifen.ysy_member.base.fragment.BaseRefreshAbsListControllerFragment;
import com.zenvifen.ysy_member.business.message.ui.MessageCenterActivity;
import com.zenvifen.ysy_member.business.my.ui.MyDownloadActivity;
import com.zenvifen.ysy_member.callback.BooleanCallback;
import com.zenvifen.ysy_member.callback.OnItemChildEventListener;
import com.zenvifen.ysy_member.callback.VoidCallback;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.entity.ServerEntity;
import com.zenvifen.ysy_member.entity.ServerInfo;
import com.zenvifen.ysy_member.entity.ServerItemEntity;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.view.emptyview.EmptyViewFactory;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 开服表
 */
@ContentView(R.layout.fm_server_new)
public class ServerFragmentNew extends BaseRefreshAbsListControllerFragment<ServerInfo> implements BooleanCallback {
    @BindView(R.id.contentView)
    protected ListView contentView;
    @BindView(R.id.msg)
    protected ImageView msg;
    /**
     * Optional view: the layout may lack it, so it can be null and onChanged checks it before use.
     */
    @Nullable
    @BindView(R.id.iv_msg_read)
    protected ImageView iv_msg_read;
    @BindView(R.id.download)
    protected ImageView download;
    protected ServerAdapter adapter;
    
    @Override
    protected DataAdapter<ServerInfo> createAdapter() {
        adapter = new ServerAdapter(context);
        return adapter;
    }
    
    @Override
    protected void initView() {
        super.initView();
        getRefreshController().setEmptyView(EmptyViewFactory.getInstance().getEntities());
    }
    
    @Override
    protected void bindListeners() {
        super.bindListeners();
        // Every refresh trigger starts a new request, and its result comes back later through the
        // callback in loadServerList.
        getRefreshController().setOnRefreshListener(new VoidCallback() {
            @Override
            public void onTrigger() {
                loadServerList();
            }
        });
    }
    
    /**
     * No paging state is kept: each call sends the same two fixed "1" arguments plus the stored
     * user token, so every refresh repeats the same request.
     */
    private void loadServerList() {
        AppServiceManage.getInstance().getCommService().getServerList("1", "1", DataModule.getInstance().getUserInfo().getToken(), new ResultCallback<ServerEntity>() {
            @Override
            public void onFailure(Throwable e) {
                // The error text is shown to the user first, then the same error is passed on to
                // the refresh controller.
                ToastUtils.show(e.getLocalizedMessage());
                getRefreshController().onLoadFailed(e);
            }
            
            @Override
            public void onSuccess(ServerEntity serverEntity) {
                // The service returns one flat list, and it is grouped here into one ServerInfo
                // per opening time before the controller sees it.
                List<ServerInfo> infoList = groupByTime(serverEntity);
                getRefreshController().onLoadSuccess(infoList);
            }
        });
    }
    
    /**
     * Builds the groups in two passes. A TreeSet ordered by opening timestamp keeps one item per
     * distinct timestamp, and each kept item yields an empty ServerInfo titled with its opening
     * time. Then every server whose opening time equals a group's time is appended to that group
     * in list order. Example: timestamps "300", "100", "300" give two groups, "300" then "100". A
     * null server list yields an empty result.
     */
    private List<ServerInfo> groupByTime(ServerEntity serverEntity) {
        // One group per distinct opening timestamp, latest first
        Set<ServerItemEntity> sortedSet = new TreeSet<>(new Comparator<ServerItemEntity>() {
            @Override
            public int compare(ServerItemEntity lhs, ServerItemEntity rhs) {
                // Swapping the arguments gives descending string order. Returning 0 for timestamps
                // that match ignoring case makes the set drop the later item.
                return rhs.getOpeningTimestamp().compareToIgnoreCase(lhs.getOpeningTimestamp());
            }
        });
        
        // The null check sits in the loop condition, so a missing list adds nothing and the method
        // goes on with an empty set.
        for (int i = 0; serverEntity.getOpeningServerList() != null && i < serverEntity.getOpeningServerList().size(); i++) {
            sortedSet.add(serverEntity.getOpeningServerList().get(i));
        }
        
        List<ServerInfo> infoList = new ArrayList<>();
        for (ServerItemEntity itemEntity : sortedSet) {
            ServerInfo serverInfo = new ServerInfo();
            serverInfo.setTime(itemEntity.getOpeningTime());
            serverInfo.setServers(new ArrayList<ServerItemEntity>());
            infoList.add(serverInfo);
        }
        
        List<ServerItemEntity> opens = serverEntity.getOpeningServerList();
        // Matching uses the opening time text, not the timestamp, so a group collects every server
        // whose time string equals the group's title.
        for (int i = 0; i < infoList.size(); i++) {
            ServerInfo info = infoList.get(i);
            for (int j = 0; opens != null && j < opens.size(); j++) {
                ServerItemEntity server = opens.get(j);
                if (info.getTime().equals(server.getOpeningTime())) {
                    info.getServers().add(server);
                }
            }
        }
        return infoList;
    }
    
    /**
     * Bound to both header icons, and the view id picks the screen. The message centre is opened
     * through openIfLoggedIn.
     */
    @OnClick({R.id.download, R.id.msg})
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.download:
                IntentNavigator.openActivity(context, MyDownloadActivity.class);
                break;
            case R.id.msg:
                IntentNavigator.openIfLoggedIn(context, MessageCenterActivity.class);
                break;
            default:
                break;
        }
    }
    
    @Override
    public void onChanged(final boolean read) {
        if (iv_msg_read != null) {
            iv_msg_read.post(new Runnable() {
                @Override
                public void run() {
                    iv_msg_read.setVisibility(read ? View.VISIBLE : View.GONE);
                }
            });
        }
    }
    
    class ServerAdapter extends BaseListAdapter<ServerInfo> {
        public ServerAdapter(Context context) {
            super(context);
        }
        
        @Override
        protected BaseViewHolder2<ServerInfo> createViewHolder(int type) {
            return new ServerVH(context);
        }
        
        class ServerVH extends BaseViewHolder2<ServerInfo> {
            @BindView(R.id.contentLayout)
            View contentLayout;
            @BindView(R.id.title)
            TextView title;
            @BindView(R.id.gridView)
            GridView gridView;
            
            ItemGridAdapter gridAdapter;
            
            public ServerVH(Context c) {
                super(c);
            }
            
            @Override
            protected void initView() {
                super.initView();
                // bindListeners attaches a click listener to gridAdapter, so the adapter must
                // already have been created here by then.
                gridAdapter = new ItemGridAdapter(context);
                gridView.setAdapter(gridAdapter);
            }
            
            @Override
            protected void bindListeners() {
                super.bindListeners();
                gridAdapter.setOnItemChildViewClickListener(new OnItemChildEventListener() {
                    @Override
                    public void onItemChildEvent(View chileView, int groupPosition, int childPostion, Object data) {
                        // groupPosition is used as the index into this row's grid items, so the
                        // opened game is the clicked cell of this group.
                        IntentNavigator.openGameDetail(context, gridAdapter.getItem(groupPosition).getGameId());
                    }
                });
            }
            
            @Override
            protected int getLayoutId() {
                return R.layout.item_server;
            }
            
            @Override
            protected void bindData(ServerInfo data) {
                // Only the first row gets a top margin (dip2px of 5, against 0 for the rest), so
                // the first group is offset from the list's top and later groups stack without
                // extra gap.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
                // A failure while changing the margin is printed and ignored, so the row still
                // receives its title and grid data.
                try {
                    if (position == 0) {
                        lp.topMargin = DisplayUtil.dip2px(10 - 5, context);
                    } else {
                        lp.topMargin = DisplayUtil.dip2px(10 - 10, context);
                    }
                    contentLayout.setLayoutParams(lp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                title.setText(data.getTime());
                gridAdapter.setData(data.getServers());
                gridAdapter.notifyDataSetChanged();
                gridView.requestFocus();
            }
        }
    }
    
    
    class ItemGridAdapter extends BaseListAdapter<ServerItemEntity> {
        public ItemGridAdapter(Context context) {
            super(context);
        }
        
        @Override
        protected BaseViewHolder2<ServerItemEntity> createViewHolder(int type) {
            return new ItemGridVH(context);
        }
        
        class ItemGridVH extends BaseViewHolder2<ServerItemEntity> {
            @BindView(R.id.name)
            TextView name;
            @BindView(R.id.sale)
            TextView sale;
            @BindView(R.id.content)
            TextView content;
            @BindView(R.id.icon)
            ImageView icon;
            
            public ItemGridVH(Context c) {
                super(c);
            }
            
            @Override
            protected int getLayoutId() {
                return R.layout.item_server_girditem;
            }
            
            @Override
            protected void bindListeners() {
                super.bindListeners();
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole cell is the click target. The click travels through
                        // notifyChildClick to the listener set in ServerVH.bindListeners.
                        ItemGridVH.this.notifyChildClick(v, 99);
                    }
                });
            }
            
            @Override
            protected void bindData(ServerItemEntity data) {
                name.setText(data.getGameName());
                // A discount of 10 or more is treated as no discount and the badge is hidden. An
                // empty discount hides it too. A non-numeric discount makes parseFloat throw
                // NumberFormatException.
                if (TextUtils.isEmpty(data.getDiscount()) || Float.parseFloat(data.getDiscount()) >= 10) {
                    sale.setVisibility(View.GONE);
                } else {
                    sale.setVisibility(View.VISIBLE);
                }
                // The suffix is written even when the badge is hidden, so an empty discount leaves
                // a hidden badge holding only the suffix.
                sale.setText(data.getDiscount() + "折");
                content.setText(data.getServeName());
                GlideImageLoader.loadImageWithDefaultMode(context, data.getIcon(), 2 * 2, icon);
            }
        }
    }
}
