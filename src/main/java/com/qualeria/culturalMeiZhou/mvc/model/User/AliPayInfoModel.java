/*
 * Asks the host on port 10019 for payment data for an order. post puts orderId into a map, turns
 * it into JSON with Gson and logs it. It then POSTs that JSON as a UTF-8 body through a Retrofit
 * proxy that decodes a ResultBean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.User;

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

public class AliPayInfoModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface AliPayInfoService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/alipay/preapppay")
        Flowable<ResultBean> getBeforeNews(@Body RequestBody body);
    }

    AliPayInfoService service = networkManager.getRetrofit("http://pay.culture.example:10019").create(AliPayInfoService.class);

    public Flowable<ResultBean> post(String orderId) {
        //创建map集合
        Map<String, String> map = new HashMap<String, String>();
        // The body carries only orderId, so for "A1" Gson produces {"orderId":"A1"}.
        map.put("orderId", orderId);
        //表单全部放到一个jsonobject中
        Gson g = new Gson();
        String jsonStr = g.toJson(map);
        // The JSON is logged before it is wrapped, so the logged text matches the body that is
        // sent.
        ContentUtil.makeLog("参数json", jsonStr);
        //创建requestbody ，表明请求体里面是一个字符串
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        //将body添加到请求中
        return service.getBeforeNews(body);
    }
}
