/*
 * Books a room for a user. post forwards the user id, room id and book id to a Retrofit proxy
 * built in the constructor, which sends them as query parameters of a POST and parses a room order
 * bean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Space;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.RoomOrderBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RoomOrderModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    RoomOrderService service ;
    public RoomOrderModel() {
        service=networkManager.
                getRetrofit("http://www.culture.example")
                .create(RoomOrderService.class);
    }

    /**
     * The three ids go into the URL as userId, roomId and bookId, matched by position. Retrofit
     * omits any null id from the query string.
     */
    public Flowable<RoomOrderBean> post(String userId,String roomId,String bookId) {
        return service.
                getBeforeNews(userId, roomId,bookId);
    }
    public interface RoomOrderService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appRoom/roomBook.do")
        Flowable<RoomOrderBean> getBeforeNews(@Query("userId") String userId, @Query("roomId") String roomId,@Query("bookId") String bookId);
    }
}
