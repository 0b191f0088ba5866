package com.zenvifen.ysy_member.business.message.viewmodel;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.login.model.EmptyResponse;
import com.zenvifen.ysy_member.networkapi.NetConfig;
import com.zenvifen.ysy_member.networkapi.service.ChatService;

/**
 * Copies chat content sent to a service contact up to the server.
 */
public class ChatRepository extends BaseViewModel {

    /**
     * The token is read from the current user at call time; the last argument goes out as the
     * role field and the app group id as the app field.
     */
    public void sendChatContent(String userId, String toUserId, String content, String type, ResultCallback<EmptyResponse> callback) {
        // Arguments follow the service order: token, id, toUserId, content, role, app. The token
        // is read on every call, so a new login's token is used without rebuilding this.
        getService(ChatService.class)
                .uploadChatContent(getUserInfo().getToken(), userId, toUserId, content, type, NetConfig.getGroupId(), callback);
    }
}
