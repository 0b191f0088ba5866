/*
 * Checks the dialogs the home screen shows at start, one after another. popup waits until exactly
 * one dialog is showing and checks its kind, and each pop-up is answered with tap(dialog, id)
 * before the next is awaited. Tests that change server data keep setData's previous value and
 * restore it in finally. register runs LoginViewModel's code request and registration in turn,
 * waiting on each callback, then clears the shared user so the login that follows starts from
 * nothing.
 */
package com.zenvifen.ysy_member.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.MyCouponActivity;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.login.model.EmptyResponse;
import com.zenvifen.ysy_member.business.login.viewmodel.LoginViewModel;
import com.zenvifen.ysy_member.business.webview.BaseWebViewActivity;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.entity.SignedSuperEntity;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.networkapi.BaseObserver;
import com.zenvifen.ysy_member.view.ActivitiesNoticeDialogView;
import com.zenvifen.ysy_member.view.NewGiftDialogView;
import com.zenvifen.ysy_member.view.SignNoticeDialogView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 33: the start-up pop-ups the home screen shows one after another (activity notices, the
 * new-user gift, the check-in reminder) and the games tab's float ad.
 */
public class StartPopupsTest extends HomeTestCase {

    /** The one pop-up showing, after the earlier ones are answered. */
    private static Dialog popup(Class<? extends View> kind) {
        // Waiting for exactly one keeps it from returning while an earlier pop-up is still up or
        // two are shown at once.
        waitFor(() -> showingDialogs().size() == 1);
        Dialog dialog = showingDialogs().get(0);
        // Looks for a view of the given class anywhere in the dialog, visible or not, to tell
        // which kind of pop-up it is.
        assertNotNull(kind.getSimpleName() + " expected", GamesTabTest.first(dialog.getWindow().getDecorView(), kind));
        return dialog;
    }

    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // settle lets the dismissal finish and the next queued pop-up appear before the next
        // assertion.
        settle();
    }

    @Test
    public void noticesThenTheCheckInReminderShowInTurn() {
        login("13800000001");
        MainActivity home = home();

        Dialog first = popup(ActivitiesNoticeDialogView.class);
        tap(first, R.id.img);
        // Tapping the notice image must start the web page whose URL the notice carries.
        Intent page = opened(home);
        assertEquals(BaseWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("extra_url").endsWith("/h5/activity-1.html"));

        Dialog second = popup(ActivitiesNoticeDialogView.class);
        // A different Dialog object shows the first notice was replaced by a second one, not left
        // showing.
        assertNotSame(first, second);
        tap(second, R.id.close);
        assertNull("closing opens nothing", shadowOf(home).getNextStartedActivity());

        Dialog reminder = popup(SignNoticeDialogView.class);
        assertNotNull(find(reminder.getWindow().getDecorView(), "今天还没有签到哦，记得签到领积分"));
        tap(reminder, R.id.confirm);
        assertTrue(showingDialogs().isEmpty());
    }

    @Test
    public void newUserGiftShowsOnceForTheUser() {
        // An empty popups list removes the activity notices, so the gift and the reminder are the
        // only pop-ups.
        String popups = server.setData("popups", "[]");
        try {
            register("13900000009", "abc123");
            login("13900000009");
            MainActivity home = home();
            Dialog gift = popup(NewGiftDialogView.class);
            assertEquals("新人礼包已发放到您的账户", ((TextView) gift.findViewById(R.id.content)).getText().toString());
            tap(gift, R.id.look);
            assertEquals(MyCouponActivity.class.getName(), openedClass(home));
            tap(popup(SignNoticeDialogView.class), R.id.close);

            // A second home for the same user shows only the reminder, so the gift is not
            // repeated.
            home();
            tap(popup(SignNoticeDialogView.class), R.id.close);
            assertTrue(showingDialogs().isEmpty());
        } finally {
            server.setData("popups", popups);
        }
    }

    @Test
    public void checkInReminderOnlyBeforeTodaysCheckInAndNoPopupsLoggedOut() {
        String popups = server.setData("popups", "[]");
        try {
            home();
            settle();
            // Without a login none of the pop-ups appear, the reminder included.
            assertTrue("logged out: no pop-ups", showingDialogs().isEmpty());

            login("13800000002");
            home();
            tap(popup(SignNoticeDialogView.class), R.id.close);

            final Object[] signed = new Object[1];
            // Checks in directly through the service with the user's token and waits for the
            // callback, so the next home sees today's check-in as done.
            AppServiceManage.getInstance().getCommService().signed(DataModule.getInstance().getUserInfo().getToken(),
                    new ResultCallback<SignedSuperEntity>() {
                        @Override
                        public void onSuccess(SignedSuperEntity data) {
                            signed[0] = data;
                        }
                    });
            waitFor(() -> signed[0] != null);
            home();
            settle();
            assertTrue("checked in today: no reminder", showingDialogs().isEmpty());
        } finally {
            server.setData("popups", popups);
        }
    }

    @Test
    public void floatAdIsOffWhenTheServerSaysSo() {
        // With this float-window answer the float view must get no click listener.
        String floatAd = server.setData("floatWindow", "{\"status\":\"0\",\"img\":\"\",\"show\":\"0\",\"msg\":\"\"}");
        try {
            login("13800000001");
            MainActivity home = home();
            settle();
            assertFalse(GamesTabTest.gamesTab(home).findViewById(R.id.floatView).hasOnClickListeners());
        } finally {
            server.setData("floatWindow", floatAd);
        }
    }

    /** Registers the phone with the SMS code the stand-in sent, as the register screen does. */
    private static void register(String phone, String password) {
        // One slot serves both steps: "sent" after the code request, then the RequestRet, which is
        // why the second wait checks the type rather than non-null.
        final Object[] answer = new Object[1];
        LoginViewModel model = new LoginViewModel();
        model.requestVerifyCode(RuntimeEnvironment.getApplication(), phone, "2", new ResultCallback<EmptyResponse>() {
            @Override
            public void onSuccess(EmptyResponse data) {
                answer[0] = "sent";
            }
        }, () -> { });
        waitFor(() -> answer[0] != null);
        // server.lastCode returns the code recorded for this phone by the first step.
        model.register(RuntimeEnvironment.getApplication(), phone, password, server.lastCode(phone), new BaseObserver<RequestRet>() {
            @Override
            public void onNext(RequestRet ret) {
                answer[0] = ret;
            }
        }, () -> { });
        waitFor(() -> answer[0] instanceof RequestRet);
        // The register step fills the app's shared user; the login that follows uses its own.
        DataModule.getInstance().getUserInfo().clear();
    }
}
