/*
 * Fetches a user's data by id from queryTerminalUserById and returns it as a Flowable of UserBean.
 * The constructor builds the Retrofit service, and post forwards the id.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Account;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.UserBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class UserInfoModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    UserInfoService service;

    public UserInfoModel() {
        service = networkManager.getRetrofit("http://api.culture.example").create(UserInfoService.class);
    }

    /**
     * The id is appended as the userId query parameter. The max-age=0 request header tells HTTP
     * caches not to serve a stored reply without revalidating it.
     */
    public Flowable<UserBean> post(String userId) {
        return service.getBeforeNews(userId);
    }

    public interface UserInfoService {
        @Headers("Cache-Control: public, max-age=0")//强制设置无处理缓存
        @POST("/appUser/queryTerminalUserById.do")
        Flowable<UserBean> getBeforeNews(@Query("userId") String userId);
    }
}
