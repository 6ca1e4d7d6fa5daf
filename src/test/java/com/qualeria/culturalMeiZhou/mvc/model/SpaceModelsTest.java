/*
 * Checks the venue-side models against the proxy stub. Each call queues one canned answer and
 * blocks for the parsed result, and the sent that follows must read the request that call
 * produced. The models are split over two hosts, API and WWW, sometimes within one feature, so the
 * host in each expected line is part of what is checked. Every request is a POST with its
 * arguments in the query, except the area list, which is a GET.
 */
package com.qualeria.culturalMeiZhou.mvc.model;

import com.qualeria.culturalMeiZhou.entity.*;
import com.qualeria.culturalMeiZhou.mvc.model.Space.*;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SpaceModelsTest extends ModelTestSupport {
    private static final String API = "POST http://api.culture.example";
    private static final String WWW = "POST http://www.culture.example";
    private static final String DONE = "{'status':0,'msg':'ok'}";
    /**
     * One answer shared by five antique models; each parses the same list and reads only the field
     * it asserts on.
     */
    private static final String ANTIQUES = "{'status':0,'data':[{'antiqueId':'an1','antiqueTypeName':'Porcelain','antiqueDynasty':'Song'}]}";

    @Test
    public void venueListsFilteredAndForTheMap() throws Exception {
        SpaceListBean list = call("{'status':0,'data':[{'venueId':'v1','venueType':'museum','venueIsReserve':'1'}]}",
                new SpaceListModel().post("u1", "museum", "441402", "quiet", "1", "1", "24.3", "116.1", "1", "10"));
        // The third and fourth arguments become venueArea and venueMood. The coordinates come
        // after the two flag arguments, following the order of post's parameters.
        sent(API + "/appVenue/appVenueList.do?userId=u1&venueType=museum&venueArea=441402&venueMood=quiet&sortType=1"
                + "&venueIsReserve=1&Lat=24.3&Lon=116.1&pageIndex=1&pageNum=10");
        assertEquals("museum", list.data.get(0).venueType);
        SpaceMapListBean map = call("{'status':0,'data':[{'venueId':'v2','venueLat':24.31}]}",
                new SpaceMapListModel().post("library", "24.3", "116.1", "1", "10"));
        // The first argument is sent as appType, and this map model takes no userId.
        sent(API + "/appVenue/appVenueListIndex.do?appType=library&Lat=24.3&Lon=116.1&pageIndex=1&pageNum=10");
        assertEquals(24.31, map.data.get(0).venueLat, 0);
    }

    @Test
    public void venueDetailCountsAndBrowseCount() throws Exception {
        SpaceDetailBean detail = call("{'status':0,'data':[{'venueId':'v1','venueBrowseCount':8,'venueWantCount':2}]}",
                new SpaceDetailModel().post("v1", "u1"));
        // The expected line keeps the "?&" sequence as built, since the whole line is compared as
        // one string.
        sent(API + "/appVenue/cmsVenueAppDetail.do?&venueId=v1&userId=u1");
        assertEquals(8, detail.data.get(0).venueBrowseCount);
        SpaceRoomAndActivityNumBean counts = call("{'status':0,'data':[{'venueId':'v1','roomCount':2,'activityCount':3}]}",
                new SpaceRoomAndActivityNumModel().post("v1"));
        sent(API + "/appVenue/appVenueCountInfo.do?venueId=v1");
        assertEquals(2, counts.data.get(0).roomCount);
        assertEquals(3, counts.data.get(0).activityCount);
        ResultBean look = call("{'status':0,'data':9}", new LookSpaceNumModel().post("v1"));
        // The browse count goes to the WWW host, while the detail and counts above go to API. As
        // with other ResultBean calls, the untyped number arrives as the Double 9.0.
        sent(WWW + "/appVenue/appCmsVenueBrowseCount.do?venueId=v1");
        assertEquals(9.0, look.data);
    }

    @Test
    public void aVenuesActivities() throws Exception {
        EventListBean bean = call("{'status':0,'data':[{'activityId':'a1','venueId':'v1'}]}", new SpaceEventListModel().post("v1", "1", "10"));
        sent(API + "/appVenue/venueAppCmsActivity.do?venueId=v1&pageIndex=1&pageNum=10");
        assertEquals("v1", bean.data.get(0).venueId);
    }

    @Test
    public void collectAndUncollectAVenue() throws Exception {
        assertEquals(0, call(DONE, new CollectSpaceModel().post("u1", "v1")).status);
        // Collect and uncollect both go to the WWW host, unlike the want-go calls below, which use
        // API.
        sent(WWW + "/appUserCollect/appCollectVenue.do?userId=u1&venueId=v1");
        assertEquals(0, call(DONE, new CollectSpaceCancelModel().post("u1", "v1")).status);
        sent(WWW + "/appUserCollect/appDelCollectVenue.do?userId=u1&venueId=v1");
    }

    @Test
    public void wantGoOnAVenueUndoAndList() throws Exception {
        call(DONE, new ZanSpaceModel().post("u1", "v1"));
        sent(API + "/appVenue/appAddVenueUserWantgo.do?userId=u1&venueId=v1");
        call(DONE, new ZanSpaceCancelModel().post("u1", "v1"));
        sent(API + "/appVenue/appDeleteVenueUserWantgo.do?userId=u1&venueId=v1");
        // count is read from the answer's top-level field, not from the size of the data list.
        ZanListBean list = call("{'status':0,'count':1,'data':[{'userId':'u2'}]}", new ZanSpaceNumModel().post("v1", "1", "10"));
        sent(API + "/appVenue/appVenueUserWantgoList.do?venueId=v1&pageIndex=1&pageNum=10");
        assertEquals(1, list.count);
    }

    @Test
    public void antiques() throws Exception {
        AntiqueListBean all = call(ANTIQUES, new AntiqueListModel().post("v1", "1", "10"));
        sent(WWW + "/appAntique/antiqueAppIndex.do?venueId=v1&pageIndex=1&pageNum=10");
        assertEquals("an1", all.data.get(0).antiqueId);
        // Same path and query shape as the list above but on the API host; asking for page 2 shows
        // that the page argument is passed through.
        SpaceCollectBodyListBean body = call(ANTIQUES, new SpaceCollectBodyListModel().post("v1", "2", "10"));
        sent(API + "/appAntique/antiqueAppIndex.do?venueId=v1&pageIndex=2&pageNum=10");
        assertEquals("Song", body.data.get(0).antiqueDynasty);
        // The type filter goes by name as antiqueTypeName, on a different path from the dynasty
        // filter below.
        AntiqueListBean byType = call(ANTIQUES, new AntiqueListByTypeModel().post("v1", "Porcelain", "1", "10"));
        sent(WWW + "/appAntique/screenAppAntiqueTypeName.do?venueId=v1&antiqueTypeName=Porcelain&pageIndex=1&pageNum=10");
        assertEquals("Porcelain", byType.data.get(0).antiqueTypeName);
        AntiqueListBean byDynasty = call(ANTIQUES, new AntiqueListByDynastyModel().post("v1", "Song", "1", "10"));
        sent(WWW + "/appAntique/screenAppAntiqueDynasty.do?venueId=v1&antiqueDynasty=Song&pageIndex=1&pageNum=10");
        assertEquals("Song", byDynasty.data.get(0).antiqueDynasty);
        AntiqueDetailBean detail = call(ANTIQUES, new AntiqueDetailModel().post("an1"));
        sent(WWW + "/appAntique/antiqueAppDetail.do?antiqueId=an1");
        assertEquals("an1", detail.data.get(0).antiqueId);
    }

    @Test
    public void aVenuesRoomsAndARoomsDetail() throws Exception {
        SpaceRoomListBean rooms = call("{'status':0,'data':[{'roomId':'r1','venueId':'v1'}]}", new SpaceRoomListModel().post("v1", "1", "10"));
        sent(API + "/appVenue/activityAppRoom.do?venueId=v1&pageIndex=1&pageNum=10");
        assertEquals("r1", rooms.data.get(0).roomId);
        // roomBooks is a nested list inside each room, and bookState parses as an int.
        RoomDetailBean room = call("{'status':0,'data':[{'roomId':'r1','roomBooks':[{'bookId':'b1','bookState':1}]}]}",
                new RoomDetailModel().post("r1"));
        sent(WWW + "/appRoom/roomAppDetail.do?roomId=r1");
        assertEquals(1, room.data.get(0).roomBooks.get(0).bookState);
    }

    @Test
    public void bookingARoom() throws Exception {
        RoomOrderBean held = call("{'status':0,'data':[{'bookId':'b1','roomId':'r1','bookState':1}]}", new RoomOrderModel().post("u1", "r1", "b1"));
        sent(WWW + "/appRoom/roomBook.do?userId=u1&roomId=r1&bookId=b1");
        assertEquals("b1", held.data.get(0).bookId);
        // Confirming uses the same bookId as the hold above and adds the contact and purpose
        // fields. After userId and bookId, the arguments map in order onto orderName, orderTel,
        // purpose, tuserId and tuserName.
        RoomBookInfoBean order = call("{'status':0,'data':[{'orderId':'R3','orderState':2,'orderName':'Lin'}]}",
                new RoomBookInfoModel().post("u1", "b1", "Lin", "13800000001", "meeting", "t9", "Club"));
        sent(WWW + "/appRoom/roomOrderConfirm.do?userId=u1&bookId=b1&orderName=Lin&orderTel=13800000001&purpose=meeting&tuserId=t9&tuserName=Club");
        assertEquals(2, order.data.get(0).orderState);
    }

    @Test
    public void allAreas() throws Exception {
        AreaBean bean = call("{'status':0,'data':[{'areaId':'441402','areaName':'Meijiang'}]}", new AreaListModel().post());
        // The only GET in this class; the model sends no parameters, so the expected line ends at
        // the path.
        sent("GET http://www.culture.example/appActivity/getAllArea.do");
        assertEquals("Meijiang", bean.data.get(0).areaName);
    }
}
