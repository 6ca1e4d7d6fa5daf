/*
 * Asks the server for per-day activity counts between a start and an end date for a user and app
 * version, and returns the response body unparsed as a Flowable. post forwards its four strings
 * unchanged to the nested Retrofit interface.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Calendar;

import com.qualeria.culturalMeiZhou.base.BaseModel;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EveryDayEventNumModel extends BaseModel {
    public final String TAG=getClass().getName();
    EveryDayEventNumService service=networkManager.getRetrofit("http://api.example").create(EveryDayEventNumService.class);
    /**
     * The result is a raw ResponseBody, so no converter runs and the subscriber must read the body
     * itself and close it.
     */
    public Flowable<ResponseBody> post(String userId, String startDate, String endDate, String version){
        return service.getBeforeNews(userId,startDate,endDate,version);
    }

    public interface EveryDayEventNumService{
        @Headers("Cache-Control:public, max-age=3600")
        @POST("/appActivity/appEveryDateActivityCount.do")
        Flowable<ResponseBody>getBeforeNews(@Query("userId")String userId,
                                                       @Query("startDate")String startDate,
                                                       @Query("endDate")String endDate,
                                                       @Query("version")String version);
    }
}
