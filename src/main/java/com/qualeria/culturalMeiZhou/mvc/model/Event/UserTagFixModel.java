/*
 * Saves a user's selected tags by POSTing userId and userSelectTag as query parameters, and
 * returns the server's ResultBean through a Flowable.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Event;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class UserTagFixModel extends BaseModel {
    public final String TAG=getClass().getName();
    UserTagFixService service=networkManager.getRetrofit("http://api.example").create(UserTagFixService.class);
    /**
     * Nothing is checked here: an empty userSelectTag is still sent as userSelectTag= in the URL,
     * while a null one is left out.
     */
    public Flowable<ResultBean> post(String userId,String userSelectTag){
        return service.getBeforeNews(userId,userSelectTag);
    }

    public interface UserTagFixService{
        @Headers("Cache-Control:public, max-age=3600")
        @POST("/appTag/addUserTags.do")
        Flowable<ResultBean>getBeforeNews(@Query("userId")String userId,
                                          @Query("userSelectTag")String userSelectTag);
    }
}
