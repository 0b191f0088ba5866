/*
 * Item view for one day of a seven-day sign-in row. bindData fills a day label, a day number and a
 * gift icon from a SignItemEntity, and a tap anywhere on the item goes to dispatchAction with code
 * 99.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.entity.SignItemEntity;
import com.zenvifen.ysy_member.view.base.BaseFrameLayout;

public class SignDayItemView extends BaseFrameLayout {

    /**
     * Indexed by the day minus one, so only days 1 to 7 have a label.
     */
    private static final String[] dayNames = {"第一天", "第二天", "第三天", "第四天", "第五天", "第六天", "第七天"};
    private static final String[] dayNumbers = {"1", "2", "3", "4", "5", "6", "7"};

    @BindView(R.id.ivGift)
    ImageView ivGift;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tvDayNum)
    TextView tvDayNum;
    @BindView(R.id.ivDay)
    ImageView ivDay;

    public SignDayItemView(Context context) {
        super(context);
    }

    public SignDayItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_sign_day;
    }

    @Override
    protected void initView() {
        super.initView();
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dispatchAction(view, 99);
            }
        });
    }

    public void bindData(SignItemEntity entity) {
        // getDay must parse as 1 to 7; for example "3" selects index 2. A non-number throws
        // NumberFormatException, and a number outside that range throws
        // ArrayIndexOutOfBoundsException.
        tvDay.setText(dayNames[Integer.parseInt(entity.getDay()) - 1]);
        // An isSign of "0" shows the text label, a white number and the unsigned gift. Any other
        // value, including null, shows the day image, a light yellow number and the signed gift.
        tvDay.setVisibility("0".equals(entity.getIsSign()) ? VISIBLE : GONE);
        ivDay.setVisibility("0".equals(entity.getIsSign()) ? GONE : VISIBLE);
        tvDayNum.setText(entity.getDay());
        tvDayNum.setTextColor("0".equals(entity.getIsSign()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.defaultYellow_light));
        ivGift.setImageResource("0".equals(entity.getIsSign()) ? R.mipmap.ic_unsign_gift : R.mipmap.ic_signed_gift);
        // A gift of "0" shows the number in place of the gift image; any other value, including
        // null, shows the gift image and hides the number.
        tvDayNum.setVisibility("0".equals(entity.getGift()) ? VISIBLE : GONE);
        ivGift.setVisibility("0".equals(entity.getGift()) ? GONE : VISIBLE);
    }

}
