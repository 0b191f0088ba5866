/*
 * Opens the share sheet from the points page and checks that tapping its first and second targets
 * each ends in a toast saying that app is not installed. It also checks that the dialog shown on
 * opening the page for the first user leads to the same sheet.
 */
package com.zenvifen.ysy_member.gifts;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.IntegralEnterActivity;

import org.junit.Test;

/**
 * Job 36: the share sheet from the points page; WeChat (open SDK, WeChat not installed here) and QQ
 * (stand-in, QQ not installed) each say so.
 */
public class ShareTest extends GiftsTestCase {

    private static View shareSheet(Activity page) {
        tap(page.findViewById(R.id.shareLayout));
        // root(dialog()) takes the dialog now showing, and pay_wx being present confirms it is the
        // share sheet and not another dialog.
        View sheet = root(dialog());
        assertTrue(sheet.findViewById(R.id.pay_wx) != null);
        return sheet;
    }

    @Test
    public void wechatAndQqSayTheyAreNotInstalled() {
        login("13800000002");
        Activity page = start(IntegralEnterActivity.class, new Intent());
        settle();
        tap(shareSheet(page).findViewById(R.id.pay_alipay));
        waitFor(() -> "微信未安装".equals(toast()));
        // The sheet is opened afresh through shareSheet before the second target, not taken from
        // the first tap.
        tap(shareSheet(page).findViewById(R.id.pay_balance));
        waitFor(() -> "QQ未安装".equals(toast()));
    }

    @Test
    public void checkInSuccessOffersTheShareSheet() {
        login("13800000001");
        start(IntegralEnterActivity.class, new Intent());
        settle();
        // For this user a dialog is already up when the page opens; its share button must replace
        // it with the share sheet.
        tap(root(dialog()).findViewById(R.id.btn_share));
        assertTrue(root(dialog()).findViewById(R.id.pay_wx) != null);
    }
}
