/*
 * Loads one page of nearby activities for a user around given coordinates and returns
 * EventListBean through a Flowable. The list is filtered by type, free and reservation flags and
 * sort order. post accepts nine strings and relays them in the same order to the nested Retrofit
 * interface. Each value becomes a URL query parameter of a POST with an empty body.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Event;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NearEventListModel extends BaseModel {
    public final String TAG=getClass().getName();
    NearEventListService service=networkManager.getRetrofit("http://api.example").create(NearEventListService.class);

    public Flowable<EventListBean> post(String userId,
                                        String activityType,
                                        String Lat,
                                        String Lon,
                                        String activityIsFree,
                                        String sortType,
                                        String activityIsReservation,
                                        String pageIndex,
                                        String pageNum){
        // This order differs from EventListModel: userId and activityType come first, and sortType
        // sits between activityIsFree and activityIsReservation. Arguments copied between the two
        // call sites must be reordered. The "Lat" and "Lon" keys are sent capitalised, exactly as
        // written.
        return service.getBeforeNews(userId,activityType,Lat,Lon,activityIsFree,sortType,activityIsReservation,pageIndex,pageNum);
    }

    public interface NearEventListService{
        @Headers("Cache-Control:public, max-age=0")
        @POST("/appActivity/appNearActivityList.do")
        Flowable<EventListBean>getBeforeNews(@Query("userId")String userId,
                                             @Query("activityType")String activityType,
                                             @Query("Lat")String Lat,
                                             @Query("Lon")String Lon,
                                             @Query("activityIsFree")String activityIsFree,
                                             @Query("sortType")String sortType,
                                             @Query("activityIsReservation")String activityIsReservation,
                                             @Query("pageIndex")String pageIndex,
                                             @Query("pageNum")String pageNum);
    }
}
