/*
 * Fetches the banner recommendation for a page position. post packs the two arguments into a JSON
 * object, logs it and sends it as the body of a POST through the Retrofit proxy the constructor
 * builds once per instance. Nothing goes over the network until the returned Flowable is
 * subscribed.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Home;

import com.google.gson.Gson;
import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.HomeBannerBean;
import com.qualeria.culturalMeiZhou.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class HomeBannerModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    HomeBannerService service ;
    public HomeBannerModel() {
        service=networkManager.
                getRetrofit("http://api.culture.example:10019")
                .create(HomeBannerService.class);
    }

    public Flowable<HomeBannerBean> post(String advertPostion,String advertType) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("advertPostion",advertPostion);
        map.put("advertType",advertType);
        Gson g = new Gson();
        String jsonStr = g.toJson(map);
        ContentUtil.makeLog("参数json", jsonStr);
        // Example: post("1", "2") sends a UTF-8 JSON body with the string fields advertPostion and
        // advertType. The key order follows HashMap iteration, not the order of the put calls.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        return service.
                getBeforeNews(body);
    }
    public interface HomeBannerService {
        @Headers("Cache-Control: public, max-age=60")
        @POST("/advertRecommend/pageAdvertRecommend")
        Flowable<HomeBannerBean> getBeforeNews(@Body RequestBody body);
    }
}
