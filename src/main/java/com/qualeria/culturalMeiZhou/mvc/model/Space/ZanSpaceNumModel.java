/*
 * Fetches a paged list from the venue wantgo-list endpoint. post forwards venueId, pageIndex and
 * pageNum to a Retrofit proxy, which sends them as POST query parameters and decodes a
 * ZanListBean.
 */
package com.qualeria.culturalMeiZhou.mvc.model.Space;

import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.ZanListBean;

import io.reactivex.Flowable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ZanSpaceNumModel extends BaseModel {
    public final String TAG = getClass().getName();

    public interface ZanNumService {
        @Headers("Cache-Control: public, max-age=0")
        @POST("/appVenue/appVenueUserWantgoList.do")
        Flowable<ZanListBean> getBeforeNews(@Query("venueId") String venueId, @Query("pageIndex") String pageIndex, @Query("pageNum") String pageNum);
    }

    ZanNumService service = networkManager.getRetrofit("http://api.culture.example").create(ZanNumService.class);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null argument drops that key
     * from the URL.
     */
    public Flowable<ZanListBean> post(String venueId, String pageIndex, String pageNum) {
        return service.getBeforeNews(venueId, pageIndex, pageNum);
    }
}
