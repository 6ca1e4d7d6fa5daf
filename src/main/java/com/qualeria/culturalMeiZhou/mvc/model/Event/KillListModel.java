/*
 * Gets the appActivityEventList result for one activity, parsed as KillListBean and delivered
 * through a Flowable. post only forwards activityId to the nested Retrofit interface.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Event;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.KillListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class KillListModel extends BaseModel {
    public final String TAG=getClass().getName();
    KillListService service=networkManager.getRetrofit("http://api.example").create(KillListService.class);

    /**
     * Retrofit drops a null activityId from the URL rather than sending it as an empty value.
     */
    public Flowable<KillListBean> post(String activityId){
        return service.getBeforeNews(activityId);
    }

    public interface KillListService{
        @Headers("Cache-Control:public, max-age=0")
        @POST("/appActivity/appActivityEventList.do")
        Flowable<KillListBean>getBeforeNews(@Query("activityId")String activityId);
    }
}
