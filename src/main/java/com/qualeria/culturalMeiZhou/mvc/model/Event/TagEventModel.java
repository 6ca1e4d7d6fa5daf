/*
 * Fetches the activity tag list for a user and returns EventTagBean through a Flowable. post
 * forwards userId to the nested Retrofit interface.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Event;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.EventTagBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class TagEventModel extends BaseModel {
    public final String TAG=getClass().getName();
    TagEventService service=networkManager.getRetrofit("http://api.example").create(TagEventService.class);
    public Flowable<EventTagBean> post(String userId){
        return service.getBeforeNews(userId);
    }

    public interface TagEventService{
        /**
         * max-age=0 in this request header tells caches that a stored response is not acceptable
         * without a fresh check.
         */
        @Headers("Cache-Control:public, max-age=0")
        @POST("/appActivity/appActivityTagList.do")
        Flowable<EventTagBean>getBeforeNews(@Query("userId")String userId);
    }
}
