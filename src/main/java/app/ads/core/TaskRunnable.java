/*
 * Packs many small jobs into one Runnable. Each constructor overload takes a target of one type
 * and fixes taskType; run switches on taskType, casts target back to that type and does the
 * matching work. The pairing of taskType and target type lives only in the constructors, so a new
 * job needs both a constructor and a case. The larger jobs (a show timeout, an adapter-init
 * timeout, inspector JSON and one-time shield setup) live in private helpers that run calls.
 * Several jobs lock on their target, or on a field of it, before reading or writing its state.
 */
package app.ads.core;

import android.os.Binder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzbra;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import platform.Services;
import shared.StatusFactory;
import worker.WorkerTask;

public final class TaskRunnable implements Runnable {

    /**
     * The target's static type is lost here and recovered by the cast in the case matching
     * taskType.
     */
    public final Object target;
    /**
     * Set once by the constructor overload, so it always matches the target's type. The values 0
     * to 29 are each used by exactly one overload, and 29 is handled by the default branch.
     */
    public final int taskType;

    public TaskRunnable(com.google.android.gms.internal.ads.q_2 target) {
        this.taskType = 0;
        this.target = target;
    }

    /**
     * Run for taskType 15. It completes the tracker with a timeout status and marks it timed out,
     * both under the tracker's lock, so any thread that also locks the tracker sees both changes
     * together.
     */
    private final void showTimeout() {
        ShowCallTracker tracker = (ShowCallTracker)this.target;
        synchronized(tracker) {
            tracker.complete(new StatusMessage("Timeout for show call succeed."));
            tracker.timedOut = true;
            return;
        }
    }

    /**
     * Run for taskType 18. If the tracker has not finished, it records a timeout status for the
     * MobileAds entry with the elapsed time and then fails the result. When finished is already
     * true, it has no effect.
     */
    private final void adsTimeout() {
        AdapterInitTracker initTracker = (AdapterInitTracker)this.target;
        synchronized(initTracker) {
            if(!initTracker.finished) {
                // Clock minus startTime: for example startTime 10,000 and a clock of 13,500 give
                // 3,500. The int cast keeps only the low 32 bits, so a gap above Integer.MAX_VALUE
                // would wrap.
                int elapsed = (int)(Services.INSTANCE.clock.elapsedMillis() - initTracker.startTime);
                initTracker.adapterStatuses.put("com.google.android.gms.ads.MobileAds", new zzbra("com.google.android.gms.ads.MobileAds", false, elapsed, "Timeout."));
                // The status entry is stored before the result fails, so code reacting to the
                // failure can already find it in adapterStatuses.
                initTracker.result.fail(new Exception());
                return;
            }
        }
    }

    /**
     * Run for taskType 19. It builds a JSON object from the inspector's state under the
     * inspector's lock, then sends its text to the script runner after the lock is released.
     */
    private final void inspectorInfo() {
        InspectorTask task = (InspectorTask)this.target;
        ScriptRunner scriptRunner = task.scriptRunner;
        com.google.android.gms.internal.ads.di inspector = task.inspector;
        JSONObject info;
        synchronized(inspector) {
            info = new JSONObject();
            try {
                info.put("platform", "ANDROID");
                info.put("internalSdkVersion", inspector.f_3);
                info.put("adapters", inspector.d.a());
                long updatedAt = inspector.j;
                Services services = Services.INSTANCE;
                // j is compared with the current time in seconds, so once that second has passed
                // the stored extras are replaced with an empty JSON object before being written.
                // For example, j 1,000 against a clock of 1,001,000 ms (1,001 s) resets them.
                if(updatedAt < services.clock.currentTimeMillis() / 1000L) {
                    inspector.h = "{}";
                }

                info.put("networkExtras", inspector.h);
                info.put("adSlots", inspector.g());
                info.put("appInfo", inspector.e.a());
                String cld = services.appState.settings().n().e;
                if(!TextUtils.isEmpty(cld)) {
                    // Parsed so cld nests as an object; a malformed string throws JSONException,
                    // and every later key is skipped.
                    info.put("cld", new JSONObject(cld));
                }

                FlagStore store = FlagStore.INSTANCE;
                // Policy violations are added only when the flag is on and the stored text is
                // non-empty. The text must also parse as a JSON object, or the same catch applies.
                if(store.values.get(Flags.INSPECTOR_POLICY_VIOLATIONS).booleanValue() && !TextUtils.isEmpty(inspector.i)) {
                    String violations = String.valueOf(inspector.i);
                    if(violations.length() != 0) {
                        "Policy violation data: ".concat(violations);
                    }

                    info.put("policyViolations", new JSONObject(inspector.i));
                }

                // Gesture data depends on its own flag, independent of the policy-violation flag.
                if(store.values.get(Flags.INSPECTOR_GESTURES).booleanValue()) {
                    info.put("openAction", inspector.o);
                    info.put("gesture", inspector.k);
                }
            }
            catch(JSONException jsonException) {
                // The error is reported, not rethrown, and keys put before the failure stay in
                // info.
                Services.INSTANCE.appState.reportError(jsonException, "Inspector.toJson");
            }
        }
        // Runs outside the lock, even after a JSONException, in which case the text holds only the
        // keys put before the failure.
        scriptRunner.dispatch("window.inspectorInfo", info.toString());
    }

