/*
 * Checks the calendar models against their query strings and answers. Three models share the
 * canned EVENTS answer and parse into EventListBean. The per-day count model is read as the raw
 * response body instead of a bean.
 */
package com.qualeria.culturalMeiZhou.mvc.model;

import com.qualeria.culturalMeiZhou.entity.*;
import com.qualeria.culturalMeiZhou.mvc.model.Calendar.*;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CalendarModelsTest extends ModelTestSupport {
    private static final String HOST = "POST http://api.example";
    /**
     * One activity with a start date and a latitude. The latitude checks that a JSON number
     * reaches the double field.
     */
    private static final String EVENTS = "{'status':0,'data':[{'activityId':'a1','activityStartDate':'2026-12-20','activityLat':24.29}]}";

    @Test
    public void cultureCalendarOfADate() throws Exception {
        // Latitude and longitude are passed as strings and appear in the query unchanged.
        EventListBean bean = call(EVENTS, new CalendarEventListModel().post("u1", "2026-12-20", "t1", "24.29", "116.12", "1", "10"));
        sent(HOST + "/wechatActivity/wcCultureCalendarList.do?userId=u1&selectDate=2026-12-20&activityType=t1"
                + "&lat=24.29&lon=116.12&pageIndex=1&pageNum=10");
        assertEquals("2026-12-20", bean.data.get(0).activityStartDate);
        // A delta of 0 holds because the parsed number and the literal give the same double.
        assertEquals(24.29, bean.data.get(0).activityLat, 0);
    }

    @Test
    public void activityCountsPerDay() throws Exception {
        String answer = "{'status':0,'data':[{'date':'2026-12-20','count':2}]}";
        // string() reads the unparsed body. Comparing it with the answer after single quotes are
        // swapped for double ones shows that it arrives as served.
        String body = call(answer, new EveryDayEventNumModel().post("u1", "2026-12-01", "2026-12-31", "1")).string();
        sent(HOST + "/appActivity/appEveryDateActivityCount.do?userId=u1&startDate=2026-12-01&endDate=2026-12-31&version=1");
        assertEquals(answer.replace('\'', '"'), body);
    }

    @Test
    public void joinedActivities() throws Exception {
        EventListBean bean = call(EVENTS, new HasJoinCalendarEventListModel().post("u1", "1", "10"));
        sent(HOST + "/wechatActivity/wcHistoryActivityList.do?userId=u1&pageIndex=1&pageNum=10");
        assertEquals("a1", bean.data.get(0).activityId);
    }

    @Test
    public void myCalendar() throws Exception {
        // The two arguments after the date range are the page index and page size, here the second
        // page of five.
        EventListBean bean = call(EVENTS, new MyCalendarEventListModel().post("u1", "2026-12-01", "2026-12-31", "2", "5"));
        sent(HOST + "/wechatActivity/wcMyCultureCalendarList.do?userId=u1&startDate=2026-12-01&endDate=2026-12-31&pageIndex=2&pageNum=5");
        assertEquals("a1", bean.data.get(0).activityId);
    }
}
