/*
 * Sets a new password for the account behind a mobile number, sending a code along with it,
 * through editTerminalUserByPwd, and yields a Flowable of ResultBean. The constructor builds the
 * Retrofit service, and post forwards its arguments in order.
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

public class ResetPswForgetModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    ResetPswForgetService service;

    public ResetPswForgetModel() {
        service = networkManager.getRetrofit("http://api.culture.example").create(ResetPswForgetService.class);
    }

    /**
     * userMobileNo goes in the query string, while newPassword and code are form-encoded body
     * fields.
     */
    public Flowable<ResultBean> post(String userMobileNo, String newPassword, String code) {
        return service.getBeforeNews(userMobileNo, newPassword, code);
    }

    public interface ResetPswForgetService {
        @Headers("Cache-Control: public, max-age=0")//强制设置无处理缓存
        @FormUrlEncoded
        @POST("/appUser/editTerminalUserByPwd.do")
        Flowable<ResultBean> getBeforeNews(@Query("userMobileNo") String userMobileNo,@Field("newPassword") String newPassword,@Field("code") String code);
    }
}