    /**
     * Default case (taskType 29). It decides whether the shield client is enabled, checking once
     * outside the lock and again under the READY lock, so a run that loses the race finds enabled
     * already set and returns.
     */
    private final void initAdShield() {
        if(((AdShieldLoader)this.target).enabled != null) {
            return;
        }

        synchronized(AdShieldLoader.READY) {
            if(((AdShieldLoader)this.target).enabled != null) {
                return;
            }

            boolean shieldEnabled = false;
            try {
                // A flag read that throws IllegalStateException counts as disabled.
                shieldEnabled = Flags.AD_SHIELD.get().booleanValue();
            }
            catch(IllegalStateException unused_ex) {
            }

            if(shieldEnabled) {
                try {
                    // The client goes into a static field shared by every loader. Any Throwable
                    // while creating it turns the feature off instead of propagating.
                    AdShieldLoader.shield = new AdShieldClient(((AdShieldLoader)this.target).config.context, "ADSHIELD", null);
                }
                catch(Throwable unused_ex) {
                    shieldEnabled = false;
                }
            }

            ((AdShieldLoader)this.target).enabled = shieldEnabled;
            // READY is opened only after enabled has been stored, so the value is in place when it
            // opens.
            AdShieldLoader.READY.open();
        }
    }

    /**
     * Dispatches on taskType, and every case returns, so no case falls into the next.
     */
    @Override
    public final void run() {
        // Read only by case 12.
        boolean storedFlag;
        switch(this.taskType) {
            case 0: {
                ((com.google.android.gms.internal.ads.q_2)this.target).l();
                return;
            }
            // The og overload maps here, and this case does nothing.
            case 1: {
                return;
            }
            case 2: {
                com.google.android.gms.internal.ads.r1_2 source = (com.google.android.gms.internal.ads.r1_2)this.target;
                // Proceeds only when J and v are false, t is set and u is true. v is set to true
                // below, so after setup completes, later runs stop at this check.
                if(!source.J && !source.v && source.t != null && source.u) {
                    int size = source.r.size();
                    for(int i = 0; i < size; ++i) {
                        // If any entry of r has no g() yet, the run returns before changing
                        // anything, so a later run can try again.
                        if(source.r.valueAt(i).g() == null) {
                            return;
                        }
                    }

                    LoadCondition condition = source.n;
                    synchronized(condition) {
                        condition.isOpen = false;
                    }

                    FormatGroup[] groups = new FormatGroup[size];
                    // C and B get fresh arrays with one slot per entry. A is read from t before
                    // zza() is called on it below.
                    source.C = new boolean[size];
                    source.B = new boolean[size];
                    source.A = source.t.a();
                    for(int i = 0; i < size; ++i) {
                        zzang format = source.r.valueAt(i).g();
                        // Each group wraps exactly one format, so groups and the entries of r line
                        // up by index.
                        groups[i] = new FormatGroup(new zzang[]{format});
                        String type = format.j_3;
                        source.C[i] = com.google.android.gms.internal.ads.vr.e(type) || com.google.android.gms.internal.ads.vr.d(type);
                        // D is OR-ed with each entry's flag, so it becomes true if any C[i] is
                        // true and stays true.
                        source.D |= source.C[i];
                    }

                    source.z = new FormatGroupArray(groups);
                    source.v = true;
                    TimelineListener listener = source.j;
                    // The duration is captured before t.zza() runs, and that value goes into the
                    // new DurationTimeline.
                    long durationUs = source.A;
                    source.t.zza();
                    listener.onTimelineChanged(new DurationTimeline(durationUs), null);
                    // s.b runs last, after v is set and the listener has been told.
                    source.s.b(source);
                }

                return;
            }
            case 3: {
                // Locks the target's g, so this job never interleaves with other code that locks
                // g.
                synchronized(((com.google.android.gms.internal.ads.g2_2)this.target).g) {
                    com.google.android.gms.internal.ads.g2_2 controller = (com.google.android.gms.internal.ads.g2_2)this.target;
                    if(controller.h && controller.i) {
                        // h is cleared before the listeners run, so a repeated run skips the loop.
                        controller.h = false;
                        for(StateListener stateListener : controller.j) {
                            try {
                                // Each listener gets false inside its own try, so one throwing
                                // listener does not stop the rest. Listeners run while g is still
                                // held.
                                stateListener.onStateChanged(false);
                            }
                            catch(Exception unused_ex) {
                            }
                        }
                    }
                }

                return;
            }
            case 4: {
                com.google.android.gms.internal.ads.u2_2.d(((com.google.android.gms.internal.ads.u2_2)this.target));
                return;
            }
            case 5: {
                com.google.android.gms.internal.ads.y6_2 holder = (com.google.android.gms.internal.ads.y6_2)this.target;
                if(holder.e.e != null) {
                    try {
                        // Skipped when holder.e.e is null. A RemoteException from E(1) is
                        // swallowed, so the job still ends normally.
                        holder.e.e.E(1);
                    }
                    catch(RemoteException unused_ex) {
                    }
                }

                return;
            }
            case 6: {
                com.google.android.gms.internal.ads.o9 pending = (com.google.android.gms.internal.ads.o9)this.target;
                if(pending.a != null) {
                    pending.a.c();
                    // Sends any Binder commands pending on this thread right after c() has run.
                    Binder.flushPendingCommands();
                }

                return;
            }
            case 7: {
                ((PendingTask)this.target).runPending();
                return;
            }
            case 8: {
                ((ScheduledTask)this.target).runScheduled();
                return;
            }
            case 9: {
                com.google.android.gms.internal.ads.ne view = (com.google.android.gms.internal.ads.ne)this.target;
                view.c("surfaceDestroyed", new String[0]);
                return;
            }
            case 10: {
                com.google.android.gms.internal.ads.ef overlayHost = (com.google.android.gms.internal.ads.ef)this.target;
                overlayHost.e.k0();
                // The overlay is looked up only after k0() has run. When it exists, its view i is
                // removed from o before Z3(true).
                com.google.android.gms.ads.internal.overlay.b_2 overlay = overlayHost.e.H();
                if(overlay != null) {
                    overlay.o.removeView(overlay.i);
                    overlay.Z3(true);
                }

                return;
            }
            case 11: {
                com.google.android.gms.internal.ads.gf.U0(((com.google.android.gms.internal.ads.gf)this.target));
                return;
            }
            case 12: {
                com.google.android.gms.internal.ads.qf config = (com.google.android.gms.internal.ads.qf)this.target;
                // Throws NullPointerException before any settings are read if the target is null.
                Objects.requireNonNull(config);
                Services services = Services.INSTANCE;
                com.google.android.gms.ads.internal.util.n_2 settings = services.appState.settings();
                // m() is called before each read, and both w and x are read under the same lock,
                // settings.a.
                settings.m();
                synchronized(settings.a) {
                    storedFlag = settings.w;
                }

                if(storedFlag) {
                    settings = services.appState.settings();
                    settings.m();
                    String stored;
                    synchronized(settings.a) {
                        stored = settings.x;
                    }
                    // When verify returns false, k(false) and l("") are applied through a freshly
                    // fetched settings object.
                    if(!services.verifier.verify(config.e, stored, config.f.e)) {
                        services.appState.settings().k(false);
                        services.appState.settings().l("");
                    }
                }

                return;
            }
            case 13: {
                ((com.google.android.gms.internal.ads.rf)this.target).f.execute(new WorkerTask(((com.google.android.gms.internal.ads.rf)this.target)));
                return;
            }
            case 14: {
                // getAndSet(null) lets only one run take the stored Runnable. Later or concurrent
                // runs get null and skip it, so each stored Runnable runs at most once.
                Runnable runnable = (Runnable)((AtomicReference)this.target).getAndSet(null);
                if(runnable != null) {
                    runnable.run();
                }

                return;
            }
            case 15: {
                this.showTimeout();
                return;
            }
            case 16: {
                ((StartTask)this.target).start();
                return;
            }
            case 17: {
                ParamsDispatch dispatch = (ParamsDispatch)this.target;
                ((ParamsReceiver)dispatch.receiver).handler.handle(((Map)dispatch.params));
                return;
            }
            case 18: {
                this.adsTimeout();
                return;
            }
            case 19: {
                this.inspectorInfo();
                return;
            }
            case 20: {
                ((RefreshTask)this.target).refresh();
                return;
            }
            case 21: {
                ((ReloadTask)this.target).reload();
                return;
            }
            case 22: {
                ((StatusListener)((com.google.android.gms.internal.ads.vj)this.target).d.h).onStatus(StatusFactory.create(4, null, null));
                return;
            }
            case 23: {
                ((EventRelay)((com.google.android.gms.internal.ads.vj)((com.google.android.gms.internal.ads.nf)this.target).h).d.g).relay();
                return;
            }
            case 24: {
                com.google.android.gms.internal.ads.ak loader = (com.google.android.gms.internal.ads.ak)this.target;
                Objects.requireNonNull(loader);
                // On the main thread X3(5) runs directly; on any other thread an ExecutorTask for
                // the loader is posted to e.f().
                if(ClientServices.INSTANCE.threadChecker.isMainThread()) {
                    loader.X3(5);
                    return;
                }

                loader.e.f().execute(new ExecutorTask(loader));
                return;
            }
            case 25: {
                com.google.android.gms.internal.ads.ck loader = (com.google.android.gms.internal.ads.ck)this.target;
                // Unlike case 24, there is no thread check, and the task is always posted.
                loader.e.f().execute(new ExecutorTask(loader));
                return;
            }
            case 26: {
                ((com.google.android.gms.internal.ads.dk)this.target).d.o0(StatusFactory.create(6, null, null));
                return;
            }
            case 27: {
                ((com.google.android.gms.internal.ads.pk)((com.google.android.gms.internal.ads.rc)this.target).h).d.s0();
                return;
            }
            case 28: {
                QueueDrainer drainer = (QueueDrainer)this.target;
                // Drains pending from its head until empty, passing each item to target.accept.
                // Items added by accept during the loop are drained in the same run.
                while(true) {
                    if(drainer.pending.isEmpty()) {
                        return;
                    }

                    // remove() takes the head before accept runs, so if accept throws, that item
                    // is gone and the rest stay queued. The loop ends only once accept stops
                    // adding items.
                    drainer.target.accept(drainer.pending.remove());
                }
            }
            // Reached only by taskType 29, set by the AdShieldLoader overload.
            default: {
                this.initAdShield();
                return;
            }
        }
    }

