/*
 * Holds result listeners that each receive an AdEvent; synchronizedList locks single calls, but
 * iteration needs manual locking on the list.
 */
package mediation.display;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.AdEvent;

public class ListenerRegistry {

    public final List<ResultListener> listeners;

    public interface ResultListener {
        void onResult(AdEvent event);
    }

    public ListenerRegistry() {

        listeners = Collections.synchronizedList(new ArrayList<>());
    }
}
