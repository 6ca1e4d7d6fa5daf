/*
 * Changes a user's password through the appValidatePwd endpoint and returns a Flowable of
 * ResultBean. Construction creates the Retrofit service against the api host, and post passes the
 * user id, current password and new password straight through.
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

public class ResetPswFixModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    ResetPswFixService service;

    public ResetPswFixModel() {
        service = networkManager.getRetrofit("http://api.culture.example").create(ResetPswFixService.class);
    }

    /**
     * Only userId is placed in the URL, and both passwords are sent as form fields. The old and
     * new passwords are both Strings, so they must be given in this order because the types cannot
     * catch a swap.
     */
    public Flowable<ResultBean> post(String userId, String password, String newPassword) {
        return service.getBeforeNews( userId, password,newPassword);
    }

    public interface ResetPswFixService {
        @Headers("Cache-Control: public, max-age=0")//强制设置无处理缓存
        @FormUrlEncoded
        @POST("/appUser/appValidatePwd.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId,@Field("password") String password,@Field("newPassword") String newPassword);
    }
}
