package com.zenvifen.ysy_member.business.message;

import android.support.annotation.Nullable;

import com.zenvifen.sdk.adapterEx.DbBaseAdapter;
import com.zenvifen.ysy_member.business.message.model.MessageCenterBean;

import java.util.List;

/**
 * Adapter for the message center list; each row is the given item layout bound to one
 * MessageCenterBean under the given data binding variable id.
 */
public class MessageCenterAdapter extends DbBaseAdapter<MessageCenterBean> {
    /**
     * data is passed on as given and may be null; the item layout must declare the binding
     * variable whose id is variableId.
     */
    public MessageCenterAdapter(int layoutResId, @Nullable List<MessageCenterBean> data, int variableId) {
        super(layoutResId, data, variableId);
    }
}
