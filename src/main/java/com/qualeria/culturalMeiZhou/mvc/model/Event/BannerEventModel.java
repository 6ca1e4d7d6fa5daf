/*
 * Gets one page of recommended advert entries for a tag and returns BannerEventBean through a
 * Flowable. post forwards tagId, pageIndex and pageNum to the nested Retrofit interface.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Event;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.BannerEventBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class BannerEventModel extends BaseModel {
    public final String TAG=getClass().getName();
    BannerEventService service=networkManager.getRetrofit("http://api.example").create(BannerEventService.class);
    public Flowable<BannerEventBean> post(String tagId, String pageIndex, String pageNum){
        return service.getBeforeNews(tagId,pageIndex,pageNum);
    }

    public interface BannerEventService{
        /**
         * Retrofit adds this Cache-Control header, allowing 60 seconds, to every request made
         * through this method.
         */
        @Headers("Cache-Control:public, max-age=60")
        @POST("/appActivity/appAdvertRecommendList.do")
        Flowable<BannerEventBean>getBeforeNews(@Query("tagId")String tagId,
                                               @Query("pageIndex")String pageIndex,
                                               @Query("pageNum")String pageNum);
    }
}
