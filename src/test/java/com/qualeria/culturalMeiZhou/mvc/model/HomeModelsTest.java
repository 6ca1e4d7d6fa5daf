/*
 * Checks the home-screen models against the proxy stub. Each test queues an answer with call and
 * then checks the request it caused. Two hosts are used: WWW for query-string posts, and API, with
 * its own port, for JSON bodies.
 */
package com.qualeria.culturalMeiZhou.mvc.model;

import com.qualeria.culturalMeiZhou.entity.*;
import com.qualeria.culturalMeiZhou.mvc.model.Home.*;

import java.util.ArrayList;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class HomeModelsTest extends ModelTestSupport {
    private static final String WWW = "POST http://www.culture.example";
    private static final String API = "POST http://api.culture.example:10019";

    @Test
    public void banners() throws Exception {
        HomeBannerBean bean = call("{'status':0,'data':[{'advertId':'ad1','advertImgUrl':'http://img/ad1.jpg','advertPostion':'1'}]}",
                new HomeBannerModel().post("1", "2"));
        sentJson(API + "/advertRecommend/pageAdvertRecommend", "{'advertPostion':'1','advertType':'2'}");
        assertEquals("http://img/ad1.jpg", bean.data.get(0).advertImgUrl);
    }

    @Test
    public void personalisedContent() throws Exception {
        // This endpoint answers with a bare JSON array instead of a status wrapper, so the model
        // yields an ArrayList of items directly. The size check proves both elements were parsed.
        ArrayList<HomeContentBean> items = call("[{'activityId':'a1','tagId':'t1'},{'activityId':'a2','tagId':'t1'}]",
                new HomeContentModel().post("u1"));
        sent(WWW + "/wechat/getPersonalizeContent.do?userId=u1");
        assertEquals(2, items.size());
        assertEquals("a2", items.get(1).activityId);
    }

    @Test
    public void square() throws Exception {
        ArrayList<HomeSquareBean> items = call("[{'activityId':'a3','activityStartDate':'2026-12-24'}]",
                new HomeSquareModel().post("u1", "1", "10"));
        sent(WWW + "/wechat/getPersonalizeSquare.do?userId=u1&pageIndex=1&pageNum=10");
        assertEquals("2026-12-24", items.get(0).activityStartDate);
    }

    @Test
    public void recommendedActivities() throws Exception {
        EventListBean bean = call("{'status':0,'data':[{'activityId':'a1'}]}", new HomeLikeEventListModel().post("u1", "24.3", "116.1"));
        // The coordinates go as lowercase lat and lon in the JSON body, unlike the Lat and Lon
        // query names used elsewhere.
        sentJson(API + "/activity/recommendActivity", "{'userId':'u1','lat':'24.3','lon':'116.1'}");
        assertEquals("a1", bean.data.get(0).activityId);
    }

    @Test
    public void nearbyActivitiesPlacesAndVenues() throws Exception {
        EventListBean events = call("{'status':0,'data':[{'activityId':'a1'}]}", new NearEventModel().post("1", "24.3", "116.1", "1", "10"));
        sent(WWW + "/wechatActivity/wcNearActivityList.do?sortType=1&Lat=24.3&Lon=116.1&pageIndex=1&pageNum=10");
        assertEquals("a1", events.data.get(0).activityId);
        // The request carries the code 4414 while the answer holds 441402. The stub returns its
        // canned answer whatever is sent, so only the query and the parsing are tested here.
        PlaceListBean places = call("{'status':0,'data':[{'placeCode':'441402','placeName':'Meijiang'}]}", new NearPlaceModel().post("4414"));
        sent(WWW + "/wechat/getPlaceInfoByCode.do?placeCode=4414");
        assertEquals("441402", places.data.get(0).placeCode);
        SpaceListBean venues = call("{'status':0,'data':[{'venueId':'v1','venueLon':116.1}]}", new NearSpaceModel().post("24.3", "116.1", "1", "10"));
        sent(WWW + "/wechatVenue/wcNearVenueList.do?Lat=24.3&Lon=116.1&pageIndex=1&pageNum=10");
        // venueLon is a number, so it is compared as a double with zero tolerance; 116.1 parses to
        // the same double as the literal.
        assertEquals(116.1, venues.data.get(0).venueLon, 0);
    }
}
