/*
 * List item holder for one participant avatar. An empty avatar is replaced with the default avatar
 * on the bean itself. Items at adapter position 11 and later show the ic_activity_mem_more image
 * instead of an avatar.
 */
package com.zenvifen.ysy_member.business.activity.ui.holder;

import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenvifen.sdk.adapter.ItemViewHolder;
import com.zenvifen.sdk.adapter.Payload;
import com.zenvifen.sdk.adapter.annotation.ItemLayout;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.activity.model.ActivityMemberBean;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.util.AvatarUtils;

@ItemLayout(layout = R.layout.holder_activity_members)
public class ActivityMemberHolder extends ItemViewHolder<ActivityMemberBean> {

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;

    @Override
    public void bindData(ActivityMemberBean member) {
        if (TextUtils.isEmpty(member.getMemberAvatar())) {
            // Writes the default into the bean, so the bean stays changed after binding.
            member.setMemberAvatar(AvatarUtils.defaultAvatar());
        }

        // Positions 0 to 10 load avatars, so at most eleven real avatars appear. Position 11, the
        // twelfth item, and every later one show the fixed image.
        if (getItemPosition() >= 11) {
            mIvAvatar.setImageResource(R.mipmap.ic_activity_mem_more);
        } else {
            GlideImageLoader.loadImageWithMode(getContext(), member.getMemberAvatar(), 1, 1, mIvAvatar);
        }
    }

    @Override
    public void bindPayload(Payload payload) {

    }
}
