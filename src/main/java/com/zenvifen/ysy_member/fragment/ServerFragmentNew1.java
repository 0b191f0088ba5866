/*
 * Shows every opening server as one flat RecyclerView row, with sticky headers grouping
 * consecutive rows by opening time. A refresh calls loadServerList, and the returned list goes to
 * the refresh controller ungrouped. ServerAdapter then supplies both the rows and the header ids
 * and views that the sticky-header decoration draws. A row click opens the game's detail page and
 * logs a tracker event. The header icons open the download and message screens, and onChanged
 * toggles the unread marker.
 */
package com.zenvifen.ysy_member.fragment;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListDataRecyclerViewAdapter;
import com.zenvifen.ysy_member.adapter.base.DataAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseRecyclerViewHolder;
import com.zenvifen.ysy_member.base.fragment.BaseRefreshRecyclerControllerFragment;
import com.zenvifen.ysy_member.business.message.ui.MessageCenterActivity;
import com.zenvifen.ysy_member.business.my.ui.MyDownloadActivity;
import com.zenvifen.ysy_member.callback.BooleanCallback;
import com.zenvifen.ysy_member.callback.OnItemChildEventListener;
import com.zenvifen.ysy_member.callback.VoidCallback;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.entity.ServerEntity;
import com.zenvifen.ysy_member.entity.ServerItemEntity;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.image.UmengTracker;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.SpUtil;
import com.zenvifen.ysy_member.view.emptyview.EmptyViewFactory;

/**
 * 开服表
 */
@ContentView(R.layout.fm_server_new1)
public class ServerFragmentNew1 extends BaseRefreshRecyclerControllerFragment<ServerItemEntity> implements BooleanCallback {
    @BindView(R.id.contentView)
    protected RecyclerView contentView;
    @BindView(R.id.msg)
    protected ImageView msg;
    /**
     * Optional view that may be absent from the layout; onChanged checks it for null before
     * posting.
     */
    @Nullable
    @BindView(R.id.iv_msg_read)
    protected ImageView iv_msg_read;
    @BindView(R.id.download)
    protected ImageView download;
    /**
     * Set in createAdapter and used by initView and bindListeners, so it must exist before either
     * of them touches it.
     */
    protected ServerAdapter adapter;
    
    @Override
    protected DataAdapter<ServerItemEntity> createAdapter() {
        adapter = new ServerAdapter(context);
        return adapter;
    }
    
    @Override
    protected void initView() {
        super.initView();
        // Records a view event each time the view is set up.
        UmengTracker.getInstance().trackEvent("plan_view_show");
        contentView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        contentView.setAdapter(adapter);
        // The decoration asks the adapter for header ids and header views, so it is built from the
        // same adapter that was just attached to the list.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        contentView.addItemDecoration(headersDecor);
        getRefreshController().setEmptyView(EmptyViewFactory.getInstance().getEntities());
        // With the stored "isPlatformCtrl" flag true, the download icon becomes INVISIBLE, which
        // keeps its space in the layout; otherwise it stays visible.
        boolean isPlatformCtrl = SpUtil.getBoolean2("isPlatformCtrl", false);
        download.setVisibility(isPlatformCtrl ? View.INVISIBLE : View.VISIBLE);
    }
    
