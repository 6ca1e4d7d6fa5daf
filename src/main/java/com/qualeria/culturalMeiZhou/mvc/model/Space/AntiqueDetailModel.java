/*
 * Fetches the detail of one antique by its id. The id is sent as a query parameter of a POST
 * through a Retrofit proxy built once in the constructor, and the reply is parsed into an antique
 * detail bean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Space;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.AntiqueDetailBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AntiqueDetailModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    AntiqueDetailService service ;
    public AntiqueDetailModel() {
        service=networkManager.
                getRetrofit("http://www.culture.example")
                .create(AntiqueDetailService.class);
    }

    public Flowable<AntiqueDetailBean> post(String antiqueId) {
        return service.
                getBeforeNews(antiqueId);
    }
    public interface AntiqueDetailService {
        /**
         * max-age=0 requires any cached copy to be revalidated, so the detail is fetched or
         * confirmed again on each subscription.
         */
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appAntique/antiqueAppDetail.do")
        Flowable<AntiqueDetailBean> getBeforeNews(@Query("antiqueId") String antiqueId);
    }
}
