/*
 * Builds a queue of startup popups for a logged-in user and shows them one at a time. start() sets
 * off three requests that always run in the same order: the notice list, then the new-user gift,
 * then the sign tip. Each request adds entries to the parallel types and entities lists and then
 * calls the next step, whether it succeeded or failed. The last step calls showByIndex(0). Each
 * dialog's dismiss listener calls showByIndex again with the already advanced position, so closing
 * one dialog opens the next until the queue runs out.
 */
package com.zenvifen.ysy_member.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.MyCouponActivity;
import com.zenvifen.ysy_member.base.controller.BaseController;
import com.zenvifen.ysy_member.callback.OnItemClickListener;
import com.zenvifen.ysy_member.common.CustomDialog;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.entity.ActivityModel;
import com.zenvifen.ysy_member.entity.BaseEntity;
import com.zenvifen.ysy_member.entity.SignRuleEntity;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.Md5Util;
import com.zenvifen.ysy_member.util.SpUtil;
import com.zenvifen.ysy_member.view.ActivitiesNoticeDialogView;
import com.zenvifen.ysy_member.view.NewGiftDialogView;
import com.zenvifen.ysy_member.view.SignNoticeDialogView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 平台活动对话框
 */
public class ActivityNoticeController extends BaseController {

    FragmentManager fragmentManager;
    /**
     * Index of the next entry to show. showByIndex stores the current index here and then
     * increments it. The dismiss listeners read this field rather than a parameter, so they always
     * pass the following index.
     */
    private int position;
    /**
     * Queue keys, kept parallel to entities: the same index in both lists describes one dialog. Ad
     * keys are "TYPE_AD" plus the notice's list index, e.g. "TYPE_AD0", "TYPE_AD1".
     */
    private List<String> types = new ArrayList<>();
    /**
     * Payload for each key in types. showByIndex casts it to ActivityModel for ad and gift
     * entries.
     */
    private List<BaseEntity> entities = new ArrayList<>();
    /**
     * Mirrors the queue as key-to-entity pairs. A repeated key would replace the earlier entry
     * here, while the lists would keep both.
     */
    private HashMap<String, BaseEntity> entityMap = new HashMap<>();


    public ActivityNoticeController(Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
    }

    /**
     * The fetch-then-show chain is asynchronous, so this returns before any request completes or
     * any dialog appears.
     */
    public void start() {
        loadNotices();
    }

    /**
     * 依次显示弹窗
     */
    private void showByIndex(int position) {
        // Stops on an empty queue or once the index reaches the end. With two entries, dismissing
        // the second dialog calls showByIndex(2), which returns here.
        if (types.size() == 0 || position == types.size()) {
            return;
        }
        // Stored before the dialog is built, so after the increment below the field already points
        // at the next entry when any dismiss listener runs.
        this.position = position;
        String s = types.get(position);
        BaseEntity baseEntity = entities.get(position);

        // Uses contains rather than equals because ad keys carry an index suffix. A key that
        // matches none of these branches shows nothing and attaches no dismiss listener, so later
        // entries would not appear.
        if (s.contains("TYPE_AD")) {
            showAdDialog((ActivityModel) baseEntity);
        } else if ("TYPE_GIFT".equals(s)) {
            showGiftDialog((ActivityModel) baseEntity);
        } else if ("TYPE_PUSHER".equals(s)) {
            showPushDialog();
        } else if ("TYPE_SIGN".equals(s)) {
            // Passing false keeps the chain going after this dialog closes.
            showSignDialog(false);
        }
        this.position++;
    }

