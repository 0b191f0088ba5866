/*
 * Shares a server-described web page to WeChat or QQ from a bottom sheet dialog. A click in the
 * dialog triggers getShareInfo with shareId and shareType, and the chosen channel then sends the
 * result. On success, the share is reported back through rushShare and any ShareStatusListener is
 * told; failures and cancels reach onFailure. Callers set shareId and shareType before
 * showShareDialog. For QQ, the host must forward onActivityResult to handleActivityResult, which
 * hands results to the listener made by the latest QQ share. Loading indicators are shown only
 * when the context is a BaseActivity or a Module.
 */
package com.zenvifen.ysy_member.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.base.module.Module;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity;
import com.zenvifen.ysy_member.base.controller.BaseController;
import com.zenvifen.ysy_member.callback.OnItemClickListener;
import com.zenvifen.ysy_member.common.CustomDialog;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.entity.ShareEntity;
import com.zenvifen.ysy_member.image.QqShareHelper;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.view.ShareDialogView;
import com.zenvifen.ysy_member.wxapi.WxShareHelper;

public class ShareController extends BaseController {
    /**
     * Sent to getShareInfo; it stays 0 unless setShareType is called first (JumpController uses
     * 2).
     */
    private int shareType;
    /**
     * Null until setShareId is called; it is passed as is to getShareInfo.
     */
    private String shareId;
    /**
     * Replaced on every QQ share and passed to Tencent in handleActivityResult; it is null before
     * the first QQ share on this instance.
     */
    QQShareListener qqListener;
    /**
     * Optional; every callback checks it for null before notifying.
     */
    private ShareStatusListener shareStatusListener;

    public ShareController(Context context) {
        super(context);
    }

