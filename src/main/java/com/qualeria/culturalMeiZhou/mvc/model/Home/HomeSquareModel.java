/*
 * Loads one page of the personalised square feed for a user. post forwards the user id, pageIndex
 * and pageNum unchanged to a Retrofit proxy built in the constructor, which sends them as URL
 * query parameters of a POST and parses a list of square beans.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Home;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.HomeSquareBean;

import io.reactivex.Flowable;

import java.util.ArrayList;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HomeSquareModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    HomeSquareService service ;
    public HomeSquareModel() {
        service=networkManager.
                getRetrofit("http://www.culture.example")
                .create(HomeSquareService.class);
    }

    /**
     * The paging values are strings and are not checked here, so whatever the caller passes, such
     * as "1" and "10", goes into the URL as it is.
     */
    public Flowable<ArrayList<HomeSquareBean>> post(String userId,String pageIndex,String pageNum) {
        return service.
                getBeforeNews(userId, pageIndex, pageNum);
    }
    public interface HomeSquareService {
        @Headers("Cache-Control: public, max-age=60")
        @POST("/wechat/getPersonalizeSquare.do")
        Flowable<ArrayList<HomeSquareBean>> getBeforeNews(@Query("userId")String userId,@Query("pageIndex")String pageIndex,@Query("pageNum")String pageNum);
    }
}
