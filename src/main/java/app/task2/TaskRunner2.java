/*
 * Packs many small deferred actions into one Runnable. Each constructor records a fixed task type
 * code and two untyped arguments, and run() switches on that code, casts the arguments back and
 * performs the matching action. The order of the two arguments differs from one constructor to the
 * next, so each case must cast them in the same order its constructor stored them; swapping them
 * would throw ClassCastException when the task runs. The object keeps no state beyond its three
 * final fields, so an instance can be posted to an executor or handler and runs on whatever thread
 * that uses. Any code without its own case goes to reportError.
 */
package app.task2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import b6.al;
import b6.au1;
import b6.fc_2;
import b6.g41;
import b6.ko;
import b6.lg;
import b6.lm0;
import b6.po;
import b6.qe0;
import b6.r7_2;
import b6.sw;
import b6.tt1;
import b6.up0;
import b6.uv0;
import b6.xj0;
import b6.zj;
import b6.zs1;

import com.google.android.gms.internal.ads.d2_2;
import com.google.android.gms.internal.ads.i6_2;
import com.google.android.gms.internal.ads.n1_2;
import com.google.android.gms.internal.ads.r1_2;
import com.google.android.gms.internal.ads.s7_2;
import com.google.android.gms.internal.ads.y3_2;
import com.google.android.gms.internal.ads.y8_2;
import com.google.android.gms.internal.ads.z1_2;

import app.ads.bridge.q_2;
import app.ads.bridge.w0_2;

import i6.aa_2;
import i6.da_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import n6.b3_2;
import n6.c6_2;
import n6.e6_2;
import n6.f3_2;
import n6.g5_2;
import n6.m4_2;
import n6.s4_2;
import n6.u2_2;
import n6.u5_2;
import n6.v2_2;
import n6.x5_2;
import n6.z2_2;

import org.json.JSONObject;

public final class TaskRunner2 implements Runnable {

    /**
     * Chooses the branch in run(). Only the constructors set it, and each one uses a different
     * value from 1 to 22, so the constructor called decides the action.
     */
    public final int taskType;
    /**
     * First operand. For some codes it holds the owner and for others the payload; for example,
     * code 9 keeps the Exception here and the holder in secondArg.
     */
    public final Object firstArg;
    /**
     * Second operand. For code 18 it is also the monitor that is locked and notified.
     */
    public final Object secondArg;

    public TaskRunner2(fc_2 owner, com.google.android.gms.internal.ads.a1_2 callback) {
        this.taskType = 2;
        this.firstArg = owner;
        this.secondArg = callback;
    }

    /**
     * This constructor takes the same holder type as the code 1 constructor, but it stores the
     * exception in firstArg and the holder in secondArg. The type of the second parameter,
     * Exception or String, picks code 9 or code 1.
     */
    public TaskRunner2(xj0 holder, Exception exception) {
        this.taskType = 9;
        this.secondArg = holder;
        this.firstArg = exception;
    }

    public TaskRunner2(xj0 holder, String value) {
        this.taskType = 1;
        this.firstArg = holder;
        this.secondArg = value;
    }

    public TaskRunner2(up0 owner, r1_2 item) {
        this.taskType = 10;
        this.secondArg = owner;
        this.firstArg = item;
    }

    public TaskRunner2(uv0 holder, e4.a_2 wrapped) {
        this.taskType = 6;
        this.firstArg = holder;
        this.secondArg = wrapped;
    }

    public TaskRunner2(g41 owner, String value) {
        this.taskType = 12;
        this.secondArg = owner;
        this.firstArg = value;
    }

    public TaskRunner2(com.google.android.gms.internal.ads.m_2 fetchTask, View view) {
        this.taskType = 4;
        this.firstArg = fetchTask;
        this.secondArg = view;
    }

    public TaskRunner2(com.google.android.gms.internal.ads.h0_2 owner, lg item) {
        this.taskType = 15;
        this.secondArg = owner;
        this.firstArg = item;
    }

    public TaskRunner2(com.google.android.gms.internal.ads.q0_2 owner, String value) {
        this.taskType = 5;
        this.secondArg = owner;
        this.firstArg = value;
    }

