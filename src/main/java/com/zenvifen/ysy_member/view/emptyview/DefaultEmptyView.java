/*
 * Shows an empty-data placeholder with an icon, a message and a button, inflated from
 * R.layout.cube_ptr_default_empty into the three bound fields. bindEntity copies only the parts of
 * an EmptyViewEntity that are filled in, so anything it skips keeps the layout's value or a value
 * set earlier. Button clicks go to notifyChildViewClick. The empty-list holders in this package
 * register on this view with setOnChildViewClickListener and forward what they receive.
 */
package com.zenvifen.ysy_member.view.emptyview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.entity.EmptyViewEntity;
import com.zenvifen.ysy_member.view.base.BaseDataFrameLayout;

public class DefaultEmptyView extends BaseDataFrameLayout<EmptyViewEntity> {

    @BindView(R.id.emptyIcon)
    protected ImageView emptyIcon;
    @BindView(R.id.emptyContent)
    protected TextView emptyContent;
    @BindView(R.id.emptyButton)
    protected Button emptyButton;

    public DefaultEmptyView(Context context) {
        super(context);
    }

    public DefaultEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cube_ptr_default_empty;
    }

    @Override
    protected void initView() {
        super.initView();
        // Expects emptyButton to be bound once super.initView() returns; if the field were still
        // null here, setOnClickListener would throw a NullPointerException. Each click is reported
        // with the fixed value 10000 as the second argument.
        emptyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyChildViewClick(v, 10000);
            }
        });
    }

    /**
     * A null entity changes nothing. Empty or null strings and an icon id of 0 count as not given.
     * For example, an entity with content "No data", no button text and icon 0 replaces only the
     * message text.
     */
    public void bindEntity(EmptyViewEntity entity) {
        if (entity != null) {
            if (!TextUtils.isEmpty(entity.getButtonText()))
                setEmptyButtonText(entity.getButtonText());
            if (!TextUtils.isEmpty(entity.getContentText()))
                setEmptyContent(entity.getContentText());
            if (entity.getIcon() != 0)
                setEmptyIcon(entity.getIcon());
        }
    }

    protected void setEmptyIcon(int emptyIcon) {
        if (this.emptyIcon != null)
            this.emptyIcon.setImageResource(emptyIcon);
    }

    public void setEmptyContent(String emptyContent) {
        if (this.emptyContent != null)
            this.emptyContent.setText(emptyContent);
    }

    public void setEmptyContent(int emptyContentValue) {
        setEmptyContent(getContext().getString(emptyContentValue));
    }

    public void setEmptyButtonText(String emptyButtonText) {
        if (emptyButton != null)
            emptyButton.setText(emptyButtonText);
    }

    public void setEmptyButtonText(int emptyButtonContentValue) {
        setEmptyButtonText(getContext().getString(emptyButtonContentValue));
    }
}
