/*
 * Fetches a page of venues around a location. post forwards appType, Lat, Lon, pageIndex and
 * pageNum to a Retrofit proxy, which sends them as POST query parameters and decodes a
 * SpaceMapListBean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Space;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.SpaceMapListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceMapListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface SpaceMapListService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appVenue/appVenueListIndex.do")
        Flowable<SpaceMapListBean> getBeforeNews(@Query("appType") String appType, @Query("Lat") String Lat, @Query("Lon") String Lon, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    SpaceMapListService service = networkManager.getRetrofit("http://api.culture.example").create(SpaceMapListService.class);

    /**
     * Arguments keep their order and are not checked or converted here, so coordinates arrive as
     * text exactly as the caller formats them.
     */
    public Flowable<SpaceMapListBean> post(String appType, String Lat, String Lon, String pageIndex, String pageNum) {
        return service.getBeforeNews(appType, Lat, Lon, pageIndex, pageNum);
    }
}
