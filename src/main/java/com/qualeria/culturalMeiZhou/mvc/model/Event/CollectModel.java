/*
 * Adds an activity to a user's collection by POSTing userId and activityId as query parameters,
 * and returns the server's ResultBean through a Flowable. CollectCancelModel calls the matching
 * removal path with the same two parameters.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Event;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectModel extends BaseModel {
    public final String TAG=getClass().getName();
    CollectService service=networkManager.getRetrofit("http://api.example").create(CollectService.class);

    /**
     * The argument order is userId, then activityId, matching the order of the query keys.
     */
    public Flowable<ResultBean> post(String userId,String activityId){
        return service.getBeforeNews(userId,activityId);
    }

    public interface CollectService{
        @Headers("Cache-Control:public, max-age=3600")
        @POST("/appUserCollect/appCollectActivity.do")
        Flowable<ResultBean>getBeforeNews(@Query("userId")String userId,
                                          @Query("activityId")String activityId);
    }
}
