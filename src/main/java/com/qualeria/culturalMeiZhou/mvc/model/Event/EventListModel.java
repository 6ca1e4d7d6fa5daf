/*
 * Requests one page of the top activity list and returns EventListBean through a Flowable. The
 * list is filtered by tag, free and reservation flags, sort type, coordinates, area and location.
 * post takes ten strings and forwards them unchanged and in the same order to the nested Retrofit
 * interface, which places each in the URL query of a POST.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Event;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EventListModel extends BaseModel {
    public final String TAG=getClass().getName();
    EventListService service=networkManager.getRetrofit("http://api.example").create(EventListService.class);

    public Flowable<EventListBean> post(String tagId,
                         String activityIsFree,
                         String activityIsReservation,
                         String sortType,
                         String Lat,
                         String Lon,
                         String pageIndex,
                         String pageNum,
                         String activityArea,
                        String activityLocation){
        // Because the arguments are positional Strings, a swapped pair compiles silently.
        // activityArea and activityLocation come after the paging pair, and the coordinate keys
        // are sent as capitalised "Lat" and "Lon", unlike the lowercase keys in
        // CalendarEventListModel.
        return service.getBeforeNews(tagId,activityIsFree,activityIsReservation,sortType,Lat,Lon,pageIndex,pageNum,activityArea,activityLocation);
    }

    public interface EventListService{
        @Headers("Cache-Control:public, max-age=0")
        @POST("/appActivity/appTopActivityList.do")
        Flowable<EventListBean>getBeforeNews(@Query("tagId")String tagId,
                                    @Query("activityIsFree")String activityIsFree,
                                    @Query("activityIsReservation")String activityIsReservation,
                                    @Query("sortType")String sortType,
                                    @Query("Lat")String Lat,
                                    @Query("Lon")String Lon,
                                    @Query("pageIndex")String pageIndex,
                                    @Query("pageNum")String pageNum,
                                    @Query("activityArea")String activityArea,
                                             @Query("activityLocation")String activityLocation);
    }
}