    public TaskRunnable(com.google.android.gms.internal.ads.r1_2 target) {
        this.taskType = 2;
        this.target = target;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.g2_2 target) {
        this.taskType = 3;
        this.target = target;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.u2_2 target) {
        this.taskType = 4;
        this.target = target;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.y6_2 target) {
        this.taskType = 5;
        this.target = target;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.o9 target) {
        this.taskType = 6;
        this.target = target;
    }

    /**
     * rc maps to 27 and nf to 23, so the constructors do not follow taskType order; check the case
     * numbers before adding one.
     */
    public TaskRunnable(com.google.android.gms.internal.ads.rc target) {
        this.taskType = 27;
        this.target = target;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.ne target) {
        this.taskType = 9;
        this.target = target;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.ef target) {
        this.taskType = 10;
        this.target = target;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.gf target) {
        this.taskType = 11;
        this.target = target;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.nf target) {
        this.taskType = 23;
        this.target = target;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.qf target) {
        this.taskType = 12;
        this.target = target;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.rf target) {
        this.taskType = 13;
        this.target = target;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.og target) {
        this.taskType = 1;
        this.target = target;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.vj target) {
        this.taskType = 22;
        this.target = target;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.ak target) {
        this.taskType = 24;
        this.target = target;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.ck target) {
        this.taskType = 25;
        this.target = target;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.dk target) {
        this.taskType = 26;
        this.target = target;
    }

