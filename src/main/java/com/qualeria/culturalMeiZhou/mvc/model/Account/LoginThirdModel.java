/*
 * Posts a user's operId, registration origin, birth date, nickname, head image URL and sex to the
 * appOpenUser endpoint and returns the reply as a Flowable of UserBean. The constructor creates
 * the Retrofit service once per instance against the api host, and post relays all six arguments
 * in order.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Account;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.UserBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class LoginThirdModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    LoginThirdService service;

    public LoginThirdModel() {
        service = networkManager.getRetrofit("http://api.culture.example").create(LoginThirdService.class);
    }

    /**
     * Every argument becomes a URL query parameter and the request has no form fields. All six are
     * Strings, so swapping two arguments still compiles but sends the values under the wrong
     * names.
     */
    public Flowable<UserBean> post(String operId, String registerOrigin, String userBirthStr, String userNickName, String userHeadImgUrl, String userSex) {
        return service.getBeforeNews(operId, registerOrigin, userBirthStr, userNickName, userHeadImgUrl, userSex);
    }

    public interface LoginThirdService {
        @Headers("Cache-Control: public, max-age=0")//强制设置无处理缓存
        @POST("/login/appOpenUser.do")
        Flowable<UserBean> getBeforeNews(@Query("operId") String operId, @Query("registerOrigin") String registerOrigin, @Query("userBirthStr") String userBirthStr, @Query("userNickName") String userNickName, @Query("userHeadImgUrl") String userHeadImgUrl, @Query("userSex") String userSex);
    }
}
