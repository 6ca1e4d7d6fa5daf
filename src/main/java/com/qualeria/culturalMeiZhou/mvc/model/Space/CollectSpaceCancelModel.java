/*
 * Removes a venue from a user's collection. The user id and venue id are sent as query parameters
 * of a POST through a Retrofit proxy built in the constructor, and the reply is parsed into a
 * generic result bean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Space;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectSpaceCancelModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    CollectCancelService service;
    public CollectSpaceCancelModel() {
        service=networkManager.
                getRetrofit("http://www.culture.example")
                .create(CollectCancelService.class);
    }

    public Flowable<ResultBean> post(String userId,String venueId) {
        return service.
                getBeforeNews(userId, venueId);
    }
    public interface CollectCancelService {
        /**
         * Mirrors the collect model: both take the same two ids in the same order and differ only
         * in their path.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserCollect/appDelCollectVenue.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId")String userId,@Query("venueId")String venueId);
    }
}
