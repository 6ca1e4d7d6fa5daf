/*
 * Fetches the activity sub-tag list with a parameterless POST and returns EventTagSubBean through
 * a Flowable. post passes straight through to the nested Retrofit interface.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Event;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.EventTagSubBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;

public class EventSubTagListModel extends BaseModel {
    public final String TAG=getClass().getName();
    EventSubTagListService service=networkManager.getRetrofit("http://api.example").create(EventSubTagListService.class);
    public Flowable<EventTagSubBean> post(){
        return service.getBeforeNews();
    }

    public interface EventSubTagListService{
        /**
         * With no parameters, every call asks for the same resource with a 3600-second max-age.
         */
        @Headers("Cache-Control:public, max-age=3600")
        @POST("/appActivity/appActivityListTagSub.do")
        Flowable<EventTagSubBean>getBeforeNews();
    }
}
