/*
 * Fetches a page of rooms for one venue. post forwards venueId, pageIndex and pageNum to a
 * Retrofit proxy, which sends them as query parameters of a POST and decodes a SpaceRoomListBean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Space;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.SpaceRoomListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceRoomListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface SpaceRoomListService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appVenue/activityAppRoom.do")
        Flowable<SpaceRoomListBean> getBeforeNews(@Query("venueId") String venueId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    SpaceRoomListService service = networkManager.getRetrofit("http://api.culture.example").create(SpaceRoomListService.class);

    /**
     * The paging values are strings sent verbatim, so the caller must supply them already
     * formatted, for example "1" and "10".
     */
    public Flowable<SpaceRoomListBean> post(String venueId, String pageIndex, String pageNum) {
        return service.getBeforeNews(venueId, pageIndex, pageNum);
    }
}
