/*
 * Shared helpers for the payment tests, built on AppTestCase's launch, start, next, settle and
 * waitFor. Views are found by walking the decor view of an activity or dialog depth first and
 * skipping anything not VISIBLE. Each tap is followed by settle, so the next assertion sees its
 * effect. The service helpers call AppServiceManage's common service with a callback and block in
 * waitFor until it answers; a call that fails never fills its holder, so waitFor gives up with an
 * AssertionError.
 */
package com.zenvifen.ysy_member.pay;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.ysy_member.AppTestCase;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.my.ui.MineFragment;
import com.zenvifen.ysy_member.entity.BalanceEntity;
import com.zenvifen.ysy_member.entity.PayModel;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Finding and tapping views by their text, the dialog on top, and the balance the stand-in holds.
 * The screen is tall enough for every row of the lists these jobs show.
 */
@Config(qualifiers = "h1200dp")
public abstract class PayTestCase extends AppTestCase {

    /** From the launcher to the home screen. */
    static MainActivity home() throws Exception {
        // Steps through every screen started along the way until MainActivity appears, then lets
        // it settle.
        Activity activity = launch();
        while (!(activity instanceof MainActivity)) {
            activity = next(activity);
        }
        settle();
        return (MainActivity) activity;
    }

    /** From the launcher to the mine tab, then the entry with this id there: the screen it opens. */
    static Activity fromMine(int entry) throws Exception {
        MainActivity home = home();
        tap(root(home), "我的");
        tap(fragment(home, MineFragment.class).getView().findViewById(entry));
        return next(home);
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        // Returns the first fragment of the class among those the support manager holds; when
        // there is none, the AssertionError names the class.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** The visible TextView showing exactly this text, or null. */
    static TextView findText(View view, String text) {
        // An invisible or gone view hides its whole subtree, so text inside a hidden layout is
        // never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is on the full text, so "36" does not match a view showing "360".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text, or the nearest clickable view around it. */
    static void tap(View root, String text) {
        try {
            // waitFor throws AssertionError on timeout; it is rethrown with every visible text of
            // the tree, which shows what was on screen instead.
            waitFor(() -> findText(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in\n" + text(root));
        }
        View view = findText(root, text);
        // Text is often drawn by a non-clickable TextView inside a clickable row, so climbing to
        // the first clickable ancestor taps the row. If no ancestor is clickable, the loop stops
        // at the top view, whose parent is not a View.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    static void tap(View view) {
        view.performClick();
        settle();
    }

    /** The first visible view of the class. */
    static <T extends View> T find(View view, Class<T> cls) {
        // The view passed in can itself be the result, and hidden subtrees are skipped just as in
        // findText.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A game recharge paid from the balance, made as the recharge screen makes it. */
    static String paidRecharge(String token, String gameId, String money, String payMoney) {
        final PayModel[] made = new PayModel[1];
        // The account is fixed as "acc"; money is the amount entered and payMoney the amount
        // charged, such as 50 and 42.50 at 8.5折.
        AppServiceManage.getInstance().getCommService().payGame(token, gameId, "", "", "acc", money, payMoney, "1", "2",
                new ResultCallback<PayModel>() {
                    @Override
                    public void onSuccess(PayModel data) {
                        made[0] = data;
                    }
                });
        waitFor(() -> made[0] != null);
        return made[0].getOrderNo();
    }

    static String text(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add nothing, and each non-empty one ends with a newline, so the texts of
        // adjacent views never run together.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog can still be the latest one, so isShowing is checked as well as null.
        if (dialog == null || !dialog.isShowing()) {
            fail("no dialog");
        }
        return dialog;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The balance the stand-in holds for the logged-in user. */
    static String balance(String token) {
        final String[] money = new String[1];
        AppServiceManage.getInstance().getCommService().getBalance(token, new ResultCallback<BalanceEntity>() {
            @Override
            public void onSuccess(BalanceEntity data) {
                money[0] = data.getMoney();
            }
        });
        waitFor(() -> money[0] != null);
        return money[0];
    }
}
