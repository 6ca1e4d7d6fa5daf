/*
 * Loads a venue's detail for a given user by passing venueId and userId to a Retrofit proxy, which
 * sends them as POST query parameters and maps the reply to a SpaceDetailBean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Space;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.SpaceDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceDetailModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface SpaceDetailService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appVenue/cmsVenueAppDetail.do?")
        Flowable<SpaceDetailBean> getBeforeNews(@Query("venueId") String venueId, @Query("userId") String userId);
    }

    SpaceDetailService service = networkManager.getRetrofit("http://api.culture.example").create(SpaceDetailService.class);

    /**
     * Nothing is sent until the returned Flowable is subscribed, and each subscription issues its
     * own request.
     */
    public Flowable<SpaceDetailBean> post(String venueId, String userId) {
        return service.getBeforeNews(venueId, userId);
    }
}
