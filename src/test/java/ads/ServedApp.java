/*
 * Base for tests that start the app against the stub guide server. Before each test AsyncTask work
 * is set to run on the calling thread and the server is started; after each, the server is
 * stopped. A test chooses the served document through startWith or GuideServer.serve, and start()
 * then returns the application after draining the main looper.
 */
package ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.challenge.appquiz_III.yacinetv.Applications.MyApplication;

import host.AppHost;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import server.GuideServer;

/** The app started against the stub server; its tasks run in turn and the main looper on idle(). */
public abstract class ServedApp extends AppHost {

    @Before
    public void serveGuide() throws IOException {
        // Runnable::run makes each AsyncTask execute at once on the thread that submits it, so
        // tests need no waiting for background work.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        GuideServer.start(0);
    }

    @After
    public void stopGuide() {
        GuideServer.stop();
    }

    static String document(String network) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(GuideServer.DATA)), StandardCharsets.UTF_8);
        // Only the first NetworkAds value is rewritten; if the data file lacks that key, the
        // document is served unchanged.
        return json.replaceFirst("\"NetworkAds\": \"[^\"]*\"", "\"NetworkAds\": \"" + network + "\"");
    }

    static MyApplication startWith(String network) throws IOException {
        GuideServer.serve(document(network));
        return start();
    }

    protected static MyApplication start() {
        // idle() runs the work the application's start queued on the main looper before the test
        // reads its fields.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        idle();
        return app;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
