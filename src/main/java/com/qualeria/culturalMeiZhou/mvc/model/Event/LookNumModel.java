/*
 * Sends one activityId to the browse-count path and returns the server's ResultBean through a
 * Flowable. post forwards it unchanged to the nested Retrofit interface.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Event;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class LookNumModel extends BaseModel {
    public final String TAG=getClass().getName();
    LookNumService service=networkManager.getRetrofit("http://api.example").create(LookNumService.class);

    /**
     * The call runs once per subscription, so each subscribe sends a separate request for the same
     * activity.
     */
    public Flowable<ResultBean> post(String activityId){
        return service.getBeforeNews(activityId);
    }

    public interface LookNumService{
        @Headers("Cache-Control:public, max-age=0")
        @POST("/appActivity/appCmsActivityBrowseCount.do")
        Flowable<ResultBean>getBeforeNews(@Query("activityId")String activityId);
    }
}
