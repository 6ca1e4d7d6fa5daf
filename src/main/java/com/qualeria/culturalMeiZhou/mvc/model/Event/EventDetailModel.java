/*
 * Loads the detail of one activity for a given user by POSTing activityId and userId as query
 * parameters, and returns EventDetailBean through a Flowable.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Event;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.EventDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EventDetailModel extends BaseModel {
    public final String TAG=getClass().getName();
    EventDetailService service=networkManager.getRetrofit("http://api.example").create(EventDetailService.class);

    /**
     * Here activityId comes first and userId second, the reverse of the collect and zan models, so
     * arguments copied from those calls must be swapped.
     */
    public Flowable<EventDetailBean> post(String activityId,String userId){
        return service.getBeforeNews(activityId,userId);
    }

    public interface EventDetailService{
        @Headers("Cache-Control:public, max-age=0")
        @POST("/appActivity/cmsActivityAppDetail.do?")
        Flowable<EventDetailBean>getBeforeNews(@Query("activityId")String activityId,
                                               @Query("userId")String userId);
    }
}
