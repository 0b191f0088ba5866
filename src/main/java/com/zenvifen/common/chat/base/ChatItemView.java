/*
 * Row holder for ChatBaseAdapter. bind records the row position before calling bindData. Child
 * clicks go to the item listener with the row position as itemPosition and the clicked child's
 * position as position, and are dropped when no listener is set.
 */
package com.zenvifen.common.chat.base;

import android.content.Context;
import android.view.View;

/**
 *
 * 子项视图基类
 *
 * @param <T>
 *            子项数据类型
 */
public abstract class ChatItemView<T> extends ChatBaseViewHolder<T> {
    protected OnChatItemChildViewClickListener itemListener;

    public ChatItemView(Context context) {
        super(context);
    }

    public void setOnChatItemChildViewClickListener(OnChatItemChildViewClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void bind(int position, T data) {
        this.position = position;
        bindData(data);
    }

    @Override
    protected void dispatchChildViewClick(View view, int position, Object data) {
        if (itemListener != null) {
            itemListener.onChatItemChildViewClick(view, this.position, position, data);
        }
    }
}
