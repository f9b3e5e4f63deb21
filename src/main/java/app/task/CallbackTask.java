/*
 * Bundles many unrelated deferred callbacks into one Runnable. Each constructor stores a fixed
 * integer code together with the object it was given. run() switches on that code, casts target
 * back to the type that constructor accepted, and does that object's pending work: logging a
 * disconnect, delivering a status result, lazily starting an identifier client, resolving a
 * reflective method, finishing media preparation, notifying ad listeners, or pruning versioned
 * cache folders. Both fields are final, so one task can be posted to any executor or handler and
 * run on another thread. Codes 0 to 28 have their own cases, and every other code falls through to
 * default, which treats target as a VersionedCache.
 */
package app.task;

import android.os.RemoteException;

import ads.BackgroundNotifier;
import ads.ConditionFlag;
import ads.DecodingException;
import ads.DeferredAction;
import ads.EventForwarder;
import ads.EventHandler;
import ads.ExecutorNotifier;
import ads.FailureListener;
import ads.Format;
import ads.IdleCallbackTarget;
import ads.IdleListenerTarget;
import ads.InitializationHost;
import ads.InitializationListener;
import ads.MediaPeriod;
import ads.NativeAdLoader;
import ads.PlaybackController;
import ads.PlayerHost;
import ads.ReflectiveMethodLoader;
import ads.RemoteNotifier;
import ads.ShowCallbackTracker;
import ads.ShowTimeoutError;
import ads.SignalCollector;
import ads.TemplateListener;
import ads.Timeline;
import ads.TrackGroup;
import ads.TrackGroupArray;
import ads.VideoViewWrapper;
import ads.ViewRefresher;

import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.d4_2;
import com.google.android.gms.internal.ads.k2_2;
import com.google.android.gms.internal.ads.k3_2;
import com.google.android.gms.internal.ads.q1_2;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.y3_2;
import com.google.android.gms.internal.ads.y8_2;
import com.google.android.gms.internal.ads.z1_2;

import app.ads.bridge.AdDispatchTask;
import app.ads.bridge.AdLog;
import app.ads.bridge.DispatchRunnable;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.task2.ConnectionAttempt;
import app.task2.ResultCallback;
import app.task2.ResultDispatcher;

import common.ServiceUnavailableException;
import common.StatusResult;
import errors.AdErrorFactory;
import identifier.IdentifierClient;
import listeners.CompletionListener;
import listeners.GuardedListener;
import player.PlayerEventRunnable;
import storage.VersionedCache;

/**
 * Each run() redoes the work for its code, except code 15, whose runnable is consumed on the first
 * run.
 */
public final class CallbackTask implements Runnable {
    // Selects which cast of target run() handles.
    public final int taskId;

    /**
     * Its runtime type must match the cast in the case selected by taskId, or run() throws
     * ClassCastException; the constructor chosen at build time is what keeps the two in step.
     */
    public final Object target;

    public CallbackTask(StatusLogger statusLogger) {
        taskId = 0;
        target = statusLogger;
    }

    public CallbackTask(ConnectionAttempt attempt) {
        this.taskId = 1;
        this.target = attempt;
    }

    public CallbackTask(SignalCollector collector) {
        this.taskId = 2;
        this.target = collector;
    }

    public CallbackTask(ReflectiveMethodLoader loader) {
        this.taskId = 3;
        this.target = loader;
    }

    public CallbackTask(IdleListenerTarget idleTarget) {
        this.taskId = 4;
        this.target = idleTarget;
    }

    public CallbackTask(MediaPeriod period) {
        this.taskId = 5;
        this.target = period;
    }

    public CallbackTask(com.google.android.gms.internal.ads.s_2 source) {
        this.taskId = 6;
        this.target = source;
    }

    public CallbackTask(InitializationHost host) {
        this.taskId = 7;
        this.target = host;
    }

    public CallbackTask(ViewRefresher refresher) {
        this.taskId = 8;
        this.target = refresher;
    }

    public CallbackTask(k2_2 owner) {
        this.taskId = 9;
        this.target = owner;
    }

    public CallbackTask(PlayerHost playerHost) {
        this.taskId = 10;
        this.target = playerHost;
    }

    public CallbackTask(PlaybackController controller) {
        this.taskId = 11;
        this.target = controller;
    }

    public CallbackTask(VideoViewWrapper wrapper) {
        this.taskId = 12;
        this.target = wrapper;
    }

    public CallbackTask(c2_2 adapter) {
        this.taskId = 13;
        this.target = adapter;
    }

    public CallbackTask(EventForwarder forwarder) {
        this.taskId = 14;
        this.target = forwarder;
    }

    /**
     * The reference must hold a Runnable or null, because run() casts whatever getAndSet returns.
     */
    public CallbackTask(AtomicReference atomicReference) {
        this.taskId = 15;
        this.target = atomicReference;
    }

