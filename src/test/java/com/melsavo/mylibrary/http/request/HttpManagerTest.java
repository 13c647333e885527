/*
 * Runs HttpManager against a local HttpServer and checks what arrives and which callback fires.
 * The server handler records each request in seen and always replies with the same JSON, with
 * status 500 only for /fail. callback() resets answer and returns a Responses that asserts it runs
 * on the main thread and then stores the outcome. awaitAnswer polls while idling the main looper
 * so the posted callback can run. The static HttpManager.token is set per test and reset
 * afterwards.
 */
package com.melsavo.mylibrary.http.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.gson.JsonParser;
import com.melsavo.mylibrary.network.api.ApiException;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    private HttpServer server;
    private String base;
    /** what the server saw of the last request: method, path?query, content type, authorization, body */
    private String[] seen;
    /** "ok:<reply>" or "error:<message>", set by the callbacks on the main thread */
    private String answer;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back into base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The body is read in full before replying, so seen holds everything that was sent.
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            // A missing header comes back as null, which the GET check relies on for
            // Authorization.
            seen = new String[]{exchange.getRequestMethod(), exchange.getRequestURI().toString(),
                    exchange.getRequestHeaders().getFirst("Content-Type"),
                    exchange.getRequestHeaders().getFirst("Authorization"), body.toString("UTF-8")};
            byte[] reply = "{\"code\":200,\"msg\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            // Only the path is compared, so a request to /fail still fails if it carries a query;
            // the reply body is the same either way.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/fail") ? 500 : 200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
        // token is static, so it is cleared here to keep one test's value out of the next.
        HttpManager.token = "";
    }

    private HttpManager.Responses callback() {
        // Cleared here so awaitAnswer waits for this request's callback and not the previous one.
        answer = null;
        return new HttpManager.Responses() {
            @Override
            public void onResponse(String response, String url) {
                // Responses must be delivered on the main thread, not on the thread that did the
                // network call.
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                answer = "ok:" + response;
            }

            @Override
            public void onErrorResponse(ApiException e, String message) {
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                answer = "error:" + message;
            }
        };
    }

    private void awaitAnswer() throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about five seconds in all, idling the main
        // looper each time so the posted callback can run; if the time runs out, answer stays
        // null.
        for (int i = 0; i < 500 && answer == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void formJsonAndGetCallsCarryTheirParametersAndTheTokenAndAnswerOnTheMainThread() throws Exception {
        HttpManager.token = "t0k";
        // getMap takes keys and values in turn, so this sends orderId=7 and name=张 三.
        HttpManager.post(base + "/app/form", HttpManager.getMap("orderId", "7", "name", "张 三"), callback());
        awaitAnswer();
        assertEquals("ok:{\"code\":200,\"msg\":\"ok\"}", answer);
        assertEquals("POST", seen[0]);
        assertEquals("/app/form", seen[1]);
        assertTrue(seen[2].startsWith("application/x-www-form-urlencoded"));
        assertEquals("Bearer t0k", seen[3]);
        // The form body is URL-encoded, so it is decoded before looking for the space and the
        // Chinese characters.
        String form = URLDecoder.decode(seen[4], "UTF-8");
        assertTrue(form.contains("orderId=7") && form.contains("name=张 三"));

        HttpManager.postJson(base + "/app/json", HttpManager.getMap("coverUrl", "c", "videoUrl", "v"), callback());
        awaitAnswer();
        assertTrue(seen[2].startsWith("application/json"));
        // The JSON bodies are compared as parsed trees, so key order does not matter.
        assertEquals(JsonParser.parseString("{\"coverUrl\":\"c\",\"videoUrl\":\"v\"}"), JsonParser.parseString(seen[4]));
        assertEquals("Bearer t0k", seen[3]);

        // With an empty token, no Authorization header is sent at all.
        HttpManager.token = "";
        HttpManager.get(base + "/app/list", HttpManager.getMap("page", "2"), callback());
        awaitAnswer();
        assertEquals("GET", seen[0]);
        assertEquals("/app/list?page=2", seen[1]);
        assertNull(seen[3]);
        assertTrue(answer.startsWith("ok:"));
    }

    @Test
    public void aFailedRequestReachesOnErrorResponseOnTheMainThread() throws Exception {
        HttpManager.post(base + "/fail", HttpManager.getMap(), callback());
        awaitAnswer();
        // An HTTP error status reaches onErrorResponse with the message "HTTP 500".
        assertEquals("error:HTTP 500", answer);

        // With the server stopped, the connection itself fails, and that failure also ends in
        // onErrorResponse.
        server.stop(0);
        HttpManager.get(base + "/app/list", HttpManager.getMap(), callback());
        awaitAnswer();
        assertTrue(answer.startsWith("error:"));
    }
}
