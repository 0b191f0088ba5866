/*
 * Shows the activity center as a pull-to-refresh list of activity cards. Each refresh fetches the
 * group's cards and converts their date strings to timestamps and their pipe-separated icon string
 * to a list. It then hands the cards to the list controller and searches the adapter for the first
 * card whose end date is still ahead. That card's position goes to a Handler, which redraws the
 * item and posts itself again every second. The loop stops when the screen pauses, when no
 * unfinished card is found, or when the screen is destroyed.
 */
package com.zenvifen.ysy_member.business.activity.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.ActivityCenterAdapter;
import com.zenvifen.ysy_member.adapter.base.DataAdapter;
import com.zenvifen.ysy_member.base.activity.BaseRefreshAbsListControllerActivity;
import com.zenvifen.ysy_member.business.activity.model.ActivityCardBean;
import com.zenvifen.ysy_member.business.activity.model.ActivityCardListBean;
import com.zenvifen.ysy_member.callback.VoidCallback;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.networkapi.NetConfig;
import com.zenvifen.ysy_member.networkapi.service.ActivityService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 活动中心界面
 */
@ContentView(R.layout.activity_activity_center)
public class ActivityCenterActivity extends BaseRefreshAbsListControllerActivity<ActivityCardBean> {
    /**
     * 日志
     */
    private static final String TAG = ActivityCenterActivity.class.getName();
    /**
     * The adapter is kept in a field as well, so findCurrentActivity and the handler can read and
     * redraw items.
     */
    private ActivityCenterAdapter adapter;

    @Override
    public void onViewShown() {
        super.onViewShown();
        setToolbarTitle("活动中心");
    }

    @Override
    protected DataAdapter<ActivityCardBean> createAdapter() {
        // Assigns the field and returns the same adapter to the base class in one step.
        return adapter = new ActivityCenterAdapter(context);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        setOnRefreshListener(new VoidCallback() {
            @Override
            public void onTrigger() {
                AppServiceManage.getInstance().getService(ActivityService.class)
                        .getActivityCenter(NetConfig.getGroupId(), new ResultCallback<ActivityCardListBean>() {
                            @Override
                            public void onSuccess(ActivityCardListBean t) {
                                // The cards are prepared in place before they reach the list;
                                // findCurrentActivity then scans them through the adapter.
                                getListController().setData(prepareActivityCards(t).getActivity());
                                findCurrentActivity();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure no new data is set, and the search for a current card
                                // runs over whatever the adapter already holds.
                                findCurrentActivity();
                            }
                        });
            }
        });
    }

    /**
     * Changes each card in place and returns the same object; null data or an empty list comes
     * back untouched.
     */
    private ActivityCardListBean prepareActivityCards(ActivityCardListBean data) {
        if (data != null
                && data.getActivity() != null
                && data.getActivity().size() > 0) {
            for (int i = 0; i < data.getActivity().size(); i++) {
                ActivityCardBean bean = data.getActivity().get(i);
                // Missing or unparsable dates become 0 through parseDateToMillis.
                bean.setStartTimestamp(parseDateToMillis(bean.getStartTime()));
                bean.setEndTimestamp(parseDateToMillis(bean.getEndTime()));
                if (!TextUtils.isEmpty(bean.getIcon())) {
                    // split takes a regex, so the pipe is escaped; "a.png|b.png" gives two
                    // entries, and trailing empty pieces are dropped.
                    String[] icons = bean.getIcon().split("\\|");
                    List<String> iconList = new ArrayList<>();
                    for (int j = 0; j < icons.length; j++) {
                        iconList.add(icons[j]);
                    }
                    bean.setIcons(iconList);
                    // The count defaults to "0" only for cards that have icons; a card without
                    // icons keeps its count as it is.
                    if (TextUtils.isEmpty(bean.getCount())) {
                        bean.setCount("0");
                    }
                }
            }
        }
        return data;
    }


    private long parseDateToMillis(String strDate) {
        long millis = 0;
        if (!TextUtils.isEmpty(strDate)) {
            // A yyyy-MM-dd string maps to midnight at the start of that day in Asia/Shanghai,
            // given as epoch milliseconds.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                formatter.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                Date date = formatter.parse(strDate);
                millis = date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return millis;
    }


    private void findCurrentActivity() {
        if (handler != null) {
            // Clearing queued what-0 messages first means a refresh never leaves two update loops
            // running.
            handler.removeMessages(0);
        }
        if (adapter.getDataList() != null
                && adapter.getDataList().size() >= 1) {
            // Scans in list order and stops at the first card whose end date parses and is later
            // than now; only that one position is redrawn each second.
            for (int i = 0; i < adapter.getDataList().size(); i++) {
                ActivityCardBean bean = adapter.getItem(i);
                if (!TextUtils.isEmpty(bean.getEndTime())) {
                    // A card counts as current only while now is before midnight at the start of
                    // its end date, so a card ending today is already treated as past.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    try {
                        Date date = df.parse(bean.getEndTime());
                        date.getTime();
                        if (date.getTime() > System.currentTimeMillis()) {
                            postItemUpdate(i);
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reached only when the list is not empty and no card ends in the future; with an
            // empty list isPaused keeps its previous value.
            markFinished();
        }
    }

    private boolean isPaused = false;

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops the one-second loop; nothing here restarts it on resume, only a later
        // findCurrentActivity that finds a card.
        isPaused = true;
    }

    private void postItemUpdate(int index) {
        // Clearing the flag lets handleMessage keep posting itself.
        isPaused = false;
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = 0;
            msg.obj = index;
            handler.sendMessage(msg);
        }
    }

    private void markFinished() {
        // With the flag set, a handler message redraws once and does not post again.
        isPaused = true;
    }

    /**
     * A what-0 message carries the list position to redraw in obj, boxed as an Integer.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    //删除其它消息
                    ActivityCenterActivity.this.handler.removeMessages(0);
                    // The next run is scheduled 1000 ms ahead, before the redraw, so the item is
                    // still redrawn even on the run that stops the loop.
                    if (!isPaused) {
                        Message newMsg = handler.obtainMessage(0);
                        newMsg.obj = msg.obj;
                        ActivityCenterActivity.this.handler.sendMessageDelayed(newMsg, 1000);
                    }
                    // Unboxes the position stored by postItemUpdate.
                    int position = (int) msg.obj;
                    ActivityCenterActivity.this.adapter.updateItem(ActivityCenterActivity.this.adapter.getItem(position));
                }
                break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes every queued message so no redraw runs after destroy; the null checks in
            // findCurrentActivity and postItemUpdate allow for the field being cleared.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