    public CallbackTask(ShowCallbackTracker tracker) {
        this.taskId = 16;
        this.target = tracker;
    }

    public CallbackTask(NativeAdLoader adLoader) {
        this.taskId = 17;
        this.target = adLoader;
    }

    public CallbackTask(RemoteNotifier notifier) {
        this.taskId = 18;
        this.target = notifier;
    }

    public CallbackTask(BackgroundNotifier notifier) {
        this.taskId = 19;
        this.target = notifier;
    }

    public CallbackTask(DeferredAction action) {
        this.taskId = 20;
        this.target = action;
    }

    public CallbackTask(k3_2 flagStore) {
        this.taskId = 21;
        this.target = flagStore;
    }

    public CallbackTask(z1_2 listener) {
        this.taskId = 22;
        this.target = listener;
    }

    public CallbackTask(IdleCallbackTarget idleTarget) {
        this.taskId = 23;
        this.target = idleTarget;
    }

    public CallbackTask(ExecutorNotifier notifier) {
        this.taskId = 24;
        this.target = notifier;
    }

    public CallbackTask(y3_2 failureSource) {
        this.taskId = 25;
        this.target = failureSource;
    }

    public CallbackTask(d4_2 dispatcher) {
        this.taskId = 26;
        this.target = dispatcher;
    }

    public CallbackTask(y8_2 player) {
        this.taskId = 27;
        this.target = player;
    }

    public CallbackTask(GuardedListener guardedListener) {
        this.taskId = 28;
        this.target = guardedListener;
    }

