/*
 * Fetches a page of venue comments for a user. post forwards userId, pageIndex and pageNum to a
 * Retrofit proxy, which sends them as POST query parameters and decodes a CommentSpaceListBean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.User;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.CommentSpaceListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CommentSpaceListModel extends BaseModel {
    public final String TAG = getClass().getName();

    /**
     * Retrofit generates the implementation of this interface at runtime from its annotations.
     */
    public interface CommentSpaceListService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appVenue/appVenueCommentList.do")
        Flowable<CommentSpaceListBean> getBeforeNews(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    CommentSpaceListService service = networkManager.getRetrofit("http://api.culture.example").create(CommentSpaceListService.class);

    public Flowable<CommentSpaceListBean> post(String userId, String pageIndex, String pageNum) {
        return service.getBeforeNews(userId, pageIndex, pageNum);
    }
}