    @Override
    protected void bindListeners() {
        super.bindListeners();
        adapter.setOnItemChildViewClickListener(new OnItemChildEventListener() {
            @Override
            public void onItemChildEvent(View chileView, int groupPosition, int childPostion, Object data) {
                // A failed item lookup or navigation is printed and ignored, so a bad row cannot
                // crash the click.
                try {
                    IntentNavigator.openGameDetail(context, adapter.getItem(groupPosition).getGameId());
                    // Logs the click with the game name as the event attribute, after the detail
                    // page has been opened.
                    UmengTracker.getInstance().trackEventWithAttribute("plan_game_click", 1000, adapter.getItem(groupPosition).getGameName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        getRefreshController().setOnRefreshListener(new VoidCallback() {
            @Override
            public void onTrigger() {
                loadServerList();
            }
        });
    }
    
    private void loadServerList() {
        AppServiceManage.getInstance().getCommService().getServerList("1", "1", DataModule.getInstance().getUserInfo().getToken(), new ResultCallback<ServerEntity>() {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils.show(e.getLocalizedMessage());
                getRefreshController().onLoadFailed(e);
            }
            
            @Override
            public void onSuccess(ServerEntity serverEntity) {
                // No grouping happens here: the flat list goes straight to the controller, and the
                // visual grouping comes only from getHeaderId.
                getRefreshController().onLoadSuccess(serverEntity.getOpeningServerList());
            }
        });
    }
    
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
    
    class ServerAdapter extends BaseListDataRecyclerViewAdapter<ServerItemEntity> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
        public ServerAdapter(Context context) {
            super(context);
        }
        
        /**
         * Parses the row's opening timestamp as the header id, so consecutive rows with equal ids
         * share one sticky header. Example: "12345" gives id 12345. A null item, or a timestamp
         * that fails to parse, falls back to id 1, and the parse error is printed.
         */
        @Override
        public long getHeaderId(int position) {
            ServerItemEntity server = getItem(position);
            long headerId;
            if (server == null) {
                headerId = 1;
            } else {
                try {
                    headerId = Long.parseLong(server.getOpeningTimestamp());
                } catch (Exception e) {
                    e.printStackTrace();
                    headerId = 1;
                }
            }
            return headerId;
        }
        
        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_server_title, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated header view.
            return new RecyclerView.ViewHolder(view) {
            };
        }
        
        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The header shows the opening time of the item at the given position, which shares
            // its header id with the rows below it.
            TextView textView = (TextView) holder.itemView.findViewById(R.id.title);
            ServerItemEntity itemEntity = getItem(position);
            textView.setText(itemEntity.getOpeningTime());
        }
        
        @Override
        protected BaseRecyclerViewHolder<ServerItemEntity> createViewHolder(int type) {
            return new ServerVH(context);
        }
        
        class ServerVH extends BaseRecyclerViewHolder<ServerItemEntity> {
            @BindView(R.id.rootLayout)
            protected LinearLayout rootLayout;
            @BindView(R.id.icon)
            protected ImageView icon;
            @BindView(R.id.titleLayout)
            protected View titleLayout;
            @BindView(R.id.title)
            protected TextView title;
            @BindView(R.id.saleLayout)
            protected View saleLayout;
            @BindView(R.id.sale)
            protected TextView sale;
            @BindView(R.id.content)
            protected TextView content;
            @BindView(R.id.endTag)
            protected View endTag;
            
            public ServerVH(Context c) {
                super(c);
            }
            
            @Override
            protected int getLayoutId() {
                return R.layout.item_server1;
            }
            
            @Override
            protected void initListeners() {
                super.initListeners();
                
                rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole row is the click target; notifyChildClick passes it on to the
                        // listener set in the fragment's bindListeners.
                        ServerVH.this.notifyChildClick(v, 99);
                    }
                });
            }
            
            @Override
            protected void bind(final ServerItemEntity data) {
                GlideImageLoader.loadImageWithDefaultMode(ServerAdapter.this.context, data.getIcon(), 2 * 2, icon);
                title.setText(data.getGameName());
                // A discount of 10 or more hides the badge, and so does an empty one.
                // Non-numeric text throws NumberFormatException.
                if (TextUtils.isEmpty(data.getDiscount()) || Float.parseFloat(data.getDiscount()) >= 10) {
                    sale.setVisibility(View.GONE);
                } else {
                    sale.setVisibility(View.VISIBLE);
                }
                // The suffix is set even when the badge is hidden, so visibility alone decides
                // whether it shows.
                sale.setText(data.getDiscount() + "折");
                // Shrink the title so the discount badge still fits beside it
                titleLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams titleLP = (LinearLayout.LayoutParams) title.getLayoutParams();
                        LinearLayout.LayoutParams saleLP = (LinearLayout.LayoutParams) saleLayout.getLayoutParams();
                        int gameNameTextWidth = (int) title.getPaint().measureText(data.getGameName());
                        // Reserves dip2px of 32 for a visible badge and nothing for a hidden one.
                        int discountVisibleWidth = sale.getVisibility() == View.VISIBLE ? DisplayUtil.dip2px(22 + 10, ServerAdapter.this.context) : 0;
                        int discountInvisibleWidth = 0;
                        // This runs in the posted task because the container's width is only known
                        // once layout has happened; read earlier, it would still be 0.
                        int titleLayoutWidth = titleLayout.getWidth();
                        int otherWidth = discountInvisibleWidth + discountVisibleWidth + DisplayUtil.dip2px(5 + 5, ServerAdapter.this.context);
                        // Clamps the title to the space left after the badge and a 10-dip gap.
                        // Example, taking dip2px(32)=32 and dip2px(10)=10, with a visible badge, a
                        // 300 px container and a name measuring 280 px: 280 > 300-42, so the title
                        // width becomes 258. A 200 px name keeps width 200. With the badge hidden,
                        // the limit is 290.
                        if (gameNameTextWidth > titleLayoutWidth - otherWidth) {
                            titleLP.width = titleLayoutWidth - discountVisibleWidth - DisplayUtil
                                    .dip2px(5 + 5, ServerAdapter.this.context);
                            title.setLayoutParams(titleLP);
                        } else {
                            titleLP.width = gameNameTextWidth;
                        }
                        title.setLayoutParams(titleLP);
                        saleLayout.setLayoutParams(saleLP);
                    }
                });
                
                content.setText(data.getServeName());
            }
        }
    }
}
