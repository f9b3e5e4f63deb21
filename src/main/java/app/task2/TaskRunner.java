/*
 * Bundles many unrelated deferred jobs into one Runnable. Each constructor records a kind code and
 * two operands, and run() switches on that code, casts the operands back to the constructor's
 * types, and performs the matching job. Some constructors store their first parameter in argument
 * and their second in target, so each cast in run() follows that constructor's assignments rather
 * than parameter order. The jobs include applying a playback update, reading a value under a lock,
 * initializing mediation adapters, creating and storing an app set ID, merging default event
 * parameters, wiring a service's components, chaining task continuations and draining an
 * extraction task queue. All fields are final, so one instance can be run more than once; kind 13
 * hands itself back for another run.
 */
package app.task2;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.ViewGroup;

import b6.a4_2;
import b6.aa_2;
import b6.bl0;
import b6.et0;
import b6.g7_2;
import b6.hw;
import b6.i21;
import b6.l2_2;
import b6.lm0;
import b6.nz1;
import b6.p21;
import b6.p4_2;
import b6.p9_2;
import b6.q2_2;
import b6.r3_2;
import b6.r70;
import b6.r7_2;
import b6.x40;
import b6.xj0;
import b6.zj;
import b6.zs1;

import com.google.android.gms.internal.ads.c4_2;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.m3_2;
import com.google.android.gms.internal.ads.o4_2;
import com.google.android.gms.internal.ads.u1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import n6.c6_2;
import n6.f4_2;
import n6.f5_2;
import n6.g5_2;
import n6.h4_2;
import n6.h5_2;
import n6.j6_2;
import n6.l3_2;
import n6.q5_2;
import n6.s4_2;
import n6.t3_2;
import n6.u5_2;
import n6.v2_2;
import n6.v5_2;
import n6.x3_2;
import n6.x4_2;
import n6.z2_2;

import org.json.JSONObject;

import x7.k1_2;
import x7.o1_2;
import x7.q1_2;
import x7.r1_2;
import x7.w1_2;

/**
 * Runnable shared by many callers; the constructor used picks the work that {@link #run()} does.
 */
public final class TaskRunner implements Runnable {
    /**
     * First operand of the job. Its runtime type depends on kind, and run() recovers it with a
     * cast, so it must match the constructor that set it.
     */
    public final Object target;
    /**
     * Second operand. For kinds 3, 13, 14, 16, 17, 18, 19 and 20 it holds the constructor's first
     * parameter instead of its second, which is why those branches cast argument to the owner
     * type.
     */
    public final Object argument;
    // Selects the branch of run(); set by each constructor.
    public final int kind;

    /**
     * Kind 6. The callback may be null; run() skips it in that case and goes straight to adapter
     * initialization.
     */
    public TaskRunner(f2_2 initializer, Runnable callback) {
        this.kind = 6;
        this.target = initializer;
        this.argument = callback;
    }

    /**
     * Kind 1. run() subtracts the update's c from the holder's s and applies the rest of the
     * update only when s reaches zero.
     */
    public TaskRunner(l2_2 holder, q2_2 result) {
        this.kind = 1;
        this.target = holder;
        this.argument = result;
    }

    /**
     * Kind 4. run() passes the url unchanged to owner.m.loadUrl.
     */
    public TaskRunner(com.google.android.gms.internal.ads.q0_2 webView, String url) {
        this.kind = 4;
        this.target = webView;
        this.argument = url;
    }

    /**
     * Kind 2. run() reads the listener's p while holding its o lock, then hands that value to the
     * callback.
     */
    public TaskRunner(com.google.android.gms.internal.ads.f_2 listener, g7_2 callback) {
        this.kind = 2;
        this.target = listener;
        this.argument = callback;
    }

    /**
     * Kind 3. The monitor goes into target because run() synchronizes on target for this kind.
     */
    public TaskRunner(f1.a_2 lock, p9_2 monitor) {
        this.kind = 3;
        this.argument = lock;
        this.target = monitor;
    }

    /**
     * Kind 11. run() delivers the result to the owner's o field, cast to zs1.
     */
    public TaskRunner(com.google.android.gms.internal.ads.h0_2 owner, nz1 result) {
        this.kind = 11;
        this.target = owner;
        this.argument = result;
    }

