/*
 * Packs seven measurement and web operations into one Runnable. Each constructor stores a code, up
 * to four object arguments and a boolean in shared untyped fields, and run() switches on that code
 * and casts the fields back. Code 0 handles a received broadcast and always finishes its pending
 * result. Code 1 reads a WebView's body text through JavaScript. Codes 2 and 4 queue a call on a
 * ServiceClient, and code 3 turns referrer data into campaign events. Codes 5 and 6 send an event
 * or a conditional property to a connected service. Which field holds which argument differs by
 * constructor, so each constructor and its case must change together.
 */
package app.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import ads.ServiceCallRunnable;
import ads.TextCallback;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import remote.RemoteCallback;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import measurement.ConditionalProperty;
import measurement.EventContext;
import measurement.EventParcel;
import measurement.Flags;
import measurement.MeasurementProxy;
import measurement.MeasurementService;
import measurement.ReferrerHandler;
import measurement.ServiceClient;

public final class MeasurementTask implements Runnable {
    // Selects which operation run() performs; the payload fields hold that operation's arguments.
    public final int taskId;
    /**
     * The payload fields are untyped slots whose meaning depends on taskId; for example, payload3
     * holds the handler for code 0 but the event context for codes 5 and 6.
     */
    public final Object payload0;
    public final Object payload1;
    public final Object payload2;
    /**
     * The flag means setResult for code 0, hasIntentData for code 3 and enabled for codes 2 and 4.
     * For codes 5 and 6, a true flag sends null in place of the payload.
     */
    public final boolean flag;
    public final Object payload3;

    public MeasurementTask(IntentHandler handler, Intent intent, Context context, boolean setResult, BroadcastReceiver.PendingResult pendingResult) {
        this.taskId = 0;
        this.payload3 = handler;
        this.payload1 = intent;
        this.payload2 = context;
        this.flag = setResult;
        this.payload0 = pendingResult;
    }

