/*
 * Fetches a page of a user's collected venues. post forwards userId, pageIndex and pageNum to a
 * Retrofit proxy, which sends them as POST query parameters and decodes a CollectSpaceListBean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.User;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.CollectSpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CollectSpaceListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface CollectSpaceListService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUserCollect/userAppCollectVen.do")
        Flowable<CollectSpaceListBean> getBeforeNews(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    CollectSpaceListService service = networkManager.getRetrofit("http://api.culture.example").create(CollectSpaceListService.class);

    /**
     * Arguments are forwarded unchanged and in the same order, and the caller chooses which page
     * to load.
     */
    public Flowable<CollectSpaceListBean> post(String userId, String pageIndex, String pageNum) {
        return service.getBeforeNews(userId, pageIndex, pageNum);
    }
}
