/*
 * Checks the user-account models against the proxy stub: collections, comments with an image
 * upload, order lists and details, cancellation, points and payment setup. Each call queues one
 * answer and blocks for the parsed item, and the sent or sentJson that follows checks the request
 * it caused, so the two must stay paired. Requests go to API and MZ with query parameters. The
 * check-in and payment models instead post JSON bodies to hosts with their own port.
 */
package com.qualeria.culturalMeiZhou.mvc.model;

import com.qualeria.culturalMeiZhou.entity.*;
import com.qualeria.culturalMeiZhou.mvc.model.User.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UserModelsTest extends ModelTestSupport {
    private static final String API = "POST http://api.culture.example";
    private static final String MZ = "POST http://mz.culture.example";
    /**
     * Shared query tail for the paged per-user lists; it only matches models called with u1, 1 and
     * 10 in that order.
     */
    private static final String PAGE = "?userId=u1&pageIndex=1&pageNum=10";

    @Test
    public void myCollections() throws Exception {
        CollectEventListBean events = call("{'status':0,'data':[{'activityId':'a1'}]}", new CollectEventListModel().post("u1", "1", "10"));
        sent(API + "/appUserCollect/userAppCollectAct.do" + PAGE);
        assertEquals("a1", events.data.get(0).activityId);
        CollectSpaceListBean venues = call("{'status':0,'data':[{'venueId':'v1'}]}", new CollectSpaceListModel().post("u1", "1", "10"));
        sent(API + "/appUserCollect/userAppCollectVen.do" + PAGE);
        assertEquals("v1", venues.data.get(0).venueId);
    }

    @Test
    public void myComments() throws Exception {
        CommentEventListBean events = call("{'status':0,'data':[{'commentId':'c1','commentType':'1'}]}", new CommentEventListModel().post("u1", "1", "10"));
        sent(API + "/appActivity/appActivityCommentList.do" + PAGE);
        assertEquals("1", events.data.get(0).commentType);
        CommentSpaceListBean venues = call("{'status':0,'data':[{'commentId':'c2','commentType':'2'}]}", new CommentSpaceListModel().post("u1", "1", "10"));
        sent(API + "/appVenue/appVenueCommentList.do" + PAGE);
        assertEquals("c2", venues.data.get(0).commentId);
    }

    @Test
    public void writingACommentWithAnImage() throws Exception {
        // A real temporary file is needed because the upload model takes a File. deleteOnExit
        // removes it when the JVM ends, and its short content is easy to find in the multipart
        // body.
        File image = File.createTempFile("photo", ".jpg");
        image.deleteOnExit();
        Files.write(image.toPath(), "JPEGDATA".getBytes("UTF-8"));
        ResultBean upload = call("{'status':0,'data':'http://mz.culture.example/upload/1.jpg'}",
                new UploadImgModel().post("u1", "c1", "1", "2", image));
        // The ids go in the query and the file goes in the body; sent returns the recorded request
        // so its body can be read below.
        RecordedRequest request = sent(MZ + "/appUser/uploadAppFiles.do?userId=u1&cemmentId=c1&uploadType=1&modelType=2");
        String body = request.getBody().readUtf8();
        // The part must be named file and carry the temp file's own name, which varies between
        // runs, so the expectation is built from image.getName().
        assertTrue(body.contains("name=\"file\"; filename=\"" + image.getName() + "\""));
        assertTrue(body.contains("JPEGDATA"));
        assertEquals("http://mz.culture.example/upload/1.jpg", upload.data);
        ResultBean comment = call("{'status':0,'data':'c7'}", new ReleaseCommentModel().post("u1", "1", "a1", "Great", "img1", "5"));
        // The comment carries an image reference as commentImgUrl. Here it is the literal img1,
        // because this call does not depend on the upload above.
        sent(MZ + "/appActivity/addComment.do?commentUserId=u1&commentType=1&commentRkId=a1&commentRemark=Great&commentImgUrl=img1&commentStar=5");
        assertEquals("c7", comment.data);
    }

    @Test
    public void orderLists() throws Exception {
        // All four order lists parse into OrderListHistoryBean; they differ only in path and in
        // the orderState each answer carries.
        OrderListHistoryBean history = call("{'status':0,'data':[{'orderId':'A3','orderState':3}]}", new OrderListHistoryModel().post("u1", "1", "10"));
        sent(MZ + "/appUserOrder/appUserHistoryOrder.do" + PAGE);
        assertEquals(3, history.data.get(0).orderState);
        OrderListHistoryBean check = call("{'status':0,'data':[{'orderId':'R1','orderType':'2','orderState':2}]}", new OrderListWaitCheckModel().post("u1", "1", "10"));
        sent(MZ + "/appUserOrder/appUserCheckOrder.do" + PAGE);
        assertEquals("2", check.data.get(0).orderType);
        OrderListHistoryBean pay = call("{'status':0,'data':[{'orderId':'A1','orderState':0}]}", new OrderListWaitPayModel().post("u1", "1", "10"));
        // This list is the one path here under /wechatUser rather than /appUserOrder.
        sent(MZ + "/wechatUser/userPayOrder.do" + PAGE);
        assertEquals("A1", pay.data.get(0).orderId);
        OrderListHistoryBean use = call("{'status':0,'data':[{'orderId':'A2','orderState':1}]}", new OrderListWaitUseModel().post("u1", "1", "10"));
        sent(MZ + "/appUserOrder/appUserOrder.do" + PAGE);
        assertEquals(1, use.data.get(0).orderState);
    }

    @Test
    public void orderDetails() throws Exception {
        OrderDetailEventBean event = call("{'status':0,'data':[{'orderId':'A1','activityName':'Opera','orderPrice':'30'}]}",
                new EventOrderDetailModel().post("u1", "A1"));
        // Event orders go to API with activityOrderId, while room orders go to MZ with
        // roomOrderId.
        sent(API + "/appUserOrder/userActivityOrderDetail.do?userId=u1&activityOrderId=A1");
        assertEquals("30", event.data.get(0).orderPrice);
        OrderDetailRoomBean room = call("{'status':0,'data':[{'orderId':'R1','roomName':'Hall','bookId':'b1'}]}",
                new RoomOrderDetailModel().post("u1", "R1"));
        sent(MZ + "/appUserOrder/userRoomOrderDetail.do?userId=u1&roomOrderId=R1");
        assertEquals("b1", room.data.get(0).bookId);
    }

    @Test
    public void cancellingAnOrder() throws Exception {
        // The cancel answer echoes the order id in data, which the model hands back as a plain
        // string.
        assertEquals("A2", call("{'status':0,'data':'A2'}", new CancelEvnetOrderModel().post("u1", "A2")).data);
        sent(API + "/appUserActivity/removeAppActivity.do?userId=u1&activityOrderId=A2");
        assertEquals("R1", call("{'status':0,'data':'R1'}", new CancelRoomOrderModel().post("u1", "R1")).data);
        sent(API + "/appUserVenue/removeAppRoomOrder.do?userId=u1&roomOrderId=R1");
    }

    @Test
    public void scoresCheckInAndSharePoints() throws Exception {
        String records = "{'status':0,'total':25,'data':[{'integralId':'s2','integralChange':5,'integralReason':'check-in'}]}";
        ScoreBean all = call(records, new ScoreListModel().post("u1", "1", "10"));
        sent(MZ + "/appUser/appUserIntegralDetailList.do" + PAGE);
        // total sits at the top level of the answer. Both score models parse the same answer, so
        // only their paths tell them apart.
        assertEquals(25, all.total);
        ScoreBean recent = call(records, new ScoreList30Model().post("u1", "1", "10"));
        sent(MZ + "/appUser/appUserIntegralDetail.do" + PAGE);
        assertEquals(5, recent.data.get(0).integralChange);
        call("{'status':0,'data':'s3'}", new AddScoreCheckDayModel().post("u1"));
        sentJson("POST http://pay.culture.example:10019/integral/checkDayIntegral", "{'userId':'u1'}");
        // A non-zero status is still handed back as a normal bean rather than an error, so the
        // caller has to check status itself.
        ResultBean share = call("{'status':1,'msg':'link already shared'}", new AddScoreShareModel().post("u1", "link1"));
        sent(API + "/appUser/forwardingIntegral.do?userId=u1&shareLink=link1");
        assertEquals(1, share.status);
    }

    @Test
    public void payingAnOrder() throws Exception {
        ResultBean ali = call("{'status':0,'data':{'orderId':'A1','orderPrice':'30','prepayId':'ali-1'}}", new AliPayInfoModel().post("A1"));
        sentJson("POST http://pay.culture.example:10019/alipay/preapppay", "{'orderId':'A1'}");
        // This model's answer holds one object in data, read as a Map. The WXPayInfoModel below
        // gets a list and parses it into typed PayWxConfigInfo items.
        assertEquals("ali-1", ((Map<?, ?>) ali.data).get("prepayId"));
        PayWxConfigInfo wx = call("{'status':0,'data':[{'orderId':'A1','orderPrice':'30','prepayId':'wx-1'}]}", new WXPayInfoModel().post("A1"));
        sentJson("POST http://mzm.culture.example:10019/pay/wxpreapppay", "{'orderId':'A1'}");
        assertEquals("wx-1", wx.data.get(0).prepayId);
    }

    @Test
    public void feedback() throws Exception {
        ResultBean bean = call("{'status':0,'data':'f1'}", new FeedBackModel().post("u1", "Nice", "img1"));
        // The free-text fields go in the query, and these plain values need no encoding, so the
        // line matches as written.
        sent(MZ + "/appUser/appFeedInformation.do?userId=u1&feedContent=Nice&feedImgUrl=img1");
        assertEquals("f1", bean.data);
    }
}
