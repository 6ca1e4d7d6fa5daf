/*
 * Sends a user's feedback text and image URL to the server and returns its ResultBean reply as a
 * Flowable. post forwards its three arguments unchanged to a Retrofit proxy of FeedBackService.
 */
package com.qualeria.culturalMeiZhou.mvc.model.User;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class FeedBackModel extends BaseModel {

    public final String TAG =getClass().getName();
    FeedBackService  service = networkManager.getRetrofit("http://mz.culture.example").create(FeedBackService.class);
    public Flowable<ResultBean> post(String userId, String feedContent, String feedImgUrl) {
        return service.getBeforeNews(userId,feedContent,feedImgUrl);
    }


    public interface FeedBackService{
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUser/appFeedInformation.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId, @Query("feedContent") String feedContent,@Query("feedImgUrl") String feedImgUrl);
    }
}
