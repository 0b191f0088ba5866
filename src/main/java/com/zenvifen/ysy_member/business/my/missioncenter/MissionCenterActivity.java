/*
 * Runs a task screen that loads no data. Pull-to-refresh only reveals the content and ends the
 * refresh. Each task row shows a fixed toast naming its task group and action, and the close icon
 * hides the top tip panel. Clicks reach onViewClicked through MissionCenterActivity_ViewBinding,
 * which also fills mLayoutTopTip before these methods run.
 */
package com.zenvifen.ysy_member.business.my.missioncenter;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseRefreshActivity;
import com.zenvifen.ysy_member.callback.VoidCallback;
import com.zenvifen.ysy_member.util.ToastUtil;

@ContentView(R.layout.activity_mission_center)
public class MissionCenterActivity extends BaseRefreshActivity {

    @BindView(R.id.layout_top_tip)
    View mLayoutTopTip;

    @Override
    protected void initView() {
        super.initView();
        setTitleText("任务中心");
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The refresh does no loading: it makes the refresh layout's content view visible and then
        // finishes the refresh straight away, so the spinner stops as soon as it starts.
        setOnRefreshListener(new VoidCallback() {
            @Override
            public void onTrigger() {
                MissionCenterActivity.this.getRefreshLayout().getContentView().setVisibility(View.VISIBLE);
                MissionCenterActivity.this.getRefreshLayout().finishRefresh();
            }
        });
    }

    @OnClick({R.id.iv_close_top_tip, R.id.layout_mission_fish_check_in, R.id.layout_mission_fish_recharge, R.id.layout_mission_fish_comment,
        R.id.layout_mission_recommend_check_in, R.id.layout_mission_recommend_recharge})
    public void onViewClicked(View view) {
        // Every id listed in @OnClick returns after its single action; any other id falls to
        // default and does nothing, though the binding class only routes these six ids here.
        switch (view.getId()) {
            case R.id.iv_close_top_tip:
                // GONE also frees the space the tip took in the layout, and nothing in this class
                // makes it visible again.
                mLayoutTopTip.setVisibility(View.GONE);
                return;
            case R.id.layout_mission_fish_check_in:
                ToastUtil.show(mContext, "新手任务 - 签到");
                return;
            case R.id.layout_mission_fish_recharge:
                ToastUtil.show(mContext, "新手任务 - 充值");
                return;
            case R.id.layout_mission_fish_comment:
                ToastUtil.show(mContext, "新手任务 - 评论");
                return;
            case R.id.layout_mission_recommend_check_in:
                ToastUtil.show(mContext, "推荐任务 - 签到");
                return;
            case R.id.layout_mission_recommend_recharge:
                ToastUtil.show(mContext, "推荐任务 - 充值");
                return;
            default:
                break;
        }
    }
}
