/*
 * Fetches one page of calendar event entries by sending the user, selected date, activity type and
 * coordinates as URL query parameters of a POST, and returns the parsed EventListBean through an
 * RxJava Flowable. post forwards its seven strings in order to the nested Retrofit interface, and
 * the request only runs once the Flowable is subscribed.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Calendar;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CalendarEventListModel extends BaseModel {
    public final String TAG=getClass().getName();
    /**
     * The Retrofit proxy is built in a field initializer, which runs after the BaseModel
     * constructor, so networkManager must already be set by then or construction throws a
     * NullPointerException.
     */
    CalendarEventListService service=networkManager.getRetrofit("http://api.example").create(CalendarEventListService.class);
    public Flowable<EventListBean> post(String userId,
                                        String selectDate,
                                        String activityType,
                                        String lat,
                                        String lon,
                                        String pageIndex,
                                        String pageNum){
        // All arguments are positional Strings, so swapping two still compiles but sends the
        // values under the wrong query keys.
        return service.getBeforeNews(userId,selectDate,activityType,lat,lon,pageIndex,pageNum);
    }

    public interface CalendarEventListService{
        @Headers("Cache-Control:public, max-age=0")
        @POST("/wechatActivity/wcCultureCalendarList.do")
        Flowable<EventListBean>getBeforeNews(@Query("userId")String userId,
                                             @Query("selectDate")String selectDate,
                                             @Query("activityType")String activityType,
                                             @Query("lat")String lat,
                                             @Query("lon")String lon,
                                             @Query("pageIndex")String pageIndex,
                                             @Query("pageNum")String pageNum);
    }
}
