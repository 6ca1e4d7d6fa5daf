/*
 * Requests personalised home content for a user. post passes the user id straight to a Retrofit
 * proxy built in the constructor, which sends it as a query parameter of a POST and parses the
 * reply as a list of content beans.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Home;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.HomeContentBean;

import io.reactivex.Flowable;

import java.util.ArrayList;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class HomeContentModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    HomeContentService service ;
    public HomeContentModel() {
        service=networkManager.
                getRetrofit("http://www.culture.example")
                .create(HomeContentService.class);
    }

    public Flowable<ArrayList<HomeContentBean>> post(String userId) {
        return service.
                getBeforeNews(userId);
    }
    public interface HomeContentService {
        /**
         * Retrofit leaves a null userId out of the URL rather than sending an empty value.
         */
        @Headers("Cache-Control: public, max-age=60")
        @POST("/wechat/getPersonalizeContent.do")
        Flowable<ArrayList<HomeContentBean>> getBeforeNews(@Query("userId")String userId);
    }
}
