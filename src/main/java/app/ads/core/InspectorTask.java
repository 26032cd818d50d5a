package app.ads.core;

import com.google.android.gms.internal.ads.di;

/**
 * Sends the inspector's state to the page that shows it.
 */
public final class InspectorTask {

    public final ScriptRunner scriptRunner;
    public final di inspector;

    public InspectorTask(ScriptRunner scriptRunner, di inspector) {
        this.scriptRunner = scriptRunner;
        this.inspector = inspector;
    }
}