    /**
     * Kind 5. run() forwards the message under a fixed label, but only when the adapter's r is
     * non-null.
     */
    public TaskRunner(x40 adapter, String message) {
        this.kind = 5;
        this.target = adapter;
        this.argument = message;
    }

    /**
     * Kind 7. run() uses only whether the view is null, not the view itself.
     */
    public TaskRunner(bl0 presenter, ViewGroup view) {
        this.kind = 7;
        this.target = presenter;
        this.argument = view;
    }

    /**
     * Kind 8. run() passes the error to the task's o field, cast to lm0.
     */
    public TaskRunner(xj0 task, Exception error) {
        this.kind = 8;
        this.target = task;
        this.argument = error;
    }

    /**
     * Kind 9. run() treats the owner's p as c4_2.
     */
    public TaskRunner(r70 owner, zj event) {
        this.kind = 9;
        this.target = owner;
        this.argument = event;
    }

    /**
     * Kind 10. The third parameter is not stored; it only selects this overload, which makes run()
     * treat the owner's p as o4_2 instead of c4_2.
     */
    public TaskRunner(r70 owner, zj event, i0.b_2 nothing) {
        this.kind = 10;
        this.target = owner;
        this.argument = event;
    }

    /**
     * Kind 12. The callback's a receives either the app set ID or the d6.f_2 failure.
     */
    public TaskRunner(d6.g_2 generator, r6.j_2 callback) {
        this.kind = 12;
        this.target = generator;
        this.argument = callback;
    }

    /**
     * Kind 13. The counter is kept in argument and the client in target.
     */
    public TaskRunner(n6.k_2 counter, h4_2 client) {
        this.kind = 13;
        this.argument = counter;
        this.target = client;
    }

    /**
     * Kind 14. Owner and info are swapped into argument and target.
     */
    public TaskRunner(f4_2 owner, c6_2 info) {
        this.kind = 14;
        this.argument = owner;
        this.target = info;
    }

    /**
     * Kind 15. A null bundle is allowed and makes run() replace the stored defaults with an empty
     * bundle.
     */
    public TaskRunner(s4_2 owner, Bundle params) {
        this.kind = 15;
        this.target = owner;
        this.argument = params;
    }

    /**
     * Kind 16. The reference is both the result slot and the monitor that run() notifies.
     */
    public TaskRunner(s4_2 owner, AtomicReference reference) {
        this.kind = 16;
        this.argument = owner;
        this.target = reference;
    }

    /**
     * Kind 17. run() sends the info through the owner's e, if e is set.
     */
    public TaskRunner(g5_2 owner, c6_2 info) {
        this.kind = 17;
        this.argument = owner;
        this.target = info;
    }

    /**
     * Kind 18. run() passes the owner's o and the component to the static g5_2.t.
     */
    public TaskRunner(f5_2 owner, ComponentName component) {
        this.kind = 18;
        this.argument = owner;
        this.target = component;
    }

    /**
     * Kind 19. run() builds and wires the owner's components, then uses config nowhere.
     */
    public TaskRunner(u5_2 owner, v5_2 config) {
        this.kind = 19;
        this.argument = owner;
        this.target = config;
    }

    /**
     * Kind 20. run() applies the owner's continuation to the task and forwards the outcome to the
     * owner.
     */
    public TaskRunner(r6.o_2 owner, r6.i_2 task) {
        this.kind = 20;
        this.argument = owner;
        this.target = task;
    }

    /**
     * Kind 21. run() calls the callable on the calling thread and reports its value or failure to
     * the source.
     */
    public TaskRunner(r6.x_2 source, Callable callable) {
        this.kind = 21;
        this.target = source;
        this.argument = callable;
    }

    /**
     * Kind 22. run() may drain the extractor's whole task queue on the calling thread.
     */
    public TaskRunner(x7.r_2 extractor, Bundle input) {
        this.kind = 22;
        this.target = extractor;
        this.argument = input;
    }

    /**
     * Kind 23. This has no case label, so it runs through the default branch.
     */
    public TaskRunner(r1_2 dispatcher, q1_2 event) {
        this.kind = 23;
        this.target = dispatcher;
        this.argument = event;
    }

