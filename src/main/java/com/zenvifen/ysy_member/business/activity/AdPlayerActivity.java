/*
 * Shows a full-screen splash ad passed in the launching Intent, counts down three seconds on the
 * skip label, and then opens the activity whose class name came in the same Intent. initData reads
 * both extras, loads the ad image and starts SkipCountDownTimer. The timer's end, a tap on the
 * skip label and an OK result from the ad's target page each leave this screen. Every path that
 * leaves or opens another page also cancels the timer, so the countdown cannot start a second page
 * later.
 */
package com.zenvifen.ysy_member.business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.entity.AdInfo;
import com.zenvifen.ysy_member.image.UmengTracker;
import com.zenvifen.ysy_member.util.IntentNavigator;

/**
 * 启动页广告播放页
 */
@ContentView(R.layout.ac_adplayer)
public class AdPlayerActivity extends BaseActivity {
    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.nextText)
    TextView nextText;

    String nextClassName;

    AdInfo adInfo;

    SkipCountDownTimer skipTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The flag is added before super.onCreate, so it is already set on the window before any
        // setup the base class does.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onViewShown() {
        super.onViewShown();
        UmengTracker.getInstance().trackEvent("splash_view_show");
    }

    @Override
    protected void initData() {
        super.initData();
        // The class name must be fully qualified, because onNextClick and the timer's onFinish
        // resolve it with Class.forName.
        nextClassName = getIntent().getStringExtra("className");
        adInfo = (AdInfo) getIntent().getSerializableExtra("AdInfo");
        // Only the first URL is shown; with an empty list the image view stays blank.
        if (adInfo.getUrls().size() > 0) {
            Glide.with(context).load(adInfo.getUrls().get(0).getUrl()).into(imageView);
        }
        // The starting text matches the timer's three seconds, so the label reads right before the
        // first tick.
        nextText.setText("跳过3s");
        // The argument is in seconds: the constructor multiplies it by 1000, so 3 gives a 3000 ms
        // countdown ticking every 1000 ms.
        skipTimer = new SkipCountDownTimer(3);
        skipTimer.start();
        UmengTracker.getInstance().trackEventWithAttribute("splash_view_show", 1000, adInfo.getTitle());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        skipTimer.cancel();
    }

    @OnClick(R.id.imageView)
    public void onClick(View v) {
        UmengTracker.getInstance().trackEventWithAttribute("splash_view_click", 1000, adInfo.getTitle());
        // Jump code "1" opens a web page and "2" a game detail page, both with request code 123,
        // which onActivityResult matches; any other code only records the click and stops the
        // timer.
        if (adInfo.getJump().equals("1")) {
            IntentNavigator.openWebPageForResult(this, "", adInfo.getJumpUrl(), 123);
        } else if (adInfo.getJump().equals("2")) {
            IntentNavigator.openGameDetailForResult(this, adInfo.getJumpUrl(), 123);
        }
        // Stops the countdown so it cannot open the next page while the user is on the ad's
        // target.
        skipTimer.cancel();
    }

    @OnClick(R.id.nextText)
    public void onNextClick(View v) {

        try {
            // If the class name does not resolve, the exception is printed, the screen stays open
            // and the timer is still cancelled below.
            startActivity(new Intent(this, Class.forName(nextClassName)));
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        if (skipTimer != null)
            skipTimer.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 123 moves on, and it goes to MainActivity rather than to
        // the class from the Intent; any other result leaves the ad showing with the timer
        // stopped.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * 倒计时（秒），结束后跳转到下一页
     */
    class SkipCountDownTimer extends CountDownTimer {

        /**
         * Takes seconds, not milliseconds.
         */
        public SkipCountDownTimer(int millisInFuture) {
            super(millisInFuture * 1000, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time, so a tick with 2995 ms left shows 跳过2s.
            long i = millisUntilFinished / 1000;
            nextText.setVisibility(View.VISIBLE);
            nextText.setText(String.format("跳过%ss", i));
        }

        @Override
        public void onFinish() {
            // Shows the last value and then leaves the same way a skip tap does.
            nextText.setText("跳过0s");
            Intent intent = null;
            try {
                intent = new Intent(AdPlayerActivity.this, Class.forName(nextClassName));

            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            startActivity(intent);
            finish();
        }
    }
}
