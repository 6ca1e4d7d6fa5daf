/*
 * Submits a registration to the doRegister endpoint and returns the server's ResultBean as a
 * Flowable. The Retrofit service is built once in the constructor against the api host, and post
 * forwards its four arguments unchanged.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Account;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RegisterModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    RegisterService service;

    public RegisterModel() {
        service = networkManager.getRetrofit("http://api.culture.example").create(RegisterService.class);
    }


    /**
     * Mobile number and user name go in the query string. Password and code go in the form body,
     * and the interface method's FormUrlEncoded annotation is what permits those Field parameters.
     */
    public Flowable<ResultBean> post(String userMobileNo,String userName,String userPwd,String code) {
        return service.getBeforeNews(userMobileNo,userName,userPwd,code);
    }



    public interface RegisterService {
        @Headers("Cache-Control: public, max-age=0")//强制设置无处理缓存
        @FormUrlEncoded
        @POST("/login/doRegister.do")
        Flowable<ResultBean> getBeforeNews(@Query("userMobileNo") String userMobileNo,@Query("userName") String userName,@Field("userPwd") String userPwd,@Field("code") String code);
    }
}
