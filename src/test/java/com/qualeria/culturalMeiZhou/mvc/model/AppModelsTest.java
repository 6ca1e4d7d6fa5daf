/*
 * Covers the app-level models: the version check, the launch image, switching area and the three
 * keyword searches. The version check runs through two models with the same simple name in
 * different packages. Each has its own host, and both parse into AppVersionBean. The searches post
 * a JSON body holding one keyword to the search host, and each parses into its own bean type.
 */
package com.qualeria.culturalMeiZhou.mvc.model;

import com.qualeria.culturalMeiZhou.entity.*;
import com.qualeria.culturalMeiZhou.mvc.model.App.*;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AppModelsTest extends ModelTestSupport {
    /**
     * Request-line prefix of the search host shared by the JSON-posting models.
     */
    private static final String SEARCH = "POST http://search.culture.example:10019";

    @Test
    public void versionCheck() throws Exception {
        // One answer serves both version models, so any difference in the results can only come
        // from the request side.
        String answer = "{'status':0,'data':[{'versionNo':'2.0','downloadUrl':'http://dl/app-2.0.apk','hasNewVersion':true}]}";
        AppVersionBean app = call(answer, new CheckVersionModel().post("android", "1.0"));
        sent("POST http://api.culture.example/appUser/checkAppVersionNo.do?mobileType=android&versionNo=1.0");
        assertTrue(app.data.get(0).hasNewVersion);
        assertEquals("http://dl/app-2.0.apk", app.data.get(0).downloadUrl);
        // The class name is written in full because the wildcard import already brings in a class
        // of the same simple name.
        AppVersionBean sample = call(answer, new com.qualeria.culturalMeiZhou.mvc.model.Sample.CheckVersionModel().post("ios", "1.0"));
        sent("POST http://www.culture.example/appUser/checkAppVersionNo.do?mobileType=ios&versionNo=1.0");
        assertEquals("2.0", sample.data.get(0).versionNo);
    }

    @Test
    public void launchAdvertImage() throws Exception {
        // The version, screen width, screen height and city code all go in the query. data comes
        // back as the image URL, a plain string.
        ResultBean bean = call("{'status':0,'data':'http://img/launch-1080.jpg'}", new GetAdverImgModel().post("1.0", "1080", "1920", "4414"));
        sent("POST http://api.culture.example/appUser/getMobileImage.do?versionNo=1.0&width=1080&height=1920&cityCode=4414");
        assertEquals("http://img/launch-1080.jpg", bean.data);
    }

    @Test
    public void switchArea() throws Exception {
        AreaListBean bean = call("{'status':0,'data':[{'placeId':'p1','placeCode':'4414','placeName':'Meizhou'}]}",
                new AreaListChangeModel().post("p1", "4414", "Meizhou"));
        sent("POST http://api.culture.example/appIndex/getPlaceInfo.do?placeId=p1&placeCode=4414&placeName=Meizhou");
        assertEquals("4414", bean.data.get(0).placeCode);
    }

    @Test
    public void search() throws Exception {
        // One keyword drives three endpoints: first name suggestions typed as venue or activity,
        // then the full activity list, then the full venue list. Each endpoint is sent the same
        // JSON body.
        SearchAutoBean names = call("{'status':0,'data':[{'id':'v1','name':'City Museum','type':'venue'}]}",
                new SearchAutoListModel().post("Museum"));
        sentJson(SEARCH + "/activity/automatedName", "{'keyword':'Museum'}");
        assertEquals("venue", names.data.get(0).type);
        EventListBean events = call("{'status':0,'data':[{'activityId':'a1','activityName':'Museum Night'}]}",
                new SearchEventListModel().post("Museum"));
        sentJson(SEARCH + "/activity/searchActivity", "{'keyword':'Museum'}");
        assertEquals("Museum Night", events.data.get(0).activityName);
        SpaceListBean venues = call("{'status':0,'data':[{'venueId':'v1','venueName':'City Museum'}]}",
                new SearchSpaceListModel().post("Museum"));
        sentJson(SEARCH + "/venue/searchVenue", "{'keyword':'Museum'}");
        assertEquals("v1", venues.data.get(0).venueId);
    }
}
