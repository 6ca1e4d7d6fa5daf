/*
 * Fetches one venue's paged list. post passes its three strings to a Retrofit proxy of the nested
 * interface, which sends them as query parameters of a POST and parses the reply into a
 * SpaceCollectBodyListBean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Space;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.SpaceCollectBodyListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SpaceCollectBodyListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface SpaceCollectBodyListService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appAntique/antiqueAppIndex.do")
        Flowable<SpaceCollectBodyListBean> getBeforeNews(@Query("venueId") String venueId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    /**
     * This proxy is created while the object is constructed, after the BaseModel constructor has
     * run, so the inherited networkManager must be non-null by then.
     */
    SpaceCollectBodyListService service = networkManager.getRetrofit("http://api.culture.example").create(SpaceCollectBodyListService.class);

    public Flowable<SpaceCollectBodyListBean> post(String venueId, String pageIndex, String pageNum) {
        return service.getBeforeNews(venueId, pageIndex, pageNum);
    }
}
