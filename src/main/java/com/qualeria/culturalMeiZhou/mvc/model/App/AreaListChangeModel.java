/*
 * Queries the getPlaceInfo endpoint with a place id, code and name and returns the reply as a
 * Flowable of AreaListBean. The Retrofit service is built against the api host in the constructor.
 */
package com.qualeria.culturalMeiZhou.mvc.model.App;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.AreaListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AreaListChangeModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    AreaListService service;

    public AreaListChangeModel() {
        service = networkManager.getRetrofit("http://api.culture.example").create(AreaListService.class);
    }

    /**
     * All three values go into the query string as placeId, placeCode and placeName. They are all
     * Strings, so argument order alone decides which name each value is sent under.
     */
    public Flowable<AreaListBean> post(String placeId,String placeCode,String placeName) {

        return service.getBeforeNews(placeId,placeCode,placeName);
    }

    /**
     * 一个网络获取当前列表的类
     */
    public interface AreaListService {
        @Headers("Cache-Control: public, max-age=0")//强制设置无处理缓存
        @POST("/appIndex/getPlaceInfo.do")
        Flowable<AreaListBean> getBeforeNews(@Query("placeId")String placeId,@Query("placeCode")String placeCode,@Query("placeName")String placeName);
    }
}
