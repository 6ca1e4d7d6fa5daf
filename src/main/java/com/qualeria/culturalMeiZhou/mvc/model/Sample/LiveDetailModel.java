/*
 * Fetches the detail of a live activity. post wraps the id in a one-field JSON object, logs it and
 * posts it as the request body through the Retrofit proxy built in the constructor, returning a
 * generic result bean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Sample;

import com.google.gson.Gson;
import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ResultBean;
import com.qualeria.culturalMeiZhou.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class LiveDetailModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    LiveDetailService service ;
    public LiveDetailModel() {
        service=networkManager.
                getRetrofit("http://www.culture.example")
                .create(LiveDetailService.class);
    }

    public Flowable<ResultBean> post(String liveActivityId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("liveActivityId",liveActivityId);
        Gson g = new Gson();
        String jsonStr = g.toJson(map);
        ContentUtil.makeLog("参数json", jsonStr);
        // Example: id "42" gives the body {"liveActivityId":"42"}, sent as UTF-8 JSON. A new Gson
        // instance and a new body are built on every call.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        return service.
                    getBeforeNews(body);
    }
    public interface LiveDetailService {
        /**
         * This relative path is resolved against the base URL rather than from an explicit root.
         */
        @Headers("Cache-Control: public, max-age=0")
        @POST("liveActivity/toDetail")
        Flowable<ResultBean> getBeforeNews(@Body RequestBody body);
    }
}
