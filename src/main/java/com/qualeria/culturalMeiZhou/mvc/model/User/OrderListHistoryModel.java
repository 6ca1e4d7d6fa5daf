/*
 * Fetches one page of a user's past orders as an OrderListHistoryBean, forwarding post's arguments
 * in order to a Retrofit proxy of OrderListHistoryService.
 */
package com.qualeria.culturalMeiZhou.mvc.model.User;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.OrderListHistoryBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class OrderListHistoryModel extends BaseModel {

    public final String TAG =getClass().getName();
    OrderListHistoryService service = networkManager.getRetrofit("http://mz.culture.example").create(OrderListHistoryService.class);

    /**
     * pageIndex and pageNum are strings and are sent as query parameters with no parsing or range
     * check here, so an empty or non-numeric value reaches the server as is.
     */
    public Flowable<OrderListHistoryBean> post(String userId, String pageIndex, String pageNum) {
        return service.getBeforeNews(userId, pageIndex, pageNum);
    }

    public interface OrderListHistoryService{
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserOrder/appUserHistoryOrder.do")
        Flowable<OrderListHistoryBean> getBeforeNews(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }
}
