package host;

import com.challenge.appquiz_III.yacinetv.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part of a start under Robolectric: its MediaPlayer only plays sources it was told
 * about, so R.raw.music_bg is made known before MyApplication (from the manifest) is created on
 * first use. Its length is ten minutes: the shadow's looping restarts flood the main looper with
 * events, so the loop should not come round during a test.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppHost {
    @Before
    public void knowMusic() {
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://com.challenge.appquiz_III.yacinetv/" + R.raw.music_bg),
                new ShadowMediaPlayer.MediaInfo(600_000, 0));
    }
}
