/*
 * Exercises BxHttp, Parser and BxBaseActivity under Robolectric. serve starts an HttpServer on a
 * free loopback port; it records the Content-Type and body of each request and replies 200 with a
 * fixed body. post sends through BxHttp and idles the main looper until the finish callback
 * arrives, recording each callback and whether it ran on the main thread. The tests check the
 * form-encoded and multipart request shapes, the failure path and the order of the base activity's
 * hooks, one of which must run off the main thread.
 */
package com.bx.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.lfj.entity.member.GetSignatureItemClient;
import com.bx.lfj.entity.member.GetSignatureItemService;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** BxHttp against a local server, the entity/Parser round trip, and BxBaseActivity's hook order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BxFrameTest {

	/**
	 * Static because Aty and its binder, both static nested classes, can reach only static state.
	 * Copy-on-write because initDataFromThread adds to it from a worker while the test thread
	 * reads it.
	 */
	static final List<String> hooks = new CopyOnWriteArrayList<String>();
	HttpServer server;
	/**
	 * Written on the server's handler thread and read by the test thread, so volatile makes the
	 * last request visible to the assertions.
	 */
	volatile String reqType, reqBody;
	String answer;

	@After
	public void stop() {
		// Null when a test never called serve; a delay of zero frees the port at once.
		if (server != null) server.stop(0);
	}

	/** Starts a server on 127.0.0.1 that keeps the request and answers 200 with body. */
	String serve(final String body) throws Exception {
		// Port 0 lets the system choose a free port, which the URL below reads back through
		// getAddress.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// The context "/" matches every path, so the path in the returned URL only has to look
		// like the real endpoint.
		server.createContext("/", ex -> {
			reqType = ex.getRequestHeaders().getFirst("Content-Type");
			reqBody = new String(ex.getRequestBody().readAllBytes(), "UTF-8");
			byte[] b = body.getBytes("UTF-8");
			ex.sendResponseHeaders(200, b.length);
			ex.getResponseBody().write(b);
			ex.close();
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/bossAction/iosService.do";
	}

	/** Posts, idles the main looper until onFinish, returns the callbacks in order (each checked to be on the main thread). */
	List<String> post(String url, HttpParams params) throws Exception {
		final List<String> ev = new ArrayList<String>();
		new BxHttp().post(url, params, new HttpCallBack() {
			public void onSuccess(String t) { answer = t; add("success"); }
			public void onFailure(int no, String msg) { add("failure:" + no + ":" + (msg != null)); }
			public void onFinish() { add("finish"); }
			void add(String s) { ev.add(Looper.getMainLooper().isCurrentThread() ? s : "off-main " + s); }
		});
		// The request runs on another thread and posts its callbacks to the main looper, which
		// Robolectric runs only when idled. The loop allows at most 1000 rounds of 10 ms, about
		// ten seconds; if time runs out, the list comes back without finish and the caller's
		// assertion fails.
		for (int i = 0; i < 1000 && !ev.contains("finish"); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		return ev;
	}

	@Test
	public void formPostCarriesEntityJsonAndAnswerParses() throws Exception {
		String url = serve("{\"status\":\"2600406\",\"results\":[{\"gid\":3,\"title\":\"签名\"}]}");
		GetSignatureItemClient client = new GetSignatureItemClient();
		client.setUid(7);
		assertEquals(Arrays.asList("success", "finish"), post(url, client.getHttpParams()));
		assertTrue(reqType.startsWith("application/x-www-form-urlencoded"));
		// The form body is bxjson= followed by URL-encoded JSON. Dropping the key and decoding
		// gives the entity's JSON, which must carry the action code and the uid set on the client.
		JSONObject sent = new JSONObject(URLDecoder.decode(reqBody.substring("bxjson=".length()), "UTF-8"));
		assertEquals("1600406", sent.getString("action"));
		assertEquals(7, sent.getInt("uid"));
		GetSignatureItemService service = Parser.getSingleton().getParserServiceEntity(GetSignatureItemService.class, answer);
		assertEquals("2600406", service.getStatus());
		assertEquals("签名", service.getResults().get(0).getTitle());
	}

	@Test
	public void byteArrayMakesMultipart() throws Exception {
		String url = serve("ok");
		HttpParams params = new HttpParams();
		params.put("bxjson", "{}");
		// A byte[] value switches the body to multipart; the assertions below expect that part to
		// be named image, with file name image.png.
		params.put("image", new byte[] { 'P', 'N', 'G' });
		assertEquals(Arrays.asList("success", "finish"), post(url, params));
		assertTrue(reqType.startsWith("multipart/form-data; boundary="));
		assertTrue(reqBody.contains("name=\"bxjson\"\r\n\r\n{}\r\n"));
		assertTrue(reqBody.contains("name=\"image\"; filename=\"image.png\""));
		assertTrue(reqBody.contains("\r\n\r\nPNG\r\n"));
		assertEquals("ok", answer);
	}

	@Test
	public void unreachableServerFailsThenFinishes() throws Exception {
		ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		int port = socket.getLocalPort();
		// Closing the socket right after binding leaves a port that almost surely has no listener,
		// so the connection is refused. The expected callbacks are failure with code -1 and a
		// non-null message, then finish.
		socket.close();
		assertEquals(Arrays.asList("failure:-1:true", "finish"), post("http://127.0.0.1:" + port + "/", null));
	}

	@Test
	public void activityHooksRunInOrder() throws Exception {
		hooks.clear();
		Robolectric.buildActivity(Aty.class).create();
		// The last hook runs on a worker, so the test waits up to 500 rounds of 10 ms for the
		// fifth entry before comparing the whole order.
		for (int i = 0; i < 500 && hooks.size() < 5; i++) Thread.sleep(10);
		assertEquals(Arrays.asList("setRootView", "bind", "initData", "initWidget", "worker"), hooks);
	}

	public static class Aty extends BxBaseActivity {
		@Override public void setRootView() { hooks.add("setRootView"); setContentView(new TextView(this)); }
		@Override public void initData() { hooks.add("initData"); }
		@Override public void initWidget() { hooks.add("initWidget"); }
		@Override public void initDataFromThread() { hooks.add(Looper.getMainLooper().isCurrentThread() ? "main" : "worker"); }

		/** Binary name BxFrameTest$Aty$$ViewBinder: the binder ButterKnife.bind(activity) looks up. */
		public static class $ViewBinder implements ButterKnife.ViewBinder<Aty> {
			/**
			 * Recording here places the ButterKnife binding between setRootView and initData in
			 * the expected order.
			 */
			public void bind(ButterKnife.Finder finder, Aty target, Object source) { hooks.add("bind"); }
			public void unbind(Aty target) { }
		}
	}
}
