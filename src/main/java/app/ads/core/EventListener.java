/*
 * Listener for open, close, start, complete and leave events, plus a result carrying EventData and
 * two strings.
 */
package app.ads.core;

public interface  EventListener {
    void onOpen();
    void onClose();
    void onStart();
    void onComplete();
    void onLeave();
    void onResult(EventData data, String str, String str1);
}
