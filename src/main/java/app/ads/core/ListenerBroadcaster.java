/*
 * Listener whose onEvent passes the method reference Listener::onEvent to the inherited G0. The
 * set of ResultHolder-wrapped listeners goes to the superclass constructor.
 */
package app.ads.core;

import java.util.Set;

public final class ListenerBroadcaster extends com.google.android.gms.internal.ads.hg<Listener> implements Listener{
    public ListenerBroadcaster(Set<ResultHolder<Listener>> set) {
        super(set);


    }

    @Override
    public final void onEvent() {
        G0(Listener::onEvent);
    }


}
