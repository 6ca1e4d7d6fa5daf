/*
 * Requests WeChat payment parameters for an order from a separate host and port. post wraps the
 * order id in a one-entry map, serializes it with Gson, logs the JSON and sends it as a UTF-8 JSON
 * request body through a Retrofit proxy of WXPayInfoService, returning the parsed PayWxConfigInfo.
 */
package com.qualeria.culturalMeiZhou.mvc.model.User;

import com.google.gson.Gson;
import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.PayWxConfigInfo;
import com.qualeria.culturalMeiZhou.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class WXPayInfoModel extends BaseModel {

    public final String TAG =getClass().getName();
    WXPayInfoService service = networkManager.getRetrofit("http://mzm.culture.example:10019").create(WXPayInfoService.class);

    public Flowable<PayWxConfigInfo> post(String orderId) {
        Map<String,String> map = new HashMap<>();
        map.put("orderId",orderId);
        Gson g = new Gson();
        // For orderId "123" this produces {"orderId":"123"}, the exact text placed in the body.
        String jsonStr = g.toJson(map);
        ContentUtil.makeLog("参数json",jsonStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        return service.getBeforeNews(body);
    }

    /**
     *  获取微信的支付参数
     */
    public interface WXPayInfoService{
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/pay/wxpreapppay")
        Flowable<PayWxConfigInfo> getBeforeNews(@Body RequestBody body);
    }
}
