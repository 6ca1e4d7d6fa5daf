/*
 * Posts a comment with its text, image URL and star rating for some item, returning the server's
 * ResultBean as a Flowable. post passes its six arguments, in the same order, to a Retrofit proxy
 * of ReleaseCommentService.
 */
package com.qualeria.culturalMeiZhou.mvc.model.User;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ReleaseCommentModel extends BaseModel {

    public final String TAG =getClass().getName();
    ReleaseCommentService service = networkManager.getRetrofit("http://mz.culture.example").create(ReleaseCommentService.class);

    /**
     * All six values, including the free-text commentRemark, are sent as URL query parameters;
     * Retrofit percent-encodes them, and a null argument drops that parameter from the URL.
     */
    public Flowable<ResultBean> post(String commentUserId,String commentType,String commentRkId,String commentRemark,String commentImgUrl,String commentStar) {
        return service.getBeforeNews(commentUserId, commentType, commentRkId,commentRemark,commentImgUrl,commentStar);
    }

    public interface ReleaseCommentService{
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appActivity/addComment.do")
        Flowable<ResultBean> getBeforeNews(@Query("commentUserId") String commentUserId, @Query("commentType") String commentType,
                                           @Query("commentRkId") String commentRkId, @Query("commentRemark") String commentRemark,
                                           @Query("commentImgUrl") String commentImgUrl, @Query("commentStar") String commentStar);
    }
}
