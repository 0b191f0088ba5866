/*
 * Builds a dialog on a shared layout that has a title bar, a content frame, a button bar and a
 * background view. create() inflates that layout and wraps it in a DialogBuilder, which is handed
 * out in turn as ContentBuilder, DialogOptions and DialogShower, so a call chain goes content,
 * then options, then build(), then show(). Options are kept in builder fields and read only in
 * show(), which makes a new CustomDialog, sizes and places its window, picks which sections are
 * visible and displays it. Back presses go to the dialog's own builder listener.
 */
package com.zenvifen.ysy_member.common;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvifen.ysy_member.R;

/**
 * Each dialog keeps its own builder, so create() for a second dialog does not change the back
 * handling of dialogs already open.
 */
public class  CustomDialog extends Dialog {

    private final DialogBuilder dialogBuilder;

    /**
     * The builder's context and theme are read here, so setStyle must be called before show() to
     * take effect.
     */
    public CustomDialog(DialogBuilder dialogBuilder) {
        super(dialogBuilder.context, dialogBuilder.themeResId);
        this.dialogBuilder = dialogBuilder;
    }

    /**
     * The builder looks up its views in the inflated layout at once, so the layout must contain
     * every id it reads.
     */
    public static ContentBuilder create(Context context) {
        View contentView = View.inflate(context, R.layout.ly_dialog, null);
        DialogBuilder builder =new DialogBuilder(contentView);
        return builder;
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first and the listener afterwards.
        super.onBackPressed();
        // Reads this dialog's own builder, so the listener set for this dialog runs.
        if(dialogBuilder.onBackListener!=null){
            dialogBuilder.onBackListener.onBack();
        }
    }

    public interface OnBackListener{
        void onBack();
    }

    public interface DialogShower {
        CustomDialog show();
    }

    public interface DialogOptions {
        DialogOptions setCancelable(boolean cancelable);

        DialogOptions setBackgroundRes(int resId);

        DialogOptions setGravity(int gravity);

        DialogOptions setWidth(int widthDp);

        DialogOptions setStyle(int themeResId);

        DialogOptions setHeight(int type);

        DialogShower build();
    }

    public interface ContentBuilder {
        ContentBuilder setContentView(View view);

        DialogOptions noTitle();
    }

    /**
     * One object implements all three stage interfaces, so every step of the chain returns this
     * same builder and changes its fields.
     */
    public static class DialogBuilder implements DialogShower, DialogOptions, ContentBuilder {

        Context context;

        View rootView;                // 根view
        TextView titleView;            // 标题 textView
        TextView okButton;        //确定按钮
        TextView cancelButton;    //取消按钮
        OnBackListener onBackListener;

        FrameLayout containerLayout;//内容

        LinearLayout titleLayout;
        View bottomLayout;
        View backgroundLayout;//背景

        //styles
        boolean cancelable = true;
        boolean cancelableOnTouchOutside = true;
        int themeResId;
        int messageGravity = 0;
        int gravity = Gravity.CENTER;

        // -1 表示使用默认值
        int width = -1;
        int height = -1;
        /**
         * An offset of 0 keeps the window's own x or y.
         */
        int offsetX = 0;
        int offsetY = 0;

        CustomDialog dialog;    //系统的dialog
        /**
         * Holds the section mode that loadLayout reads; it is set through setHeight.
         */
        int layoutMode = -2;
        int backgroundRes = R.color.white;

        /**
         * Both buttons start invisible, and no method here makes them visible again.
         */
        DialogBuilder(View content) {
            this.context = content.getContext();
            // 赋值根控件
            this.rootView = content;

            this.titleView = (TextView) content.findViewById(R.id.title);
            this.okButton = (TextView) content.findViewById(R.id.ok);
            this.okButton.setVisibility(View.INVISIBLE);//初始化
            this.cancelButton = (TextView) content.findViewById(R.id.cancel);
            this.cancelButton.setVisibility(View.INVISIBLE);//初始化
            this.containerLayout = (FrameLayout) content.findViewById(R.id.containerLayout);

            this.titleLayout = (LinearLayout) content.findViewById(R.id.titleLayout);
            this.bottomLayout = content.findViewById(R.id.bottomLayout);
            this.backgroundLayout = content.findViewById(R.id.rootLayout);
        }

