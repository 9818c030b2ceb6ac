/*
 * Checks the request each service method sends and how its reply is decoded, against a
 * MockWebServer. Each test queues a canned body, blocks on the call, then takes the recorded
 * request and compares its method, path, action query parameter and form body. reply must come
 * before sent, because the request only goes out when reply subscribes. The last tests check rules
 * that all the calls rely on: every declared method builds, null Strings drop out of forms, full
 * URLs replace the base URL, raw bodies come back as streams, and failures reach onError.
 */
package com.eltevio.api;

import com.eltevio.dgc.entity.ReplyList;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.HttpException;
import rx.Observable;
import rx.exceptions.Exceptions;
import rx.observers.TestSubscriber;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ServicesTest {
    /**
     * The smallest reply that decodes, with ret true and msg done. Most tests assert done back
     * through getMsg.
     */
    private static final String OK = "{\"ret\":true,\"msg\":\"done\"}";
    private static final MediaType TEXT = MediaType.parse("text/plain");

    /**
     * A field initialiser, and JUnit makes a new instance for each test, so each test gets its own
     * server and its own queue of requests.
     */
    private final MockWebServer server = new MockWebServer();
    private ApiService api;
    private PostService posts;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The base URL is the mock's root, so every service path lands on it. The client is plain,
        // with no proxy.
        ServiceFactory factory = new ServiceFactory(server.url("/").toString(), new OkHttpClient());
        api = factory.createApiService();
        posts = factory.createPostService();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Queues the body before subscribing, because the mock hands queued responses out one per
     * request. single() then waits for the call, and it throws if the call errors or emits other
     * than exactly one item.
     */
    private <T> T reply(Observable<T> call, String json) {
        server.enqueue(new MockResponse().setBody(json));
        return call.toBlocking().single();
    }

    /**
     * Takes the oldest recorded request, so requests are checked in the order they were made. The
     * body is returned as UTF-8 for an exact comparison, in which field order matters: arguments
     * appear in declared order.
     */
    private String sent(String path, String action) throws InterruptedException {
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals(path, request.getRequestUrl().encodedPath());
        assertEquals(action, request.getRequestUrl().queryParameter("action"));
        return request.getBody().readUtf8();
    }

    /**
     * The part's content is the five bytes 12345 as text/plain, so a test can find the upload in
     * the raw body by that text.
     */
    private static MultipartBody.Part file(String name, String fileName) {
        return MultipartBody.Part.createFormData(name, fileName, RequestBody.create(TEXT, "12345"));
    }

    // One test a job, in the order of the jobs.

    @Test
    public void account() throws Exception {
        // In every test here, ApiService calls go to /toutiaohouma and PostService calls go to
        // /demoapp.
        assertEquals("done", reply(api.getImHost("k1", "app1", "u7"), OK).getMsg());
        assertEquals("key=k1&app_kind=app1&uid=u7", sent("/toutiaohouma", "app/get_im_host"));
    }

    @Test
    public void appSettings() throws Exception {
        assertEquals("done", reply(api.getAppSettings("app1", "1", "imei1"), OK).getMsg());
        assertEquals("app_kind=app1&is_app=1&imei=imei1", sent("/toutiaohouma", "app/get_app_settings"));
    }

    @Test
    public void postLists() throws Exception {
        assertEquals("done", reply(api.getAroundBbsPosts("k1", 0, 20), OK).getMsg());
        // The page size goes out as plen, while the PostService reply lists below use len.
        assertEquals("id=k1&begin=0&plen=20", sent("/toutiaohouma", "lbbs/around_bbs_post"));
    }

    @Test
    public void onePost() throws Exception {
        assertEquals("done", reply(posts.getShareInfo("app1", "p1"), OK).getMsg());
        assertEquals("app_kind=app1&post_id=p1", sent("/demoapp", "post_wap/share_post"));
    }

    @Test
    public void replies() throws Exception {
        // The canned reply holds one entry, so the decoded list has size 1, with fields matched to
        // the JSON keys by name.
        List<ReplyList> data = reply(posts.getPostReplies("p1", 0, 2),
                "{\"ret\":true,\"msg\":\"\",\"data\":[{\"reply_id\":\"r1\",\"uid\":\"u1\",\"content\":\"hi\"}]}").getData();
        assertEquals("post_id=p1&begin=0&len=2", sent("/demoapp", "lbbs/post_replys"));
        assertEquals(1, data.size());
        assertEquals("r1", data.get(0).getReply_id());
        assertEquals("hi", data.get(0).getContent());
    }

    @Test
    public void praise() throws Exception {
        // The int 1 and the String coordinates 1.5 and 2.5 all arrive as plain form text.
        assertEquals("done", reply(posts.addPraise("p1", "u1", "u2", 1, "here", "1.5", "2.5"), OK).getMsg());
        assertEquals("support_id=p1&be_praised_uid=u1&praise_uid=u2&praise_kind=1&addr=here&gps_lng=1.5&gps_lat=2.5",
                sent("/demoapp", "lbbs/bbs_praise_add"));
    }

    @Test
    public void imageUploadSendsThePartsOwnNameAndFileName() throws Exception {
        // No call to sent here, because this test doesn't check the path. The app_kind query
        // parameter comes from the service itself, since no argument carries it.
        assertEquals("done", reply(api.uploadCommImg(file("image", "a.png")), OK).getMsg());
        RecordedRequest request = server.takeRequest();
        assertEquals("comm/comm_up_img", request.getRequestUrl().queryParameter("action"));
        assertEquals("ibuger_toutiaohouma", request.getRequestUrl().queryParameter("app_kind"));
        String body = request.getBody().readUtf8();
        // The part keeps the name and file name that file() gave it, as its Content-Disposition
        // header in the raw multipart body shows.
        assertTrue(body, body.contains("form-data; name=\"image\"; filename=\"a.png\""));
        assertTrue(body, body.contains("12345"));
    }

    @Test
    public void fileUploadSendsNamedPartsBesideTheFile() throws Exception {
        assertEquals("done", reply(posts.uploadFile(file("file", "f.txt"), RequestBody.create(TEXT, "app1"),
                RequestBody.create(TEXT, "u1"), RequestBody.create(TEXT, "f.txt"), RequestBody.create(TEXT, "md5")), OK).getMsg());
        String body = sent("/demoapp", "upload/files");
        assertTrue(body, body.contains("form-data; name=\"file\"; filename=\"f.txt\""));
        for (String name : new String[]{"app_kind", "uid", "file_name", "file_md5"}) {
            // The CRLF right after the quoted name shows that these text parts carry no filename
            // attribute.
            assertTrue(body, body.contains("form-data; name=\"" + name + "\"\r\n"));
        }
        // A text part's value sits between the blank line that ends its headers and the CRLF
        // before the next boundary. Here md5 is the content of the last field.
        assertTrue(body, body.contains("\r\n\r\nmd5\r\n"));
    }

    @Test
    public void friends() throws Exception {
        assertEquals("done", reply(api.makeFriendRequest("u1", "u2", 1), OK).getMsg());
        assertEquals("uid=u1&to_uid=u2&flag=1", sent("/toutiaohouma", "sns/make_friend_req"));
    }

    @Test
    public void chat() throws Exception {
        assertEquals("done", reply(api.getChatMsgs("u1", "u2", 0, 20), OK).getMsg());
        assertEquals("uid=u1&to_uid=u2&begin=0&plen=20", sent("/toutiaohouma", "sns/get_msgs"));
    }

    @Test
    public void feeds() throws Exception {
        assertEquals("done", reply(api.getUserSysInfoList("u1", "app1", 0, 10), OK).getMsg());
        assertEquals("uid=u1&app_kind=app1&begin=0&plen=10", sent("/toutiaohouma", "sys_info/user_sys_info_list"));
    }

    @Test
    public void channels() throws Exception {
        assertEquals("done", reply(api.getUserPinDaoList("u1", 3), OK).getMsg());
        assertEquals("uid=u1&ver=3", sent("/toutiaohouma", "pindao/user_pindaolist"));
    }

    @Test
    public void movingAPost() throws Exception {
        assertEquals("done", reply(posts.movePost("p1", "k1", "app1", "k2"), OK).getMsg());
        assertEquals("post_id=p1&old_kind_id=k1&app_kind=app1&new_kind_id=k2", sent("/demoapp", "lbbs/post_move"));
    }

    @Test
    public void moderation() throws Exception {
        assertEquals("done", reply(posts.cancelTopPost("p1", "u1", 2), OK).getMsg());
        assertEquals("post_id=p1&uid=u1&type=2", sent("/demoapp", "lbbs/top_post_cancel"));
    }

    @Test
    public void managers() throws Exception {
        assertEquals("done", reply(api.cancelAppShutUp("app1", "u1", "u2"), OK).getMsg());
        assertEquals("app_kind=app1&app_uid=u1&uid=u2", sent("/toutiaohouma", "app/app_shutup_cancel"));
    }

    @Test
    public void card() throws Exception {
        assertEquals("done", reply(api.queryCard("u1"), OK).getMsg());
        assertEquals("uid=u1", sent("/toutiaohouma", "circle/query_card"));
    }

    // The rules that the jobs rest on.

    @Test
    public void everyDeclaredCallIsValid() throws Exception {
        // Retrofit checks a method's annotations when the method is first invoked, so invoking
        // each one once makes a bad declaration fail here. No request goes out, because the
        // returned Observables are never subscribed.
        for (Object service : new Object[]{api, posts}) {
            // The Retrofit proxy implements only the service interface, so index 0 is that
            // interface. getDeclaredMethods leaves out inherited methods.
            for (Method method : service.getClass().getInterfaces()[0].getDeclaredMethods()) {
                Class<?>[] types = method.getParameterTypes();
                Object[] args = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    // Element 0 of a new one-element array is the type's default: null for
                    // objects, and 0 or false, boxed, for primitives. invoke unboxes these, so
                    // every parameter gets a value whatever its type.
                    args[i] = Array.get(Array.newInstance(types[i], 1), 0);
                }
                method.invoke(service, args);
            }
        }
    }

    @Test
    public void nullStringsAreLeftOutAndPrimitivesAlwaysSent() throws Exception {
        // Only uid and subject are non-null, yet xlen and post_num still appear, because a long
        // and an int can't be null.
        reply(posts.createPost("u1", "s", null, null, null, null, null, null, null, null, 0L,
                null, null, null, null, 0), OK);
        assertEquals("uid=u1&subject=s&xlen=0&post_num=0", sent("/demoapp", "lbbs/new_post_plus"));
        // The boolean true is sent as need_flag=true, while the null on each side of it is
        // dropped.
        reply(api.getNewBbsPosts("k1", 0, 5, null, true, null), OK);
        assertEquals("id=k1&begin=0&plen=5&need_flag=true", sent("/toutiaohouma", "lbbs/new_bbs_posts"));
        reply(posts.getPostDetails("p1", null, false, 0, 5, false, null, null, null, null), OK);
        assertEquals("post_id=p1&need_pm=false&begin=0&len=5&need_flag=false", sent("/demoapp", "lbbs/post_info2"));
    }

    @Test
    public void fullUrlsReachTheServer() throws Exception {
        // With a client that uses the mock as its proxy, the mock receives every request,
        // including those to other hosts. This local api hides the field for this test only.
        ApiService api = new ServiceFactory(server.url("/").toString(),
                new OkHttpClient.Builder().proxy(server.toProxyAddress()).build()).createApiService();
        reply(api.getCurrencyInfo("app1", "gold"), OK);
        RecordedRequest request = server.takeRequest();
        // A proxied request line carries the absolute URL. This one shows that getCurrencyInfo
        // uses its own host and path, not the base URL.
        assertEquals("POST http://currency.example/currency/currency_info HTTP/1.1", request.getRequestLine());
        assertEquals("app_kind=app1&currency_type=gold", request.getBody().readUtf8());

        String tips = server.url("/tips").toString();
        reply(api.fetchUrlWithVer(tips, "2"), OK);
        // The URL passed as an argument is used whole, in place of the base URL and the service
        // path.
        assertEquals("POST " + tips + " HTTP/1.1", server.takeRequest().getRequestLine());
        String data = server.url("/data").toString();
        assertEquals("done", reply(api.postToUrl(data, "x"), OK).getMsg());
        request = server.takeRequest();
        assertEquals("POST " + data + " HTTP/1.1", request.getRequestLine());
        assertEquals("data=x", request.getBody().readUtf8());
    }

    @Test
    public void audioIsHandedBackAsStreamedBytes() throws Exception {
        // The body "RIFF-audio" isn't JSON, yet no decoding error occurs, because getAudio hands
        // back the raw body. map reads it into bytes and wraps the checked IOException.
        byte[] bytes = reply(posts.getAudio("a1").map(body -> {
            try {
                return body.bytes();
            } catch (IOException e) {
                throw Exceptions.propagate(e);
            }
        }), "RIFF-audio");
        assertEquals("id=a1", sent("/demoapp", "sns/get_audio"));
        assertArrayEquals("RIFF-audio".getBytes("UTF-8"), bytes);
    }

    @Test
    public void errorStatusAndNonJsonEndInOnError() {
        // A 500 status fails even with a valid JSON body: the Rx adapter turns a non-2xx response
        // into HttpException without decoding the body.
        server.enqueue(new MockResponse().setResponseCode(500).setBody(OK));
        TestSubscriber<Object> failed = new TestSubscriber<>();
        api.queryCard("u1").subscribe(failed);
        failed.awaitTerminalEvent();
        failed.assertError(HttpException.class);

        // A 200 reply that isn't JSON fails in decoding instead, and Gson's MalformedJsonException
        // reaches onError.
        server.enqueue(new MockResponse().setBody("<html>busy</html>"));
        TestSubscriber<Object> garbled = new TestSubscriber<>();
        api.queryCard("u1").subscribe(garbled);
        garbled.awaitTerminalEvent();
        garbled.assertError(MalformedJsonException.class);
    }
}
