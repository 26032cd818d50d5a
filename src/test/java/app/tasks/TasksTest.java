/*
 * Runs three tasks under Robolectric: rendering a VAST ad from hand-built XML nodes, repeating a
 * JSON request with retries and a backup address, and posting an ad's pending result. Results come
 * back through listener or callback overrides that push into outcomes, and each test polls that
 * queue with a timeout to wait for them. Two tests start a local HTTP server whose handler logs
 * every request in hits, which they count.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.applovin.impl.sdk.network.b_2;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.FullscreenAd;
import app.ads2.AppContext;
import postbacks.ResultPostbackTask;
import results.PendingResult;
import settings.SettingKey;
import vast.VastAd;
import vast.VastContext;
import xml.XmlNode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TasksTest {
    private final AppContext sdk = new AppContext(RuntimeEnvironment.getApplication());
    /**
     * Bounded at ten, and add throws on a full queue, so results must be polled as they are
     * expected.
     */
    private final BlockingQueue<Object> outcomes = new ArrayBlockingQueue<>(10);
    /** Paths and bodies of the requests the server got. */
    private final List<String> hits = new CopyOnWriteArrayList<>();
    private HttpServer server;

    /** Serves 200 with {"ok":true} at /ok, 404 at /missing and 503 elsewhere. */
    private String serve() throws Exception {
        // Port 0 lets the system pick a free port, which the returned base address reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            try (InputStream in = exchange.getRequestBody()) {
                // The body is read before answering so the postback test can parse it; the handler
                // runs on the server's thread, hence the copy-on-write list.
                hits.add(path + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            byte[] body = "{\"ok\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(path.equals("/ok") ? 200 : path.equals("/missing") ? 404 : 503, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    private final AppLovinAdLoadListener loadListener = new AppLovinAdLoadListener() {
        public void adReceived(AppLovinAd ad) {
            outcomes.add(ad);
        }

        public void failedToReceiveAd(int errorCode) {
            outcomes.add(errorCode);
        }
    };

    private static VastContext vast(XmlNode... ads) {
        VastContext context = new VastContext(new JSONObject(), new JSONObject(), "vast", "zone");
        context.adNodes.addAll(Arrays.asList(ads));
        return context;
    }

    /** An element as the caller's parser hands it in, from its attributes, text and children. */
    private static XmlNode node(String name, Object... parts) {
        XmlNode node = new XmlNode(name, new HashMap<>());
        // Each part is sorted by type: a node becomes a child, a map joins the attributes, and
        // anything else is cast to String as the text.
        for (Object part : parts) {
            if (part instanceof XmlNode) node.children.add((XmlNode) part);
            else if (part instanceof Map) node.attributes.putAll((Map<String, String>) part);
            else node.text = (String) part;
        }
        return node;
    }

    @Test
    public void renderMergesWrapperAndInlineThenCaches() throws Exception {
        File video = File.createTempFile("video", ".mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        // The wrapper gives the ad system, an impression and a start tracker; the inline ad gives
        // the title, the same impression, the duration and a 3-byte temp file's URI.
        new TaskRenderVastAd(vast(
                node("Ad", node("Wrapper", node("AdSystem", Map.of("version", "2"), "Net"),
                        node("Impression", "http://127.0.0.1/imp"),
                        node("Creatives", node("Creative", node("Linear", node("TrackingEvents",
                                node("Tracking", Map.of("event", "start"), "http://127.0.0.1/start"))))))),
                node("Ad", node("InLine", node("AdSystem", "Other"), node("AdTitle", "Quiz"),
                        node("Impression", "http://127.0.0.1/imp"),
                        node("Creatives", node("Creative", node("Linear", node("Duration", "00:01:05"),
                                node("MediaFiles", node("MediaFile", Uri.fromFile(video).toString())))))))),
                loadListener, sdk).run();
        VastAd ad = (VastAd) outcomes.poll(10, TimeUnit.SECONDS);
        assertEquals("Quiz", ad.title);
        // Name and version come from the wrapper's AdSystem text and attribute, not the inline's
        // Other; both ads list one impression address, yet only one tracker is kept.
        assertEquals("Net 2", ad.systemInfo.name + " " + ad.systemInfo.version);
        // 00:01:05 reads as 0 h, 1 min and 5 s: 60 + 5 = 65 seconds.
        assertEquals(65, ad.videoCreative.duration);
        assertEquals(1, ad.impressionTrackers.size());
        assertEquals("start", ad.videoCreative.eventTrackers.iterator().next().event);
        File cached = new File(ad.videoCreative.mediaFiles.get(0).cachedUri.getPath());
        assertEquals(3, cached.length());

        // An inline ad with only a title fails the load with code -6 instead of giving an ad.
        new TaskRenderVastAd(vast(node("Ad", node("InLine", node("AdTitle", "Empty")))), loadListener, sdk).run();
        assertEquals(-6, outcomes.poll(10, TimeUnit.SECONDS));
    }

    /**
     * Builds a request to url with the given retry count, sets f to the backup address and k to 0;
     * the b override queues the response and the c override the status code.
     */
    private TaskRepeatRequest<JSONObject> request(String url, String backup, int retries) {
        b_2<JSONObject> request = new b_2<>(url, "", null, new JSONObject(), 2000, retries);
        request.f = backup;
        request.k = 0;
        return new TaskRepeatRequest<JSONObject>(request, sdk, false) {
            @Override
            public void b(JSONObject response, int statusCode) {
                outcomes.add(response);
            }

            @Override
            public void c(int statusCode, String message, JSONObject response) {
                outcomes.add(statusCode);
            }
        };
    }

    @Test
    public void repeatRequestRetriesThenUsesBackup() throws Exception {
        String base = serve();
        // Runs once before initialize and once after, each against /down with /ok as backup.
        request(base + "/down", base + "/ok", 2).run();
        sdk.initialize();
        request(base + "/down", base + "/ok", 2).run();
        // Polled in order, -22 comes first and then the /ok body, with three requests reaching the
        // server across both runs.
        assertEquals(-22, outcomes.poll(10, TimeUnit.SECONDS));
        assertTrue(((JSONObject) outcomes.poll(10, TimeUnit.SECONDS)).getBoolean("ok"));
        assertEquals(3, hits.size());

        TaskRepeatRequest<JSONObject> failing = request(base + "/down", null, 1);
        // The setting is changed before the run so the assert below shows the failed run put it
        // back to its default.
        failing.primaryCallback = new SettingKey<>("test_callback", "default");
        sdk.settingsManager.put(failing.primaryCallback, "changed");
        failing.run();
        assertEquals(503, outcomes.poll(10, TimeUnit.SECONDS));
        assertEquals("default", sdk.getSetting(failing.primaryCallback));
        request(base + "/missing", null, 3).run();
        assertEquals(404, outcomes.poll(10, TimeUnit.SECONDS));
        assertEquals(6, hits.size());
    }

    @Test
    public void postbackSendsPendingResultOnce() throws Exception {
        String base = serve();
        sdk.initialize();
        FullscreenAd ad = new FullscreenAd("id", "unit", MaxAdFormat.INTERSTITIAL, null, sdk);
        ad.pendingResult.set(new PendingResult("completed", Collections.singletonMap("k", "v")));
        ResultPostbackTask postback = new ResultPostbackTask(ad, base + "/ok", sdk);
        // Only the first of two runs reaches the server; afterwards the result has been posted as
        // JSON and the pending value is null.
        postback.run();
        postback.run();
        assertEquals(1, hits.size());
        // A hit is the path, a space and the body, so cutting "/ok " leaves the posted JSON.
        JSONObject body = new JSONObject(hits.get(0).substring("/ok ".length()));
        assertEquals("completed", body.getString("result"));
        assertEquals("v", body.getJSONObject("params").getString("k"));
        assertNull(ad.pendingResult.get());
    }
}
