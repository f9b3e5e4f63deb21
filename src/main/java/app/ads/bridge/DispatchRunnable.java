/*
 * One Runnable type carries many small jobs: each constructor stores its argument in payload with
 * a fixed taskType code, and run() switches on that code and casts payload back to that argument's
 * type. Jobs include link-state checks on debug signals and settings, timing out a pending result,
 * one-time flag-gated logger creation, event reporting, view attach and detach, adapter-init
 * timeouts, media renderer teardown, referrer and background analytics events, and messaging setup
 * and intent timeouts. Type 4 is never set, and type 26 runs through the default branch.
 */
package app.ads.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import adsimpl.AdEventListener;
import adsimpl.AdFailureNotifier;
import adsimpl.AdFlags;
import adsimpl.AdShieldInitializer;
import adsimpl.AdapterInitTracker;
import adsimpl.DelayedCheck;
import adsimpl.InitStatus;
import adsimpl.ListenerAction;
import adsimpl.ObjectPair;
import adsimpl.PendingCallback;
import adsimpl.PendingWork;
import adsimpl.PlayerHandle;
import adsimpl.PlayerRenderer;
import adsimpl.PlayerSource;
import adsimpl.SessionTracker;
import adsimpl.ShieldLogger;
import adsimpl.SpinnerHost;
import adsimpl.ThrottleState;
import adsruntime.AdRuntime;

import com.google.android.gms.internal.ads.c4_2;
import com.google.android.gms.internal.ads.d4_2;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.m2_2;
import com.google.android.gms.internal.ads.n4_2;
import com.google.android.gms.internal.ads.o2_2;
import com.google.android.gms.internal.ads.o4_2;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.w2_2;
import com.google.android.gms.internal.ads.y8_2;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Objects;

import measurement.BackgroundEvent;
import measurement.MeasurementClock;
import measurement.MeasurementFlags;
import measurement.ReferrerHandler;
import measurement.ReferrerTask;
import measurement.SessionManager;
import messaging.ProxyNotificationSetup;
import messaging.ServiceIntentQueue;
import results.ResultFactory;
import tasks.CompletionSource;
import tasks.TaskUtils;