    public  MeasurementTask(com.google.android.gms.internal.ads.m_2 source, com.google.android.gms.internal.ads.i_2 handler, WebView webView, boolean flag) {
        this.taskId = 1;
        this.payload0 = source;
        this.payload1 = handler;
        this.payload2 = webView;
        this.flag = flag;
        // The TextCallback is built around this task itself and is the callback passed to
        // evaluateJavascript in run().
        this.payload3 = new TextCallback(this);
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                IntentHandler handler = (IntentHandler) payload3;
                Intent received = (Intent) payload1;
                Context context = (Context)payload2;
                boolean setResult = flag;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult)payload0;
                Objects.requireNonNull(handler);
                try {
                    // An extra named wrapped_intent that is an Intent goes down the wrapped path.
                    // A missing extra, or one of any other type, falls back to handling the
                    // received intent itself.
                    Parcelable parcelableExtra = received.getParcelableExtra("wrapped_intent");
                    Intent intent = null;
                    if (parcelableExtra instanceof Intent) {
                        intent = (Intent) parcelableExtra;
                    }
                    int resultCode = intent != null ? handler.handleWrappedIntent(context, intent) : handler.handleIntent(context, received);
                    // The result code is set only when setResult is true, but finish() sits in
                    // finally, so the broadcast is finished even when handling throws.
                    if (setResult) {
                        pendingResult.setResultCode(resultCode);
                    }
                } finally {
                    pendingResult.finish();
                }
            }
            break;
            case 1: {
                // Runs only when JavaScript is enabled, and otherwise the callback is never
                // invoked. If evaluateJavascript throws, the callback receives an empty string
                // instead.
                if (((WebView) payload2).getSettings().getJavaScriptEnabled()) {
                    try {
                        ((WebView) payload2).evaluateJavascript("(function() { return  {text:document.body.innerText}})();", (ValueCallback<String>) payload3);
                    } catch (Throwable e) {
                        ((TextCallback) payload3).onReceiveValue("");
                    }
                }
            }
            break;
            case 2: {
                ServiceClient client = ((com.google.android.gms.measurement.internal.d_2) ((MeasurementProxy) payload0).host).w();
                AtomicReference reference = (AtomicReference) payload3;
                String key = (String) payload1;
                String value = (String) payload2;
                boolean enabled = flag;
                // The worker-thread and initialization checks run before the context is built. The
                // context from buildContext(false) then goes, with key, value, flag and reference,
                // into the runnable queued on the service.
                client.checkOnWorkerThread();
                client.checkInitialized();
                EventContext eventContext = client.buildContext(false);
                client.runOnService(new ServiceCallRunnable(client, reference, key, value, eventContext, enabled));
            }
            break;
            case 3: {
                ReferrerHandler handler = (ReferrerHandler) payload0;
                boolean hasIntentData = flag;
                Uri uri = (Uri) payload3;
                String origin = (String) payload1;
                String referrer = (String) payload2;
                handler.owner.checkOnWorkerThread();
                try {
                    com.google.android.gms.measurement.internal.f_2 util = ((com.google.android.gms.measurement.internal.d_2) handler.owner.host).y();
                    Bundle bundle;

                    if (!TextUtils.isEmpty(referrer)) {
                        if (referrer.contains("gclid") || referrer.contains("utm_campaign") || referrer.contains("utm_source") || referrer.contains("utm_medium")) {
                            bundle = util.p0(Uri.parse(referrer.length() != 0 ? "https://google.com/search?".concat(referrer) : new String("https://google.com/search?")));
                            if (bundle != null) {
                                bundle.putString("_cis", "referrer");
                            }
                        } else {
                            ((com.google.android.gms.measurement.internal.d_2) util.b).F().n.c("Activity created with data 'referrer' without required params");
                            bundle = null;
                        }
                    } else {
                        bundle = null;
                    }
                    // Intent data is parsed on its own and tagged _cis=intent. When it lacks a
                    // gclid but the referrer bundle has one, the referrer's value is copied in as
                    // _cer, for example gclid=abc. The bundle is then logged as a _cmp event and
                    // recorded.
                    if (hasIntentData) {
                        Bundle intentBundle = ((com.google.android.gms.measurement.internal.d_2) handler.owner.host).y().p0(uri);
                        if (intentBundle != null) {
                            intentBundle.putString("_cis", "intent");
                            if (!intentBundle.containsKey("gclid") && bundle != null && bundle.containsKey("gclid")) {
                                intentBundle.putString("_cer", String.format("gclid=%s", new Object[]{bundle.getString("gclid")}));
                            }
                            handler.owner.logEvent(origin, "_cmp", intentBundle);
                            handler.owner.campaignTracker.record(origin, intentBundle);
                        }
                    }
                    if (!TextUtils.isEmpty(referrer)) {
                        ((com.google.android.gms.measurement.internal.d_2) handler.owner.host).F().n.d("Activity created with referrer", referrer);
                        // With referrerParsing on, the parsed bundle is logged as its own _cmp
                        // event and the stored referrer is cleared. With it off, the raw string is
                        // stored only when it has gclid together with a utm key. For example,
                        // utm_source=x alone passes the first check, but it is not stored here.
                        if (((com.google.android.gms.measurement.internal.d_2) handler.owner.host).g.s(null, Flags.referrerParsing)) {
                            if (bundle != null) {
                                handler.owner.logEvent(origin, "_cmp", bundle);
                                handler.owner.campaignTracker.record(origin, bundle);
                            } else {
                                ((com.google.android.gms.measurement.internal.d_2) handler.owner.host).F().n.d("Referrer does not contain valid parameters", referrer);
                            }
                            handler.owner.setReferrer(null);
                        } else {
                            if (referrer.contains("gclid") && (referrer.contains("utm_campaign") || referrer.contains("utm_source") || referrer.contains("utm_medium") || referrer.contains("utm_term") || referrer.contains("utm_content"))) {
                                if (!TextUtils.isEmpty(referrer)) {
                                    handler.owner.setReferrer(referrer);
                                }
                            } else {
                                ((com.google.android.gms.measurement.internal.d_2) handler.owner.host).F().n.c("Activity created with data 'referrer' without required params");
                            }
                        }
                    }
                } catch (RuntimeException e) {
                    ((com.google.android.gms.measurement.internal.d_2) handler.owner.host).F().g.d("Throwable caught in handleReferrerForOnActivityCreated", e);
                }
            }
            break;
            case 4: {
                AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) payload0;
                ServiceClient client = service.m.w();
                String key = (String) payload1;
                String value = (String) payload2;
                boolean enabled = flag;
                RemoteCallback callback = (RemoteCallback) payload3;
                client.checkOnWorkerThread();
                client.checkInitialized();
                EventContext eventContext = client.buildContext(false);
                // Same order of steps as code 2, but the client comes from the dynamite service
                // and a RemoteCallback is passed to the runnable in place of an AtomicReference.
                client.runOnService(new ServiceCallRunnable(client, key, value, eventContext, enabled, callback));
            }
            break;
            case 5: {
                ServiceClient client = (ServiceClient) payload0;
                MeasurementService service = client.service;
                // Without a connected service the event is dropped with a log entry, and nothing
                // here retries it.
                if (service == null) {
                    ((com.google.android.gms.measurement.internal.d_2) client.host).F().g.c("Discarding data. Failed to send event to service");
                } else {
                    // The context must be non-null or requireNonNull throws with the message null
                    // reference. onDispatched runs only after sendEvent returns normally.
                    EventParcel event = flag ? null : (EventParcel) payload1;
                    Objects.requireNonNull((EventContext) payload3, "null reference");
                    client.sendEvent(service, event, (EventContext) payload3);
                    client.onDispatched();
                }
            }
            break;
            default: {
                ServiceClient client = (ServiceClient) payload0;
                MeasurementService service = client.service;
                if (service == null) {
                    ((com.google.android.gms.measurement.internal.d_2) client.host).F().g.c("Discarding data. Failed to send conditional user property to service");
                } else {
                    // Mirrors code 5 for a conditional property: a true flag sends null, and
                    // onDispatched follows a normal return from the send.
                    ConditionalProperty property = flag ? null : (ConditionalProperty) payload1;
                    Objects.requireNonNull((EventContext) payload3, "null reference");
                    client.sendConditionalProperty(service, property, (EventContext) payload3);
                    client.onDispatched();
                }
            }
        }
    }

    /**
     * Argument order differs from field order: the callback goes to payload3, and the key and
     * value go to payload1 and payload2.
     */
    public MeasurementTask(AppMeasurementDynamiteService service, RemoteCallback callback, String key, String value, boolean enabled) {
        this.taskId = 4;
        this.payload0 = service;
        this.payload3 = callback;
        this.payload1 = key;
        this.payload2 = value;
        this.flag = enabled;
    }

    public MeasurementTask(ReferrerHandler handler, boolean hasIntentData, Uri uri, String origin, String referrer) {
        this.taskId = 3;
        this.payload0 = handler;
        this.flag = hasIntentData;
        this.payload3 = uri;
        this.payload1 = origin;
        this.payload2 = referrer;
    }

    public MeasurementTask(MeasurementProxy proxy, AtomicReference reference, String key, String value, boolean enabled) {
        this.taskId = 2;
        this.payload0 = proxy;
        this.payload3 = reference;
        this.payload1 = key;
        this.payload2 = value;
        this.flag = enabled;
    }

    public MeasurementTask(ServiceClient client, EventContext eventContext, boolean omitPayload, ConditionalProperty property, ConditionalProperty previous) {
        this.taskId = 6;
        this.payload0 = client;
        this.payload3 = eventContext;
        this.flag = omitPayload;
        this.payload1 = property;
        this.payload2 = previous;
    }

    public MeasurementTask(ServiceClient client, EventContext eventContext, boolean omitPayload, EventParcel event, String origin) {
        this.taskId = 5;
        this.payload0 = client;
        this.payload3 = eventContext;
        this.flag = omitPayload;
        this.payload1 = event;
        this.payload2 = origin;
    }
}
