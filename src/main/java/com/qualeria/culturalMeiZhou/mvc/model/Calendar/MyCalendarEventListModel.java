/*
 * Loads one page of a user's own calendar list for a date range and yields EventListBean through a
 * Flowable. userId, startDate, endDate, pageIndex and pageNum are sent as query parameters of a
 * POST. The class holds one Retrofit proxy, built when the model is constructed, and post only
 * relays to it.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Calendar;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class MyCalendarEventListModel extends BaseModel {
    public final String TAG=getClass().getName();
    MyCalendarEventListService service=networkManager.getRetrofit("http://api.example").create(MyCalendarEventListService.class);

    public Flowable<EventListBean> post(String userId,
                                        String startDate,
                                        String endDate,
                                        String pageIndex,
                                        String pageNum){
        // The dates are passed on as strings in whatever format the caller uses, with no parsing
        // or range check. An end date before the start date goes to the server as given.
        return service.getBeforeNews(userId,startDate,endDate,pageIndex,pageNum);
    }

    public interface MyCalendarEventListService{
        @Headers("Cache-Control:public, max-age=0")
        @POST("/wechatActivity/wcMyCultureCalendarList.do")
        Flowable<EventListBean>getBeforeNews(@Query("userId")String userId,
                                             @Query("startDate")String startDate,
                                             @Query("endDate")String endDate,
                                             @Query("pageIndex")String pageIndex,
                                             @Query("pageNum")String pageNum);
    }
}
