/*
 * Calls the venue delete endpoint for a user. post passes userId and venueId to a Retrofit proxy,
 * which sends them as POST query parameters and decodes the server's reply as a ResultBean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Space;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanSpaceCancelModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface ZanCancelService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appVenue/appDeleteVenueUserWantgo.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId, @Query("venueId") String venueId);
    }

    ZanCancelService service = networkManager.getRetrofit("http://api.culture.example").create(ZanCancelService.class);

    /**
     * The call happens only once the returned Flowable is subscribed, and the outcome is read from
     * the ResultBean.
     */
    public Flowable<ResultBean> post(String userId, String venueId) {
        return service.getBeforeNews(userId, venueId);
    }
}
