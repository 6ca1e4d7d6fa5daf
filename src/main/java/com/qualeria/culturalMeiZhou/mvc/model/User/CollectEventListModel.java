/*
 * Fetches a page of a user's collected activities. post forwards userId, pageIndex and pageNum to
 * a Retrofit proxy, which sends them as POST query parameters and decodes a CollectEventListBean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.User;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.CollectEventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectEventListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface CollectEventListService {
        /**
         * Sends max-age=3600 with each call, whereas the venue list requests send max-age=0.
         */
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserCollect/userAppCollectAct.do")
        Flowable<CollectEventListBean> getBeforeNews(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    CollectEventListService service = networkManager.getRetrofit("http://api.culture.example").create(CollectEventListService.class);

    public Flowable<CollectEventListBean> post(String userId, String pageIndex, String pageNum) {
        return service.getBeforeNews(userId, pageIndex, pageNum);
    }
}