    /**
     * Code 29 has no case label of its own, so run() reaches it through default.
     */
    public CallbackTask(VersionedCache cache) {
        this.taskId = 29;
        this.target = cache;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                StatusLogger logger = (StatusLogger) target;
                logger.report(2, "Service disconnected");
                return;
            case 1:
                // The attempt's callback must be a ResultDispatcher for this cast to succeed, and
                // it receives a StatusResult built with code 4.
                ResultCallback callback = ((ConnectionAttempt) target).callback;
                ((ResultDispatcher) callback).onResult(new StatusResult(4));
                return;
            case 2:
                SignalCollector collector = (SignalCollector) target;
                // Fails with NullPointerException before any field is touched if the task was
                // built with a null collector.
                Objects.requireNonNull(collector);
                try {
                    // A client is created only when none is stored yet and identifiers are
                    // enabled, so repeated runs do not start a second one. It is stored only after
                    // start(true) returns, so a failed start never leaves a half-started client in
                    // the field.
                    if (collector.identifierClient == null && collector.identifierEnabled) {
                        IdentifierClient identifierClient = new IdentifierClient(collector.context, 30000L, false, false);
                        identifierClient.start(true);
                        collector.identifierClient = identifierClient;
                        return;
                    }
                    return;
                } catch (ServiceUnavailableException | IOException unused) {
                    // Clearing the field on a service or I/O failure keeps the null-check above
                    // true, so a later run of this task can try again.
                    collector.identifierClient = null;
                    return;
                }
            case 3:
                ReflectiveMethodLoader methodLoader = (ReflectiveMethodLoader) target;
                try {
                    SignalCollector owner = methodLoader.owner;
                    // The class name and the method name are both stored encoded, and each is
                    // decoded with the owner's key just before lookup.
                    Class<?> loadClass = owner.classLoader.loadClass(methodLoader.decode(owner.key, methodLoader.encodedClassName));
                    if (loadClass != null) {
                        methodLoader.method = loadClass.getMethod(methodLoader.decode(methodLoader.owner.key, methodLoader.encodedMethodName), methodLoader.parameterTypes);
                    }
                    return;
                } catch (DecodingException | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException | NullPointerException unused) {
                    return;
                } finally {
                    // The countdown sits in finally so that threads waiting on the latch are
                    // released on success, on a swallowed failure and on the null-class path
                    // alike; without it they could block indefinitely.
                    methodLoader.latch.countDown();
                }
            case 4:
                return;
            case 5:
                MediaPeriod period = (MediaPeriod) target;
                // Preparation happens at most once per period: a released or already prepared
                // period is left alone.
                if (!period.released && !period.prepared) {
                    if ((period.seekMap != null) && period.tracksBuilt) {
                        int size = period.sampleQueues.size();
                        // If any sample queue still has no format, the run returns without
                        // preparing. For example, with three queues where the second has no format
                        // yet, nothing is built and a later run has to try again.
                        for (int i = 0; i < size; i++) {
                            if (period.sampleQueues.valueAt(i).getFormat() == null) {
                                return;
                            }
                        }
                        ConditionFlag condition = period.loadCondition;
                        // The load condition is closed under its own monitor before the track
                        // arrays are built.
                        synchronized (condition) {
                            condition.open = false;
                        }
                        // Every array is sized by the queue count, and each queue becomes one
                        // TrackGroup wrapping its single format.
                        TrackGroup[] trackGroups = new TrackGroup[size];
                        period.trackIsAudioVideo = new boolean[size];
                        period.trackEnabled = new boolean[size];
                        period.durationUs = period.seekMap.getDurationUs();
                        for (int i = 0; i < size; i++) {
                            Format format = period.sampleQueues.valueAt(i).getFormat();
                            trackGroups[i] = new TrackGroup(new Format[]{format});
                            String mimeType = format.mimeType;
                            boolean isAudioVideo = false;
                            if (com.google.android.gms.internal.ads.e_2.g(mimeType) || com.google.android.gms.internal.ads.e_2.d(mimeType)) {
                                isAudioVideo = true;
                            }
                            period.trackIsAudioVideo[i] = isAudioVideo;
                            // The OR accumulates across queues, so the flag turns true as soon as
                            // any track passes the check and stays true for the rest of the loop.
                            period.haveAudioVideoTracks = isAudioVideo | period.haveAudioVideoTracks;
                        }
                        period.tracks = new TrackGroupArray(trackGroups);
                        // prepared is set before the listeners below are called, so a nested run
                        // during those callbacks returns at the guard above. The duration is read
                        // before seekMap.update(), and that earlier value is the one handed to the
                        // Timeline.
                        period.prepared = true;
                        long durationUs = period.durationUs;
                        period.seekMap.update();
                        period.sourceListener.onSourceInfoRefreshed(new Timeline(durationUs), null);
                        period.callback.onPrepared(period);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                com.google.android.gms.internal.ads.s_2.d((com.google.android.gms.internal.ads.s_2) target);
                return;
            case 7:
                InitializationListener initListener = ((InitializationHost) target).listener;
                if (initListener != null) {
                    try {
                        // Completion is reported with an empty list; a RemoteException is logged
                        // as a warning and not rethrown.
                        initListener.onComplete(Collections.emptyList());
                        return;
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onComplete event.", e);
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                ((ViewRefresher) target).refresh();
                return;
            case 9:
                ((k2_2) target).q.d();
                return;
            case 10:
                t1_2 playerListener = ((PlayerHost) target).listener;
                if (playerListener != null) {
                    // The listener must be a u1_2. The event runnable is posted to the handler
                    // held in g_2.i rather than run inline.
                    u1_2 player = (u1_2) playerListener;
                    player.q.b();
                    com.google.android.gms.ads.internal.util.g_2.i.post(new PlayerEventRunnable(player));
                    return;
                }
                return;
            case 11:
                ((PlaybackController) target).update();
                return;
            case 12:
                t1_2 videoListener = ((VideoViewWrapper) target).listener;
                if (videoListener != null) {
                    ((u1_2) videoListener).f();
                    return;
                }
                return;
            case 13:
                c2_2 adapter = (c2_2) target;
                c2_2.U0(adapter);
                return;
            case 14:
                ((EventHandler) ((EventForwarder) target).handler).listener.notifyEvent();
                return;
            case 15:
                AtomicReference atomicReference = (AtomicReference) target;
                // getAndSet(null) clears the reference atomically, so the stored runnable fires at
                // most once, even if this task runs twice or another thread empties the same
                // reference.
                Runnable runnable = (Runnable) atomicReference.getAndSet(null);
                if (runnable != null) {
                    runnable.run();
                }
                return;
            case 16:
                ShowCallbackTracker tracker = (ShowCallbackTracker) target;
                // Holding the tracker's monitor makes the error report and the timedOut flag
                // change together for any other code synchronized on the tracker.
                synchronized (tracker) {
                    AdLog.debug("Timeout waiting for show call succeed to be called.");
                    tracker.reportError(new ShowTimeoutError("Timeout for show call succeed."));
                    tracker.timedOut = true;
                }
                return;
            case 17:
                NativeAdLoader adLoader = (NativeAdLoader) target;
                Objects.requireNonNull(adLoader);
                try {
                    // Template ids 1, 2, 3, 6 and 7 each route to their own listener, and any
                    // other id only logs a debug message. When the matching listener is null,
                    // nothing is delivered.
                    int templateId = adLoader.nativeAd.getTemplateId();
                    if (templateId != 1) {
                        if (templateId != 2) {
                            if (templateId == 3) {
                                // Template 3 looks its listener up by the ad's custom template id,
                                // and looks it up again before calling it. recordSource is called
                                // only when the ad has extras.
                                if (adLoader.listeners.customListeners.getOrDefault(adLoader.nativeAd.getCustomTemplateId(), null) != null) {
                                    if (adLoader.nativeAd.getExtras() != null) {
                                        adLoader.recordSource("Google", true);
                                    }
                                    adLoader.listeners.customListeners.getOrDefault(adLoader.nativeAd.getCustomTemplateId(), null).onAdLoaded(adLoader.customProvider.get());
                                } else {
                                    return;
                                }
                            } else if (templateId == 6) {
                                if (adLoader.listeners.template6Listener != null) {
                                    adLoader.recordSource("Google", true);
                                    adLoader.listeners.template6Listener.onAdLoaded(adLoader.template6Provider.get());
                                } else {
                                    return;
                                }
                            } else if (templateId != 7) {
                                AdLog.debug("Wrong native template id!");
                            } else {
                                // Template 7 is the only branch that delivers the ad without
                                // calling recordSource.
                                TemplateListener templateListener = adLoader.listeners.template7Listener;
                                if (templateListener != null) {
                                    templateListener.onAdLoaded(adLoader.template7Provider.get());
                                } else {
                                    return;
                                }
                            }
                        } else if (adLoader.listeners.template2Listener != null) {
                            adLoader.recordSource("Google", true);
                            adLoader.listeners.template2Listener.onAdLoaded(adLoader.template2Provider.get());
                        } else {
                            return;
                        }
                    } else if (adLoader.listeners.template1Listener != null) {
                        adLoader.recordSource("Google", true);
                        adLoader.listeners.template1Listener.onAdLoaded(adLoader.template1Provider.get());
                    } else {
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    AdLog.error("RemoteException when notifyAdLoad is called", e);
                    return;
                }
            case 18:
                RemoteNotifier remoteNotifier = (RemoteNotifier) target;
                try {
                    remoteNotifier.notifyRemote();
                    return;
                } catch (RemoteException e) {
                    AdLog.logRemoteError("#007 Could not call remote method.", e);
                    return;
                }
            case 19:
                BackgroundNotifier backgroundNotifier = (BackgroundNotifier) target;
                // Rather than notifying directly, a new AdDispatchTask wrapping the notifier is
                // handed to the notifier's own executor, so the work runs wherever that executor
                // runs it.
                backgroundNotifier.executor.execute(new AdDispatchTask(backgroundNotifier));
                return;
            case 20:
                ((DeferredAction) target).perform();
                return;
            case 21:
                q1_2.c(((k3_2) target).o.a(), "persistFlags");
                return;
            case 22:
                ((z1_2) target).D();
                return;
            case 23:
                IdleCallbackTarget idleTarget = (IdleCallbackTarget) target;
                return;
            case 24:
                ExecutorNotifier executorNotifier = (ExecutorNotifier) target;
                // Same hand-off as code 19, using the ExecutorNotifier's executor.
                executorNotifier.executor.execute(new AdDispatchTask(executorNotifier));
                return;
            case 25:
                ((FailureListener) ((y3_2) target).d.p).onFailure(AdErrorFactory.create(4, null, null));
                return;
            case 26:
                d4_2 dispatcher = (d4_2) target;
                dispatcher.m.f().execute(new DispatchRunnable(dispatcher));
                return;
            case 27:
                ((y8_2) target).v();
                return;
            case 28:
                // The listener is read and invoked while holding its lock, so a change to the
                // listener made under the same lock cannot interleave with the call; onComplete
                // itself runs with the lock held.
                synchronized (((GuardedListener) target).lock) {
                    CompletionListener completionListener = ((GuardedListener) target).listener;
                    if (completionListener != null) {
                        completionListener.onComplete();
                    }
                }
                return;
            default:
                VersionedCache cache = (VersionedCache) target;
                // Directories whose listFiles() returns null, because the path is not a directory
                // or cannot be read, are skipped entirely.
                for (File file : (ArrayList<File>) cache.getVersionDirectories()) {
                    if (file.listFiles() != null) {
                        VersionedCache.cleanUp(file);
                        // If the newest version found differs from the current one, an empty
                        // stale.tmp marker is created in that version's subfolder. For example, a
                        // newest version of 5 and a current version of 6 gives file/5/stale.tmp.
                        long version = VersionedCache.latestVersion(file, false);
                        if (cache.versionSource.currentVersion() != version) {
                            File marker = new File(new File(file, String.valueOf(version)), "stale.tmp");
                            try {
                                // createNewFile leaves an existing marker in place; an I/O failure
                                // only logs a warning, and cleanup continues.
                                marker.createNewFile();
                            } catch (IOException unused) {
                                VersionedCache.LOGGER.warn("Could not write staleness marker.");
                            }
                        }
                        // listFiles() is called again after the cleanup above, so only the entries
                        // that remain are visited, and each of them is cleaned up in turn.
                        for (File child : file.listFiles()) {
                            VersionedCache.cleanUp(child);
                        }
                    }
                }
                return;
        }
    }

}
