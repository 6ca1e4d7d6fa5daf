/*
 * Fetches counts for one venue. post passes venueId to a Retrofit proxy, which sends it as the
 * only query parameter of a POST and decodes a SpaceRoomAndActivityNumBean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Space;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.SpaceRoomAndActivityNumBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceRoomAndActivityNumModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface SpaceRoomAndActivityNumService {
        /**
         * This request carries max-age=60, while the venue list and detail requests carry
         * max-age=0.
         */
        @Headers("Cache-Control: public, max-age=60")
        @POST("/appVenue/appVenueCountInfo.do")
        Flowable<SpaceRoomAndActivityNumBean> getBeforeNews(@Query("venueId") String venueId);
    }

    SpaceRoomAndActivityNumService service = networkManager.getRetrofit("http://api.culture.example").create(SpaceRoomAndActivityNumService.class);

    public Flowable<SpaceRoomAndActivityNumBean> post(String venueId) {
        return service.getBeforeNews(venueId);
    }
}
