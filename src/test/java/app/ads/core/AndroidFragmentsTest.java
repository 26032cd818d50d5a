/*
 * Two checks of Android-facing helpers. The network tracker must follow the callback it registers
 * with the ConnectivityManager, keeping the capabilities object passed on a change and dropping to
 * null once the network is lost. The parcel creator must rebuild a zzacf from a parcel holding one
 * string and make arrays of the requested length.
 */
package app.ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzacf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidFragmentsTest {

    @Test
    public void trackerFollowsTheDefaultNetwork() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilitiesTracker tracker = new NetworkCapabilitiesTracker(manager);
        // Construction alone must have registered a callback; the first one registered is then
        // driven by hand.
        ConnectivityManager.NetworkCallback callback = shadowOf(manager).getNetworkCallbacks().iterator().next();
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // The Network argument is null; only the capabilities object is checked.
        callback.onCapabilitiesChanged(null, capabilities);
        // assertSame shows the tracker keeps the very object it was given, not a copy.
        assertSame(capabilities, tracker.capabilities);
        callback.onLost(null);
        assertNull(tracker.capabilities);
    }

    @Test
    public void parcelCreatorRebuildsFromTheParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeString("TIT2");
        // Rewinding to 0 is needed so createFromParcel reads the string just written instead of
        // the end of the parcel.
        parcel.setDataPosition(0);
        ParcelCreator creator = new ParcelCreator();
        assertEquals("TIT2", ((zzacf) creator.createFromParcel(parcel)).a);
        // Only the length of the new array is checked, not its contents.
        assertEquals(3, creator.newArray(3).length);
        parcel.recycle();
    }
}
