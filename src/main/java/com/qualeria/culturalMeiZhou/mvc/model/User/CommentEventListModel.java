/*
 * Fetches a page of activity comments for a user. post forwards userId, pageIndex and pageNum to a
 * Retrofit proxy, which sends them as POST query parameters and decodes a CommentEventListBean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.User;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.CommentEventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CommentEventListModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface CommentEventListService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appActivity/appActivityCommentList.do")
        Flowable<CommentEventListBean> getBeforeNews(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    CommentEventListService service = networkManager.getRetrofit("http://api.culture.example").create(CommentEventListService.class);

    /**
     * Each subscription to the returned Flowable sends a fresh request for the given page.
     */
    public Flowable<CommentEventListBean> post(String userId, String pageIndex, String pageNum) {
        return service.getBeforeNews(userId, pageIndex, pageNum);
    }
}
