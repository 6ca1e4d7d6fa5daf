/*
 * Calls the remove endpoint for an activity order. post passes userId and activityOrderId to a
 * Retrofit proxy, which sends them as POST query parameters and decodes the reply into a
 * ResultBean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.User;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CancelEvnetOrderModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface CancelEvnetOrderService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserActivity/removeAppActivity.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId, @Query("activityOrderId") String activityOrderId);
    }

    CancelEvnetOrderService service = networkManager.getRetrofit("http://api.culture.example").create(CancelEvnetOrderService.class);

    /**
     * Nothing is sent until subscription, and network or HTTP failures come out through the
     * Flowable's error path.
     */
    public Flowable<ResultBean> post(String userId, String activityOrderId) {
        return service.getBeforeNews(userId, activityOrderId);
    }
}
