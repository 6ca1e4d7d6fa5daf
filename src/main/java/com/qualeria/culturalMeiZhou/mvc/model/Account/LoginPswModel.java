/*
 * Sends a password login request to the doLogin endpoint and returns the server's reply as a
 * Flowable of UserBean. The constructor builds a Retrofit implementation of the nested interface
 * against the api host, and post forwards its two arguments to it unchanged.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Account;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.UserBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

//密码登陆的model
public class LoginPswModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    LoginCheckMsgService service;

    public LoginPswModel() {
        service  = networkManager.getRetrofit("http://api.culture.example").create(LoginCheckMsgService.class);
    }
    /**
     * The mobile number travels in the URL query string while the password goes in the
     * form-encoded body, which the FormUrlEncoded annotation makes possible for the Field
     * parameter.
     */
    public Flowable<UserBean> post(String userMobileNo,String userPwd) {
        return service.getBeforeNews(userMobileNo,userPwd);
    }

    public interface LoginCheckMsgService {
        @Headers("Cache-Control: public, max-age=0")//强制设置无处理缓存
        @FormUrlEncoded
        @POST("/login/doLogin.do")
        Flowable<UserBean> getBeforeNews(@Query("userMobileNo")String userMobileNo,@Field("userPwd")String userPwd);
    }
}
