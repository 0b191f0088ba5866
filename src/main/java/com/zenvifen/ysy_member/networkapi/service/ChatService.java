package com.zenvifen.ysy_member.networkapi.service;

import com.zenvifen.common.net.a.RequestPath;
import com.zenvifen.common.net.a.ResponseType;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.ysy_member.business.login.model.EmptyResponse;
import com.zenvifen.ysy_member.business.message.api.ChatApi;

/**
 * Callback-style service like ActivityService: the upload's outcome arrives only through the
 * callback as an EmptyResponse, so callers get no body back and learn only success or failure. The
 * argument order here is the order the request parameters are declared in, so inserting a
 * parameter shifts every later one.
 */
public interface ChatService {

    /**
     * 上传聊天信息
     *
     * @param token       token
     * @param id          id
     * @param toUserId    toUserId
     * @param loginAsDate loginAsDate
     * @param role        role
     * @param app         app
     */
    @RequestPath("uploadChatContent")
    @ResponseType(ChatApi.class)
    void uploadChatContent(String token, String id, String toUserId, String loginAsDate, String role, String app, ResultCallback<EmptyResponse> callback);

}
