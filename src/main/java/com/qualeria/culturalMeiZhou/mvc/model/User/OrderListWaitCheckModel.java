/*
 * Fetches one page of a user's orders from the check-order endpoint, reusing OrderListHistoryBean
 * for the reply; post only forwards its arguments to a Retrofit proxy of
 * OrderListWaitCheckService.
 */
package com.qualeria.culturalMeiZhou.mvc.model.User;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.OrderListHistoryBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class OrderListWaitCheckModel extends BaseModel {

    public final String TAG =getClass().getName();
    OrderListWaitCheckService service = networkManager.getRetrofit("http://mz.culture.example").create(OrderListWaitCheckService.class);

    public Flowable<OrderListHistoryBean> post(String userId, String pageIndex, String pageNum) {
        return service.getBeforeNews(userId, pageIndex, pageNum);
    }


    public interface OrderListWaitCheckService{
        /**
         * The leading slash makes Retrofit resolve this path against the root of the base URL,
         * replacing any path the base URL carries.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserOrder/appUserCheckOrder.do")
        Flowable<OrderListHistoryBean> getBeforeNews(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }
}
