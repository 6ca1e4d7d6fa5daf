/*
 * Reports a share for a user. post passes userId and shareLink to a Retrofit proxy, which sends
 * both as POST query parameters and decodes a ResultBean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.User;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ResultBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AddScoreShareModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface AddScoreShareService {
        @Headers("Cache-Control: public, max-age=3600")
        @POST("/appUser/forwardingIntegral.do")
        Flowable<ResultBean> getBeforeNews(@Query("userId") String userId, @Query("shareLink") String shareLink);
    }

    AddScoreShareService service = networkManager.getRetrofit("http://api.culture.example").create(AddScoreShareService.class);

    /**
     * shareLink goes into the URL query string, where Retrofit percent-encodes it, so a full link
     * can be passed as it is.
     */
    public Flowable<ResultBean> post(String userId, String shareLink) {
        return service.getBeforeNews(userId, shareLink);
    }
}