    public TaskRunner2(com.google.android.gms.internal.ads.a1_2 owner, zj item) {
        this.taskType = 11;
        this.secondArg = owner;
        this.firstArg = item;
    }

    public TaskRunner2(z1_2 receiver, JSONObject json) {
        this.taskType = 8;
        this.secondArg = receiver;
        this.firstArg = json;
    }

    public TaskRunner2(d2_2 owner, Map params) {
        this.taskType = 7;
        this.secondArg = owner;
        this.firstArg = params;
    }

    public TaskRunner2(s7_2 owner, i6_2 item) {
        this.taskType = 13;
        this.firstArg = owner;
        this.secondArg = item;
    }

    public TaskRunner2(y8_2 owner, au1 item) {
        this.taskType = 14;
        this.secondArg = owner;
        this.firstArg = item;
    }

    /**
     * Case 16 reads params.f while building the components and params.g later for initial consent,
     * so both must be filled before the task runs.
     */
    public TaskRunner2(com.google.android.gms.measurement.internal.d_2 service, m4_2 params) {
        this.taskType = 16;
        this.firstArg = service;
        this.secondArg = params;
    }

    public TaskRunner2(f1.a_2 owner, String value) {
        this.taskType = 3;
        this.firstArg = owner;
        this.secondArg = value;
    }

    public TaskRunner2(f8.e_2 owner, f8.j_2 task) {
        this.taskType = 22;
        this.firstArg = owner;
        this.secondArg = task;
    }

    public TaskRunner2(s4_2 owner, Bundle bundle) {
        this.taskType = 17;
        this.firstArg = owner;
        this.secondArg = bundle;
    }

    /**
     * This reference is also the monitor that case 18 locks and notifies, so a thread waiting on
     * the same object wakes after the value is set.
     */
    public TaskRunner2(s4_2 owner, AtomicReference atomicReference) {
        this.taskType = 18;
        this.firstArg = owner;
        this.secondArg = atomicReference;
    }

    public TaskRunner2(g5_2 client, c6_2 data) {
        this.taskType = 19;
        this.firstArg = client;
        this.secondArg = data;
    }

    /**
     * Case 20 appends this runnable to the owner's list, so the owner goes in secondArg and the
     * runnable in firstArg.
     */
    public TaskRunner2(u5_2 owner, Runnable runnable) {
        this.taskType = 20;
        this.secondArg = owner;
        this.firstArg = runnable;
    }

    public TaskRunner2(r6.r_2 owner, r6.i_2 task) {
        this.taskType = 21;
        this.firstArg = owner;
        this.secondArg = task;
    }

    // Passes the task's exception to the registered listener, if there is one.
    private final void reportError() {
        // The owner's lock c is held while its listener d is read and called, so the listener
        // cannot change between the null check and the call. The task's lock a is taken only
        // around reading e, which nests the locks in owner-then-task order.
        synchronized (((f8.e_2) firstArg).c) {
            f8.e_2 owner = (f8.e_2) firstArg;
            if (owner.d != null) {
                f8.a_2 listener = (f8.a_2) owner.d;
                f8.j_2 task = (f8.j_2) secondArg;
                Exception exception;
                synchronized (task.a) {
                    exception = task.e;
                }
                listener.b(exception);
            }
        }
    }

