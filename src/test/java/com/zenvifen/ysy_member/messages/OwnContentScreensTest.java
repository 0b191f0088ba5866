/*
 * Starts each self-contained screen directly with an empty intent, taps its controls and checks
 * the text, visibility, images and toasts that follow. The first test walks six screens in turn:
 * mission centre, app share, game share, receive result, game recharge with its pay dialog, and
 * activity detail. The second test runs on a short screen and sends a hand-built drag to the
 * mission centre's refresh layout, then checks that the scroll view moved back up. The private
 * helpers build touch events, read the latest toast after the main looper has run, and read a
 * view's text.
 */
package com.zenvifen.ysy_member.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenvifen.ysy_member.AppTestCase;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.activity.ui.ActivityDetailActivity;
import com.zenvifen.ysy_member.business.balance.ui.ReceiveResultActivity;
import com.zenvifen.ysy_member.business.game.ui.GameRechargeActivity;
import com.zenvifen.ysy_member.business.my.missioncenter.MissionCenterActivity;
import com.zenvifen.ysy_member.business.share.ShareAppActivity;
import com.zenvifen.ysy_member.business.share.ShareGameActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 40: the screens that only show their own content; nothing opens them, so each is started directly. */
public class OwnContentScreensTest extends AppTestCase {

    @Test
    public void screensShowTheirOwnContent() {
        // The intent carries no extras, so each screen runs on its defaults.
        MissionCenterActivity missions = start(MissionCenterActivity.class, new Intent());
        assertTrue(screenText(missions).startsWith("任务中心"));
        missions.findViewById(R.id.layout_mission_fish_check_in).performClick();
        assertToast("新手任务 - 签到");
        missions.findViewById(R.id.layout_mission_recommend_recharge).performClick();
        assertToast("推荐任务 - 充值");
        // Closing the tip hides the whole tip layout, not only the close icon.
        missions.findViewById(R.id.iv_close_top_tip).performClick();
        assertEquals(View.GONE, missions.findViewById(R.id.layout_top_tip).getVisibility());

        ShareAppActivity shareApp = start(ShareAppActivity.class, new Intent());
        assertTrue(screenText(shareApp).contains("分享赚钱\n立得充值金额2%的现金提成"));
        shareApp.findViewById(R.id.btn_share).performClick();
        assertToast("分享应用");

        ShareGameActivity shareGame = start(ShareGameActivity.class, new Intent());
        assertTrue(screenText(shareGame).startsWith("分享游戏"));
        shareGame.findViewById(R.id.btn_share).performClick();
        assertToast("分享游戏");

        ReceiveResultActivity received = start(ReceiveResultActivity.class, new Intent());
        assertTrue(screenText(received).contains("领取成功"));
        // getCreatedFromResId compares the drawable's resource id, so this checks for the success
        // image itself and not just for any drawable.
        assertEquals(R.mipmap.img_receive_success, shadowOf(((ImageView) received.findViewById(R.id.iv_receive_result))
                .getDrawable()).getCreatedFromResId());
        // With no extras, the screen shows the game layout and hides the gift layout and the
        // failure notice.
        assertEquals(View.VISIBLE, received.findViewById(R.id.layout_receive_type_game).getVisibility());
        assertEquals(View.GONE, received.findViewById(R.id.layout_receive_type_gift).getVisibility());
        assertEquals(View.GONE, received.findViewById(R.id.tv_receive_fail_notice).getVisibility());

        // The recharge mock: the total is the chosen amount plus the other amount (the layout has no
        // amounts of its own, so two are written into it here).
        GameRechargeActivity recharge = start(GameRechargeActivity.class, new Intent());
        // Opening refreshes once; the refresh's end takes its progress view away again.
        assertEquals(View.GONE, recharge.getRefreshLayout().getProgressView().getVisibility());
        // The first amount is selected as soon as the screen opens.
        assertTrue(recharge.findViewById(R.id.layout_amount_1).isSelected());
        ((TextView) recharge.findViewById(R.id.tv_amount_2)).setText("30");
        ((TextView) recharge.findViewById(R.id.tv_other_amount)).setText("5");
        // The two amounts are written before this click, so the sums below come from them: chosen
        // 30 plus other 5 gives 35, shown both in the pay amount and in the button text.
        recharge.findViewById(R.id.layout_amount_2).performClick();
        // Idling runs any updates the click posted before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(recharge.findViewById(R.id.layout_amount_1).isSelected());
        assertTrue(recharge.findViewById(R.id.layout_amount_2).isSelected());
        assertEquals("30", text(recharge.findViewById(R.id.tv_choose_amount)));
        assertEquals("35", text(recharge.findViewById(R.id.tv_pay_amount)));
        assertEquals("确认支付(￥35)", text(recharge.findViewById(R.id.btn_confirm)));
        recharge.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog returns the last dialog shown, which should be the pay dialog opened by
        // the confirm tap.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        pay.findViewById(R.id.layout_wechat_pay).performClick();
        assertToast("微信支付");
        pay.findViewById(R.id.layout_zhifubao_pay).performClick();
        assertToast("支付宝");

        ActivityDetailActivity detail = start(ActivityDetailActivity.class, new Intent());
        // The first Toolbar found under the decor view is used.
        Toolbar toolbar = Screens.find(detail.getWindow().getDecorView(), Toolbar.class).get(0);
        assertEquals("活动详情", toolbar.getTitle().toString());
        RecyclerView members = detail.findViewById(R.id.recycler_view);
        assertEquals(12, members.getAdapter().getItemCount());
        // performIdentifierAction with flags 0 runs the share item's action the same way a tap on
        // it would.
        toolbar.getMenu().performIdentifierAction(R.id.share, 0);
        assertToast("onClickShare");
        detail.findViewById(R.id.btn_upload).performClick();
        // The upload tap shows its own view id as a number, so the expected text is built from
        // R.id.btn_upload.
        assertToast(String.valueOf(R.id.btn_upload));
    }

    /** On a short screen the missions scroll; a drag down from below their top scrolls them back. */
    @Test
    @Config(qualifiers = "w320dp-h300dp")
    public void dragDownScrollsTheMissionsBackBeforeRefreshing() {
        MissionCenterActivity missions = start(MissionCenterActivity.class, new Intent());
        ScrollView list = Screens.find(missions.getWindow().getDecorView(), ScrollView.class).get(0);
        // Scrolling down 60 pixels first leaves room for the drag to scroll back.
        list.scrollTo(0, 60);
        long down = SystemClock.uptimeMillis();
        // DOWN comes at y 200, then MOVEs at 210, 220, 230 and 240, a 40-pixel drag downward;
        // every event shares the same down time, so they form a single gesture.
        for (int y = 200; y <= 240; y += 10) {
            drag(missions.getRefreshLayout(), down, y == 200 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, y);
        }
        // UP at the last position ends the gesture.
        drag(missions.getRefreshLayout(), down, MotionEvent.ACTION_UP, 240);
        // The scroll offset is the failure message, and the test passes once it is below 60.
        assertTrue(String.valueOf(list.getScrollY()), list.getScrollY() < 60);
    }

    /**
     * x is fixed at 100 and the meta state at 0, so only y changes along the drag.
     */
    private static void drag(View view, long down, int action, int y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 100, y, 0);
        view.dispatchTouchEvent(event);
        // Recycling returns the event to the pool once the dispatch has returned.
        event.recycle();
    }

    /** The toast the tap just showed (older toasts are shown again while time passes, so none passes here). */
    private static void assertToast(String text) {
        // Idling lets the toast that the tap posted be shown before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
