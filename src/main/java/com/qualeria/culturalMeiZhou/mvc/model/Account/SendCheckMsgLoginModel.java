/*
 * Posts a mobile number as a JSON body to /user/sendCode on the search host (port 10019). This
 * differs from the query and form requests sent to the api host. post builds the JSON, logs it,
 * wraps it in a RequestBody and hands it to the Retrofit service made in the constructor.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Account;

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

public class SendCheckMsgLoginModel extends BaseModel {


    public final String TAG = this.getClass().getName();
    SendCheckMsgLoginService service;

    public SendCheckMsgLoginModel() {
        service = networkManager.getRetrofit("http://search.culture.example:10019").create(SendCheckMsgLoginService.class);
    }

    /**
     * For "13800000000" the map serialises to {"mobileNo":"13800000000"}. Passing a prepared
     * RequestBody to a Body parameter sends these bytes unchanged, so the explicit media type is
     * what labels the request as UTF-8 JSON.
     */
    public Flowable<ResultBean> post(String mobileNo) {
        Map<String,String> map=new HashMap<>();
        map.put("mobileNo",mobileNo);
        Gson g = new Gson();
        String jsonStr = g.toJson(map);
        ContentUtil.makeLog("参数json",jsonStr);
        // 用该json字符串生成RequestBody
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonStr);
        return service.getBeforeNews(body);
    }

    public interface SendCheckMsgLoginService {
        @Headers("Cache-Control: public, max-age=0")//强制设置无处理缓存
        @POST("/user/sendCode")
        Flowable<ResultBean> getBeforeNews(@Body RequestBody body);

    }
}
