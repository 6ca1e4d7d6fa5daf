package com.qualeria.culturalMeiZhou.mvc.model;

import com.google.gson.JsonParser;

import io.reactivex.Flowable;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * A MockWebServer as the JVM's HTTP proxy, set before any model is made: each model keeps its own
 * base URL and the proxy sees the absolute URL in the request line. Answers and expected bodies
 * are written with ' for ".
 */
public abstract class ModelTestSupport {
    static final MockWebServer server = new MockWebServer();

    static {
        try {
            server.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    /** Queues the proxy's answer, then subscribes to the model's call and hands back its first item. */
    static <T> T call(String answer, Flowable<T> flowable) {
        server.enqueue(new MockResponse().setBody(answer.replace('\'', '"')));
        return flowable.blockingFirst();
    }

    /** Takes the next request and checks its method and absolute URL, query included. */
    static RecordedRequest sent(String methodAndUrl) throws InterruptedException {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("no request reached the proxy", request);
        assertEquals(methodAndUrl + " HTTP/1.1", request.getRequestLine());
        return request;
    }

    /** Takes the next request, checks its line and that its body is the given JSON. */
    static void sentJson(String methodAndUrl, String json) throws InterruptedException {
        String body = sent(methodAndUrl).getBody().readUtf8();
        assertEquals(JsonParser.parseString(json.replace('\'', '"')), JsonParser.parseString(body));
    }
}
