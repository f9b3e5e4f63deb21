/*
 * Packs many small deferred actions into a single Runnable, so callers can post work to an
 * executor or handler without a separate class for each action. Each constructor fixes the integer
 * type and stores its two arguments in the untyped subject and extra fields. run() switches on
 * type, casts those fields back to what that constructor stored, and performs the matching step.
 * The steps include sign-in result delivery, building a webview script engine, piping bytes to a
 * stream, measurement consent and conditional property updates, screen reporting to a remote
 * service, listener removal and fetching a messaging token. Type 28 has no case of its own and is
 * handled by the default branch.
 */
package app.ads.bridge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.WebView;

import b6.d2_2;
import b6.dp0;
import b6.eb1;
import b6.fy1;
import b6.jv;
import b6.k70;
import b6.l30;
import b6.lg;
import b6.lm0;
import b6.mv;
import b6.nv;
import b6.p9_2;
import b6.pv;
import b6.qh0;
import b6.s2_2;
import b6.s51;
import b6.sw;
import b6.tc0;
import b6.up0;
import b6.uv0;
import b6.v41;
import b6.vu;
import b6.vx1;
import b6.xj0;
import b6.z3_2;
import b6.zj;
import b6.zs1;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.e4_2;
import com.google.android.gms.internal.ads.n1_2;
import com.google.android.gms.internal.ads.zzbye;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import n6.c6_2;
import n6.f4_2;
import n6.f5_2;
import n6.g5_2;
import n6.s4_2;
import n6.u5_2;
import n6.v2_2;
import n6.x5_2;
import n6.y4_2;
import n6.z2_2;

public final class TaskRunnable implements Runnable {
    /**
     * Primary argument of the action. Which object it holds depends on the constructor, and run()
     * casts it back according to type.
     */
    public Object subject;
    /**
     * Secondary argument of the action. It is paired with subject by the same constructor and cast
     * back in the matching case.
     */
    public Object extra;
    /**
     * Chooses the branch taken in run(). It is set once per constructor and never changed
     * afterwards.
     */
    public final int type;

    public TaskRunnable(r5.v0_2 coordinator, p6.l_2 response) {
        this.type = 1;
        this.extra = coordinator;
        this.subject = response;
    }

    public TaskRunnable(qh0 emitter, Object event) {
        this.type = 10;
        this.subject = emitter;
        this.extra = event;
    }

    public TaskRunnable(xj0 holder, p9_2 packet) {
        this.type = 3;
        this.extra = holder;
        this.subject = packet;
    }

    public TaskRunnable(f1.a_2 source, p9_2 packet) {
        this.type = 4;
        this.extra = source;
        this.subject = packet;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.c0_2 status, a5.c_2 listener) {
        this.type = 5;
        this.subject = status;
        this.extra = listener;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.r0_2 factory, pv callback) {
        this.type = 6;
        this.subject = factory;
        this.extra = callback;
    }

    public TaskRunnable(uv0 wrapper, e4.a_2 value) {
        this.type = 7;
        this.extra = wrapper;
        this.subject = value;
    }

    public TaskRunnable(zzbye zzbye, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.type = 8;
        this.extra = zzbye;
        this.subject = adOverlayInfoParcel;
    }

    public TaskRunnable(r_2 request, eb1 executor) {
        this.type = 0;
        this.subject = request;
        this.extra = executor;
    }

    public TaskRunnable(OutputStream outputStream, byte[] data) {
        this.type = 9;
        this.subject = outputStream;
        this.extra = data;
    }

    public TaskRunnable(dp0 sink, String value) {
        this.type = 12;
        this.subject = sink;
        this.extra = value;
    }

    public TaskRunnable(up0 source, vu callback) {
        this.type = 13;
        this.subject = source;
        this.extra = callback;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.a1_2 handle, zj value) {
        this.type = 14;
        this.subject = handle;
        this.extra = value;
    }

    public TaskRunnable(v41 sink, String value) {
        this.type = 15;
        this.subject = sink;
        this.extra = value;
    }

