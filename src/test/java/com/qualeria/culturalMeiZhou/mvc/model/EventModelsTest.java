/*
 * Checks the activity-side models against the proxy stub from ModelTestSupport. Each test queues a
 * canned JSON answer with call, which blocks for the model's first parsed item. It then reads the
 * matching request with sent or sentJson and compares the method, the absolute URL and, for JSON
 * posts, the body. Calls and checks must alternate one for one, because the stub hands out answers
 * and recorded requests in queue order. One unchecked call shifts every later check onto the wrong
 * request.
 */
package com.qualeria.culturalMeiZhou.mvc.model;

import com.qualeria.culturalMeiZhou.entity.*;
import com.qualeria.culturalMeiZhou.mvc.model.Event.*;
import com.qualeria.culturalMeiZhou.mvc.model.Sample.*;

import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EventModelsTest extends ModelTestSupport {
    private static final String HOST = "POST http://api.example";
    /**
     * A success answer with no data, reused by the write calls; the tests read at most its status.
     */
    private static final String DONE = "{'status':0,'msg':'ok'}";

    @Test
    public void activityListsFilteredAndNearby() throws Exception {
        EventListBean top = call("{'status':0,'data':[{'activityId':'a1','tagId':'t1','activityIsFree':'1','activityArea':'441402'}]}",
                new EventListModel().post("t1", "1", "0", "1", "24.3", "116.1", "1", "10", "441402", "Old Town"));
        // The arguments land in the query in post's parameter order. The single "0", passed third,
        // shows up as activityIsReservation, and the space in the last argument must arrive
        // encoded as %20.
        sent(HOST + "/appActivity/appTopActivityList.do?tagId=t1&activityIsFree=1&activityIsReservation=0&sortType=1"
                + "&Lat=24.3&Lon=116.1&pageIndex=1&pageNum=10&activityArea=441402&activityLocation=Old%20Town");
        assertEquals("441402", top.data.get(0).activityArea);
        // This model takes userId first and names the tag activityType. Its argument order and
        // query therefore differ from the top list above, even though both parse into
        // EventListBean.
        EventListBean near = call("{'status':0,'data':[{'activityId':'a2'}]}",
                new NearEventListModel().post("u1", "t1", "24.3", "116.1", "1", "1", "0", "1", "10"));
        sent(HOST + "/appActivity/appNearActivityList.do?userId=u1&activityType=t1&Lat=24.3&Lon=116.1"
                + "&activityIsFree=1&sortType=1&activityIsReservation=0&pageIndex=1&pageNum=10");
        assertEquals("a2", near.data.get(0).activityId);
    }

    @Test
    public void activityDetailAndBrowseCount() throws Exception {
        EventDetailBean detail = call("{'status':0,'data':[{'activityId':'a1','activityBrowseCount':5,'activityIsCollect':true}]}",
                new EventDetailModel().post("a1", "u1"));
        // The expected line keeps the "?&" sequence exactly, since sent compares the whole request
        // line as one string.
        sent(HOST + "/appActivity/cmsActivityAppDetail.do?&activityId=a1&userId=u1");
        assertEquals(5, detail.data.get(0).activityBrowseCount);
        assertTrue(detail.data.get(0).activityIsCollect);
        ResultBean count = call("{'status':0,'data':6}", new LookNumModel().post("a1"));
        sent(HOST + "/appActivity/appCmsActivityBrowseCount.do?activityId=a1");
        // The untyped data field comes back as a Double, so 6.0 rather than the int 6 is needed
        // for the Object comparison to pass.
        assertEquals(6.0, count.data);
    }

    @Test
    public void collectAndUncollectAnActivity() throws Exception {
        assertEquals(0, call(DONE, new CollectModel().post("u1", "a1")).status);
        sent(HOST + "/appUserCollect/appCollectActivity.do?userId=u1&activityId=a1");
        assertEquals(0, call(DONE, new CollectCancelModel().post("u1", "a1")).status);
        sent(HOST + "/appUserCollect/appDelCollectActivity.do?userId=u1&activityId=a1");
    }

    @Test
    public void wantGoUndoAndList() throws Exception {
        // The answers of these two writes are not inspected, but the sent checks must still follow
        // to keep requests and answers paired.
        call(DONE, new ZanModel().post("u1", "a1"));
        sent(HOST + "/appActivity/appAddActivityUserWantgo.do?userId=u1&activityId=a1");
        call(DONE, new ZanCancelModel().post("u1", "a1"));
        sent(HOST + "/appActivity/deleteActivityUserWantgo.do?userId=u1&activityId=a1");
        ZanListBean list = call("{'status':0,'count':3,'data':[{'userId':'u2','userName':'Mei'}]}", new ZanNumModel().post("a1", "1", "1"));
        sent(HOST + "/appActivity/appCmsActivityUserWantgoList.do?activityId=a1&pageIndex=1&pageNum=1");
        // count is read from the top level of the answer, beside data, not from the list length,
        // which is 1 here.
        assertEquals(3, list.count);
        assertEquals("Mei", list.data.get(0).userName);
    }

    @Test
    public void commentsOfAnActivityOrVenue() throws Exception {
        CommentBean bean = call("{'status':0,'data':[{'commentId':'c1','commentRkId':'a1','commentStar':'5'}]}",
                new CommentsModel().post("1", "a1", "1", "10"));
        sent(HOST + "/appActivity/activityAppComment.do?type=1&moldId=a1&pageIndex=1&pageNum=10");
        assertEquals("5", bean.data.get(0).commentStar);
    }

    @Test
    public void tagsSubTagsAndSavingTheUsersTags() throws Exception {
        EventTagBean tags = call("{'status':0,'data':[{'tagId':'t1','tagSelected':true},{'tagId':'t2'}]}", new TagEventModel().post("u1"));
        sent(HOST + "/appActivity/appActivityTagList.do?userId=u1");
        assertTrue(tags.data.get(0).tagSelected);
        // The second tag omits tagSelected, so this relies on the field defaulting to false when
        // it is absent.
        assertFalse(tags.data.get(1).tagSelected);
        EventTagSubBean subs = call("{'status':0,'data':[{'tagSubId':'s1','tagId':'t1'}]}", new EventSubTagListModel().post());
        sent(HOST + "/appActivity/appActivityListTagSub.do");
        assertEquals("t1", subs.data.get(0).tagId);
        call(DONE, new UserTagFixModel().post("u1", "t1,t2"));
        // The comma in the joined tag ids is percent-encoded as %2C in the query.
        sent(HOST + "/appTag/addUserTags.do?userId=u1&userSelectTag=t1%2Ct2");
    }

    @Test
    public void advertBannersOfATag() throws Exception {
        BannerEventBean bean = call("{'status':0,'data':[{'advertId':'ad2','tagId':'t1'}]}", new BannerEventModel().post("t1", "1", "10"));
        sent(HOST + "/appActivity/appAdvertRecommendList.do?tagId=t1&pageIndex=1&pageNum=10");
        assertEquals("ad2", bean.data.get(0).advertId);
    }

    @Test
    public void sessionsOfAnActivity() throws Exception {
        KillListBean bean = call("{'status':0,'data':[{'eventId':'e1','eventDate':'2026-12-20','eventTicketLeft':12}]}",
                new KillListModel().post("a1"));
        sent(HOST + "/appActivity/appActivityEventList.do?activityId=a1");
        assertEquals(12, bean.data.get(0).eventTicketLeft);
    }

    @Test
    public void anAssociationsActivities() throws Exception {
        EventDetailBean bean = call("{'status':0,'data':[{'activityId':'a4','associationId':'7'}]}", new EventOtherActivityModel().post("7"));
        // The id goes in a JSON body on a separate host and port instead of the query. sentJson
        // compares parsed trees, not text, so key order and spacing do not matter.
        sentJson("POST http://assoc.example:10019/association/associationActivity?", "{'associationId':'7'}");
        assertEquals("7", bean.data.get(0).associationId);
    }

    @Test
    public void liveActivityDetail() throws Exception {
        ResultBean bean = call("{'status':0,'data':{'liveActivityId':'l1','liveActivityName':'Opera live'}}", new LiveDetailModel().post("l1"));
        sentJson("POST http://www.culture.example/liveActivity/toDetail", "{'liveActivityId':'l1'}");
        // data here is a single JSON object, not a list, so the untyped field arrives as a Map and
        // is read by key.
        assertEquals("Opera live", ((Map<?, ?>) bean.data).get("liveActivityName"));
    }
}