/**
 * Runs one of several small tasks; the constructor used picks the task.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Fixed per constructor and read only by the switch in run().
     */
    public final int taskType;
    /**
     * Holds the constructor argument; for type 13 it holds a WeakReference to it instead.
     */
    public Object payload;

    /**
     * Overload resolution picks the task from the argument's static type, so a value declared as
     * one of these types selects that type's code even if its runtime class differs.
     */
    public DispatchRunnable(BackgroundJob payload) {
        this.taskType =  0;
        this.payload = payload;
    }

    public DispatchRunnable(DebugSignalRequest payload) {
        this.taskType =  1;
        this.payload = payload;
    }

    public DispatchRunnable(com.google.android.gms.ads.internal.util.f_2 payload) {
        this.taskType =  2;
        this.payload = payload;
    }

    public DispatchRunnable(CompletionSource<?> payload) {
        this.taskType =  3;
        this.payload = payload;
    }

    public DispatchRunnable(AdShieldInitializer payload) {
        this.taskType =  5;
        this.payload = payload;
    }

    public DispatchRunnable(PendingCallback payload) {
        this.taskType =  6;
        this.payload = payload;
    }

    public DispatchRunnable(AdFailureNotifier payload) {
        this.taskType =  7;
        this.payload = payload;
    }

    public DispatchRunnable(SpinnerHost payload) {
        this.taskType =  8;
        this.payload = payload;
    }

    public DispatchRunnable(t1_2 payload) {
        this.taskType =  9;
        this.payload = payload;
    }

    public DispatchRunnable(String payload) {
        this.taskType =  10;
        this.payload = payload;
    }

    public DispatchRunnable(f2_2 payload) {
        this.taskType =  11;
        this.payload = payload;
    }

    public DispatchRunnable(ThrottleState payload) {
        this.taskType =  12;
        this.payload = payload;
    }

    public DispatchRunnable(m2_2 payload) {
        this.taskType =  13;
        // Keeps only a weak reference, so this queued task does not keep the m2_2 reachable; run()
        // does nothing once it has been collected.
        this.payload = new WeakReference<>(payload);
    }

    public DispatchRunnable(w2_2 payload) {
        this.taskType =  14;
        this.payload = payload;
    }

    public DispatchRunnable(AdapterInitTracker payload) {
        this.taskType =  15;
        this.payload = payload;
    }

    public DispatchRunnable(DelayedCheck payload) {
        this.taskType =  16;
        this.payload = payload;
    }

    public DispatchRunnable(c4_2 payload) {
        this.taskType =  17;
        this.payload = payload;
    }

    public DispatchRunnable(d4_2 payload) {
        this.taskType =  18;
        this.payload = payload;
    }

    public DispatchRunnable(PendingWork payload) {
        this.taskType =  19;
        this.payload = payload;
    }

    public DispatchRunnable(ObjectPair payload) {
        this.taskType =  20;
        this.payload = payload;
    }

    public DispatchRunnable(o4_2 payload) {
        this.taskType =  21;
        this.payload = payload;
    }

    public DispatchRunnable(PlayerHandle payload) {
        this.taskType =  22;
        this.payload = payload;
    }

    public DispatchRunnable(ReferrerTask payload) {
        this.taskType =  23;
        this.payload = payload;
    }

    public DispatchRunnable(BackgroundEvent payload) {
        this.taskType =  24;
        this.payload = payload;
    }

    public DispatchRunnable(FirebaseMessaging payload) {
        this.taskType =  25;
        this.payload = payload;
    }

    /**
     * Type 26 has no case of its own and is handled by the default branch.
     */
    public DispatchRunnable(ServiceIntentQueue.QueuedIntent payload) {
        this.taskType =  26;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Every branch returns directly; none falls through into the next case.
        switch (this.taskType) {
            case 0:
                Thread.currentThread();
                // Throws NullPointerException before execute if the job is null.
                Objects.requireNonNull((BackgroundJob) this.payload);
                ((BackgroundJob) this.payload).execute();
                return;
            case 1:
                DebugSignalRequest request = (DebugSignalRequest) this.payload;
                Objects.requireNonNull(request);
                com.google.android.gms.ads.internal.util.b_2 debugSignals = AdRuntime.instance.debugSignals;

                Context context = request.context;
                String requestId = request.requestId;
                String accountId = request.accountId;
                String linkToken = request.linkToken;
                // h() is sampled before b() runs, so e() below fires only when h() changes from
                // false to true.
                boolean wasLinked = debugSignals.h();
                boolean linked = debugSignals.b(context, requestId, accountId);
                // b()'s result is written to d while holding lock a, so readers that take the same
                // lock see it.
                synchronized (debugSignals.a) {
                    debugSignals.d = linked;
                }
                // When h() now holds, e() runs only on a false-to-true change with a non-empty
                // linkToken, and an info log and an i() message always follow; otherwise c() is
                // called instead.
                if (debugSignals.h()) {
                    if (!wasLinked && !TextUtils.isEmpty(linkToken)) {
                        debugSignals.e(context, accountId, linkToken, requestId);
                    }
                    AdLog.info("Device is linked for debug signals.");
                    debugSignals.i(context, "The device is successfully linked for troubleshooting.", false, true);
                    return;
                }
                debugSignals.c(context, requestId, accountId);
                return;
            case 2:
                ((com.google.android.gms.ads.internal.util.f_2) this.payload).q();
                return;
            case 3:
                // Works as a timeout: it tries to fail the pending completion with
                // IOException("TIMEOUT"), and logs the warning only when tryFail reports that it
                // took effect, not when the source had already finished.
                CompletionSource<?> completionSource = (CompletionSource<?>) this.payload;
                if (completionSource.tryFail(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 5:
                // Double-checked initialisation: enabled is tested before and again inside the
                // lock, so only the first run to get the lock decides; later runs return without
                // any change.
                if (((AdShieldInitializer) this.payload).enabled == null) {
                    synchronized (AdShieldInitializer.readyCondition) {
                        if (((AdShieldInitializer) this.payload).enabled == null) {
                            boolean flagEnabled;
                            try {
                                // A flag read that throws IllegalStateException is treated as
                                // disabled.
                                flagEnabled = ((Boolean) AdFlags.adShieldEnabled.get()).booleanValue();
                            } catch (IllegalStateException unused) {
                                flagEnabled = false;
                            }
                            // enabled ends up true only if the flag is on and the logger was
                            // built; any Throwable from the ShieldLogger constructor leaves it
                            // false instead of propagating.
                            boolean loggerCreated = false;
                            if (flagEnabled) {
                                try {
                                    AdShieldInitializer.logger = new ShieldLogger(((AdShieldInitializer) this.payload).owner.context, "ADSHIELD", null);
                                    loggerCreated = true;
                                } catch (Throwable ignored) {
                                }
                            }
                            ((AdShieldInitializer) this.payload).enabled = loggerCreated;
                            // The condition is opened only after enabled is assigned, so the
                            // decision is already stored when it opens.
                            AdShieldInitializer.readyCondition.open();
                            return;
                        }
                        return;
                    }
                }
                return;
            case 10:
                // A String payload is an event value to report.
                String eventValue = (String) this.payload;
                AdRuntime reportRuntime = AdRuntime.instance;
                com.google.android.gms.internal.ads.e0_2 reporter = reportRuntime.state.getReporter();
                // Nothing is sent when reporter.g already contains the value.
                if (!reporter.g.contains(eventValue)) {
                    // LinkedHashMap keeps sdkVersion before ue in insertion order when the request
                    // is built with reporter.a and sent with reporter.b.
                    LinkedHashMap<String, String> params = new LinkedHashMap<>();
                    params.put("sdkVersion", reporter.f);
                    params.put("ue", eventValue);
                    reporter.b(reporter.a(reporter.b, params), null);
                    return;
                }
                return;
            case 11:
                // Re-checks a stored link against the debug signals and clears it when the check
                // fails.
                f2_2 linkTask = (f2_2) this.payload;
                Objects.requireNonNull(linkTask);
                AdRuntime settingsRuntime = AdRuntime.instance;
                com.google.android.gms.ads.internal.util.f_2 settings = (com.google.android.gms.ads.internal.util.f_2) settingsRuntime.state.getSettings();
                // k() is called before each read of the settings fields, which are then read under
                // lock a.
                settings.k();
                boolean linkedFlag = false;
                synchronized (settings.a) {
                    linkedFlag = settings.w;
                }
                // Only when w is true is the stored x checked with debugSignals.b; a false result
                // calls i(false) and j("") on the settings.
                if (linkedFlag) {
                    com.google.android.gms.ads.internal.util.f_2 currentSettings = (com.google.android.gms.ads.internal.util.f_2) settingsRuntime.state.getSettings();
                    currentSettings.k();
                    String storedId;
                    synchronized (currentSettings.a) {
                        storedId = currentSettings.x;
                    }
                    if (!settingsRuntime.debugSignals.b(linkTask.m, storedId, linkTask.n.m)) {
                        ((com.google.android.gms.ads.internal.util.f_2) settingsRuntime.state.getSettings()).i(false);
                        ((com.google.android.gms.ads.internal.util.f_2) settingsRuntime.state.getSettings()).j("");
                        return;
                    }
                    return;
                }
                return;
            case 12:
                ((ThrottleState) this.payload).throttled = false;
                return;
            case 13:
                // get() returns null once the m2_2 has been collected; otherwise M0 is called with
                // an action that invokes onAdEvent on each listener it is given.
                o2_2 webView = (m2_2) ((WeakReference) this.payload).get();
                if (webView != null) {
                    webView.M0((ListenerAction<AdEventListener>) AdEventListener::onAdEvent);
                    return;
                }
                return;
            case 14:
                w2_2 container = (w2_2) this.payload;
                // The spacer is created lazily with full width and zero height, and is reused on
                // later runs.
                if (container.r == null) {
                    View spacer = new View(container.o.getContext());
                    container.r = spacer;
                    spacer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
                }
                // Adds the spacer to container.o only when o is not already its parent, so
                // repeated runs do not add it twice.
                if (container.o != container.r.getParent()) {
                    container.o.addView(container.r);
                    return;
                }
                return;
            case 15:
                AdapterInitTracker tracker = (AdapterInitTracker) this.payload;
                // Timeout under the tracker's lock: if initialisation is not done yet, it records
                // a failed status with the elapsed milliseconds and fails the result. For example,
                // start 1000 and now 31000 give elapsed 30000.
                synchronized (tracker) {
                    if (!tracker.done) {
                        int elapsed = (int) (AdRuntime.instance.clock.currentTimeMillis() - tracker.startTime);
                        // The status key and its name are the same class-name string, so put
                        // replaces any earlier status stored for it.
                        tracker.statuses.put("com.google.android.gms.ads.MobileAds", new InitStatus("com.google.android.gms.ads.MobileAds", false, elapsed, "Timeout."));
                        tracker.result.setException(new Exception());
                    }
                }
                return;
            case 16:
                ((DelayedCheck) this.payload).execute();
                return;
            case 17:
                ((c4_2) this.payload).d.s(ResultFactory.create(6, null, null));
                return;
            case 18:
                ((d4_2) this.payload).d4(5);
                return;
            case 19:
                ((PendingWork) this.payload).process();
                return;
            case 20:
                ((n4_2) ((ObjectPair) this.payload).second).e.d();
                return;
            case 21:
                ((o4_2) this.payload).d.s(ResultFactory.create(6, null, null));
                return;
            case 22:
                // Resets every renderer with reset(true), and clears both pendingSource and source
                // on those that still had a pending source. It then nulls both halves of the
                // player's source pair.
                y8_2 player = (y8_2) this.payload;
                PlayerRenderer[] renderers = player.B;
                int length = renderers.length;
                for (int index = 0; index < length; index++) {
                    PlayerRenderer renderer = renderers[index];
                    renderer.reset(true);
                    if (renderer.pendingSource != null) {
                        renderer.pendingSource = null;
                        renderer.source = null;
                    }
                }
                ObjectPair sources = player.u;
                if (((PlayerSource) sources.first) != null) {
                    sources.first = null;
                }
                sources.second = null;
                return;
            case 23:
                // c().f() runs first; all later work happens only when a cached referrer exists,
                // and v is reset to 0 after either path.
                ReferrerHandler referrerHandler = ((ReferrerTask) this.payload).handler;
                referrerHandler.service.c().f();
                if (referrerHandler.hasCachedReferrer()) {
                    // Expired cache: the stored referrer is cleared and a _cmpx event is logged
                    // with "(not set)" source and medium and _cc 1.
                    if (referrerHandler.isCacheExpired()) {
                        referrerHandler.service.r().u.b(null);
                        Bundle cmpxParams = new Bundle();
                        cmpxParams.putString("source", "(not set)");
                        cmpxParams.putString("medium", "(not set)");
                        cmpxParams.putString("_cis", "intent");
                        cmpxParams.putLong("_cc", 1L);
                        referrerHandler.service.t().m("auto", "_cmpx", cmpxParams);
                    } else {
                        // Valid cache with an empty referrer only logs a message, but the referrer
                        // slot is still cleared below.
                        String referrer = referrerHandler.service.r().u.a();
                        if (TextUtils.isEmpty(referrer)) {
                            referrerHandler.service.F().h.c("Cache still valid but referrer not found");
                        } else {
                            // Rounds the stored millisecond time down to a whole hour, then steps
                            // back one hour; e.g. 7,250,000 ms gives (2 - 1) * 3,600,000 =
                            // 3,600,000.
                            long referrerHour = (referrerHandler.service.r().v.a() / 3600000L + -1L) * 3600000L;
                            Uri referrerUri = Uri.parse(referrer);
                            Bundle cmpParams = new Bundle();
                            Pair pair = new Pair(referrerUri.getPath(), cmpParams);
                            // Each query parameter of the referrer URI is copied as a string into
                            // the event bundle, which then also gets _cc set to that hour value.
                            for (String parameterName : referrerUri.getQueryParameterNames()) {
                                cmpParams.putString(parameterName, referrerUri.getQueryParameter(parameterName));
                            }
                            ((Bundle) pair.second).putLong("_cc", referrerHour);
                            Object first = pair.first;
                            // The URI path is used as the event origin, and "app" is used when the
                            // path is null.
                            String origin = first == null ? "app" : (String) first;
                            referrerHandler.service.t().m(origin, "_cmp", (Bundle) pair.second);
                        }
                        referrerHandler.service.r().u.b(null);
                    }
                    referrerHandler.service.r().v.b(0L);
                    return;
                }
                return;
            case 24:
                // Background transition: after the worker-thread check it logs and sets r().q to
                // true. Unless g.t() is true, it may add engagement time and then records the
                // session; finally it logs _ab at eventTime with the bundle.
                BackgroundEvent backgroundEvent = (BackgroundEvent) this.payload;
                androidx.appcompat.widget.d0_2 owner = backgroundEvent.owner;
                long eventTime = backgroundEvent.eventTime;
                long elapsedTime = backgroundEvent.elapsedTime;
                ((SessionManager) owner.o).checkOnWorkerThread();
                ((com.google.android.gms.measurement.internal.d_2) ((SessionManager) owner.o).service).F().n.c("Application going to the background");
                ((com.google.android.gms.measurement.internal.d_2) ((SessionManager) owner.o).service).r().q.a(true);
                Bundle backgroundParams = new Bundle();
                // When g.t() is true, the bundle stays empty and the session tracker is left
                // untouched.
                if (!((com.google.android.gms.measurement.internal.d_2) ((SessionManager) owner.o).service).g.t()) {
                    ((MeasurementClock) ((SessionManager) owner.o).sessionTracker.clock).now();
                    boolean engagementTracked = ((com.google.android.gms.measurement.internal.d_2) ((SessionManager) owner.o).service).g.s(null, MeasurementFlags.engagementTimeEnabled);
                    if (engagementTracked) {
                        SessionTracker sessionTracker = ((SessionManager) owner.o).sessionTracker;
                        long lastTime = sessionTracker.lastTime;
                        sessionTracker.lastTime = elapsedTime;
                        // lastTime is moved to elapsedTime first, so the next interval is measured
                        // from this event; e.g. lastTime 5,000 and elapsedTime 65,000 give _et
                        // 60,000.
                        backgroundParams.putLong("_et", elapsedTime - lastTime);
                        com.google.android.gms.measurement.internal.f_2.u(((com.google.android.gms.measurement.internal.d_2) ((SessionManager) owner.o).service).v().m(true), backgroundParams, true);
                    }
                    ((SessionManager) owner.o).sessionTracker.recordSession(false, engagementTracked, elapsedTime);
                }
                ((com.google.android.gms.measurement.internal.d_2) ((SessionManager) owner.o).service).t().n("auto", "_ab", eventTime, backgroundParams);
                return;
            case 6:
                // Type 6 does no work, and its payload is not read.
                return;
            case 7:
                // Passes 1 to onAdFailedToLoad only if a listener is set; a RemoteException is
                // logged, not rethrown.
                if (((AdFailureNotifier) this.payload).loader.listener != null) {
                    try {
                        ((AdFailureNotifier) this.payload).loader.listener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        AdLog.error("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 8:
                // Calls g() on the host's spinner when one is set, casting it to u1_2.
                t1_2 spinner = ((SpinnerHost) this.payload).spinner;
                if (spinner != null) {
                    ((u1_2) spinner).g();
                }
                return;
            case 9:
                // Removes view C from n when t is set and C is still attached, before any frame
                // grab.
                u1_2 spinnerView = (u1_2) this.payload;
                if (spinnerView.t && (spinnerView.C.getParent() != null)) {
                    spinnerView.n.removeView(spinnerView.C);
                }
                // With no B, the task ends here, which also covers runs after an earlier slow grab
                // cleared B.
                if (spinnerView.B == null) {
                    return;
                }
                AdRuntime spinnerRuntime = AdRuntime.instance;
                // Times a single getBitmap call using the runtime clock; a non-null bitmap sets D.
                long grabStart = spinnerRuntime.clock.currentTimeMillis();
                if (spinnerView.s.getBitmap(spinnerView.B) != null) {
                    spinnerView.D = true;
                }
                long grabTime = spinnerRuntime.clock.currentTimeMillis() - grabStart;
                if (AdLog.isDebugEnabled()) {
                    // The builder's capacity of 46 is only an initial size; longer text still
                    // grows the buffer.
                    AdLog.debug(new StringBuilder(46).append("Spinner frame grab took ").append(grabTime).append("ms").toString());
                }
                // A grab slower than r milliseconds clears w and B and reports spinner_jank with
                // the duration when p is set; e.g. r = 10 and a 25 ms grab trip it.
                if (grabTime > spinnerView.r) {
                    AdLog.warn("Spinner frame grab crossed jank threshold! Suspending spinner.");
                    spinnerView.w = false;
                    spinnerView.B = null;
                    com.google.android.gms.internal.ads.i0_2 jankReporter = spinnerView.p;
                    if (jankReporter != null) {
                        jankReporter.c("spinner_jank", Long.toString(grabTime));
                        return;
                    }
                    return;
                }
                return;
            case 25:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.payload;
                Context messagingContext = firebaseMessaging.d;
                // Falls back to the given context when getApplicationContext returns null.
                Context applicationContext = messagingContext.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = messagingContext;
                }
                // The whole setup is skipped when the proxy_notification_initialized preference is
                // already true.
                if (!applicationContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).getBoolean("proxy_notification_initialized", false)) {
                    // Delegation defaults to true and changes only when the manifest meta-data
                    // holds the key; a NameNotFoundException or absent meta-data keeps the
                    // default.
                    boolean delegationEnabled = true;
                    try {
                        Context appContext = messagingContext.getApplicationContext();
                        PackageManager packageManager = appContext.getPackageManager();
                        ApplicationInfo applicationInfo;
                        if (!(packageManager == null || (applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA)) == null)) {
                            Bundle metaData = applicationInfo.metaData;
                            if (metaData != null) {
                                if (metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    // On Android Q and later, setup runs on this thread with a new
                    // CompletionSource; on earlier versions only TaskUtils.completed(null) is
                    // called.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        CompletionSource setupResult = new CompletionSource<>();
                        new ProxyNotificationSetup(messagingContext, delegationEnabled, setupResult).run();
                        return;
                    }
                    TaskUtils.completed(null);
                    return;
                }
                return;
            default:
                // Type 26: warns with the intent's action, where String.valueOf turns a null
                // action into "null", then calls finish on the queued intent.
                ServiceIntentQueue.QueuedIntent queuedIntent = (ServiceIntentQueue.QueuedIntent) this.payload;
                String action = String.valueOf(queuedIntent.intent.getAction());
                Log.w("FirebaseMessaging", new StringBuilder(action.length() + 61).append("Service took too long to process intent: ").append(action).append(" App may get closed.").toString());
                queuedIntent.finish();
                return;
        }
    }
}
