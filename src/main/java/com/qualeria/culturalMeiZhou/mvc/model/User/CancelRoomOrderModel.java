/*
 * Calls the remove endpoint for a room order. post passes userId and roomOrderId to a Retrofit
 * proxy, which sends them as POST query parameters and decodes a ResultBean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.User;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CancelRoomOrderModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface CancelRoomOrderService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserVenue/removeAppRoomOrder.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId, @Query("roomOrderId") String roomOrderId);
    }

    /**
     * This proxy is built when the model is constructed, so constructing the model needs
     * networkManager to be ready.
     */
    CancelRoomOrderService service = networkManager.getRetrofit("http://api.culture.example").create(CancelRoomOrderService.class);

    public Flowable<ResultBean> post(String userId, String roomOrderId) {
        return service.getBeforeNews(userId, roomOrderId);
    }
}
