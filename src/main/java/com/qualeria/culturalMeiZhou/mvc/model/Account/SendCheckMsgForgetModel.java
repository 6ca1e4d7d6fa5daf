/*
 * Posts a mobile number to the editTerminalUserByMobile endpoint and returns the reply as a
 * Flowable of ResultBean. The Retrofit service is created once per instance in the constructor.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Account;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SendCheckMsgForgetModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    SendCheckMsgService service;

    public SendCheckMsgForgetModel() {
        service = networkManager.getRetrofit("http://api.culture.example").create(SendCheckMsgService.class);
    }

    /**
     * The request carries no body. The number is its only parameter and is appended to the URL as
     * a query string.
     */
    public Flowable<ResultBean> post(String userMobileNo) {
        return service.getBeforeNews(userMobileNo);
    }

    public interface SendCheckMsgService {
        @Headers("Cache-Control: public, max-age=0")//强制设置无处理缓存
        @POST("/appUser/editTerminalUserByMobile.do")
        Flowable<ResultBean> getBeforeNews(@Query("userMobileNo") String userMobileNo);
    }
}
