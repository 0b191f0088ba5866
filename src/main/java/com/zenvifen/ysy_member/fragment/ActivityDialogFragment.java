/*
 * Shows an ad image in a dialog and routes a tap on it by the ad's jump type. loadAd reads the
 * AdInfo passed in the arguments under "adInfo" and loads its first image with Glide. The click
 * listener reads that same adInfo field, then dismisses the dialog through closeClick whatever the
 * jump type was.
 */
package com.zenvifen.ysy_member.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.entity.AdInfo;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.view.BaseDialogFragment;

public class ActivityDialogFragment extends BaseDialogFragment {
    @BindView(R.id.imageView)
    ImageView imageView;

    AdInfo adInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_dialog;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Taps outside the dialog leave it open.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void loadAd() {
        super.loadAd();

        adInfo = (AdInfo) getArguments().getSerializable("adInfo");
        // With an empty URL list no image is loaded and the view stays as laid out.
        if (adInfo.getUrls().size() > 0) {
            Glide.with(getContext()).load(adInfo.getUrls().get(0).getUrl()).into(imageView);
        }
    }

    @Override
    protected void setupClickListener() {
        super.setupClickListener();
        imageView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1" opens jumpUrl as a web page, "2" passes it to the game detail screen, and
                // "0" or any other value only closes.
                switch (adInfo.getJump()) {
                    case "1":
                        IntentNavigator.openWebPage(getContext(), "", adInfo.getJumpUrl());
                        break;
                    case "2":
                        IntentNavigator.openGameDetail(getContext(), adInfo.getJumpUrl());
                        break;
                    case "0":
                    default:
                        break;
                }
                closeClick(v);
            }
        });
    }

    @OnClick(R.id.closeImage)
    protected void closeClick(View v) {
        dismissDialog();
    }
}
