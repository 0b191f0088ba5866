package com.zenvifen.ysy_member.networkapi.service;

import com.zenvifen.common.net.a.RequestPath;
import com.zenvifen.common.net.a.ResponseType;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.ysy_member.business.message.api.NoticeApi;
import com.zenvifen.ysy_member.business.message.model.MessageListResponse;
import com.zenvifen.ysy_member.business.message.model.NoticeDetailBean;
import com.zenvifen.ysy_member.business.message.model.NoticeListBean;

import io.reactivex.Observable;

/**
 * 消息相关的接口
 */

public interface NoticeService {

    /**
     * 获取消息列表
     *
     * @param page 页码
     */
    @RequestPath("getNoticeList")
    @ResponseType(NoticeApi.class)
    Observable<NoticeListBean> getNoticeList(String page, String userId);

    /**
     * 获取消息内容
     *
     * @param id
     * @param userId
     * @param callback
     */
    @RequestPath("requestNoticeDetail")
    @ResponseType(NoticeApi.class)
    void requestNoticeDetail(String id, String userId, ResultCallback<NoticeDetailBean> callback);

    /**
     * 请求消息用户列表
     *
     * @param type
     * @param page
     */
    @RequestPath("requestMessageUsers")
    @ResponseType(NoticeApi.class)
    Observable<MessageListResponse> requestMessageUsers(String type, String page);
}
