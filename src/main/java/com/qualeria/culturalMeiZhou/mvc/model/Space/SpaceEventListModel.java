/*
 * Fetches a page of a venue's activities. post forwards venueId, pageIndex and pageNum unchanged
 * to a Retrofit proxy, which sends them as query parameters of a POST and decodes the reply as an
 * EventListBean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Space;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceEventListModel extends BaseModel {
    /**
     * This holds the runtime class name, so a subclass would log under its own name.
     */
    public final String TAG = getClass().getName();

    public interface SpaceEventListService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appVenue/venueAppCmsActivity.do")
        Flowable<EventListBean> getBeforeNews(@Query("venueId") String venueId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    SpaceEventListService service = networkManager.getRetrofit("http://api.culture.example").create(SpaceEventListService.class);

    public Flowable<EventListBean> post(String venueId, String pageIndex, String pageNum) {
        return service.getBeforeNews(venueId, pageIndex, pageNum);
    }
}