    public TaskRunnable(AtomicReference target) {
        this.taskType = 14;
        this.target = target;
    }

    public TaskRunnable(ParamsDispatch target) {
        this.taskType = 17;
        this.target = target;
    }

    public TaskRunnable(PendingTask target) {
        this.taskType = 7;
        this.target = target;
    }

    public TaskRunnable(ScheduledTask target) {
        this.taskType = 8;
        this.target = target;
    }

    public TaskRunnable(ShowCallTracker target) {
        this.taskType = 15;
        this.target = target;
    }

    public TaskRunnable(StartTask target) {
        this.taskType = 16;
        this.target = target;
    }

    public TaskRunnable(AdapterInitTracker target) {
        this.taskType = 18;
        this.target = target;
    }

    public TaskRunnable(InspectorTask target) {
        this.taskType = 19;
        this.target = target;
    }

    public TaskRunnable(RefreshTask target) {
        this.taskType = 20;
        this.target = target;
    }

    public TaskRunnable(ReloadTask target) {
        this.taskType = 21;
        this.target = target;
    }

    public TaskRunnable(QueueDrainer target) {
        this.taskType = 28;
        this.target = target;
    }

    /**
     * 29 has no case of its own, so run reaches initAdShield through default.
     */
    public TaskRunnable(AdShieldLoader target) {
        this.taskType = 29;
        this.target = target;
    }
}