    /**
     * 展示广告弹窗邀请对话框
     */
    private void showAdDialog(final ActivityModel model) {
        ActivitiesNoticeDialogView view = new ActivitiesNoticeDialogView(context);
        view.setData(model);
        // The dialog is cancelable, so a back press or an outside touch also dismisses it, and
        // that also advances the queue.
        final CustomDialog dialog = CustomDialog.create(context)
                .setContentView(view)
                .noTitle()
                .setHeight(-3)
                .setStyle(R.style.DialogCenter)
                .setBackgroundRes(R.color.transparent)
                .setGravity(Gravity.CENTER)
                .setWidth(DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(70, context))
                .setCancelable(true)
                .build()
                .show();

        view.setOnChildViewClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                // Any child click closes the dialog. Position 98 first hands the notice model to
                // ActivityPopupController.
                switch (position) {
                    case 98:
                        ActivityPopupController controller = new ActivityPopupController(context);
                        controller.open(model);
                        break;
                }
                dialog.dismiss();
            }
        });

        // Dismissal by any route shows the next queued dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showByIndex(position);
            }
        });
    }

    /**
     * 显示新人礼包的dialog
     */
    private void showGiftDialog(final ActivityModel model) {
        // Fallback text built from the app name. It is used when the model's message is null or
        // empty.
        String defaultMsg = "欢迎您来到" + "【" + this.context.getResources().getString(R.string.app_name) + "】，我们为您精心准备了一份惊喜礼包，一起来看看吧～";
        String finalMsg;
        if (!TextUtils.isEmpty(model.getMsg())) {
            finalMsg = model.getMsg();
        } else {
            finalMsg = defaultMsg;
        }

        NewGiftDialogView view = new NewGiftDialogView(context);
        view.setContent(finalMsg);
        // Not cancelable, so this dialog closes only through the view's child click listener.
        final CustomDialog dialog = CustomDialog.create(context).setContentView(view)
                .noTitle()
                .setHeight(-3)
                .setStyle(R.style.DialogCenter)
                .setBackgroundRes(R.color.transparent)
                .setGravity(Gravity.CENTER)
                .setWidth(DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(100, context))
                .setCancelable(false)
                .build()
                .show();
        view.setOnChildViewClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                switch (position) {
                    // Position 98 opens the coupon screen before the dialog closes.
                    case 98:
                        IntentNavigator.openActivity(context, MyCouponActivity.class);
                        break;
                }
                dialog.dismiss();
            }
        });

        // The flag written below is keyed by "NEW_GIFT" plus the user id and is the one
        // loadNewGift checks. It is set as soon as the dialog is shown, not when it closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showByIndex(position);
            }
        });

        //更新新人是否领取的本地存储
        SpUtil.putBoolean("NEW_GIFT" + getCurrentUser().getId(), true);
    }

    //显示推手邀请对话框
    private void showPushDialog() {
        // Inflated with no parent; the img and close views are then looked up by id inside it.
        View view = View.inflate(context, R.layout.ly_pushuser_dialog, null);
        View img = view.findViewById(R.id.img);
        View close = view.findViewById(R.id.close);

        // Fixed 325dp width. The flag stored right after show is keyed by the MD5 of the user id
        // joined with the getTgStatus() value, so a different status value gives a different key.
        final CustomDialog dialog = CustomDialog.create(context).setContentView(view).noTitle()
                .setHeight(-3).setStyle(R.style.DialogCenter)
                .setBackgroundRes(R.color.transparent).setGravity(Gravity.CENTER)
                .setWidth(DisplayUtil.dp2px(325, context)).setCancelable(true).build().show();
        //标记已显示，不再显示
        SpUtil.putString(Md5Util.md5(getCurrentUser().getId() + getCurrentUser().getTgStatus()), "1");

        // Tapping the image closes the dialog first and then opens a web page.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                IntentNavigator.openWebPage(context, "", "");
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showByIndex(position);
            }
        });
    }

    /**
     * 显示签到对话框
     */
    public void showSignDialog(final boolean isLast) {
        // With isLast true, closing this dialog does not call showByIndex, so no further queued
        // dialog follows it.
        SignNoticeDialogView view = new SignNoticeDialogView(context);
        final CustomDialog dialog = CustomDialog.create(context).setContentView(view)
                .noTitle()
                .setHeight(-3)
                .setStyle(R.style.DialogCenter)
                .setBackgroundRes(R.color.transparent)
                .setGravity(Gravity.CENTER)
                .setWidth(DisplayUtil.dp2px(303, context))
                .setCancelable(true)
                .build()
                .show();
        view.setOnChildViewClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                dialog.dismiss();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Only a queued sign dialog (isLast false) continues the chain.
                if (!isLast) {
                    showByIndex(position);
                }
            }
        });

    }

    /**
     * 获取平台活动
     */
    private void loadNotices() {

        // For a logged-out user nothing is requested, and no later step or dialog runs.
        if (getCurrentUser().isLogin()) {
            AppServiceManage.getInstance().getCommService().getNoticeList(getCurrentUser().getToken(), new ResultCallback<List<ActivityModel>>() {
                @Override
                public void onFailure(Throwable throwable) {
                    // A failed notice request only leaves out the ads; the chain moves on to the
                    // gift step.
                    loadNewGift();
                }

                @Override
                public void onSuccess(List<ActivityModel> o) {
                    if (o == null || o.size() == 0) {
                        loadNewGift();
                        return;
                    }
                    // Each notice becomes one entry in server order. Because this step runs first,
                    // ads come ahead of the gift and sign entries.
                    for (int i = 0; i < o.size(); i++) {
                        String key = "TYPE_AD" + i;
                        types.add(key);
                        entities.add(o.get(i));
                        entityMap.put(key, o.get(i));
                    }
                    loadNewGift();
                }
            });
        }
    }

    private void loadNewGift() {
        if (getCurrentUser().isLogin()) {
            // Skips the gift request once showGiftDialog has stored the flag for this user.
            if (!SpUtil.getBoolean2("NEW_GIFT" + getCurrentUser().getId(), false)) {
                AppServiceManage.getInstance().getCommService().getNewGift(getCurrentUser().getToken(), new ResultCallback<ActivityModel>() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        loadSignTip();
                    }

                    @Override
                    public void onSuccess(ActivityModel newGift) {
                        // Only a show value of "1" queues the gift. Any other value, including
                        // null, moves on without adding it.
                        if (!"1".equals(newGift.getShow())) {
                            loadSignTip();
                            return;
                        }
                        //放到需要展示的弹窗列表中
                        types.add("TYPE_GIFT");
                        entities.add(newGift);
                        entityMap.put("TYPE_GIFT", newGift);
                        loadSignTip();
                    }
                });
            } else {
                loadSignTip();
            }
        }
    }

    /**
     * 获取签到提示
     */
    public void loadSignTip() {
        if (getCurrentUser().isLogin()) {
            // Here the SIGN_TIPS flag defaults to true, so a user with no stored value gets the
            // tip request.
            if (SpUtil.getBoolean2("SIGN_TIPS" + getCurrentUser().getId(), true)) {//第一次提示签到
                AppServiceManage.getInstance().getCommService().getSignTip(getCurrentUser().getToken(),
                        new ResultCallback<SignRuleEntity>() {
                            @Override
                            public void onFailure(Throwable throwable) {
                                // A failed request still starts showing whatever has already been
                                // queued.
                                showByIndex(0);
                            }

                            @Override
                            public void onSuccess(SignRuleEntity signRuleEntity) {
                                // Queued unless needTips equals "0"; a null value also queues it.
                                if (!"0".equals(signRuleEntity.getNeedTips())) {//0不需要签到提示
                                    //放到需要展示的弹窗列表中
                                    types.add("TYPE_SIGN");
                                    entities.add(signRuleEntity);
                                    entityMap.put("TYPE_SIGN", signRuleEntity);
                                }

                                // Display starts only at this end of the chain, so dialogs appear
                                // in the order ads, gift, sign.
                                showByIndex(0);
                            }
                        });
            } else {
                showByIndex(0);
            }
        }
    }

    /**
     * Reads the user from the shared DataModule on every call, so each step sees the current login
     * state, id and token.
     */
    private UserInfo getCurrentUser() {
        return DataModule.getInstance().getUserInfo();
    }

}
