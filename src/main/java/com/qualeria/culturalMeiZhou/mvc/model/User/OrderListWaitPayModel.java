/*
 * Fetches one page of a user's orders to be paid, parsed into OrderListHistoryBean; post passes
 * its three arguments straight to a Retrofit proxy of OrderListWaitPayService.
 */
package com.qualeria.culturalMeiZhou.mvc.model.User;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.OrderListHistoryBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class OrderListWaitPayModel extends BaseModel {

    public final String TAG =getClass().getName();
    OrderListWaitPayService service = networkManager.getRetrofit("http://mz.culture.example").create(OrderListWaitPayService.class);

    public Flowable<OrderListHistoryBean> post(String userId, String pageIndex, String pageNum) {
        return service.getBeforeNews(userId, pageIndex, pageNum);
    }

    public interface OrderListWaitPayService{
        /**
         * This endpoint sits under the wechatUser path rather than appUserOrder like the other
         * order lists, though it takes the same three query parameters and reply type.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/wechatUser/userPayOrder.do")
        Flowable<OrderListHistoryBean> getBeforeNews(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }
}
