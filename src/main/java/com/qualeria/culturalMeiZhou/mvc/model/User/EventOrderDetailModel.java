/*
 * Fetches the detail of one activity order. post passes userId and activityOrderId to a Retrofit
 * proxy, which sends them as POST query parameters and decodes an OrderDetailEventBean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.User;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.OrderDetailEventBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class EventOrderDetailModel extends BaseModel {
    /**
     * Set for each instance from the runtime class, for example
     * com.qualeria.culturalMeiZhou.mvc.model.User.EventOrderDetailModel.
     */
    public final String TAG = getClass().getName();

    public interface EventOrderDetailService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserOrder/userActivityOrderDetail.do")
        Flowable<OrderDetailEventBean> getBeforeNews(@Query("userId") String userId, @Query("activityOrderId") String activityOrderId);
    }

    EventOrderDetailService service = networkManager.getRetrofit("http://api.culture.example").create(EventOrderDetailService.class);

    /**
     * The request is sent only when the returned Flowable is subscribed.
     */
    public Flowable<OrderDetailEventBean> post(String userId, String activityOrderId) {
        return service.getBeforeNews(userId, activityOrderId);
    }
}
