/*
 * Custom card view for one activity. initView fills the time row with twelve text cells.
 * setActivity copies the bean's status, title, participant count and first icon into the bound
 * views. updateCountdown then picks a time-based status image and writes the remaining time into
 * the digit cells. The bean stored by setActivity is read by both updateCountdown and the click
 * handler, so setActivity must run before either; a click on the root layout opens the activity
 * detail by its id.
 */
package com.zenvifen.ysy_member.business.activity.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.sdk.util.NumberUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.activity.model.ActivityCardBean;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.view.base.BaseLinearLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class ActivityCard extends BaseLinearLayout {
    @BindView(R.id.iv_activity_img)
    ImageView mIvActivity;
    @BindView(R.id.iv_activity_status)
    ImageView mIvActivityStatus;
    @BindView(R.id.tv_activity_name)
    TextView mTvActivityName;
    @BindView(R.id.tv_activity_time)
    TextView mTvActivityTime;
    @BindView(R.id.tv_activity_member_count)
    TextView mTvActivityMemberCount;
    /**
     * Holds the cells added in initView. showDigits writes into them by child index.
     */
    @BindView(R.id.layout_time)
    LinearLayout mTimeLayout;

    /**
     * Null until setActivity runs. updateCountdown and openDetail both dereference it.
     */
    private ActivityCardBean activity;

    public ActivityCard(Context context) {
        super(context);
    }

    public ActivityCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_activity_card;
    }

    @Override
    protected void initView() {
        super.initView();
        // Adds twelve cells in repeating groups of three. Cells 2, 5, 8 and 11 are grey labels
        // with no background or margin. The other eight are white-on-grey cells with a 2dp right
        // margin that start out as "0".
        for (int i = 0; i < 12; i++) {
            TextView textView = new TextView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i == 2 || i == 5 || i == 8 || i == 11) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
            } else {
                layoutParams.setMargins(0, 0, DisplayUtil.dp(2, mContext), 0);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_999));
            }

            if (i == 2) {
                textView.setText("");
            } else if (i == 5) {
                textView.setText("");
            } else if (i == 8) {
                textView.setText("");
            } else if (i == 11) {
                textView.setText("");
            } else {
                textView.setText("0");
            }

            textView.setPadding(
                    DisplayUtil.dp(4, mContext),
                    0,
                    DisplayUtil.dp(4, mContext),
                    0);
            textView.setTextSize(12);
            mTimeLayout.addView(textView, layoutParams);
        }
    }

    @OnClick(R.id.layout_root)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_root:
                openDetail();
                break;
        }
    }

    public void setActivity(ActivityCardBean activity) {
        this.activity = activity;
        //设置状态图片
        if (!TextUtils.isEmpty(this.activity.getStatus()) && this.activity.getStatus().equals("1")) {
            mIvActivityStatus.setImageResource(R.mipmap.ic_activity_status_01);
        } else if (!TextUtils.isEmpty(this.activity.getStatus()) && this.activity.getStatus().equals("2")) {
            mIvActivityStatus.setImageResource(R.mipmap.ic_activity_status_03);
        } else {
            mIvActivityStatus.setImageResource(R.mipmap.ic_activity_status_02);
        }

        mTvActivityName.setText(this.activity.getTitle());
        //类型3不显示参与人数
        if (NumberUtils.parseIntSafe(this.activity.getType()) == 3) {
            // INVISIBLE rather than GONE keeps the count's space in the layout.
            mTvActivityMemberCount.setVisibility(View.INVISIBLE);
        } else {
            mTvActivityMemberCount.setVisibility(View.VISIBLE);
            // An empty or null count is shown as "0".
            mTvActivityMemberCount.setText("" + (TextUtils.isEmpty(this.activity.getCount()) ? "0" : this.activity.getCount()) + "");
        }

        // Only the first icon is loaded. With no icons, or a null list, the loader is called with
        // a null URL.
        if (null != this.activity.getIcons() && this.activity.getIcons().size() > 0) {
            GlideImageLoader.loadImageWithMode(mContext, this.activity.getIcons().get(0), 102, 0, mIvActivity);
        } else {
            GlideImageLoader.loadImageWithMode(mContext, null, 102, 0, mIvActivity);
        }

        // Runs last so the time-based status image overrides the one chosen above.
        updateCountdown();
    }

    private void openDetail() {
        IntentNavigator.openActivityDetail(mContext, activity.getId());
    }

    /**
     * Compares the current time with the bean's start and end timestamps. After the end, the
     * digits get an empty string. Between start and end, they count down to the end; before the
     * start, they count down to the start. When the current time equals either timestamp exactly,
     * no branch matches and the status image and cells stay unchanged.
     */
    public void updateCountdown() {
        long nowTime = System.currentTimeMillis();

        if (nowTime > activity.getEndTimestamp()) {
            mIvActivityStatus.setImageResource(R.mipmap.ic_activity_status_02);
            mTvActivityTime.setText("");
            // An empty string makes showDigits loop zero times, so the digit cells keep whatever
            // they showed before.
            showDigits("");
        } else if (nowTime < activity.getEndTimestamp() && nowTime > activity.getStartTimestamp()) {
            mIvActivityStatus.setImageResource(R.mipmap.ic_activity_status_01);
            mTvActivityTime.setText("");
            showDigits(formatTime(activity.getEndTimestamp() - nowTime));
        } else if (activity.getStartTimestamp() > nowTime) {
            mTvActivityTime.setText("");
            mIvActivityStatus.setImageResource(R.mipmap.ic_activity_status_03);
            showDigits(formatTime(activity.getStartTimestamp() - nowTime));
        }
    }

    /**
     * The Calendar only wraps the millisecond value into a Date for SimpleDateFormat. A new
     * formatter is built on every call.
     */
    private String formatTime(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        SimpleDateFormat format = new SimpleDateFormat("");
        // A duration, not a date: read in UTC so the zone's offset is not added.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(calendar.getTime());
    }

    /**
     * Character i of the formatted time goes into child i + 1 of the time row, so character 0
     * lands in cell 1 and character 3 in cell 4. Characters at indexes 2, 5, 8 and 11 are skipped.
     * getChildAt returns null past the last child, so extra characters write nothing.
     */
    private void showDigits(String mTime) {
        for (int i = 0; i < mTime.length(); i++) {
            if (i == 2 || i == 5 || i == 8 || i == 11) {
                continue;
            }

            TextView textView = (TextView) mTimeLayout.getChildAt(i + 1);
            if (null != textView) {
                textView.setText("" + mTime.charAt(i));
            }
        }
    }
}
