/*
 * Shows an image verification code and collects the user's typed answer. showCode renders a base64
 * payload into the image, checkInput rejects an empty entry with a toast, and the getter and clear
 * methods give the owner access to the typed text. Clicks on close, confirm and the image go to
 * the owner through notifyChildClick with codes 97, 98 and 99, and the owner tells them apart by
 * that code.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.util.AppUtil;
import com.zenvifen.ysy_member.util.ToastUtil;
import com.zenvifen.ysy_member.view.base.BaseFrameLayout;

public class CheckCodeDialogView extends BaseFrameLayout {
    @BindView(R.id.edit)
    protected EditText edit;
    @BindView(R.id.code)
    protected ImageView code;

    public CheckCodeDialogView(Context context) {
        super(context);
    }

    public CheckCodeDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_checkcodedialog;
    }

    /**
     * bData is handed to AppUtil.base64ToBitmap as is, and whatever bitmap comes back is shown.
     */
    public void showCode(String bData) {
        Bitmap bit = AppUtil.base64ToBitmap(bData);
        code.setImageBitmap(bit);
    }

    public boolean checkInput(){
        // Only emptiness is checked. Any non-empty text passes, whatever its length or content.
        if (TextUtils.isEmpty(edit.getText())){
            // The toast is shown and false is returned, so the caller decides whether to go ahead.
            ToastUtil.show(context,"请输入正确的验证码");
            return false;
        }
        return true;
    }

    public void setCodeEnable(boolean enable) {
        // Disabling the image also stops it from producing code 99 clicks until it is re-enabled.
        code.setEnabled(enable);
    }

    public String getEditContent(){
        // toString copies the current Editable contents into a String. The text is not trimmed.
        return edit.getText().toString();
    }
    public void clearEditContent() {
        edit.setText("");
    }

    @OnClick({R.id.close, R.id.confirm, R.id.code})
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.close:
                notifyChildClick(v, 97);
                break;
            case R.id.confirm:
                notifyChildClick(v, 98);
                break;
            case R.id.code:
                notifyChildClick(v, 99);
                break;
            default:
                break;
        }
    }

}