    /**
     * subject is copied from the owner's field p at construction time. Case 16 casts it to WebView
     * and destroys it, so the view destroyed is the one p held when this task was built.
     */
    public TaskRunnable(s51 owner) {
        this.type = 16;
        this.extra = owner;
        this.subject = owner.p;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.h0_2 dispatcher, String value) {
        this.type = 17;
        this.subject = dispatcher;
        this.extra = value;
    }

    public TaskRunnable(vx1 queue, fy1 item) {
        this.type = 18;
        this.extra = queue;
        this.subject = item;
    }

    public TaskRunnable(f4_2 runner, c6_2 appInfo) {
        this.type = 19;
        this.extra = runner;
        this.subject = appInfo;
    }

    public TaskRunnable(s4_2 properties, Bundle bundle) {
        this.type = 20;
        this.extra = properties;
        this.subject = bundle;
    }

    /**
     * Used by case 21. run() sets the reference and then calls notify on it while holding its
     * monitor, so a thread waiting on that same object wakes once the value is in place.
     */
    public TaskRunnable(s4_2 properties, AtomicReference atomicReference) {
        this.type = 21;
        this.extra = properties;
        this.subject = atomicReference;
    }

    public TaskRunnable(g5_2 service, y4_2 screen) {
        this.type = 22;
        this.extra = service;
        this.subject = screen;
    }

    public TaskRunnable(f5_2 connection, z2_2 remote) {
        this.type = 23;
        this.extra = connection;
        this.subject = remote;
    }

    public TaskRunnable(r6.q_2 owner, r6.i_2 result) {
        this.type = 24;
        this.extra = owner;
        this.subject = result;
    }

    public TaskRunnable(x7.r_2 listener, AssetPackState assetPackState) {
        this.type = 25;
        this.subject = listener;
        this.extra = assetPackState;
    }

    public TaskRunnable(x7.e1_2 receiver, Intent intent) {
        this.type = 26;
        this.subject = receiver;
        this.extra = intent;
    }

    public TaskRunnable(f8.e_2 owner, f8.j_2 task) {
        this.type = 27;
        this.extra = owner;
        this.subject = task;
    }

    public TaskRunnable(s2_2 player, z3_2 message) {
        this.type = 2;
        this.subject = player;
        this.extra = message;
    }

    /**
     * No case in run() checks for type 28, so this task always reaches its work through the
     * default branch.
     */
    public TaskRunnable(FirebaseMessaging firebaseMessaging, r6.j_2 callback) {
        this.type = 28;
        this.subject = firebaseMessaging;
        this.extra = callback;
    }

    /**
     * Used by case 27. Under the owner's lock c, if the owner holds a registration in d, it
     * removes that registration's listener o from the registry's set e. When d is null nothing
     * happens.
     */
    private final void unregisterListener() {
        synchronized (((f8.e_2) this.extra).c) {
            f8.e_2 owner = (f8.e_2) this.extra;
            if ((androidx.appcompat.widget.n_2) owner.d != null) {
                androidx.appcompat.widget.n_2 registration = (androidx.appcompat.widget.n_2) owner.d;
                c8.i_2 registry = (c8.i_2) registration.n;
                f8.g_2 listener = (f8.g_2) registration.o;
                // The registry's own lock f is taken inside the owner's lock, so this removal
                // cannot interleave with other code that guards e with f.
                synchronized (registry.f) {
                    registry.e.remove(listener);
                }
            }
        }
    }

