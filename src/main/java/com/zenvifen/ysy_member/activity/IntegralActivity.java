/*
 * Shows the signed-in user's points history as a paged, pull-to-refresh list, under a header with
 * the current score, an empty-state tip and a link to the points mall. When the list controller
 * reports a selected page, loadPage asks the common service for that page with the user token. On
 * success the rows go back to the controller, and the first page also refreshes the header. Each
 * row is drawn by IntegralVH, which colours and signs the amount by trade type. The score is
 * re-read on every resume.
 */
package com.zenvifen.ysy_member.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListAdapter;
import com.zenvifen.ysy_member.adapter.base.DataAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;
import com.zenvifen.ysy_member.base.activity.BaseRefreshAbsListControllerActivity;
import com.zenvifen.ysy_member.callback.IntCallback;
import com.zenvifen.ysy_member.entity.IntegralAllEntity;
import com.zenvifen.ysy_member.entity.IntegralItemEntity;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.SpUtil;
import com.zenvifen.ysy_member.view.base.BaseFrameLayout;

@ContentView(value = R.layout.ac_cube_ptr_list)
public class IntegralActivity extends BaseRefreshAbsListControllerActivity<IntegralItemEntity> {

    /**
     * The same adapter instance that createAdapter returns, kept for direct access.
     */
    protected IntegralAdapter adapter;
    protected IntegralHeader header;

    @BindView(R.id.contentView)
    protected ListView contentView;

    @Override
    protected DataAdapter<IntegralItemEntity> createAdapter() {
        adapter = new IntegralAdapter(context);
        return adapter;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("积分明细");

        // The header field stays null until this line runs, so any earlier use of it would meet
        // null.
        header = new IntegralHeader(context);
        // The header is added after super.initView, where contentView has already been bound.
        contentView.addHeaderView(header);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        //选中页码后加载该页
        getListController().setOnRefreshPageListener(new IntCallback() {
            @Override
            public void onSelected(int page) {
                loadPage(page);
            }
        });
    }

    private void loadPage(final int page) {
        // The page number goes out as text, so page 3 becomes "3", alongside the token of the
        // stored user.
        AppServiceManage.getInstance().getCommService().getMyIntegralDetail(getUserInfo().getToken(), String.valueOf(page), new ResultCallback<IntegralAllEntity>() {

            @Override
            public void onError(Throwable th) {
                // Failures are passed to the base activity's error handling rather than dealt with
                // here.
                onLoadError(th);
            }

            @Override
            public void onSuccess(IntegralAllEntity obj) {
                //设置积分
                if (page == 1) {
                    // The score comes from the locally stored user info, not from the response.
                    // The empty tip appears only when page 1 returns a null or empty list.
                    header.setScore(getUserInfo().getIntegral());
                    header.setTipsVisible(obj.getList() == null || obj.getList().size() == 0);
                }
                //装配列表
                getListController().setPageData(obj.getList());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Re-reads the stored score each time the screen returns to the front; any exception
            // is printed rather than allowed to stop the resume.
            header.setScore(getUserInfo().getIntegral());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class IntegralAdapter extends BaseListAdapter<IntegralItemEntity> {

        public IntegralAdapter(Context context) {
            super(context);
        }

        @Override
        protected BaseViewHolder2<IntegralItemEntity> createViewHolder(int viewType) {
            // viewType is ignored, so every row uses the same holder type and layout.
            return new IntegralVH(context);
        }

        class IntegralVH extends BaseViewHolder2<IntegralItemEntity> {
            //流水说明
            @BindView(R.id.name)
            protected TextView name;

            //时间
            @BindView(R.id.time)
            protected TextView time;

            //变更分数
            @BindView(R.id.content)
            protected TextView content;

            public IntegralVH(Context context) {
                super(context);
            }

            @Override
            protected int getLayoutId() {
                return R.layout.item_integral;
            }

            @Override
            protected void bindData(IntegralItemEntity item) {
                name.setText(item.getTitle());
                time.setText(item.getTime());

                //变更类型 1:收入, 其他:支出
                //根据收入或者支出显示红色或者绿色字体
                if (!"1".equals(item.getTradeType())) {
                    // "1".equals is null-safe, so a missing trade type counts as spending. For
                    // example, type "1" with integral 20 shows red "+20", while type "2" shows
                    // green "-20".
                    content.setTextColor(Color.parseColor("#00DA01"));
                } else {
                    content.setTextColor(Color.parseColor("#FC4B48"));
                }

                //收入显示+, 支出显示-
                content.setText("1".equals(item.getTradeType()) ? ("+" + item.getIntegral()) : ("-" + item.getIntegral()));
            }
        }
    }

    class IntegralHeader extends BaseFrameLayout {

        @BindView(R.id.tipsLayout)
        protected View tipsLayout;

        @BindView(R.id.score)
        protected TextView score;

        @BindView(R.id.gomall)
        protected TextView gomall;

        public IntegralHeader(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.ly_integral_header;
        }

        @Override
        protected void initView() {
            super.initView();
            //平台控制下不显示积分商城
            gomall.setVisibility(SpUtil.getBoolean2("isPlatformCtrl", false) ? View.GONE : View.VISIBLE);
        }

        @Override
        protected void initListener() {
            super.initListener();
            gomall.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the points mall screen using the header's own context.
                    IntentNavigator.openActivity(context, ScoreMallActivity.class);
                }
            });
        }

        public void setScore(String s) {
            score.setText(s);
        }

        public void setTipsVisible(boolean isShow) {
            // GONE rather than INVISIBLE, so the tip takes no space in the header when hidden.
            tipsLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

    }
}
