/*
 * Fetches the detail of a room by its id, which is sent as a query parameter of a POST through a
 * Retrofit proxy created in the constructor, and parses a room detail bean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Space;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.RoomDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RoomDetailModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    RoomDetailService service ;
    public RoomDetailModel() {
        service=networkManager.
                getRetrofit("http://www.culture.example")
                .create(RoomDetailService.class);
    }

    public Flowable<RoomDetailBean> post(String roomId) {
        return service.
                getBeforeNews(roomId);
    }
    public interface RoomDetailService {
        /**
         * Any cached copy must be revalidated on each request, so the room detail reflects the
         * server's current answer.
         */
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appRoom/roomAppDetail.do")
        Flowable<RoomDetailBean> getBeforeNews(@Query("roomId") String roomId);
    }
}
