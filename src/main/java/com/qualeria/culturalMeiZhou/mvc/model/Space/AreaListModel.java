/*
 * Fetches the full area list with a parameterless GET through a Retrofit proxy built in the
 * constructor, parsed into an area bean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Space;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.AreaBean;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public class AreaListModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    AreaListService service;
    public AreaListModel() {
        service=networkManager.
                getRetrofit("http://www.culture.example")
                .create(AreaListService.class);
    }

    /**
     * Despite its name, this method triggers a GET with no parameters, and each subscription sends
     * a fresh request.
     */
    public Flowable<AreaBean> post() {
        return service.getBeforeNews();
    }
    public interface AreaListService {
        @Headers("Cache-Control: public, max-age=0")
        @GET("/appActivity/getAllArea.do")
        Flowable<AreaBean> getBeforeNews();
    }
}
