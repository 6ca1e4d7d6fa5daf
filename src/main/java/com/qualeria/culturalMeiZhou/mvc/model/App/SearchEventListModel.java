/*
 * Searches activities by posting a keyword as JSON to /activity/searchActivity on the search host
 * (port 10019) and returns a Flowable of EventListBean. post turns the keyword into a single-field
 * JSON object, logs it, wraps it as UTF-8 JSON and passes it to the Retrofit service created in
 * the constructor.
 */
package com.qualeria.culturalMeiZhou.mvc.model.App;

import com.google.gson.Gson;
import com.qualeria.culturalMeiZhou.base.BaseModel;
import com.qualeria.culturalMeiZhou.entity.EventListBean;
import com.qualeria.culturalMeiZhou.util.ContentUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class SearchEventListModel extends BaseModel {
    public final String TAG = this.getClass().getName();
    SearchEventListService service;

    public SearchEventListModel() {
        service = networkManager.getRetrofit("http://search.culture.example:10019").create(SearchEventListService.class);
    }

    /**
     * For the keyword "museum" the logged and sent body is {"keyword":"museum"}. Building a new
     * map and Gson per call means concurrent calls share nothing.
     */
    public Flowable<EventListBean> post(String keyword) {
        Map<String,String> map=new HashMap<>();
        map.put("keyword",keyword);
        Gson g = new Gson();
        String jsonStr = g.toJson(map);
        ContentUtil.makeLog("参数json",jsonStr);
        // 用该json字符串生成RequestBody
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonStr);
        return service.getBeforeNews(body);
    }

    /**
     * 一个网络获取当前列表的类
     */
    public interface SearchEventListService {
        /**
         * The prepared RequestBody goes out unchanged as the POST body, and the header keeps
         * caches from reusing an earlier result without revalidation.
         */
        @Headers("Cache-Control: public, max-age=0")//强制设置无处理缓存
        @POST("/activity/searchActivity")
        Flowable<EventListBean> getBeforeNews(@Body RequestBody body);

    }
}
