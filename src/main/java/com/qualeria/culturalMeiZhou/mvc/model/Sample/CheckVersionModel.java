/*
 * Asks the server about an app version for a given mobile type. Both strings go through a Retrofit
 * proxy built in the constructor as query parameters of a POST, and the reply is parsed into an
 * app version bean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Sample;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.AppVersionBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CheckVersionModel extends BaseModel {

    App_CheckVersionService service;
    public CheckVersionModel() {
        // Assigns the TAG inherited from BaseModel instead of declaring a new field, so BaseModel
        // code that reads TAG sees this class's full name.
        TAG = this.getClass().getName();
        service = networkManager.
                getRetrofit("http://www.culture.example")
                .create(App_CheckVersionService.class);
    }

    public Flowable<AppVersionBean> post(String mobileType,String versionNo) {
        return service.
                getBeforeNews(mobileType, versionNo);
    }

    public interface App_CheckVersionService {
        /**
         * The path has no leading slash, so Retrofit resolves it against the base URL. With a bare
         * host as the base, it still lands at the root.
         */
        @Headers("Cache-Control: public, max-age=0")
        @POST("appUser/checkAppVersionNo.do")
        Flowable<AppVersionBean> getBeforeNews(@Query("mobileType") String mobileType, @Query("versionNo") String versionNo);
    }
}
