/*
 * Checks jobs that TaskRunnable runs, each started by calling run() directly on the test thread.
 * Timeout trackers fill in a result when their call has not finished, the inspector task sends a
 * JSON info object to a WebView as a window.inspectorInfo call, the ad shield loader settles its
 * flag only when its queued task runs, the queue drainer handles items added while it drains, and
 * a runnable held in an AtomicReference runs on the first of two calls only.
 */
package app.ads.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.di;
import com.google.android.gms.internal.ads.zzbra;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import platform.Services;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskRunnableTest {

    @Test
    public void timeoutsCompleteTheirTrackers() {
        ShowCallTracker show = new ShowCallTracker();
        new TaskRunnable(show).run();
        assertEquals("Timeout for show call succeed.", show.result.message);
        assertTrue(show.timedOut);

        AdapterInitTracker init = new AdapterInitTracker();
        new TaskRunnable(init).run();
        // An unfinished init tracker records a failed status under the MobileAds class name and
        // also sets a failure result.
        zzbra status = init.adapterStatuses.get("com.google.android.gms.ads.MobileAds");
        assertFalse(status.b);
        assertEquals("Timeout.", status.d);
        assertNotNull(init.result.failure);

        // A tracker already marked finished is left alone: no status is added.
        AdapterInitTracker finished = new AdapterInitTracker();
        finished.finished = true;
        new TaskRunnable(finished).run();
        assertTrue(finished.adapterStatuses.isEmpty());
    }

    @Test
    public void inspectorInfoReachesThePage() throws Exception {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        di inspector = new di();
        inspector.f_3 = "21.3";
        inspector.h = "{\"network\":1}";
        // The cld setting is set before the task runs and cleared right after, so later code sees
        // the empty value again.
        Services.INSTANCE.appState.settings().n().e = "{\"cld\":true}";
        new TaskRunnable(new InspectorTask(new ScriptRunner(webView), inspector)).run();
        Services.INSTANCE.appState.settings().n().e = "";
        // The script is evaluated through the main looper, so it must be idled before the
        // WebView's last script can be read.
        shadowOf(getMainLooper()).idle();

        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(script.startsWith("window.inspectorInfo({"));
        // substring drops the 21-character window.inspectorInfo( prefix and the last two
        // characters, leaving the JSON object.
        JSONObject info = new JSONObject(script.substring(21, script.length() - 2));
        assertEquals("ANDROID", info.getString("platform"));
        assertEquals("{}", info.getString("networkExtras"));
        // The cld setting reaches the info parsed into an object, not as a string.
        assertTrue(info.getJSONObject("cld").getBoolean("cld"));
        assertFalse(info.has("gesture"));
    }

    @Test
    public void adShieldIsDecidedOnItsExecutor() {
        List<Runnable> queued = new ArrayList<>();
        // The flag is switched on for this test only and set back in finally, so later tests see
        // it off.
        FlagStore.INSTANCE.values.put(Flags.AD_SHIELD, true);
        try {
            AdShieldLoader loader = new AdShieldLoader(RuntimeEnvironment.getApplication(), queued::add);
            // The constructor only queues the work, so enabled stays null until the queued task
            // runs.
            assertNull(loader.enabled);
            queued.get(0).run();
            assertTrue(loader.enabled);
            assertNotNull(AdShieldLoader.shield);
            assertTrue(AdShieldLoader.READY.isOpen);
        } finally {
            FlagStore.INSTANCE.values.put(Flags.AD_SHIELD, false);
        }
    }

    @Test
    public void queueDrainsAndRunnableRunsOnce() {
        List<Object> drained = new ArrayList<>();
        // The reference lets the handler reach the drainer, which does not exist yet when the
        // lambda is written.
        AtomicReference<QueueDrainer> drainer = new AtomicReference<>();
        drainer.set(new QueueDrainer(item -> {
            drained.add(item);
            // The handler adds c while a is handled; the drained order a, b, c shows items added
            // mid-drain are handled in the same run.
            if ("a".equals(item)) {
                drainer.get().pending.add("c");
            }
        }));
        drainer.get().pending.addAll(Arrays.asList("a", "b"));
        new TaskRunnable(drainer.get()).run();
        assertEquals(Arrays.asList("a", "b", "c"), drained);

        int[] runs = {0};
        // Given an AtomicReference, TaskRunnable runs the held Runnable on the first call and does
        // not run it again on the second.
        TaskRunnable once = new TaskRunnable(new AtomicReference<Runnable>(() -> runs[0]++));
        once.run();
        once.run();
        assertEquals(1, runs[0]);
    }
}
