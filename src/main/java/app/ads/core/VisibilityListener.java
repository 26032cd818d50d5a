/*
 * Single callback carrying one boolean about a change in visibility.
 */
package app.ads.core;

public interface  VisibilityListener {

    void onVisibilityChanged(boolean hasBecomeVisible);
}
