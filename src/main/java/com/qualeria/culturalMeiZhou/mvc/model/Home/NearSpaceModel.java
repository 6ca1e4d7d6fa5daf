/*
 * Lists venues near given coordinates one page at a time. post forwards the latitude, longitude
 * and paging strings to a Retrofit proxy built in the constructor, which sends them as query
 * parameters of a POST and parses a space list bean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Home;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.SpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NearSpaceModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    NearSpaceService service ;
    public NearSpaceModel() {
        service=networkManager.
                getRetrofit("http://www.culture.example")
                .create(NearSpaceService.class);
    }

    /**
     * All four arguments are strings and positional. Swapping Lat and Lon, or pageIndex and
     * pageNum, still compiles but sends the wrong values.
     */
    public Flowable<SpaceListBean> post(String Lat,String Lon,String pageIndex,String pageNum) {
        return service.
                getBeforeNews(Lat, Lon,pageIndex,pageNum);
    }
    public interface NearSpaceService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/wechatVenue/wcNearVenueList.do")
        Flowable<SpaceListBean> getBeforeNews(@Query("Lat") String Lat,@Query("Lon") String Lon,@Query("pageIndex") String pageIndex,@Query("pageNum") String pageNum);
    }
}
