/*
 * Checks behaviour shared by all models rather than one endpoint: how an HTTP failure reaches the
 * subscriber, and how null arguments shape the query string.
 */
package com.qualeria.culturalMeiZhou.mvc.model;

import com.qualeria.culturalMeiZhou.entity.UserBean;
import com.qualeria.culturalMeiZhou.mvc.model.Account.UserInfoModel;
import com.qualeria.culturalMeiZhou.mvc.model.Event.EventListModel;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;

import retrofit2.HttpException;

import io.reactivex.subscribers.TestSubscriber;

public class BaseLayerTest extends ModelTestSupport {

    @Test
    public void anHttpErrorReachesTheSubscriberAsAnError() throws Exception {
        // A 500 answer has no JSON to parse, so the RxJava adapter signals an HttpException and no
        // bean is emitted. await waits for that terminal event.
        server.enqueue(new MockResponse().setResponseCode(500));
        TestSubscriber<UserBean> subscriber = new UserInfoModel().post("u1").test();
        subscriber.await();
        sent("POST http://api.culture.example/appUser/queryTerminalUserById.do?userId=u1");
        subscriber.assertError(HttpException.class);
        subscriber.assertNoValues();
    }

    @Test
    public void aNullArgumentIsLeftOutOfTheQuery() throws Exception {
        // Of ten arguments only the fourth, seventh and eighth are set. The nulls add no key at
        // all, so the query holds just sortType, pageIndex and pageNum.
        call("{'status':0,'data':[]}", new EventListModel().post(null, null, null, "1", null, null, "1", "10", null, null));
        sent("POST http://api.example/appActivity/appTopActivityList.do?sortType=1&pageIndex=1&pageNum=10");
    }
}
