/*
 * Retrofit endpoints that upload a picture as a multipart POST to the same head picture path. Both
 * pass the session token and a type as query parameters and return the wrapped upload response.
 * uploadAvatar sends a single prepared part, and uploadImage sends a map of named bodies.
 */
package com.zenvifen.ysy_member.business.photo.api;

import com.zenvifen.common.net.networkapi.response.DefResponse;
import com.zenvifen.ysy_member.business.photo.model.UploadAvatarResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface PhotoApi {

    @Multipart
    @POST("yaoshouyou/yplayer/service/player/headPic.html")
    Observable<DefResponse<UploadAvatarResponse>> uploadAvatar(@Query("token") String token, @Query("type") String type,
                                                               @Part MultipartBody.Part file);

    @Multipart
    @POST("yaoshouyou/yplayer/service/player/headPic.html")
    Observable<DefResponse<UploadAvatarResponse>> uploadImage(@Query("token") String token, @Query("type") String type, @PartMap Map<String, RequestBody> requestBodyMap);
}