    @Override
    public final void run() {
        // Each case casts its arguments in the same order its constructor stored them. An early
        // return ends only that case's action.
        switch (taskType) {
            case 1:
                return;
            case 2: {
                com.google.android.gms.internal.ads.a1_2 callback = (com.google.android.gms.internal.ads.a1_2) secondArg;
                // r() runs on the callback before any element of the owner's z collection is
                // touched.
                callback.r();
                // The count is read once before the loop, so f() is called exactly that many
                // times, by position from 0 to size minus 1.
                final int size = ((fc_2) firstArg).z.size();
                for (int i = 0; i < size; i++) {
                    ((fc_2) firstArg).z.valueAt(i).f();
                }

                return;
            }
            case 3:
                return;
            case 4: {
                com.google.android.gms.internal.ads.m_2 fetchTask = (com.google.android.gms.internal.ads.m_2) firstArg;
                final View view = (View) secondArg;
                // A null fetch task throws NullPointerException here. This line is before the try,
                // so that exception leaves run() and is not logged below.
                Objects.requireNonNull(fetchTask);
                try {
                    com.google.android.gms.internal.ads.i_2 content = new com.google.android.gms.internal.ads.i_2(fetchTask.r,
                            fetchTask.s, fetchTask.t, fetchTask.u, fetchTask.v, fetchTask.w, fetchTask.x, fetchTask.A);
                    Context context = b5.n_2.B.f.e();
                    // The tag check runs only when a context is available and the task's y string
                    // is not empty; otherwise the view always goes on to the fetch.
                    if (context != null && !TextUtils.isEmpty(fetchTask.y)) {
                        Resources resources = context.getResources();
                        ko<String> key = po.N;
                        // The resource id is looked up by the name the po.N flag gives, in the
                        // app's own package. If the view's tag under that id equals y, the view is
                        // skipped without a fetch.
                        String tag = (String) view.getTag(resources.getIdentifier(al.d.c.a(key), "id", context.getPackageName()));
                        if (tag != null && tag.equals(fetchTask.y)) {
                            return;
                        }
                    }
                    n0.l_2 result = fetchTask.a(view, content);
                    // b() on the content runs right after the fetch, before any decision, so it
                    // runs even when the content is dropped afterwards.
                    content.b();
                    // Nothing is queued when both result fields are 0, or when b is 0 and
                    // content.k is 0. For example, a=3, b=0, k=0 is dropped, while a=3, b=0, k=2
                    // moves on to the duplicate check.
                    if (result.a == 0 && result.b == 0) {
                        return;
                    }
                    if (result.b == 0 && content.k == 0) {
                        return;
                    }
                    // When b is 0, the content is queued only if no equal entry is already in
                    // queue.p. The contains check runs under the queue's lock n, but the later l()
                    // call runs outside that lock.
                    if (result.b == 0) {
                        com.google.android.gms.internal.ads.j_2 queue = fetchTask.p;
                        boolean alreadyQueued = false;
                        synchronized (queue.n) {
                            if (((List) queue.p).contains(content)) {
                                alreadyQueued = true;
                            }
                        }
                        if (alreadyQueued) {
                            return;
                        }
                    }
                    // Reached when b is not 0, or when b is 0 and no equal content is already
                    // queued.
                    fetchTask.p.l(content);
                } catch (Exception e) {
                    // Any failure in the fetch is logged, then reported through the error source
                    // from b5.n_2.B.g under the label ContentFetchTask.fetchContent. The exception
                    // is not rethrown.
                    w0_2.g("Exception in fetchContentOnUIThread", e);
                    n1_2 errorSource = b5.n_2.B.g;
                    com.google.android.gms.internal.ads.c1_2.d(errorSource.e, errorSource.f).a(e, "ContentFetchTask.fetchContent");
                }
                return;
            }
            case 5: {
                com.google.android.gms.internal.ads.q0_2 owner = (com.google.android.gms.internal.ads.q0_2) secondArg;
                final String value = (String) firstArg;
                // Forwards the string to q() on the owner's m field. Case 12 does the same through
                // the b field of g41.
                owner.m.q(value);
                return;
            }
            case 6: {
                uv0 holder = (uv0) firstArg;
                e4.a_2 wrapped = (e4.a_2) secondArg;
                // The wrapped value is converted by k2.a_2.t before the call. A RemoteException
                // from k0 is logged under code #007 and swallowed; any other exception leaves
                // run().
                try {
                    ((sw) holder.n).k0(k2.a_2.t(wrapped));
                    return;
                } catch (RemoteException e) {
                    w0_2.l("#007 Could not call remote method.", e);
                    return;
                }
            }
            case 7: {
                d2_2 owner = (d2_2) secondArg;
                final Map params = (Map) firstArg;
                // The map goes to the owner's m under the command name pubVideoCmd, and case 8
                // sends its JSON under AFMA_updateActiveView; neither case checks for a null
                // argument.
                owner.m.b("pubVideoCmd", params);
                return;
            }
            case 8: {
                z1_2 receiver = (z1_2) secondArg;
                receiver.c("AFMA_updateActiveView", (JSONObject) firstArg);
                return;
            }
            case 9: {
                xj0 holder = (xj0) secondArg;
                final Exception exception = (Exception) firstArg;
                // The listener comes from the holder's o field, and s() receives the exception
                // with no logging at this point.
                lm0 listener = (lm0) holder.o;
                int ignored = r7_2.a;
                listener.s(exception);
                return;
            }
            case 10: {
                up0 owner = (up0) secondArg;
                final r1_2 item = (r1_2) firstArg;
                // The item is not handled on this thread. Owner and item are wrapped in a q_2 and
                // handed to the owner's executor i, which decides where the work runs.
                owner.i.execute(new q_2(owner, item));
                return;
            }
            case 11: {
                com.google.android.gms.internal.ads.a1_2 owner = (com.google.android.gms.internal.ads.a1_2) secondArg;
                zj item = (zj) firstArg;
                ((qe0) ((y3_2) owner.p).d.p).s(item);
                return;
            }
            case 12: {
                g41 owner = (g41) secondArg;
                final String value = (String) firstArg;
                owner.b.q(value);
                return;
            }
            case 13: {
                // Hands both arguments, in constructor order, to the static s7_2.z.
                s7_2.z((s7_2) firstArg, (i6_2) secondArg);
                return;
            }
            case 14: {
                y8_2 owner = (y8_2) secondArg;
                au1 item = (au1) firstArg;
                // If owner.A is null, H becomes the item itself. Otherwise H becomes a new tt1
                // built from the constant -9223372036854775807L and 0.
                owner.H = owner.A == null ? item : new tt1(-9223372036854775807L, 0L);
                owner.I = item.g();
                // unbounded is true only when O is -1 and g() returns that same constant. For
                // example, O = -1 with g() = 5000 gives false, so K is 1, while O = -1 with g()
                // equal to the constant gives true, so K is 7.
                boolean unbounded = owner.O == -1 && item.g() == -9223372036854775807L;
                owner.J = unbounded;
                owner.K = unbounded ? 7 : 1;
                // The owner's r is told I, item.b() and J only after H, I, J and K are all set, so
                // it sees the new state. v() then runs only while E is false.
                owner.r.t(owner.I, item.b(), owner.J);
                if (!owner.E) {
                    owner.v();
                }
                return;
            }
            case 15: {
                com.google.android.gms.internal.ads.h0_2 owner = (com.google.android.gms.internal.ads.h0_2) secondArg;
                lg item = (lg) firstArg;
                synchronized (item) {
                }
                int ignored = r7_2.a;
                ((zs1) owner.o).i(item);
                return;
            }
            // Runs in two phases on one measurement object. The first phase builds and starts its
            // components in a fixed order; the second resolves consent and stored ids, runs
            // startup checks and starts the client.
            case 16: {
                com.google.android.gms.measurement.internal.d_2 service = (com.google.android.gms.measurement.internal.d_2) firstArg;
                m4_2 params = (m4_2) secondArg;
                service.c().f();
                // Each component is built, initialized with j() or h(), and only then stored on
                // the service, so none of the four fields points to an uninitialized component. w
                // must exist before the steps below that read it.
                n6.l_2 component = new n6.l_2(service);
                component.j();
                service.v = component;
                // params.f is the only field of params that the first phase uses.
                com.google.android.gms.measurement.internal.a_2 appInfo = new com.google.android.gms.measurement.internal.a_2(service, params.f);
                appInfo.h();
                service.w = appInfo;
                b3_2 dataComponent = new b3_2(service);
                dataComponent.h();
                service.t = dataComponent;
                g5_2 serviceClient = new g5_2(service);
                serviceClient.h();
                service.u = serviceClient;
                // l and h are started with k() only after the four new components are in place.
                service.l.k();
                service.h.k();
                com.google.android.gms.measurement.internal.a_2 appInfoRef = service.w;
                // c is the started flag of the app-info component in w. It is checked before j()
                // and set only after the shared counter F has been incremented.
                if (appInfoRef.c) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                appInfoRef.j();
                ((com.google.android.gms.measurement.internal.d_2) appInfoRef.b).F.incrementAndGet();
                appInfoRef.c = true;
                f3_2 infoLog = service.F().m;
                service.g.n();
                infoLog.d("App measurement initialized, version", 46000L);
                service.F().m.c("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appId = appInfo.k();
                // The faster-debug hint is logged only when the service's b string is empty.
                // Whether y().R(appId) is true decides which of the two hints appears.
                if (TextUtils.isEmpty(service.b)) {
                    if (service.y().R(appId)) {
                        service.F().m.c("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        f3_2 infoLogger = service.F().m;
                        String appIdText = String.valueOf(appId);
                        // String.valueOf turns a null appId into the text null, so the shorter
                        // message appears only when appId is the empty string.
                        infoLogger.c(appIdText.length() != 0 ? "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(appIdText) : new String("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "));
                    }
                }
                service.F().n.c("Debug-level message logging enabled");
                // If the number counted in F differs from the expected E, an error showing both
                // numbers is logged, but startup still continues.
                if (service.E != service.F.get()) {
                    service.F().g.e("Not all components initialized", service.E, service.F.get());
                }
                // x marks the service as initialized before consent and id handling begin.
                service.x = true;
                com.google.android.gms.measurement.internal.d_2 measurement = (com.google.android.gms.measurement.internal.d_2) firstArg;
                // The same two arguments are read again under new names. The g field of params
                // supplies optional initial consent in initParams.s.
                i6.y0_2 initParams = ((m4_2) secondArg).g;
                measurement.c().f();
                // consent starts as the stored value and changes only if a default is chosen
                // below.
                n6.g_2 consent = measurement.r().n();
                com.google.android.gms.measurement.internal.c_2 settings = measurement.r();
                settings.f();
                int consentSource = 100;
                // When consent_source is absent, storedSource reads 100, which matches none of the
                // values tested below.
                int storedSource = settings.m().getInt("consent_source", 100);
                n6.f_2 config = measurement.g;
                Boolean allowAdStorage = config.q("google_analytics_default_allow_ad_storage");
                n6.f_2 config2 = measurement.g;
                Boolean allowAnalyticsStorage = config2.q("google_analytics_default_allow_analytics_storage");
                n6.g_2 defaultConsent;
                // Precedence: first the config flags with source -10, used if either flag is set
                // and r().s(-10) allows it. Next, when an app id exists and the stored source is
                // 0, 10, 30 or 40, n6.g_2.c is written with -10 and no default follows. Otherwise
                // initParams.s is used with source 30, unless it equals n6.g_2.c. For example,
                // with both flags null, no app id and a distinct initParams.s that r().s(30)
                // accepts, consent becomes that value with source 30.
                if (!(allowAdStorage == null && allowAnalyticsStorage == null) && measurement.r().s(-10)) {
                    defaultConsent = new n6.g_2(allowAdStorage, allowAnalyticsStorage);
                    consentSource = -10;
                } else if (!TextUtils.isEmpty(measurement.o().l()) && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                    measurement.t().u(n6.g_2.c, -10, measurement.G);
                    defaultConsent = null;
                } else {
                    da_2.b();
                    if (!measurement.g.s(null, v2_2.o0) || TextUtils.isEmpty(measurement.o().l())) {
                        if (initParams == null || initParams.s == null || !measurement.r().s(30)) {
                            defaultConsent = null;
                        } else {
                            defaultConsent = n6.g_2.a(initParams.s);
                            if (!defaultConsent.equals(n6.g_2.c)) {
                                consentSource = 30;
                            } else {
                                defaultConsent = null;
                            }
                        }
                    } else {
                        defaultConsent = null;
                    }
                }
                // A chosen default is stored with its source and the start time G, and it also
                // becomes the consent passed to w().
                if (defaultConsent != null) {
                    measurement.t().u(defaultConsent, consentSource, measurement.G);
                    consent = defaultConsent;
                }
                measurement.t().w(consent);
                // The first-open time is written as G only when the stored value reads 0.
                if (measurement.r().f.a() == 0) {
                    measurement.F().o.d("Persisting first open", Long.valueOf(measurement.G));
                    measurement.r().f.b(measurement.G);
                }
                e6_2 pending = measurement.t().o;
                // When both checks on o pass, the stored value u is cleared to null.
                if (pending.b() && pending.c()) {
                    pending.a.r().u.b(null);
                }
                // When g() is false, only diagnostics run. If e() is true, missing permissions and
                // missing receiver or service registration are logged, followed by the uploading
                // message; nothing is stored in this branch.
                if (!measurement.g()) {
                    if (measurement.e()) {
                        if (!measurement.y().Q("android.permission.INTERNET")) {
                            measurement.F().g.c("App is missing INTERNET permission");
                        }
                        if (!measurement.y().Q("android.permission.ACCESS_NETWORK_STATE")) {
                            measurement.F().g.c("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        // The receiver and service checks are skipped when y5.c_2.a(...).d() or
                        // g.w() is true.
                        if (!y5.c_2.a(measurement.a).d() && !measurement.g.w()) {
                            if (!com.google.android.gms.measurement.internal.f_2.W(measurement.a)) {
                                measurement.F().g.c("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!com.google.android.gms.measurement.internal.f_2.X(measurement.a)) {
                                measurement.F().g.c("AppMeasurementService not registered/enabled");
                            }
                        }
                        measurement.F().g.c("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    // Stored app ids are only compared and updated when either id is known.
                    boolean hasAppId = !TextUtils.isEmpty(measurement.o().l());
                    if (!hasAppId) {
                        com.google.android.gms.measurement.internal.a_2 idInfo = measurement.o();
                        idInfo.g();
                        hasAppId = !TextUtils.isEmpty(idInfo.m);
                    }
                    if (hasAppId) {
                        com.google.android.gms.measurement.internal.f_2 utils = measurement.y();
                        String gmpAppId = measurement.o().l();
                        com.google.android.gms.measurement.internal.c_2 storedSettings = measurement.r();
                        storedSettings.f();
                        String storedGmpAppId = storedSettings.m().getString("gmp_app_id", null);
                        com.google.android.gms.measurement.internal.a_2 currentInfo = measurement.o();
                        currentInfo.g();
                        String admobAppId = currentInfo.m;
                        com.google.android.gms.measurement.internal.c_2 storedSettings2 = measurement.r();
                        storedSettings2.f();
                        String storedAdmobAppId = storedSettings2.m().getString("admob_app_id", null);
                        // Z compares the current and stored values of both ids. When it reports a
                        // change, the stored preferences are wiped.
                        boolean changed = utils.Z(gmpAppId, storedGmpAppId, admobAppId, storedAdmobAppId);
                        if (changed) {
                            measurement.F().m.c("Rechecking which service to use due to a GMP App Id change");
                            com.google.android.gms.measurement.internal.c_2 resetSettings = measurement.r();
                            resetSettings.f();
                            // The flag from o() is read before clear() and written back
                            // afterwards, so it survives the wipe. Everything else in these
                            // preferences is removed, and then f and g are set again.
                            Boolean savedFlag = resetSettings.o();
                            SharedPreferences.Editor edit = resetSettings.m().edit();
                            edit.clear();
                            edit.apply();
                            if (savedFlag != null) {
                                resetSettings.p(savedFlag);
                            }
                            // After the wipe, p().k() runs, then u.v() and u.u(), then the
                            // first-open time is reset to G and g is cleared.
                            measurement.p().k();
                            measurement.u.v();
                            measurement.u.u();
                            measurement.r().f.b(measurement.G);
                            measurement.r().g.b(null);
                        }
                        // Both current ids are stored whether or not they changed, so the next
                        // startup compares against these values.
                        com.google.android.gms.measurement.internal.c_2 gmpSettings = measurement.r();
                        String newGmpAppId = measurement.o().l();
                        gmpSettings.f();
                        SharedPreferences.Editor edit = gmpSettings.m().edit();
                        edit.putString("gmp_app_id", newGmpAppId);
                        edit.apply();
                        com.google.android.gms.measurement.internal.c_2 admobSettings = measurement.r();
                        com.google.android.gms.measurement.internal.a_2 admobInfo = measurement.o();
                        admobInfo.g();
                        String newAdmobAppId = admobInfo.m;
                        admobSettings.f();
                        SharedPreferences.Editor edit2 = admobSettings.m().edit();
                        edit2.putString("admob_app_id", newAdmobAppId);
                        edit2.apply();
                    }
                    // g is cleared when r().n().g() is false, and only then is its value copied
                    // into events.h.
                    if (!measurement.r().n().g()) {
                        measurement.r().g.b(null);
                    }
                    s4_2 events = measurement.t();
                    String savedValue = measurement.r().g.a();
                    events.h.set(savedValue);
                    aa_2.b();
                    // This check runs only when the h0 flag is on. If the named class cannot be
                    // loaded and t holds a non-empty value, t is cleared and a message is logged.
                    if (measurement.g.s(null, v2_2.h0)) {
                        com.google.android.gms.measurement.internal.e_2 loaderUtils = measurement.y();
                        try {
                            ((com.google.android.gms.measurement.internal.d_2) loaderUtils.b).a.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException e1) {
                            if (!TextUtils.isEmpty(measurement.r().t.a())) {
                                measurement.F().j.c("Remote config removed with active feature rollouts");
                                measurement.r().t.b(null);
                            }
                        }
                    }
                    // When neither id is set, n is marked true and the case returns early,
                    // skipping the collection setup and the client start below.
                    if (TextUtils.isEmpty(measurement.o().l())) {
                        com.google.android.gms.measurement.internal.a_2 idInfo = measurement.o();
                        idInfo.g();
                        if (TextUtils.isEmpty(idInfo.m)) {
                            measurement.r().n.a(true);
                            return;
                        }
                    }
                    boolean enabled = measurement.e();
                    SharedPreferences preferences = measurement.r().d;
                    // The deferred-collection value is written only when the preferences lack that
                    // key and g.u() is false. It stores the opposite of enabled, so enabled = true
                    // writes false.
                    if ((preferences == null || !preferences.contains("deferred_analytics_collection")) && !measurement.g.u()) {
                        measurement.r().q(!enabled);
                    }
                    if (enabled) {
                        measurement.t().H();
                    }
                    // The rest starts background work: x().e.a() runs, w().w receives a new
                    // reference, and the client builds app data with o(false) and queues a d5.z0_2
                    // task that carries the saved bundle.
                    measurement.x().e.a();
                    measurement.w().w(new AtomicReference<>());
                    g5_2 client = measurement.w();
                    Bundle savedBundle = measurement.r().w.a();
                    client.f();
                    client.g();
                    c6_2 appData = client.o(false);
                    client.r(new d5.z0_2(client, appData, savedBundle));
                }
                // Every path through this case that does not throw sets n to true; the early
                // return above sets it as well.
                measurement.r().n.a(true);
                return;
            }
            case 17: {
                s4_2 owner = (s4_2) firstArg;
                Bundle params = (Bundle) secondArg;
                owner.f();
                owner.g();
                // A null bundle throws here. Then name is passed to d_2.f before anything else
                // reads the bundle.
                Objects.requireNonNull(params, "null reference");
                String name = params.getString("name");
                com.google.android.gms.common.internal.d_2.f(name);
                // When measurement is disabled, the request is only logged and then dropped.
                if (!((com.google.android.gms.measurement.internal.d_2) owner.b).e()) {
                    ((com.google.android.gms.measurement.internal.d_2) owner.b).F().o.c("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                // The property is built with a time of 0 and a null value, and this is the
                // property the conditional record carries.
                x5_2 property = new x5_2(name, 0L, null, "");
                n6.r_2 expiredEvent;
                try {
                    // s0 builds the expiry event from the bundle's app_id, expired_event_name,
                    // expired_event_params and creation_timestamp. If s0 throws
                    // IllegalArgumentException, the whole clear is abandoned with no log.
                    expiredEvent = ((com.google.android.gms.measurement.internal.d_2) owner.b).y().s0(params.getString("app_id"), params.getString("expired_event_name"), params.getBundle("expired_event_params"), "", params.getLong("creation_timestamp"), true, true);
                } catch (IllegalArgumentException e) {
                    return;
                }
                // Keys missing from the bundle read as 0 for longs, false for the boolean and null
                // for strings. The finished record goes to w().k.
                n6.b_2 conditional = new n6.b_2(params.getString("app_id"), "", property, params.getLong("creation_timestamp"), params.getBoolean("active"), params.getString("trigger_event_name"), null, params.getLong("trigger_timeout"), null, params.getLong("time_to_live"), expiredEvent);
                ((com.google.android.gms.measurement.internal.d_2) owner.b).w().k(conditional);
                return;
            }
            case 18: {
                // The reference itself is the monitor. notify() in the finally block wakes one
                // waiting thread even if reading the flag throws.
                synchronized ((AtomicReference) secondArg) {
                    try {
                        AtomicReference atomicReference = (AtomicReference) secondArg;
                        n6.f_2 config = ((com.google.android.gms.measurement.internal.d_2) ((s4_2) firstArg).b).g;
                        String appId = ((com.google.android.gms.measurement.internal.d_2) ((s4_2) firstArg).b).o().k();
                        u2_2 flag = v2_2.O;
                        Objects.requireNonNull(config);
                        double value = 0;
                        boolean found = false;
                        if (appId != null) {
                            // The override text for flag O is looked up by the app id and the
                            // flag's name a.
                            String raw = config.d.b(appId, flag.a);
                            if (!TextUtils.isEmpty(raw)) {
                                try {
                                    // A parsed override still passes through flag.a(). A null app
                                    // id, empty text or text that cannot be parsed all fall back
                                    // to flag.a(null). For example, raw 0.5 gives flag.a(0.5), and
                                    // raw abc gives flag.a(null).
                                    value = (Double) flag.a(Double.parseDouble(raw));
                                    found = true;
                                } catch (NumberFormatException e1) {
                                    // falls back to the default value below
                                }
                            }
                        }
                        if (!found) {
                            value = (Double) flag.a(null);
                        }
                        atomicReference.set(value);
                    } finally {
                        ((AtomicReference) secondArg).notify();
                    }
                }
                return;
            }
            case 19: {
                g5_2 client = (g5_2) firstArg;
                z2_2 service = client.e;
                // If the client has no service e, the failure is logged and the data is neither
                // sent nor retried.
                if (service == null) {
                    ((com.google.android.gms.measurement.internal.d_2) client.b).F().g.c("Failed to send measurementEnabled to service");
                    return;
                }
                try {
                    // A null data object throws NullPointerException, which the RemoteException
                    // handler does not catch.
                    Objects.requireNonNull((c6_2) secondArg, "null reference");
                    service.R2((c6_2) secondArg);
                    ((g5_2) firstArg).q();
                    return;
                } catch (RemoteException e) {
                    ((com.google.android.gms.measurement.internal.d_2) ((g5_2) firstArg).b).F().g.d("Failed to send measurementEnabled to the service", e);
                    return;
                }
            }
            case 20: {
                ((u5_2) secondArg).b();
                // b() runs on the scheduler before its list is touched, and r() runs after the
                // runnable is added. The list p is created on first use, so it stays null until
                // something is queued.
                u5_2 scheduler = (u5_2) secondArg;
                Runnable runnable = (Runnable) firstArg;
                scheduler.c().f();
                if (scheduler.p == null) {
                    scheduler.p = new ArrayList<>();
                }
                scheduler.p.add(runnable);
                ((u5_2) secondArg).r();
                return;
            }
            case 21: {
                // Follows the same pattern as reportError, with the r6 types. The listener o is
                // read and called under the owner's lock n. If i() returns null,
                // NullPointerException is thrown and the listener is not called.
                synchronized (((r6.r_2) firstArg).n) {
                    r6.e_2 listener = ((r6.r_2) firstArg).o;
                    if (listener != null) {
                        Exception e = ((r6.i_2) secondArg).i();
                        Objects.requireNonNull(e, "null reference");
                        listener.b(e);
                    }
                }
                return;
            }
            default:
                // reportError casts firstArg to f8.e_2 and secondArg to f8.j_2, the order in which
                // the code 22 constructor stores them.
                reportError();
                return;
        }
    }
}