    @Override
    public void run() {
        // Kind 23, and any code not listed below, falls to default.
        switch (this.kind) {
            // Passes the event's b, d and e fields to the dispatcher's a.b.
            default:
                ((r1_2) target).a.b(((q1_2) argument).b, ((q1_2) argument).d, ((q1_2) argument).e);
                return;
            case 1: {
                    l2_2 player = (l2_2) target;

                    // Stays false unless u is set and the update's identifier or position differs
                    // from the current state y.
                    boolean timelineChanged = false;
                    // Sentinel kept when no change is detected. Both change branches replace it
                    // with the update's d.
                    long positionForMediaPeriodInfo = -9223372036854775807L;
                    q2_2 update = (q2_2) argument;
                    // Only the update that brings s to zero applies the rest. For example, s=2 and
                    // c=1 leaves s=1, and the job stores the flags and returns.
                    player.s -= update.c;
                    // The d flag copies e into t and sets u, which is read once s reaches zero.
                    if (update.d) {
                        player.t = update.e;
                        player.u = true;
                    }
                    if (update.f) {
                        player.v = update.g;
                    }
                    // Everything below runs only when no count remains in s.
                    if (player.s == 0) {
                        p4_2 timeline = update.b.a;
                        // Moving from a non-empty current timeline (y.a) to an empty one resets z
                        // to -1 and A to 0.
                        if (!player.y.a.k() && timeline.k()) {
                            player.z = -1;
                            player.A = 0;
                        }
                        // A non-empty timeline is cast to a4_2. Its h array must match l one to
                        // one, since each entry's b is overwritten by index. The size comparison
                        // is passed to c_2.d before the loop.
                        if (!timeline.k()) {
                            List<p4_2> timelines = Arrays.asList(((a4_2) timeline).h);
                            com.google.android.gms.internal.ads.c_2.d(timelines.size() == player.l.size());
                            for (int i = 0; i < timelines.size(); i++) {
                                player.l.get(i).b = timelines.get(i);
                            }
                        }
                        if (player.u) {
                            // A change means the new b differs from y.b, or the new d differs from
                            // y.s.
                            if (!update.b.b.equals(player.y.b) || update.b.d != player.y.s) {
                                timelineChanged = true;
                            }
                            if (!timelineChanged) {
                                positionForMediaPeriodInfo = -9223372036854775807L;
                            } else {
                                // Both branches take the position from d. Only a non-empty
                                // timeline whose b.a() is false also calls w with the timeline, b
                                // and that position.
                                if (timeline.k() || update.b.b.a()) {
                                    positionForMediaPeriodInfo = update.b.d;
                                } else {

                                    r3_2 mediaPeriodInfo = update.b;
                                    positionForMediaPeriodInfo = mediaPeriodInfo.d;

                                    player.w(timeline, mediaPeriodInfo.b, positionForMediaPeriodInfo);
                                }
                            }
                        }
                        // Cleared so that a later update checks for a change only if it sets d
                        // again.
                        player.u = false;
                        // Passes the update, the fixed values 1 and -1, and the flags gathered
                        // above to the player's s.
                        player.s(update.b, 1, player.v, false, timelineChanged, player.t, positionForMediaPeriodInfo, -1);
                    }
                return;
            }
            case 2: {
                    com.google.android.gms.internal.ads.f_2 source = (com.google.android.gms.internal.ads.f_2) target;
                    int arg;
                    // Reading p under o means a writer holding o is never observed halfway. The
                    // callback runs after the block, so o is not held during it.
                    synchronized (source.o) {
                        arg = source.p;
                    }
                    ((g7_2) argument).a(arg);
                return;
            }
            case 3:
                // Takes and releases the monitor's lock with nothing inside, so this job waits
                // until any other thread holding that lock leaves it.
                synchronized ((p9_2) target) {
                }
                return;
            case 4: {
                    com.google.android.gms.internal.ads.q0_2 owner = (com.google.android.gms.internal.ads.q0_2) target;
                    String url = (String) argument;

                    owner.m.loadUrl(url);
                return;
            }
            case 5: {
                    x40 player = (x40) target;
                    String msg = (String) argument;
                    String str2 = "ExoPlayerAdapter error";
                    // When r is null the message is dropped without any other report.
                    if (player.r != null) {
                        ((u1_2) player.r).h(str2, msg);
                    }
                return ;
            }
            case 6: {
                    f2_2 initializer = (f2_2) target;
                    Runnable onCompletionListener = (Runnable) argument;

                    // Throws NullPointerException before any work if the initializer is null.
                    Objects.requireNonNull(initializer);
                    com.google.android.gms.common.internal.d_2.e("Adapters must be initialized on the main thread.");
                    Map<String, hw> adapterConfigs = ((com.google.android.gms.ads.internal.util.f_2) b5.n_2.B.g.f()).o().c;
                    // With no configs, nothing happens, and the completion callback is not run
                    // either.
                    if (!adapterConfigs.isEmpty()) {
                        if (onCompletionListener != null) {
                            try {
                                // The callback runs before any adapter. If it throws, the error is
                                // logged and no adapter is initialized.
                                onCompletionListener.run();
                            } catch (Throwable e) {
                                d5.w0_2.j("Could not initialize rewarded ads.", e);
                                return;
                            }
                        }
                        // Adapters are initialized only while o.b holds a non-null value.
                        if (initializer.o.b.get() != null) {
                            // Collect the ad unit ids configured for each adapter.
                            Map<String, List<String>> adUnitIds = new HashMap<>();
                            // Example: two configs listing adapter "A", one with ad unit id "u1"
                            // and one with a null id, give "A" -> ["u1"]. An adapter seen only
                            // with null ids still gets an empty list, so it is still initialized.
                            for (hw config : adapterConfigs.values()) {
                                for (com.google.android.gms.internal.ads.v0_2 adapterInfo : config.a) {
                                    String adUnitId = adapterInfo.g;
                                    for (String adapterName : adapterInfo.a) {
                                        if (!adUnitIds.containsKey(adapterName)) {
                                            adUnitIds.put(adapterName, new ArrayList<>());
                                        }
                                        if (adUnitId != null) {
                                            adUnitIds.get(adapterName).add(adUnitId);
                                        }
                                    }
                                }
                            }
                            // One empty options object is shared by every p.a lookup.
                            JSONObject options = new JSONObject();
                            for (Map.Entry<String, List<String>> entry : adUnitIds.entrySet()) {
                                String key = entry.getKey();
                                try {
                                    // A null result from p.a skips this key.
                                    et0 loaded = initializer.p.a(key, options);
                                    if (loaded != null) {
                                        p21 adapter = (p21) loaded.b;
                                        // Adapters for which a() is true are skipped.
                                        if (!adapter.a()) {
                                            boolean initialized;
                                            try {
                                                // Any throwable from H or u3 is wrapped in i21. That
                                                // sends it to the per-key catch below, so one
                                                // failing adapter does not stop the rest.
                                                initialized = adapter.a.H();
                                            } catch (Throwable e) {
                                                throw new i21(e);
                                            }
                                            if (initialized) {
                                                m3_2 listener = (m3_2) loaded.c;
                                                List<String> value = entry.getValue();
                                                Context context = initializer.m;
                                                try {
                                                    // The context is wrapped in z5.b_2 and passed with
                                                    // the listener and this adapter's ad unit id list.
                                                    adapter.a.u3(new z5.b_2<>(context), listener, value);
                                                } catch (Throwable e) {
                                                    throw new i21(e);
                                                }
                                                // Logs the fixed prefix followed by the key. An
                                                // empty key logs the prefix alone.
                                                String name = String.valueOf(key);
                                                d5.w0_2.d(name.length() != 0 ? "Initialized rewarded video mediation adapter ".concat(name) : new String("Initialized rewarded video mediation adapter "));
                                            }
                                        }
                                    }
                                } catch (i21 e) {
                                    // Sizes the builder to the key length plus 56 characters for
                                    // the surrounding fixed text.
                                    int length = String.valueOf(key).length();
                                    d5.w0_2.j(new StringBuilder(length + 56).append("Failed to initialize rewarded video mediation adapter \"").append(key).append("\"").toString(), e);
                                }
                            }
                        }
                    }
                return;
            }
            case 7: {
                    bl0 presenter = (bl0) target;
                    // Only whether the view is non-null is reported.
                    boolean hasContainer = ((ViewGroup) argument) != null;

                    if (presenter.d.h() != null) {
                        // When t() is 1 or 2, that value is reported as a string. When it is 6,
                        // "2" and then "1" are reported. Any other value, or a null h(), reports
                        // nothing.
                        if (presenter.d.t() != 2 && presenter.d.t() != 1) {
                            if (presenter.d.t() == 6) {
                                presenter.a.d(presenter.b.f, "2", hasContainer);
                                presenter.a.d(presenter.b.f, "1", hasContainer);
                            }
                        } else {
                            presenter.a.d(presenter.b.f, String.valueOf(presenter.d.t()), hasContainer);
                        }
                    }
                return;
            }
            case 8: {
                    xj0 task = (xj0) target;
                    Exception exception = (Exception) argument;
                    lm0 listener = (lm0) task.o;
                    int ignored = r7_2.a;
                    // Passes the stored exception unchanged to the task's o listener.
                    listener.h(exception);
                return;
            }
            // Kinds 9 and 10 differ only in the type p is cast to before the event goes to d.s.
            case 9:
                    ((c4_2) ((r70) target).p).d.s((zj) argument);
                return;
            case 10:
                    ((o4_2) ((r70) target).p).d.s((zj) argument);
                return;
            case 11: {
                // The owner's o must be a zs1, or the cast throws ClassCastException.
                zs1 listener = (zs1) ((com.google.android.gms.internal.ads.h0_2) target).o;
                nz1 value = (nz1) argument;
                int ignored = r7_2.a;
                listener.p(value);
                return;
            }
            case 12: {
                    d6.g_2 generator = (d6.g_2) target;
                    r6.j_2 callback = (r6.j_2) argument;
                    // Reads the stored ID from the preferences returned by c. The result is null
                    // if no ID has been stored.
                    String appSetId = d6.g_2.c(generator.a).getString("app_set_id", null);
                    // Deadline in milliseconds used to decide whether the stored ID can be reused.
                    long expiresAt = generator.b();
                    d6.f_2 failure = null;

                    // The ID is reused only if present and not expired. For example, with a
                    // deadline of 1000, a time of 999 reuses it and 1001 regenerates it. If d then
                    // throws, the failure goes to the callback and no ID is delivered.
                    if (appSetId != null && System.currentTimeMillis() <= expiresAt) {
                        try {
                            d6.g_2.d(generator.a);
                        } catch (d6.f_2 e) {
                            failure = e;
                            callback.a.p(failure);
                            return;
                        }

                    } else {
                        // A fresh random UUID replaces a missing or expired ID.
                        appSetId = UUID.randomUUID().toString();
                        try {
                            Context context = generator.a;
                            SharedPreferences.Editor edit = d6.g_2.c(context).edit();

                            // commit() writes synchronously and returns false on failure. That is
                            // turned into d6.f_2, which the catch below reports to the callback.
                            if (!edit.putString("app_set_id", appSetId).commit()) {
                                String packageName = String.valueOf(context.getPackageName());

                                Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName) : new String("Failed to store app set ID generated for App "));
                                throw new d6.f_2("Failed to store the app set ID.");
                            }
                            // Runs after the new ID is committed and before its creation time is
                            // written.
                            d6.g_2.d(context);
                            Context context2 = generator.a;
                            SharedPreferences prefs = d6.g_2.c(context2);
                            long currentTimeMillis = System.currentTimeMillis();

                            // Stores the current time as the new ID's creation time. A failed
                            // commit is reported the same way as a failed ID write.
                            if (!prefs.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                                String packageName2 = String.valueOf(context2.getPackageName());

                                Log.e("AppSet", packageName2.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packageName2) : new String("Failed to store app set ID creation time for App "));
                                throw new d6.f_2("Failed to store the app set ID creation time.");
                            }
                        } catch (d6.f_2 e) {
                            failure = e;
                            callback.a.p(failure);
                            return;
                        }

                    }


