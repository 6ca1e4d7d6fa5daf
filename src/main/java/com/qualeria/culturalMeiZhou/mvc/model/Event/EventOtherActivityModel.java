/*
 * Asks a second server, on its own host and port, for the activities of an association, and parses
 * the reply as EventDetailBean. The association id goes in a JSON body rather than in query
 * parameters. post builds a one-entry map, serialises it with Gson, passes the JSON to
 * ContentUtil.makeLog, wraps it as a UTF-8 JSON RequestBody and hands it to the nested Retrofit
 * interface.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Event;

import com.google.gson.Gson;
import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.EventDetailBean;
import com.qualeria.culturalMeiZhou.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class EventOtherActivityModel extends BaseModel {
    public final String TAG=getClass().getName();
    EventOtherActivityService service=networkManager.getRetrofit("http://assoc.example:10019").create(EventOtherActivityService.class);

    public Flowable<EventDetailBean> post(String associationId){
        Map<String, String> map = new HashMap<>();
        map.put("associationId",associationId);
        Gson g = new Gson();
        // For associationId "42" the JSON is {"associationId":"42"}.
        String jsonStr = g.toJson(map);
        ContentUtil.makeLog("参数json", jsonStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        return service.getBeforeNews(body);
    }

    public interface EventOtherActivityService{
        @Headers("Cache-Control:public, max-age=60")
        @POST("/association/associationActivity?")
        Flowable<EventDetailBean>getBeforeNews(@Body RequestBody body
        );

    }
}
