/*
 * Response wrapper holding the deserialized message item list; getList returns null until a list
 * is set.
 */
package com.zenvifen.ysy_member.business.message.model;

import java.util.List;

public class MessageListResponse {

    private List<MessageItemResponse> list;

    public List<MessageItemResponse> getList() {
        return list;
    }

    public void setList(List<MessageItemResponse> list) {
        this.list = list;
    }
}
