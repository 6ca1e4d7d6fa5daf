/*
 * Requests one page of a user's history activity list and returns EventListBean through a
 * Flowable. post passes userId, pageIndex and pageNum straight to the nested Retrofit interface.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Calendar;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.EventListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HasJoinCalendarEventListModel extends BaseModel {
    public final String TAG=getClass().getName();
    HasJoinCalendarEventListService service=networkManager.getRetrofit("http://api.example").create(HasJoinCalendarEventListService.class);

    public Flowable<EventListBean> post(String userId,
                                        String pageIndex,
                                        String pageNum){
        // For example, post("u1","2","10") sends POST
        // /wechatActivity/wcHistoryActivityList.do?userId=u1&pageIndex=2&pageNum=10 with an empty
        // body. Retrofit leaves a null argument's key out of the URL.
        return service.getBeforeNews(userId,pageIndex,pageNum);
    }

    public interface HasJoinCalendarEventListService{
        @Headers("Cache-Control:public, max-age=0")
        @POST("/wechatActivity/wcHistoryActivityList.do")
        Flowable<EventListBean>getBeforeNews(@Query("userId")String userId,
                                             @Query("pageIndex")String pageIndex,
                                             @Query("pageNum")String pageNum);
    }
}
