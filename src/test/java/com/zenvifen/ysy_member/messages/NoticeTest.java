/*
 * Checks the notice centre and notice detail screens against the test server's notices. The list
 * shows each notice's title with its time. Tapping the second row opens its detail with the HTML
 * body rendered as plain text. An unknown id brings the server's message up as a toast while title
 * and body stay empty.
 */
package com.zenvifen.ysy_member.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenvifen.ysy_member.AppTestCase;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.message.ui.NoticeCenterActivity;
import com.zenvifen.ysy_member.business.message.ui.NoticeDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 32: the notice centre (nothing opens it, so it is started directly) and a notice's detail. */
public class NoticeTest extends AppTestCase {

    @Test
    public void noticeCentreListsNoticesAndOpensOne() {
        login("13800000001");
        // Nothing in the app opens the centre, so it is started with an empty intent.
        NoticeCenterActivity centre = start(NoticeCenterActivity.class, new Intent());
        waitFor(() -> screenText(centre).contains("五一活动公告"));
        assertTrue(screenText(centre).contains("系统维护公告\n2024-05-03 08:00:00"));
        assertTrue(screenText(centre).contains("五一活动公告\n2024-04-30 12:00:00"));

        RecyclerView list = Screens.find(centre.getWindow().getDecorView(), RecyclerView.class).get(0);
        // Row 1 is the second notice, the one the detail assertions below expect.
        list.getChildAt(1).performClick();
        NoticeDetailActivity detail = (NoticeDetailActivity) next(centre);
        waitFor(() -> screenText(detail).contains("五一活动公告"));
        String shown = screenText(detail);
        // The HTML note is shown as text.
        assertTrue(shown, shown.contains("五一活动公告\n2024-04-30 12:00:00\n五一期间签到积分翻倍。"));
        // A raw paragraph tag on screen would mean the HTML was shown as source.
        assertFalse(shown.contains("<p>"));
    }

    @Test
    public void unknownNoticeShowsTheServerMessageAndNoDetail() {
        login("13800000001");
        NoticeDetailActivity detail = start(NoticeDetailActivity.class, new Intent().putExtra("notice_id", "99"));
        // The detail request is asynchronous, so the test waits on the toast before checking the
        // empty fields.
        waitFor(() -> "公告不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }
}
