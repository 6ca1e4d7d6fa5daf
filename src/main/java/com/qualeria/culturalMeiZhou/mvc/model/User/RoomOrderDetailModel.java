/*
 * Loads the details of one room order for a user as an OrderDetailRoomBean, forwarding post's two
 * arguments to a Retrofit proxy of RoomOrderDetailService.
 */
package com.qualeria.culturalMeiZhou.mvc.model.User;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.OrderDetailRoomBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RoomOrderDetailModel extends BaseModel {

    public final String TAG =getClass().getName();
    RoomOrderDetailService  service = networkManager.getRetrofit("http://mz.culture.example").create(RoomOrderDetailService.class);

    public Flowable<OrderDetailRoomBean> post(String userId, String orderId) {
        return service.getBeforeNews(userId, orderId);
    }

    public interface RoomOrderDetailService{
        /**
         * The orderId argument goes out under the query name roomOrderId, so passing 42 yields
         * roomOrderId=42 in the URL.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserOrder/userRoomOrderDetail.do")
        Flowable<OrderDetailRoomBean> getBeforeNews(@Query("userId") String userId, @Query("roomOrderId") String orderId);
    }
}