    /**
     * Each call builds a new full-width, cancelable dialog anchored to the bottom of the screen.
     */
    public void showShareDialog() {
        final ShareDialogView view = new ShareDialogView(context);
        final CustomDialog dialog = CustomDialog.create(context)
                .setContentView(view)
                .noTitle()
                .setHeight(-3)
                .setStyle(R.style.DialogBottom)
                .setBackgroundRes(R.color.transparent)
                .setGravity(Gravity.BOTTOM)
                .setWidth(DisplayUtil.getScreenWidth(context))
                .setCancelable(true)
                .build().show();

        view.setOnChildViewClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int s, Object obj) {
                // Child 97 shares to QQ, 98 uses the wechat_friend type and 99 the wechat type;
                // other ids only dismiss. The dialog closes right away, before the fetch returns.
                switch (s) {
                    case 97:
                        fetchShareInfo("share_type_qq");
                        break;
                    case 98:
                        fetchShareInfo("share_type_wechat_friend");
                        break;
                    case 99:
                        fetchShareInfo("share_type_wechat");
                        break;
                }
                dialog.dismiss();
            }
        });

    }

    /**
     * The type string is captured for the callback and picks the channel once share info arrives;
     * contexts of other kinds get no loading indicator, but the request still runs.
     */
    private void fetchShareInfo(final String type) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoading();
        } else if (context instanceof Module) {
            ((Module) context).showLoading();
        }
        // The user token is read when the request starts, not when the dialog opens.
        AppServiceManage.getInstance().getCommService().getShareInfo(shareId, DataModule.getInstance().getUserInfo().getToken(), shareType,
                new ResultCallback<ShareEntity>() {
                    @Override
                    public void onError(Throwable e1) {
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).hideLoading();
                        } else if (context instanceof Module) {
                            ((Module) context).hideLoading();
                        }
                        // On error the loading indicator is hidden first, and the error text is
                        // shown as a toast.
                        ToastUtils.show(e1.getLocalizedMessage());
                    }

                    @Override
                    public void onSuccess(ShareEntity entity) {
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).hideLoading();
                        } else if (context instanceof Module) {
                            ((Module) context).hideLoading();
                        }
                        // "share_type_wechat" maps to scene 0 and "share_type_wechat_friend" to
                        // scene 1; these values go unchanged to WxShareHelper.
                        switch (type) {
                            case "share_type_wechat":
                                shareToWechat(entity, 0);
                                break;
                            case "share_type_wechat_friend":
                                shareToWechat(entity, 1);
                                break;
                            case "share_type_qq":
                                shareToQq(entity);
                                break;
                        }
                    }
                });
    }

    private void shareToWechat(final ShareEntity entity, final int scene) {
        // The launcher icon is decoded up front as the fallback thumbnail for an empty icon URL, a
        // failed load or a null resource.
        final Bitmap defaultBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        final String iconUrl = entity.getShareIcon();
        final String webPageUrl = entity.getUrl();
        // With an icon URL, a loading indicator covers the Glide download; skipMemoryCache
        // bypasses Glide's memory cache for this bitmap.
        if (!TextUtils.isEmpty(iconUrl)) {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).showLoading();
            } else if (context instanceof Module) {
                ((Module) context).showLoading();
            }
            Glide.with(context)
                    .load(iconUrl)
                    .asBitmap()
                    .skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).hideLoading();
                    } else if (context instanceof Module) {
                        ((Module) context).hideLoading();
                    }
                    Bitmap thumb = resource != null ? resource : defaultBitmap;
                    sendWxWebPage(entity.getId(), webPageUrl, entity.getShareTitle(), entity.getShareIntro(), thumb, scene);
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    // Both Glide callbacks hide the indicator before sending, so the share still
                    // goes out with the fallback icon when the load fails.
                    super.onLoadFailed(e, errorDrawable);
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).hideLoading();
                    } else if (context instanceof Module) {
                        ((Module) context).hideLoading();
                    }
                    sendWxWebPage(entity.getId(), webPageUrl, entity.getShareTitle(), entity.getShareIntro(), defaultBitmap, scene);
                }
            });

        } else {
            sendWxWebPage(entity.getId(), webPageUrl, entity.getShareTitle(), entity.getShareIntro(), defaultBitmap, scene);
        }
    }

    /**
     * The id is used only to report a successful share; the other arguments go straight to
     * WxShareHelper.
     */
    private void sendWxWebPage(final String id, String webPageUrl, String title, String intro, Bitmap thumb, int scene) {
        WxShareHelper.shareWebPage(context, webPageUrl, title, intro, thumb, scene, new ResultCallback<Boolean>() {
            @Override
            public void onError(Throwable e1) {
                ToastUtils.show(e1.getMessage());
                if (shareStatusListener != null) {
                    shareStatusListener.onFailure(e1.getMessage());
                }
            }

            @Override
            public void onSuccess(Boolean data) {
                // Success shows a toast, reports the share to the server and notifies the listener
                // with true.
                ToastUtils.show("");
                reportShare(id);
                if (shareStatusListener != null) {
                    shareStatusListener.onSuccess(true);
                }
            }
        });
    }

    /**
     * The context must be an Activity. The listener is created on the UI thread and replaces any
     * earlier one, so only the latest QQ share receives forwarded results.
     */
    private void shareToQq(final ShareEntity entity) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                qqListener = new QQShareListener(entity.getId());
                QqShareHelper.getInstance().shareWebPage(context,
                        entity.getShareTitle(),
                        entity.getShareIntro(),
                        entity.getUrl(),
                        entity.getShareIcon(),
                        (Activity) context,
                        qqListener);
            }
        });
    }

    /**
     * Fire-and-forget: both callbacks are empty, so a failed report has no effect on the user or
     * the listener. Exceptions thrown while starting the call are printed.
     */
    private void reportShare(String id) {
        try {
            AppServiceManage.getInstance().getCommService().rushShare(DataModule.getInstance().getUserInfo().getToken(), id, new ResultCallback<ShareEntity>() {
                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onSuccess(ShareEntity shareEntity) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-static inner class, so it can call reportShare and reach shareStatusListener on the
     * outer instance. It keeps the id of the entity being shared for the report.
     */
    public class QQShareListener implements IUiListener {
        String shareId;

        public QQShareListener(String shareId) {
            this.shareId = shareId;
        }

        @Override
        public void onComplete(Object o) {
            // Same outcome as a WeChat success: toast, server report and listener notified with
            // true.
            ToastUtils.show("");
            reportShare(shareId);
            if (shareStatusListener != null) {
                shareStatusListener.onSuccess(true);
            }
        }

        @Override
        public void onError(UiError d) {
            ToastUtils.show(d.errorMessage);
            if (shareStatusListener != null) {
                shareStatusListener.onFailure(d.errorMessage);
            }
        }

        @Override
        public void onCancel() {
            // A cancel counts as a failure and sends an empty message to the listener, with no
            // server report.
            ToastUtils.show("");
            if (shareStatusListener != null) {
                shareStatusListener.onFailure("");
            }
        }
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    // Hands QQ share results over to the Tencent SDK
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 10103, or result codes 10104 or 11103, are handed to Tencent together
        // with the current qqListener; all other results are ignored.
        if (requestCode == 10103
                || resultCode == 10104
                || resultCode == 11103) {
            QqShareHelper.getInstance().getTencent();
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        }
    }

    /**
     * In this class, onSuccess always receives true, and onFailure receives the error text, or an
     * empty string on a QQ cancel.
     */
    public interface ShareStatusListener {
        void onSuccess(Boolean success);

        void onFailure(String failure);
    }

    /**
     * Set this before sharing; callbacks read the field when they fire, so replacing it later
     * redirects results still pending.
     */
    public void setOnShareStatusListener(ShareStatusListener listener) {
        this.shareStatusListener = listener;
    }

}
