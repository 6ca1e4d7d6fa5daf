/*
 * Removes an activity from a user's collection by POSTing userId and activityId as query
 * parameters, and returns the server's ResultBean through a Flowable.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Event;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectCancelModel extends BaseModel {
    public final String TAG=getClass().getName();
    CollectCancelService service=networkManager.getRetrofit("http://api.example").create(CollectCancelService.class);

    /**
     * Nothing is sent until the Flowable is subscribed, and each subscription issues a new
     * request, so subscribing twice repeats the delete call.
     */
    public Flowable<ResultBean> post(String userId,String activityId){
        return service.getBeforeNews(userId,activityId);
    }

    public interface CollectCancelService{
        @Headers("Cache-Control:public, max-age=3600")
        @POST("/appUserCollect/appDelCollectActivity.do")
        Flowable<ResultBean>getBeforeNews(@Query("userId")String userId,
                                          @Query("activityId")String activityId);
    }
}
