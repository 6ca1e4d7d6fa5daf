/*
 * Confirms a room booking. post forwards the user, booking, orderer name and phone, purpose, and
 * the tuserId and tuserName pair unchanged to a Retrofit proxy built in the constructor, which
 * sends all seven as query parameters of a POST and parses a room booking bean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Space;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.RoomBookInfoBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RoomBookInfoModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    RoomBookInfoService service ;
    public RoomBookInfoModel() {
        service=networkManager.
                getRetrofit("http://www.culture.example")
                .create(RoomBookInfoService.class);
    }

    /**
     * All seven parameters are positional strings, so the call must pass them in the exact order
     * the interface declares. Retrofit drops any null value from the URL.
     */
    public Flowable<RoomBookInfoBean> post(String userId,String bookId,String orderName,String orderTel,String purpose,String tuserId,String tuserName) {
        return service.
                getBeforeNews(userId, bookId,orderName,orderTel,purpose,tuserId,tuserName);
    }
    public interface RoomBookInfoService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appRoom/roomOrderConfirm.do")
        Flowable<RoomBookInfoBean> getBeforeNews(@Query("userId")String userId,@Query("bookId")String bookId,@Query("orderName")String orderName,@Query("orderTel")String orderTel,@Query("purpose")String purpose,@Query("tuserId")String tuserId,@Query("tuserName")String tuserName);
    }
}
