// Stand-in for the AdMob SDK's listener set base (obfuscated hg): G0 hands an action to the
// listener of every holder in the set, in the set's order.
package com.google.android.gms.internal.ads;

import java.util.Set;
import java.util.function.Consumer;

import app.ads.core.ResultHolder;

public class hg<T> {
    private final Set<ResultHolder<T>> listeners;

    public hg(Set<ResultHolder<T>> listeners) {
        this.listeners = listeners;
    }

    protected final void G0(Consumer<T> action) {
        for (ResultHolder<T> holder : listeners) {
            action.accept(holder.value);
        }
    }
}
