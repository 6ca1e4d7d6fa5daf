/*
 * Lists activities near a position in a caller-chosen sort order. post forwards the sort type,
 * coordinates and paging values to a Retrofit proxy made once in the constructor, which puts them
 * in the query string of a POST and parses the result as an event list.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Home;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NearEventModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    NearEventService service ;
    public NearEventModel() {
        service=networkManager.
                getRetrofit("http://www.culture.example")
                .create(NearEventService.class);
    }

    public Flowable<EventListBean> post(String sortType, String Lat,String Lon,String pageIndex,String pageNum) {
        return service.
                getBeforeNews(sortType, Lat, Lon,pageIndex,pageNum);
    }
    public interface NearEventService {
        /**
         * The query names Lat and Lon are capitalised exactly as written. A cached answer up to an
         * hour old is acceptable for this request.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/wechatActivity/wcNearActivityList.do")
        Flowable<EventListBean> getBeforeNews(@Query("sortType") String sortType, @Query("Lat") String Lat,@Query("Lon") String Lon,@Query("pageIndex") String pageIndex,@Query("pageNum") String pageNum);
    }
}
