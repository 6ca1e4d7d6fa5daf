/*
 * Removes a user's want-go mark on an activity by POSTing userId and activityId to the
 * deleteActivityUserWantgo path, and returns ResultBean through a Flowable. ZanModel calls the
 * adding path with the same arguments.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Event;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanCancelModel extends BaseModel {
    public final String TAG=getClass().getName();
    ZanCancelService service=networkManager.getRetrofit("http://api.example").create(ZanCancelService.class);
    /**
     * Both parameters are matched by position: userId first, then activityId.
     */
    public Flowable<ResultBean> post(String userId,String activityId){
        return service.getBeforeNews(userId,activityId);
    }

    public interface ZanCancelService{
        @Headers("Cache-Control:public, max-age=3600")
        @POST("/appActivity/deleteActivityUserWantgo.do")
        Flowable<ResultBean>getBeforeNews(@Query("userId")String userId,
                                          @Query("activityId")String activityId);
    }
}
