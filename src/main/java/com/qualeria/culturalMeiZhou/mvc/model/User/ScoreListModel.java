/*
 * Fetches one page from the integral detail list endpoint as a ScoreBean; post hands its three
 * arguments unchanged to a Retrofit proxy of ScoreListService.
 */
package com.qualeria.culturalMeiZhou.mvc.model.User;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ScoreBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ScoreListModel extends BaseModel {

    public final String TAG =getClass().getName();
    ScoreListService service = networkManager.getRetrofit("http://mz.culture.example").create(ScoreListService.class);

    public Flowable<ScoreBean> post(String userId, String pageIndex, String pageNum) {
        return service.getBeforeNews(userId, pageIndex, pageNum);
    }

    public interface ScoreListService{
        /**
         * The Cache-Control header is only attached to the outgoing request; whether a cached
         * reply is ever used depends on whatever cache the HTTP client has.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUser/appUserIntegralDetailList.do")
        Flowable<ScoreBean> getBeforeNews(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }
}
