/*
 * Drives CommonLoader.get against a small HttpServer on a free loopback port, to which each test
 * first points NetCenter's static URLs, clearing the session id. For each request the server
 * records the decoded form body and the Cookie header, replies with the JSON held in `answer`, and
 * sends a PHPSESSID cookie unless the request already carried that session. The helper `get` keeps
 * idling the Robolectric main looper until the listener has stored a result, so each assertion
 * runs after the callback.
 */
package com.ixnotix.dfcj.api.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixnotix.dfcj.api.model.LoginResultModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.CheckPhoneParam;
import com.ixnotix.dfcj.api.param.LoginParam;
import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.NetCenter;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;

/** The request layer against a tiny loopback server: answers, failures, transport errors, session. */
@RunWith(RobolectricTestRunner.class)
public class CommonLoaderTest {
    private HttpServer server;
    /**
     * Written by the test thread and read on the server's handler thread; it is read per request,
     * so setting it again changes the next reply.
     */
    private volatile String answer;
    /**
     * The handler thread appends while the test thread reads, so these lists are copy-on-write; an
     * entry in `cookies` is null when a request sent no Cookie header.
     */
    private final List<String> forms = new CopyOnWriteArrayList<>();
    private final List<String> cookies = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api", ex -> {
            // The `\A` delimiter makes the whole body one token; an empty body has no token, so it
            // is recorded as "".
            Scanner in = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
            forms.add(URLDecoder.decode(in.hasNext() ? in.next() : "", "UTF-8"));
            cookies.add(ex.getRequestHeaders().getFirst("Cookie"));
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // As PHP does: the cookie only starts a session; one the client sends back is kept without it.
            if (!"PHPSESSID=sess42".equals(cookies.get(cookies.size() - 1))) {
                ex.getResponseHeaders().add("Set-Cookie", "PHPSESSID=sess42; path=/");
            }
            // The fixed length matches the UTF-8 byte count, not the character count, because
            // replies may hold Chinese text.
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // These are static, so every test resets them; the empty session id makes the first
        // request send the bare "PHPSESSID=" seen in the session test.
        NetCenter.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        NetCenter.API_URL = NetCenter.BASE_URL + "api";
        NetCenter.PHPSESSIONID = "";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static RequetResult get(BaseParam param) throws InterruptedException {
        // A one-element array lets the listener lambda hand its result back.
        final RequetResult[] result = new RequetResult[1];
        CommonLoader.get(param, null, r -> result[0] = r);
        long end = System.currentTimeMillis() + 5000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            // The listener's result can arrive through the paused main looper, so its queued tasks
            // are run on each pass; the sleep gives the network thread time between passes.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no answer within 5 s", result[0]);
        return result[0];
    }

    @Test
    public void successReachesListenerWithItsData() throws Exception {
        answer = "{\"code\":0,\"data\":{\"user_id\":\"7\"}}";
        LoginParam login = new LoginParam();
        login.mobile = "13800000000";
        RequetResult result = get(login);

        assertEquals(0, result.getCode());
        assertEquals("7", result.getFormatedBean(LoginResultModel.class).getUser_id());
        // The API name travels first as a form field; a null field is left out.
        assertTrue(forms.get(0), forms.get(0).startsWith("api_name=dfcj.User.login&mobile=13800000000"));
        assertFalse(forms.get(0), forms.get(0).contains("password"));
    }

    @Test
    public void failureReachesListenerWithCodeAndMessage() throws Exception {
        answer = "{\"code\":-1,\"error_msg\":\"该手机号已注册\"}";
        RequetResult result = get(new CheckPhoneParam("13800000000"));

        assertEquals(-1, result.getCode());
        assertEquals("该手机号已注册", result.getErrorMsg());
    }

    @Test
    public void unreachableServerGives1047() throws Exception {
        // With the server stopped the connection fails, and that transport error must surface as a
        // result code, not as an exception.
        server.stop(0);
        RequetResult result = get(new CheckPhoneParam("13800000000"));

        assertEquals(RequetResult.NET_ERROR, result.getCode());
    }

    @Test
    public void sessionIdOfAnAnswerIsSentBackOnTheNextRequest() throws Exception {
        answer = "{\"code\":0,\"data\":\"ok\"}";
        get(new CheckPhoneParam("13800000000"));
        // The server knows the session now and answers without a Set-Cookie: the body is still read.
        assertEquals("ok", get(new CheckPhoneParam("13800000000")).getData());
        get(new CheckPhoneParam("13800000000"));

        // First request: the empty id. Second: the id set by the first reply. Third: still the
        // same id, although the second reply sent no Set-Cookie.
        assertEquals("PHPSESSID=", cookies.get(0));
        assertEquals("PHPSESSID=sess42", cookies.get(1));
        assertEquals("PHPSESSID=sess42", cookies.get(2));
        assertEquals("sess42", NetCenter.PHPSESSIONID);
    }

    @Test
    public void replyLackingAFieldReachesListenerAsAFailure() throws Exception {
        answer = "{\"code\":0}";
        // A success without `data` and a failure whose message key is `msg` instead of `error_msg`
        // both come back as NET_ERROR.
        assertEquals(RequetResult.NET_ERROR, get(new CheckPhoneParam("13800000000")).getCode());
        answer = "{\"code\":-1,\"msg\":\"该手机号已注册\"}";
        assertEquals(RequetResult.NET_ERROR, get(new CheckPhoneParam("13800000000")).getCode());
    }
}
