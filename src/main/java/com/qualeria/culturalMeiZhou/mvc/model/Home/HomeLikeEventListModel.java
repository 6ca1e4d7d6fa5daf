/*
 * Asks for recommended activities for a user at a position. post puts the user id and coordinates
 * into a JSON object, logs it and posts it through the Retrofit proxy built in the constructor,
 * returning the parsed event list as a Flowable.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Home;

import com.google.gson.Gson;
import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.EventListBean;
import com.qualeria.culturalMeiZhou.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class HomeLikeEventListModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    EventListService service ;
    public HomeLikeEventListModel() {
        service=networkManager.
                getRetrofit("http://api.culture.example:10019")
                .create(EventListService.class);
    }

    public Flowable<EventListBean> post(String userId,String lat,String lon) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId",userId);
        map.put("lat",lat);
        map.put("lon",lon);
        Gson g = new Gson();
        // The coordinates stay strings, so they appear quoted in the JSON; for example lat "24.3"
        // becomes "lat":"24.3". The key order follows HashMap iteration.
        String jsonStr = g.toJson(map);
        ContentUtil.makeLog("参数json", jsonStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        return service.
                getBeforeNews(body);
    }
    public interface EventListService {
        /**
         * max-age=0 requires any cached copy to be revalidated, so each subscription checks with
         * the server.
         */
        @Headers("Cache-Control: public, max-age=0")
        @POST("/activity/recommendActivity")
        Flowable<EventListBean> getBeforeNews(@Body RequestBody body);
    }
}
