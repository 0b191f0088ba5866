package com.zenvifen.ysy_member.networkapi.service;

import com.zenvifen.common.net.a.RequestPath;
import com.zenvifen.common.net.a.ResponseType;
import com.zenvifen.ysy_member.business.homepage.api.HomeApi;
import com.zenvifen.ysy_member.business.homepage.model.CheckInInfoResponse;
import com.zenvifen.ysy_member.business.homepage.model.CheckInResponse;
import com.zenvifen.ysy_member.business.homepage.model.CheckTokenResponse;
import com.zenvifen.ysy_member.business.homepage.model.HomeBean;

import io.reactivex.Observable;

import retrofit2.http.Field;

/**
 * 首页相关的接口
 */

public interface HomeService {

    /**
     * 首页信息接口
     *
     * @param userId 用户id
     */
    @RequestPath("getHomeInfo")
    @ResponseType(HomeApi.class)
    Observable<HomeBean> getHomeInfo(String userId);

    /**
     * 校验token
     *
     * @param token 用户登录成功的token
     */
    @RequestPath("checkToken")
    @ResponseType(HomeApi.class)
    Observable<CheckTokenResponse> checkToken(@Field("token") String token);

    /**
     * 签到
     *
     * @param token 用户登录成功的token
     */
    @RequestPath("checkIn")
    @ResponseType(HomeApi.class)
    Observable<CheckInResponse> checkIn(@Field("token") String token);

    /**
     * 获取签到信息
     *
     * @param token 用户登录成功的token
     */
    @RequestPath("getCheckIn")
    @ResponseType(HomeApi.class)
    Observable<CheckInInfoResponse> getCheckIn(@Field("token") String token);

}
