/*
 * Queries the venue list by filters, sort order, location and paging. post forwards its ten
 * strings to a Retrofit proxy, which adds each one as a query parameter of a POST and decodes the
 * reply into a SpaceListBean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Space;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.SpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface SpaceListService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appVenue/appVenueList.do")
        Flowable<SpaceListBean> getBeforeNews(@Query("userId") String userId, @Query("venueType") String venueType, @Query("venueArea") String venueArea, @Query("venueMood") String venueMood, @Query("sortType") String sortType, @Query("venueIsReserve") String venueIsReserve, @Query("Lat") String Lat, @Query("Lon") String Lon, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    SpaceListService service = networkManager.getRetrofit("http://api.culture.example").create(SpaceListService.class);

    /**
     * All ten parameters are Strings passed by position, so swapping two still compiles but sends
     * the wrong values. The query keys Lat and Lon are sent with their capital letters as written.
     */
    public Flowable<SpaceListBean> post(String userId, String venueType, String venueArea, String venueMood, String sortType, String venueIsReserve, String Lat, String Lon, String pageIndex, String pageNum) {
        return service.getBeforeNews(userId, venueType, venueArea, venueMood, sortType, venueIsReserve, Lat, Lon, pageIndex, pageNum);
    }
}
