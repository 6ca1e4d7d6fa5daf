/*
 * Fetches one page of comments keyed by type and moldId and returns them as CommentBean through a
 * Flowable. post relays its four strings in order to the nested Retrofit interface.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Event;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.CommentBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CommentsModel extends BaseModel {
    public final String TAG=getClass().getName();
    CommentsService service=networkManager.getRetrofit("http://api.example").create(CommentsService.class);

    public Flowable<CommentBean> post(String type,String moldId,String pageIndex,String pageNum){
        return service.getBeforeNews(type,moldId,pageIndex,pageNum);
    }

    public interface CommentsService{
        /**
         * Every request carries Cache-Control with max-age=3600, unlike the detail and list calls
         * in this package, which send max-age=0.
         */
        @Headers("Cache-Control:public, max-age=3600")
        @POST("/appActivity/activityAppComment.do")
        Flowable<CommentBean>getBeforeNews(@Query("type")String type,
                                           @Query("moldId")String moldId,
                                           @Query("pageIndex")String pageIndex,
                                           @Query("pageNum")String pageNum);
    }
}
