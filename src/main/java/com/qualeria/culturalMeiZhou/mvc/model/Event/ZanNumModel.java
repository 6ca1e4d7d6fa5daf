/*
 * Fetches one page of the want-go user list for an activity and returns ZanListBean through a
 * Flowable. post passes activityId, pageIndex and pageNum to the nested Retrofit interface.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Event;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ZanListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanNumModel extends BaseModel {
    public final String TAG=getClass().getName();
    ZanNumService service=networkManager.getRetrofit("http://api.example").create(ZanNumService.class);

    public Flowable<ZanListBean> post(String activityId,String pageIndex,String pageNum){
        // For example, post("a1","1","20") sends POST
        // /appActivity/appCmsActivityUserWantgoList.do?activityId=a1&pageIndex=1&pageNum=20.
        return service.getBeforeNews(activityId,pageIndex,pageNum);
    }

    public interface ZanNumService{
        @Headers("Cache-Control:public, max-age=0")
        @POST("/appActivity/appCmsActivityUserWantgoList.do")
        Flowable<ZanListBean>getBeforeNews(@Query("activityId")String activityId,
                                           @Query("pageIndex")String pageIndex,
                                           @Query("pageNum")String pageNum);
    }
}