        /**
         * Each call builds a new CustomDialog from the current fields and stores it in dialog. Any
         * exception on the way is dropped and the dialog assigned so far is returned.
         */
        @Override
        public CustomDialog show() {
            try {
                //创建dialog
                dialog = new CustomDialog(this);
                //设置view
                dialog.setContentView(rootView);
                //获取到了window
                Window window = dialog.getWindow();
                //设置属性
                WindowManager.LayoutParams attributes = window.getAttributes();
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                // 设置window的宽高
                attributes.width = ((int) ((width == -1) ? (metrics.widthPixels * 0.8) : width));
                attributes.height = ((int) ((height == -1) ? attributes.height : height));
                // 和位置
                attributes.x = ((int) ((offsetX == 0) ? attributes.x : offsetX));
                attributes.y = ((int) ((offsetY == 0) ? attributes.y : offsetY));
                // 设置对齐方式
                window.setGravity(gravity);

                dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);

                // Sections are shown or hidden before the attributes are applied and the dialog is
                // shown, so it opens with its final layout.
                loadLayout(layoutMode);

                // The changed attributes take effect only once they are written back to the
                // window.
                window.setAttributes(attributes);

                dialog.show();
            } catch (Exception e) {
            }
            return dialog;
        }

        private void loadLayout(int layoutMode) {
            switch (layoutMode) {
                // -2 is the default: the chosen background (white unless set) with title,
                // buttons and content. -3 hides title and buttons, -4 hides only the title, -5
                // hides only the buttons. Other values change nothing.
                case -2:
                    backgroundLayout.setBackgroundResource(backgroundRes);
                    titleLayout.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    containerLayout.setVisibility(View.VISIBLE);
                    break;
                case -3:
                    titleLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.GONE);
                    containerLayout.setVisibility(View.VISIBLE);
                    break;
                case -4:
                    titleLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    containerLayout.setVisibility(View.VISIBLE);
                    break;
                case -5:
                    titleLayout.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.GONE);
                    containerLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public DialogOptions setBackgroundRes(int resId) {
            this.backgroundRes = resId;
            backgroundLayout.setBackgroundResource(resId);
            return this;
        }

        @Override
        public DialogOptions setStyle(int themeResId) {
            this.themeResId = themeResId;
            return this;
        }

        View contentContainerView;

        /**
         * The given view is placed in the content frame only when the frame ends up empty and the
         * view is not null.
         */
        @Override
        public ContentBuilder setContentView(View view) {
            this.contentContainerView = view;
            if (containerLayout != null) {
                if (containerLayout.getChildCount() != 0) {
                    for (int i = 0; i < containerLayout.getChildCount(); i++) {
                        containerLayout.removeViewAt(i);
                    }
                }
            }

            if (containerLayout.getChildCount() == 0 && view != null) {
                containerLayout.addView(view);
            }
            return this;
        }

        /**
         * Only the touch-outside flag is set; show() passes it to setCanceledOnTouchOutside.
         */
        @Override
        public DialogOptions setCancelable(boolean cancelable) {
            this.cancelableOnTouchOutside = cancelable;
            return this;
        }

        @Override
        public DialogOptions setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        @Override
        public DialogOptions setWidth(int widthDp) {
            this.width = widthDp;
            return this;
        }

        /**
         * The argument is stored as the section mode (-2 to -5, see loadLayout) and does not
         * change the window height.
         */
        @Override
        public DialogOptions setHeight(int type) {
            this.layoutMode = type;
            return this;
        }

        /**
         * build() and noTitle() set nothing; they return the same builder as the next stage type
         * of the chain.
         */
        @Override
        public DialogShower build() {
            return this;
        }

        @Override
        public DialogOptions noTitle() {
            return this;
        }
    }
}
