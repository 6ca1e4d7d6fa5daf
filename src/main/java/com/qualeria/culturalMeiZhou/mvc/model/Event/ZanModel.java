/*
 * Adds a want-go mark for a user on an activity by POSTing userId and activityId as query
 * parameters, and returns the server's ResultBean through a Flowable.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Event;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanModel extends BaseModel {
    public final String TAG=getClass().getName();
    ZanService service=networkManager.getRetrofit("http://api.example").create(ZanService.class);
    /**
     * Each subscription to the result sends the request again, so subscribe once per user action.
     */
    public Flowable<ResultBean> post(String userId,String activityId){
        return service.getBeforeNews(userId,activityId);
    }

    public interface ZanService{
        @Headers("Cache-Control:public, max-age=3600")
        @POST("/appActivity/appAddActivityUserWantgo.do")
        Flowable<ResultBean>getBeforeNews(@Query("userId")String userId,
                                          @Query("activityId")String activityId);
    }
}
