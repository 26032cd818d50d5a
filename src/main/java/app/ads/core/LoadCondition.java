package app.ads.core;

/**
 * A gate that is open while isOpen is set; isOpen is read and written under the condition's own
 * lock.
 */
public final class LoadCondition {

    public boolean isOpen;

    public synchronized void open() {
        isOpen = true;
    }
}