    @Override
    public final void run() {
        // Each case casts subject and extra to the types its constructor stored. A type value that
        // does not match the stored objects would fail with ClassCastException.
        switch (this.type) {
            case 0: {
                r_2 request = (r_2) this.subject;
                ExecutorService executor = (eb1) this.extra;
                Objects.requireNonNull(request);
                b5.n_2 core = b5.n_2.B;
                // When the check on the request's fields a, d and e returns false, c runs directly
                // on this thread. Otherwise a new task wrapping the request is handed to the
                // executor.
                if (!core.m.b(request.a, request.d, request.e)) {
                    core.m.c(request.a, request.d, request.e);
                } else {
                    executor.execute(new f_2(request, 1));
                }
                return;
            }
            case 1: {
                r5.v0_2 coordinator = (r5.v0_2) this.extra;
                p6.l_2 response = (p6.l_2) this.subject;
                p5.b_2 result = response.n;
                // Two statuses must both succeed: the response's own result n, then the
                // resolve-account result o. A failure of either one is forwarded to the listener's
                // b method.
                if (result.m()) {
                    s5.w_2 resolveResponse = response.o;
                    Objects.requireNonNull(resolveResponse, "null reference");
                    result = resolveResponse.o;
                    if (result.m()) {
                        r5.u0_2 callbacks = coordinator.s;
                        s5.e_2 account = resolveResponse.k();
                        Set<Scope> scopes = coordinator.p;
                        r5.i0_2 listener = (r5.i0_2) callbacks;
                        Objects.requireNonNull(listener);
                        // A success that carries no account or no scopes is treated as an error
                        // and reported to the listener as a new failure result.
                        if (account == null || scopes == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            listener.b(new p5.b_2(4));
                        } else {
                            listener.c = account;
                            listener.d = scopes;
                            // Account and scopes are stored first. t is called now only if flag e
                            // is already set.
                            if (listener.e) {
                                listener.a.t(account, scopes);
                            }
                        }
                    } else {
                        String resultText = String.valueOf(result);
                        // The builder is sized to the result text plus 48, which is exactly the
                        // length of the fixed prefix.
                        Log.wtf("SignInCoordinator", new StringBuilder(resultText.length() + 48).append("Sign-in succeeded with resolve account failure: ").append(resultText).toString(), new Exception());
                        ((r5.i0_2) coordinator.s).b(result);
                    }
                } else {
                    ((r5.i0_2) coordinator.s).b(result);
                }
                // Called on every path once the listener has been informed, whether sign-in
                // succeeded or failed.
                coordinator.r.q();
                return;
            }
            case 2: {
                z3_2 message = (z3_2) this.extra;
                // A d2_2 thrown while delivering the message is logged and rethrown as
                // RuntimeException, so it surfaces on the executing thread instead of being lost.
                try {
                    s2_2.I(message);
                    return;
                } catch (d2_2 e) {
                    com.google.android.gms.internal.ads.e_2.f("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            // Types 3 and 4 break out of the switch, and run() returns without doing anything.
            case 3:
            case 4:
                break;
            // Passes the status object's field g to the listener's a method.
            case 5: {
                com.google.android.gms.internal.ads.c0_2 status = (com.google.android.gms.internal.ads.c0_2) this.subject;
                ((a5.c_2) this.extra).a(status.g);
                break;
            }
            case 6: {
                com.google.android.gms.internal.ads.r0_2 factory = (com.google.android.gms.internal.ads.r0_2) this.subject;
                pv callback = (pv) this.extra;
                Objects.requireNonNull(factory);
                com.google.android.gms.internal.ads.q0_2 engine;
                // Creating the engine may throw any Throwable. The failure is logged and recorded
                // through the shared n1_2 state under the factory's method name, and callback.o()
                // is called before returning, so no handlers are installed.
                try {
                    Context context = factory.b;
                    l30 versionInfo = factory.d;
                    engine = new com.google.android.gms.internal.ads.q0_2(context, versionInfo);
                } catch (Throwable th) {
                    w0_2.g("Error creating webview.", th);
                    n1_2 state = b5.n_2.B.g;
                    com.google.android.gms.internal.ads.c1_2.d(state.e, state.f).a(th, "SdkJavascriptFactory.loadJavascriptEngine");
                    callback.o();
                    return;
                }
                // The handle and its tc0 listener are attached to the engine's client before any
                // content is loaded, so load events from the page reach them.
                com.google.android.gms.internal.ads.a1_2 engineHandle = new com.google.android.gms.internal.ads.a1_2(factory, callback, engine);
                k70 client = engine.m.Q();
                tc0 loadListener = new tc0(engineHandle);
                ((a2_2) client).t = loadListener;
                nv loadedHandler = new nv(factory, callback, engine);
                // Page messages on /jsLoaded and /requestReload are routed to their nv handlers
                // through jv wrappers bound to this engine.
                engine.m.S("/jsLoaded", new jv(engine, loadedHandler));
                // The reload handler needs its own holder, so the holder is created first and
                // receives the handler afterwards through its field n.
                q1.a_2 reloadHolder = new q1.a_2(1);
                nv reloadHandler = new nv(factory, engine, reloadHolder);
                reloadHolder.n = reloadHandler;
                engine.m.S("/requestReload", new jv(engine, reloadHandler));
                // The text in c decides how content loads. A value ending in .js is wrapped in a
                // minimal HTML page, so "engine.js" becomes a page whose only script src is
                // engine.js. A value starting with <html> is loaded as markup, and anything else
                // goes to r5.q0_2 as a URL.
                if (factory.c.endsWith(".js")) {
                    String html = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", factory.c);
                    com.google.android.gms.internal.ads.q0_2.a(new q_2(engine, html));
                } else if (factory.c.startsWith("<html>")) {
                    String page = factory.c;
                    com.google.android.gms.internal.ads.q0_2.a(new c5.j_2(engine, page));
                } else {
                    String url = factory.c;
                    com.google.android.gms.internal.ads.q0_2.a(new r5.q0_2(engine, url));
                }
                // Schedules an mv check 60000 ms (one minute) later on the shared handler, built
                // with the same factory, callback and engine.
                com.google.android.gms.ads.internal.util.g_2.i.postDelayed(new mv(factory, callback, engine, 1), 60000L);
                return;
            }
            case 7:
                try {
                    // The if (false) throw never runs. A RemoteException from k0 is logged and not
                    // rethrown.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((sw) ((uv0) this.extra).n).k0(k2.a_2.t((e4.a_2) this.subject));
                } catch (RemoteException e) {
                    w0_2.l("#007 Could not call remote method.", e);
                }
                return;
            case 8: {
                // Hands the overlay parcel to c5.m_2.a together with the zzbye's field a and the
                // flag true.
                c5.m_2.a(((zzbye) this.extra).a, (AdOverlayInfoParcel) this.subject, true);
                return;
            }
            case 9: {
                OutputStream outputStream = (OutputStream) this.subject;
                byte[] data = (byte[]) this.extra;
                DataOutputStream dataOutputStream = null;
                try {
                    dataOutputStream = new DataOutputStream(outputStream);
                    // The length goes first as a 4-byte big-endian int, so a reader can learn the
                    // size before the data. For example, a 10-byte array puts 14 bytes on the
                    // stream.
                    dataOutputStream.writeInt(data.length);
                    dataOutputStream.write(data);
                } catch (IOException e) {
                    w0_2.g("Error transporting the ad response", e);
                    n1_2 state = b5.n_2.B.g;
                    com.google.android.gms.internal.ads.c1_2.d(state.e, state.f).a(e, "LargeParcelTeleporter.pipeData.1");
                } finally {
                    // Close failures are ignored
                    try {
                        // Closing the DataOutputStream also closes the stream it wraps. If the
                        // wrapper was never created, the raw stream is closed directly, so in
                        // either case the stream ends up closed.
                        if (dataOutputStream == null) {
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } else {
                            dataOutputStream.close();
                        }
                    } catch (IOException ignored) {
                    }
                }
                return;
            }
            case 10: {
                qh0 emitter = (qh0) this.subject;
                Object event = this.extra;
                // Any Throwable from the emitter is recorded and logged rather than propagated, so
                // the thread running this task is not stopped by it.
                try {
                    emitter.d_4(event);
                } catch (Throwable th) {
                    b5.n_2.B.g.e(th, "EventEmitter.notify");
                    w0_2.b("Event emitter exception.", th);
                }
                return;
            }
            case 11: {
                xj0 holder = (xj0) this.subject;
                lg value = (lg) this.extra;
                Objects.requireNonNull(holder);
                // The empty block only acquires and then releases the value's monitor before the
                // listener is called.
                synchronized (value) {
                }
                lm0 listener = (lm0) holder.o;
                listener.n(value);
                return;
            }
            case 12: {
                dp0 sink = (dp0) this.subject;
                String value = (String) this.extra;
                // Forwards the string to the q method of the sink's field c.
                sink.c.q(value);
                return;
            }
            case 13: {
                up0 source = (up0) this.subject;
                vu callback = (vu) this.extra;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The value returned by source.b() is passed to callback.k2. A RemoteException
                    // is logged with an empty message.
                    callback.k2(source.b());
                } catch (RemoteException e) {
                    w0_2.g("", e);
                }
                return;
            }
            case 14: {
                com.google.android.gms.internal.ads.a1_2 handle = (com.google.android.gms.internal.ads.a1_2) this.subject;
                zj value = (zj) this.extra;
                ((e4_2) handle.p).d.s(value);
                return;
            }
            case 15: {
                v41 sink = (v41) this.subject;
                String value = (String) this.extra;
                // Forwards the string to the q method of the sink's field b.
                sink.b.q(value);
                return;
            }
            case 16:
                ((WebView) this.subject).destroy();
                return;
            case 17: {
                com.google.android.gms.internal.ads.h0_2 dispatcher = (com.google.android.gms.internal.ads.h0_2) this.subject;
                String value = (String) this.extra;
                zs1 listener = (zs1) dispatcher.o;
                // The dispatcher's field o receives the string through d0.
                listener.d0(value);
                return;
            }
            case 18:
                // If put is interrupted, the item is not added and the thread's interrupt status
                // is set again for code further up the stack.
                try {
                    ((vx1) this.extra).n.put((fy1) this.subject);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return;
            case 19: {
                ((f4_2) this.extra).m.b();
                u5_2 service = ((f4_2) this.extra).m;
                c6_2 appInfo = (c6_2) this.subject;
                // The service checks run before anything is read. d_2.f is then applied to the
                // package name m.
                service.c().f();
                service.e();
                com.google.android.gms.common.internal.d_2.f(appInfo.m);
                n6.g_2 consent = n6.g_2.b(appInfo.H);
                // The previous consent is read before p stores the new one, so the two can be
                // compared afterwards.
                n6.g_2 previousConsent = service.L(appInfo.m);
                service.F().o.e("Setting consent, package, consent", appInfo.m, consent);
                service.p(appInfo.m, consent);
                // service.n runs only when consent.i(previousConsent) returns true.
                if (consent.i(previousConsent)) {
                    service.n(appInfo);
                }
                return;
            }
            case 20: {
                s4_2 properties = (s4_2) this.extra;
                Bundle bundle = (Bundle) this.subject;
                // The checks on properties run first. name and origin are then passed to d_2.f,
                // and value must be non-null before anything else is used.
                properties.f();
                properties.g();
                Objects.requireNonNull(bundle, "null reference");
                String name = bundle.getString("name");
                String origin = bundle.getString("origin");
                com.google.android.gms.common.internal.d_2.f(name);
                com.google.android.gms.common.internal.d_2.f(origin);
                Objects.requireNonNull(bundle.get("value"), "null reference");
                // When e() returns false, a message is logged and nothing is stored.
                if (!((com.google.android.gms.measurement.internal.d_2) properties.b).e()) {
                    ((com.google.android.gms.measurement.internal.d_2) properties.b).F().o.c("Conditional property not set since app measurement is disabled");
                } else {
                    x5_2 property = new x5_2(name, bundle.getLong("triggered_timestamp"), bundle.get("value"), origin);
                    n6.r_2 triggeredEvent;
                    n6.r_2 timedOutEvent;
                    n6.r_2 expiredEvent;
                    // Three events are built with the same app_id and origin. If any of them
                    // throws IllegalArgumentException, the whole conditional property is dropped
                    // without logging.
                    try {
                        triggeredEvent = ((com.google.android.gms.measurement.internal.d_2) properties.b).y().s0(bundle.getString("app_id"), bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, 0L, true, true);
                        timedOutEvent = ((com.google.android.gms.measurement.internal.d_2) properties.b).y().s0(bundle.getString("app_id"), bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, 0L, true, true);
                        expiredEvent = ((com.google.android.gms.measurement.internal.d_2) properties.b).y().s0(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0L, true, true);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    // The property, creation time, trigger event name, timeout and time to live
                    // are combined with the three events and handed to w().k.
                    n6.b_2 conditionalProperty = new n6.b_2(bundle.getString("app_id"), origin, property, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
                    ((com.google.android.gms.measurement.internal.d_2) properties.b).w().k(conditionalProperty);
                }
                return;
            }
            case 21:
                // The monitor is held while the value is set. notify sits in finally, so a waiting
                // thread is woken even if computing the value throws.
                synchronized ((AtomicReference) this.subject) {
                    try {
                        AtomicReference atomicReference = (AtomicReference) this.subject;
                        s4_2 properties = (s4_2) this.extra;
                        atomicReference.set(((com.google.android.gms.measurement.internal.d_2) properties.b).g.l(((com.google.android.gms.measurement.internal.d_2) properties.b).o().k(), v2_2.N));
                    } finally {
                        ((AtomicReference) this.subject).notify();
                    }
                }
                return;
            case 22: {
                g5_2 service = (g5_2) this.extra;
                z2_2 remote = service.e;
                // With no remote in e, the screen report is logged as failed and dropped.
                if (remote == null) {
                    ((com.google.android.gms.measurement.internal.d_2) service.b).F().g.c("Failed to send current screen to service");
                    return;
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    long id;
                    String packageName;
                    String screenClass;
                    String screenName;
                    y4_2 screen = (y4_2) this.subject;
                    // A null screen is sent as id 0 with null name and class, still tagged with
                    // this app's package name.
                    if (screen == null) {
                        id = 0L;
                        packageName = ((com.google.android.gms.measurement.internal.d_2) service.b).a.getPackageName();
                        screenClass = null;
                        screenName = null;
                    } else {
                        id = screen.c;
                        screenName = screen.a;
                        screenClass = screen.b;
                        packageName = ((com.google.android.gms.measurement.internal.d_2) service.b).a.getPackageName();
                    }
                    // q() on the service runs only after B0 returns. A RemoteException skips it
                    // and is logged instead.
                    remote.B0(id, screenName, screenClass, packageName);
                    ((g5_2) this.extra).q();
                } catch (RemoteException e) {
                    ((com.google.android.gms.measurement.internal.d_2) ((g5_2) this.extra).b).F().g.d("Failed to send current screen to the service", e);
                }
                return;
            }
            case 23:
                // Runs under the connection's monitor. It clears m, and only when l() returns
                // false installs the remote as the service's e, then calls q and then p.
                synchronized ((f5_2) this.extra) {
                    f5_2 connection = (f5_2) this.extra;
                    connection.m = false;
                    if (!connection.o.l()) {
                        ((com.google.android.gms.measurement.internal.d_2) connection.o.b).F().n.c("Connected to remote service");
                        g5_2 service = connection.o;
                        z2_2 remote = (z2_2) this.subject;
                        service.f();
                        // A null remote throws NullPointerException here, before e is assigned.
                        Objects.requireNonNull(remote, "null reference");
                        service.e = remote;
                        service.q();
                        service.p();
                    }
                }
                return;
            case 24:
                // Under lock n, the result is delivered only if a listener o is set. With a null
                // listener it is dropped.
                synchronized (((r6.q_2) this.extra).n) {
                    r6.d_2 listener = ((r6.q_2) this.extra).o;
                    if (listener != null) {
                        listener.e((r6.i_2) this.subject);
                    }
                }
                return;
            case 25:
                ((x7.r_2) this.subject).c((AssetPackState) this.extra);
                return;
            case 26: {
                x7.e1_2 receiver = (x7.e1_2) this.subject;
                Intent intent = (Intent) this.extra;
                // The receiver's b is called with the receiver's own c and the intent.
                receiver.b.a(receiver.c, intent);
                return;
            }
            case 27:
                unregisterListener();
                return;
            // Runs for type 28. The token from a() goes to q on callback.a, and any Exception from
            // that call or from q is passed to p instead.
            default: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.subject;
                r6.j_2 callback = (r6.j_2) this.extra;
                Objects.requireNonNull(firebaseMessaging);
                try {
                    String token = firebaseMessaging.a();
                    callback.a.q(token);
                } catch (Exception e) {
                    callback.a.p(e);
                }
                return;
            }
        }
    }
}
