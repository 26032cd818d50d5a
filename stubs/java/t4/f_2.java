// Stand-in for the AdMob SDK's banner view (obfuscated t4.f_2, AdView): a placeholder view
// showing "Ad" at the height of its ad size; a(c_2) loads it and tells the listener set by then,
// on the main thread (a failure without an ad unit id).
package t4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.e_2;

public class f_2 extends TextView {
    private a_2 adListener;
    private String adUnitId;

    public f_2(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
    }

    public void setAdSize(d_2 adSize) {
        setMinHeight(adSize.b(getContext()));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(a_2 adListener) {
        this.adListener = adListener;
    }

    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                adListener.c(new e_2(1, "No ad unit id"));
            } else {
                adListener.f();
            }
        });
    }
}