                    // Reached only on success, whether the ID was reused or new. Delivers it to
                    // the callback as l5.b_2 with the value 1.
                    callback.a.q(new l5.b_2(appSetId, 1));
                return;
            }
            case 13: {
                ((h4_2) target).a();

                // When aa_2.a() is true, this same runnable is passed to c().p instead of touching
                // the counter.
                if (aa_2.a()) {
                    ((h4_2) target).c().p(this);
                } else {
                    // The counter's c is zeroed before b() runs, and b() is called only if c was
                    // non-zero. So b() always sees zero, and a second run without a new increment
                    // does nothing.
                    boolean pending = ((n6.k_2) argument).c != 0;
                    ((n6.k_2) argument).c = 0;
                    if (pending) ((n6.k_2) argument).b();
                }
                return;
            }
            case 14: {
                ((f4_2) argument).m.b();
                // After b() on m, the steps are: f() on m's c(), then e(), then a check of the
                // info's m through d_2.f, and finally J with the info.
                u5_2 service = ((f4_2) argument).m;
                c6_2 info = (c6_2) target;
                service.c().f();
                service.e();
                com.google.android.gms.common.internal.d_2.f(info.m);

                service.J(info);

                return;
            }
            case 15: {
                    s4_2 container = (s4_2) target;
                    Object parameters = argument;
                    Bundle bundle = null;

                    // A null parameter bundle clears all stored defaults by saving an empty
                    // bundle, and skips the notification at the end.
                    if (((Bundle) parameters) == null) {
                        ((com.google.android.gms.measurement.internal.d_2) container.b).r().w.b(new Bundle());
                    } else {
                        // Starts from the stored defaults, so keys not in the new bundle are kept.
                        bundle = ((com.google.android.gms.measurement.internal.d_2) container.b).r().w.a();
                        for (String str : ((Bundle) parameters).keySet()) {
                            Object obj = ((Bundle) parameters).get(str);
                            // Only null, String, Long and Double values are accepted. Any other
                            // type is logged, and x is called with code 27 when S accepts the
                            // value.
                            if ((obj == null) || (obj instanceof String) || (obj instanceof Long) || (obj instanceof Double)) {
                                // Names rejected by U are logged and skipped whatever their value.
                                if (com.google.android.gms.measurement.internal.f_2.U(str)) {
                                    ((com.google.android.gms.measurement.internal.d_2) container.b).F().l.d("Invalid default event parameter name. Name", str);
                                } else if (obj == null) {
                                    // A null value deletes that key from the stored defaults.
                                    bundle.remove(str);
                                } else {
                                    com.google.android.gms.measurement.internal.f_2 utils = ((com.google.android.gms.measurement.internal.d_2) container.b).y();
                                    Objects.requireNonNull((com.google.android.gms.measurement.internal.d_2) container.b);
                                    // A value is stored only if M accepts it under the "param"
                                    // label with the limit 100.
                                    if (utils.M("param", str, 100, obj)) {
                                        ((com.google.android.gms.measurement.internal.d_2) container.b).y().y(bundle, str, obj);
                                    }
                                }
                            } else {
                                if (((com.google.android.gms.measurement.internal.d_2) container.b).y().S(obj)) {
                                    ((com.google.android.gms.measurement.internal.d_2) container.b).y().x(container.q, null, 27, null, null, 0);
                                }
                                ((com.google.android.gms.measurement.internal.d_2) container.b).F().l.e("Invalid default event parameter type. Name, value", str, obj);
                            }
                        }
                        ((com.google.android.gms.measurement.internal.d_2) container.b).y();
                        // Upper bound on how many default parameters are kept.
                        int j = ((com.google.android.gms.measurement.internal.d_2) container.b).g.j();
                        // Keys are walked in sorted order over a copy, so removing from the bundle
                        // is allowed during the loop. Example: with j=2 and keys "c", "a", "b",
                        // the order is a, b, c; i reaches 3 at "c", so "c" is removed.
                        if (bundle.size() > j) {
                            int i = 0;
                            for (String str2 : new TreeSet<>(bundle.keySet())) {
                                i++;
                                if (i > j) {
                                    bundle.remove(str2);
                                }
                            }
                            ((com.google.android.gms.measurement.internal.d_2) container.b).y().x(container.q, null, 26, null, null, 0);
                            ((com.google.android.gms.measurement.internal.d_2) container.b).F().l.c("Too many default event parameters set. Discarding beyond event parameter limit");
                        }
                        ((com.google.android.gms.measurement.internal.d_2) container.b).r().w.b(bundle);

                        // After saving, the merged bundle is sent through the client: f() and g()
                        // run, app data comes from o(false), and r is given a z0_2 built from the
                        // client, that data and the bundle.
                        g5_2 client = ((com.google.android.gms.measurement.internal.d_2) container.b).w();
                        client.f();
                        client.g();
                        c6_2 appData = client.o(false);
                        client.r(new d5.z0_2(client, appData, bundle));
                    }
                return;
            }
            case 16:
                // notify() needs this monitor, so the set and the notify both run inside the
                // block. The finally wakes a waiter even if o(...) throws.
                synchronized ((AtomicReference) target) {
                    try {
                        ((AtomicReference) target).set(((com.google.android.gms.measurement.internal.d_2) ((s4_2) argument).b).g.o(((com.google.android.gms.measurement.internal.d_2) ((s4_2) argument).b).o().k(), v2_2.M));
                    } finally {
                        ((AtomicReference) target).notify();
                    }

                }
                return;
            case 17: {
                    g5_2 client = (g5_2) argument;
                    // e is read once so the null check and the calls below use the same service.
                    final z2_2 service = client.e;


                    // Without a service the launch data is dropped, and only a log entry records
                    // it.
                    if (service == null) {
                        ((com.google.android.gms.measurement.internal.d_2) client.b).F().g.c("Discarding data. Failed to send app launch");
                    } else {
                        try {
                            // A null info throws NullPointerException, which the RemoteException
                            // catch does not handle.
                            service.c3(Objects.requireNonNull((c6_2) target, "null reference"));

                            ((com.google.android.gms.measurement.internal.d_2) ((g5_2) argument).b).p().m();

                            // Runs after c3 and after m() on the owner's p(); q() follows. A
                            // RemoteException from c3 or j is logged instead of thrown.
                            client.j(service, null, (c6_2) target);

                            ((g5_2) argument).q();
                        } catch (RemoteException e) {
                            ((com.google.android.gms.measurement.internal.d_2) ((g5_2) argument).b).F().g.d("Failed to send app launch to the service", e);
                        }
                    }
                return;
            }
            case 18:
                // Delegates entirely to the static g5_2.t with the owner's o and the component.
                g5_2.t(((f5_2) argument).o, (ComponentName) target);
                return;
            case 19: {
                    u5_2 service = (u5_2) this.argument;
                    v5_2 config = (v5_2) this.target;
                    // f() on c() runs first, before any component is created.
                    service.c().f();

                    // Each component below is built around the service, has h() called on it, and
                    // only then is stored on the service, in this order: store, settings owner,
                    // registry, tracker, scheduler, uploader, then l3_2.
                    service.k = new t3_2(service);
                    n6.j_2 store = new n6.j_2(service);
                    store.h();
                    service.c = store;
                    n6.f_2 settings = service.K();
                    x3_2 owner = service.a;
                    // The service's a must be non-null before it becomes the settings' d.
                    Objects.requireNonNull(owner, "null reference");
                    settings.d = owner;

                    h5_2 registry = new h5_2(service);
                    registry.h();
                    service.i = registry;
                    j6_2 tracker = new j6_2(service);
                    tracker.h();
                    service.f = tracker;
                    x4_2 scheduler = new x4_2(service);
                    scheduler.h();
                    service.h = scheduler;
                    q5_2 uploader = new q5_2(service);
                    uploader.h();
                    service.e = uploader;
                    service.d = new l3_2(service);

                    // A mismatch between q and r is only logged; m is still set to true below.
                    if (service.q != service.r) {
                        service.F().g.e("Not all upload components initialized", service.q, service.r);
                    }
                    service.m = true;

                    ((u5_2)this.argument).c().f();
                    n6.j_2 currentStore = ((u5_2)this.argument).c;
                    u5_2.I(currentStore);
                    currentStore.j();
                    // i.j is set from d().b() only when it still reads zero, so an existing value
                    // is kept.
                    if (((u5_2)this.argument).i.j.a() == 0) {
                        ((u5_2)this.argument).i.j.b(((u5_2)this.argument).d().b());
                    }

                    ((u5_2)this.argument).B();
                return;
            }
            case 20: {
                r6.o_2 result = (r6.o_2) this.argument;
                r6.i_2 task;
                try {
                    // Applies the continuation held in the owner's o (cast to r6.a_2) to the
                    // completed task.
                    task = (r6.i_2) ((r6.a_2) result.o).m((r6.i_2) target);
                } catch (r6.g_2 e) {
                    // An r6.g_2 is unwrapped to its cause when that cause is an Exception;
                    // otherwise the r6.g_2 itself is reported.
                    if (e.getCause() instanceof Exception) {
                        result.p.p((Exception) e.getCause());
                    } else {
                        result.p.p(e);
                    }
                    return;
                } catch (Exception e) {
                    result.p.p(e);
                    return;
                }
                // A returned task gets three registrations with the owner, all using r6.k_2.b. A
                // null return is reported through result.b as a NullPointerException, not through
                // p.
                if (task != null) {
                    task.d(r6.k_2.b, result);
                    task.c(r6.k_2.b, result);
                    task.a(r6.k_2.b, result);
                } else {
                    result.b(new NullPointerException("Continuation returned null"));
                }
                return;
            }
            case 21:
                try {
                    ((r6.x_2) target).q(((Callable) argument).call());
                } catch (Exception e) {
                    ((r6.x_2) target).p(e);
                } catch (Throwable e) {
                    ((r6.x_2) target).p(new RuntimeException(e));
                }
                return;
            case 22: {
                    x7.r_2 extractor = (x7.r_2) target;
                    Object bundle = argument;
                    x7.b1_2 gate = extractor.g;
                    // The loop runs only when the gate's check on this bundle returns true.
                    if ((Boolean) gate.b(new g5.f_2(gate, (Bundle) bundle))) {
                        x7.q0_2 extractorLoop = extractor.h;
                        Objects.requireNonNull(extractorLoop);

                        d2.j_2 logger = x7.q0_2.k;
                        logger.z("Run extractor loop");
                        // The flag j lets a single caller run the loop at a time. A concurrent
                        // caller finds it already true, logs and returns.
                        if (extractorLoop.j.compareAndSet(false, true)) {

                            while (true) {
                                x7.c1_2 task = null;
                                try {
                                    // A null task ends the loop. A p0_2 also ends it because task
                                    // stays null. Its m, when zero or more, is passed to U and to
                                    // a with the error.
                                    task = extractorLoop.i.a();
                                } catch (x7.p0_2 e) {
                                    x7.q0_2.k.C("Error while getting next extraction task: %s", e.getMessage());
                                    if (e.m >= 0) {
                                        extractorLoop.h.zza_4().U(e.m);
                                        extractorLoop.a(e.m, e);
                                    }
                                }
                                if (task == null) break;
                                try {
                                    // Dispatches on the task's runtime type to one of six
                                    // handlers. An unknown type is only logged.
                                    if (task instanceof x7.j0_2) {
                                        extractorLoop.b.a((x7.j0_2) task);
                                    } else if (task instanceof w1_2) {
                                        extractorLoop.c.a((w1_2) task);
                                    } else if (task instanceof x7.i1_2) {
                                        extractorLoop.d.a((x7.i1_2) task);
                                    } else if (task instanceof k1_2) {
                                        extractorLoop.e.a((k1_2) task);
                                    } else if (task instanceof o1_2) {
                                        extractorLoop.f.a((o1_2) task);
                                    } else if (task instanceof q1_2) {
                                        extractorLoop.g.a((q1_2) task);
                                    } else {
                                        x7.q0_2.k.C("Unknown task type: %s", task.getClass().getName());
                                    }
                                } catch (Exception e2) {
                                    // A failing task is reported through U and a using its a
                                    // value, and the loop moves on to the next task.
                                    x7.q0_2.k.C("Error during extraction task: %s", e2.getMessage());
                                    extractorLoop.h.zza_4().U(task.a);
                                    extractorLoop.a(task.a, e2);
                                }
                            }
                            // Clears the flag so that a later call can start the loop again.
                            extractorLoop.j.set(false);
                        } else {
                            logger.F("runLoop already looping; return");
                        }

                    }
                return;
            }
        }
    }
}
