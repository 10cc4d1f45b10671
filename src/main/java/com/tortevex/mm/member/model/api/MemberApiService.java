/*
 * Retrofit declarations for the member endpoints: a paged GET of the user's memberships and a
 * form-encoded POST that books one, each returning an RxJava Observable of BaseResponse.
 */
package com.tortevex.mm.member.model.api;

import com.tortevex.mm.config.http.BaseResponse;
import com.tortevex.mm.home.model.bean.BookServiceBean;
import com.tortevex.mm.member.model.bean.MemberVipDTO;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MemberApiService {

    @GET("/api/baseinfo/b-user-vip")
    Observable<BaseResponse<List<MemberVipDTO>>> getUserVipList(@Query("page") int page, @Query("size") int size);


    /**
     * Each map entry is sent as one form field; MemberRepository builds the map.
     */
    @FormUrlEncoded
    @POST("/api/baseinfo/b-user-vip/book")
    Observable<BaseResponse<BookServiceBean>> bookUserVip(@FieldMap Map<String, Object> queryArgs);
}
