/*
 * Requests image data from getMobileImage for a version, screen width, screen height and city
 * code, and returns a Flowable of ResultBean. Like CheckVersionModel, it assigns the inherited TAG
 * in its constructor and creates its Retrofit service there.
 */
package com.qualeria.culturalMeiZhou.mvc.model.App;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class GetAdverImgModel extends BaseModel {
    App_GetAdvertImgService service;

    public GetAdverImgModel() {
        TAG = this.getClass().getName();
        service = networkManager.getRetrofit("http://api.culture.example").create(App_GetAdvertImgService.class);
    }

    /**
     * All four values, including width and height, are typed as Strings and sent as query
     * parameters. Callers must therefore convert pixel sizes to text themselves, for example 1080
     * to "1080".
     */
    public Flowable<ResultBean> post(String  versionNo,String width,String height,String cityCode) {
        return service.getBeforeNews(versionNo, width, height, cityCode);
    }

    public interface App_GetAdvertImgService {
        @Headers("Cache-Control: public, max-age=0")//强制设置无处理缓存
        @POST("appUser/getMobileImage.do")
        Flowable<ResultBean> getBeforeNews(@Query("versionNo")String versionNo, @Query("width")String width, @Query("height")String height, @Query("cityCode")String cityCode);
    }
}
