/*
 * Looks up place information for a place code by passing the code to a Retrofit proxy, created in
 * the constructor, which sends it as a query parameter of a POST and parses a place list bean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Home;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.PlaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NearPlaceModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    NearPlaceService service ;
    public NearPlaceModel() {
        service=networkManager.
                getRetrofit("http://www.culture.example")
                .create(NearPlaceService.class);
    }

    public Flowable<PlaceListBean> post(String placeCode) {
        return service.
                getBeforeNews(placeCode);
    }
    public interface NearPlaceService {
        /**
         * Accepts a cached answer up to 3600 seconds old, so a place looked up again within an
         * hour may not show recent server changes.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/wechat/getPlaceInfoByCode.do")
        Flowable<PlaceListBean> getBeforeNews(@Query("placeCode") String placeCode);
    }
}
