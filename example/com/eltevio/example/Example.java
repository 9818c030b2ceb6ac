/*
 * Runs a short sequence of library calls against a local StandInServer and prints the msg of each
 * reply. It starts the server on a free port and builds both services through one ServiceFactory
 * aimed at it. Every call blocks through toBlocking().single(), so the calls run strictly one
 * after another. The calls that read replies and audio back therefore see what the earlier calls
 * sent. The finally block stops the server even when a call throws.
 */
package com.eltevio.example;

import com.eltevio.api.ApiService;
import com.eltevio.api.PostService;
import com.eltevio.api.ServiceFactory;
import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.stub.StandInServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import rx.Observable;
import rx.exceptions.Exceptions;

/** Runs a few calls of the library against the stand-in for the app's server (stubs/). */
public class Example {
    public static void main(String[] args) throws IOException {
        // Port 0 avoids clashing with a port already in use, so every address below reads the
        // chosen port back from server.port().
        StandInServer server = new StandInServer(0);
        try {
            // The proxy setting brings getCurrencyInfo's full URL to the stand-in on this machine.
            OkHttpClient client = new OkHttpClient.Builder().proxy(new Proxy(Proxy.Type.HTTP,
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), server.port()))).build();
            ServiceFactory factory = new ServiceFactory("http://127.0.0.1:" + server.port() + "/", client);
            ApiService api = factory.createApiService();
            PostService posts = factory.createPostService();

            print("loginWebsite", api.loginWebsite("alice", "secret", "demo", null, null));
            // The null Strings are left out of the form. The 0 and the 1 are primitives, so they
            // are always sent, as xlen=0 and post_num=1.
            print("createPost", posts.createPost("7", "Hello", "A first post", "3", null, null, null, null,
                    null, null, 0, null, null, null, null, 1));
            print("addReply", posts.addReply("1", "Nice post", "8", null, null, 0, null, null, null));
            print("replyToPost", api.replyToPost("1", "Thank you", "7", null, null, null));
            for (ReplyList reply : posts.getPostReplies("1", 0, 10).toBlocking().single().getData()) {
                System.out.println("getPostReplies: #" + reply.getReply_id() + " from " + reply.getUid() + ": " + reply.getContent());
            }
            // The content only has to come back unchanged. getAudio below asks for it by the file
            // name clip.amr given here.
            RequestBody clip = RequestBody.create(MediaType.parse("audio/amr"), "#!AMR clip".getBytes(StandardCharsets.UTF_8));
            print("uploadAudio", api.uploadAudio(MultipartBody.Part.createFormData("audio", "clip.amr", clip)));
            // ResponseBody.bytes() reads the whole body and closes it. Its checked IOException
            // can't leave the lambda, so Exceptions.propagate wraps it, and toBlocking rethrows it
            // in main.
            byte[] audio = posts.getAudio("clip.amr").map(body -> {
                try {
                    return body.bytes();
                } catch (IOException e) {
                    throw Exceptions.propagate(e);
                }
            }).toBlocking().single();
            System.out.println("getAudio: " + audio.length + " bytes: " + new String(audio, StandardCharsets.UTF_8));
            print("getCurrencyInfo", api.getCurrencyInfo("demo", "gold"));
        } finally {
            server.stop();
        }
    }

    /**
     * Waits for the call's single reply. An error status or a body that isn't JSON is thrown here
     * and ends main.
     */
    private static void print(String call, Observable<? extends ResultApi> reply) {
        System.out.println(call + ": " + reply.toBlocking().single().getMsg());
    }
}
