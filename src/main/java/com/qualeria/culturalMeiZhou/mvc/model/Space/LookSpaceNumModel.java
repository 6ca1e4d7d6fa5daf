/*
 * Calls the venue browse-count endpoint with a venue id, sent as a query parameter of a POST
 * through a Retrofit proxy built in the constructor, and returns a generic result bean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Space;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class LookSpaceNumModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    LookNumService service;
    public LookSpaceNumModel() {
        service=networkManager.
                getRetrofit("http://www.culture.example")
                .create(LookNumService.class);
    }

    /**
     * Each subscription to the returned Flowable sends its own request, so subscribing twice calls
     * the endpoint twice.
     */
    public Flowable<ResultBean> post(String venueId) {
        return service.
                getBeforeNews(venueId);
    }
    public interface LookNumService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appVenue/appCmsVenueBrowseCount.do")
        Flowable<ResultBean> getBeforeNews(@Query("venueId")String venueId);
    }
}
