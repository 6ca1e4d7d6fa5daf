/*
 * Lists the antiques of one venue without filtering, one page per call. post forwards the venue
 * id, pageIndex and pageNum to a Retrofit proxy made in the constructor, which puts them in the
 * query string of a POST and parses an antique list bean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Space;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.AntiqueListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AntiqueListModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    AntiqueListService service ;
    public AntiqueListModel() {
        service=networkManager.
                getRetrofit("http://www.culture.example")
                .create(AntiqueListService.class);
    }

    /**
     * Retrofit leaves any null argument out of the query string rather than sending it empty.
     */
    public Flowable<AntiqueListBean> post(String venueId,String pageIndex,String pageNum) {
        return service.
                getBeforeNews(venueId,pageIndex,pageNum);
    }
    public interface AntiqueListService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appAntique/antiqueAppIndex.do")
        Flowable<AntiqueListBean> getBeforeNews(@Query("venueId") String venueId,@Query("pageIndex")String pageIndex,@Query("pageNum")String pageNum);
    }
}
