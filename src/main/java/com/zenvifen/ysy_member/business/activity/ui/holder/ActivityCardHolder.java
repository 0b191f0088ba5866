/*
 * List item holder that shows one activity card. bindData copies the bean's id, status image,
 * title and participant count into views bound by ButterKnife. A click on the activity image puts
 * the stored id into a signed parameter map and opens a web page with that signature. The id kept
 * in activityId is the only state shared between binding and the click handler, so a click always
 * acts on the bean bound last.
 */
package com.zenvifen.ysy_member.business.activity.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.sdk.adapter.ItemViewHolder;
import com.zenvifen.sdk.adapter.Payload;
import com.zenvifen.sdk.adapter.annotation.ItemLayout;
import com.zenvifen.sdk.util.RequestSigner;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.activity.model.ActivityCardBean;
import com.zenvifen.ysy_member.util.IntentNavigator;

import java.util.HashMap;
import java.util.Map;

@ItemLayout(layout = R.layout.holder_activity_card)
public class ActivityCardHolder extends ItemViewHolder<ActivityCardBean> {

    @BindView(R.id.iv_activity_status)
    ImageView mIvActivityStatus;

    @BindView(R.id.iv_activity_img)
    ImageView mIvActivityImg;

    @BindView(R.id.tv_activity_name)
    TextView mTvActivityName;

    @BindView(R.id.tv_activity_time)
    TextView mTvActivityTime;

    @BindView(R.id.tv_activity_member_count)
    TextView mTvActivityMemberCount;

    /**
     * Set on each bindData call and read by openActivityDetail. It is null until the first bind.
     */
    private String activityId;

    @Override
    public void bindData(ActivityCardBean activity) {
        this.activityId = activity.getId();
        //设置状态图片
        if (!TextUtils.isEmpty(activity.getStatus()) && activity.getStatus().equals("")) {
            mIvActivityStatus.setImageResource(R.mipmap.ic_activity_status_01);
        } else if (!TextUtils.isEmpty(activity.getStatus()) && activity.getStatus().equals("")) {
            mIvActivityStatus.setImageResource(R.mipmap.ic_activity_status_01);
        } else {
            mIvActivityStatus.setImageResource(R.mipmap.ic_activity_status_02);
        }

        //设置name
        mTvActivityName.setText(activity.getTitle());
        //参与人数
        mTvActivityMemberCount.setText(activity.getCount());
    }

    /**
     * Payload updates do nothing here, so any change to a card needs a full bindData.
     */
    @Override
    public void bindPayload(Payload payload) {

    }

    @OnClick(R.id.iv_activity_img)
    void onclickHandler(View v) {
        if (v.getId() == R.id.iv_activity_img) {
            openActivityDetail();
        }
    }

    /**
     * Builds a one-entry map holding the activity id and signs it with RequestSigner. The
     * resulting signature goes to IntentNavigator.openWebPage along with this holder's context.
     */
    private void openActivityDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("", activityId);
        String sign = RequestSigner.sign("", params);
        IntentNavigator.openWebPage(getContext(), "", sign);
    }
}
