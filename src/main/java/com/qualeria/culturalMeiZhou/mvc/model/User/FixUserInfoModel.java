/*
 * Submits an edited sex and name for a user and returns the server's ResultBean as a Flowable,
 * passing post's arguments straight to a Retrofit proxy of FixUserInfoService.
 */
package com.qualeria.culturalMeiZhou.mvc.model.User;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class FixUserInfoModel extends BaseModel {

    public final String TAG =getClass().getName();
    /**
     * networkManager is inherited from BaseModel, whose initialization finishes before this field
     * initializer runs, so the proxy exists once the constructor returns.
     */
    FixUserInfoService service = networkManager.getRetrofit("http://mz.culture.example").create(FixUserInfoService.class);

    public Flowable<ResultBean> post(String userId, String userSex, String userName) {
        return service.getBeforeNews(userId, userSex, userName);
    }


    public interface FixUserInfoService{
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUser/editTerminalUser.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId, @Query("userSex") String userSex, @Query("userName") String userName);
    }
}
