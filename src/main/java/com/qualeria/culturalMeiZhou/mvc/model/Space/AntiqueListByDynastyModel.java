/*
 * Lists a venue's antiques filtered by dynasty, one page at a time. post passes the venue id,
 * dynasty, pageIndex and pageNum unchanged to a Retrofit proxy made in the constructor, which
 * sends them as POST query parameters and parses an antique list bean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Space;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.AntiqueListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AntiqueListByDynastyModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    AntiqueListByDynastyService service ;
    public AntiqueListByDynastyModel() {
        service=networkManager.
                getRetrofit("http://www.culture.example")
                .create(AntiqueListByDynastyService.class);
    }

    /**
     * Returns the same bean type as the unfiltered and type-filtered antique lists, so callers can
     * handle all three results the same way.
     */
    public Flowable<AntiqueListBean> post(String venueId,String antiqueDynasty,String pageIndex,String pageNum) {
        return service.
                getBeforeNews(venueId, antiqueDynasty,pageIndex,pageNum);
    }
    public interface AntiqueListByDynastyService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appAntique/screenAppAntiqueDynasty.do")
        Flowable<AntiqueListBean> getBeforeNews(@Query("venueId") String venueId,@Query("antiqueDynasty") String antiqueDynasty,@Query("pageIndex")String pageIndex,@Query("pageNum")String pageNum);
    }
}
