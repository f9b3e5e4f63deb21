/*
 * Tests two task classes that act on whatever they were built with. CallbackTask either runs a
 * one-shot Runnable or works on a versioned cache. MeasurementTask either passes a wrapped intent
 * to an IntentHandler and finishes a pending broadcast, or sends an event through a ServiceClient
 * that may not yet have a service.
 */
package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBroadcastPendingResult;

@RunWith(RobolectricTestRunner.class)
public class CallbackTaskTest {
    @Test
    public void callbackKindsReachTheirTargets() throws Exception {
        int[] runs = {0};
        // Two tasks that share one reference are expected to run the Runnable only once in total.
        AtomicReference<Runnable> once = new AtomicReference<>(() -> runs[0]++);
        new CallbackTask(once).run();
        new CallbackTask(once).run();
        assertEquals(1, runs[0]);

        // With version 4, a run is expected to leave stale.tmp under subdirectory 3. Once that
        // file is removed and the version source reports 3, matching the directory name, a run is
        // expected not to create it again.
        File root = Files.createTempDirectory("cache").toFile();
        new File(root, "3").mkdirs();
        storage.VersionedCache cache = new storage.VersionedCache();
        cache.dirs.add(root);
        cache.versionSource = () -> 4;
        new CallbackTask(cache).run();
        assertTrue(new File(root, "3/stale.tmp").exists());
        new File(root, "3/stale.tmp").delete();
        cache.versionSource = () -> 3;
        new CallbackTask(cache).run();
        assertFalse(new File(root, "3/stale.tmp").exists());
    }

    @Test
    public void measurementKindsReachTheirTargets() {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> handled = new ArrayList<>();
        IntentHandler handler = new IntentHandler() {
            public int handleIntent(Context c, Intent i) { handled.add(i); return 1; }
            public int handleWrappedIntent(Context c, Intent i) { handled.add(i); return 2; }
        };
        Intent inner = new Intent("inner");
        // The receiver calls goAsync, which gives a real PendingResult for MeasurementTask to
        // finish; idling the main looper delivers the ordered broadcast.
        BroadcastReceiver.PendingResult[] async = new BroadcastReceiver.PendingResult[1];
        context.registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) { async[0] = goAsync(); }
        }, new IntentFilter("outer"), Context.RECEIVER_EXPORTED);
        context.sendOrderedBroadcast(new Intent("outer"), null);
        shadowOf(Looper.getMainLooper()).idle();
        BroadcastReceiver.PendingResult result = async[0];
        // With the wrapped_intent extra present, the inner intent is expected to reach the
        // handler. handleWrappedIntent's 2 becomes the result code, and the pending result is
        // finished.
        new MeasurementTask(handler, new Intent("outer").putExtra("wrapped_intent", inner), context, true, result).run();
        assertEquals(2, result.getResultCode());
        assertTrue(((ShadowBroadcastPendingResult) Shadow.extract(result)).getFuture().isDone());
        assertSame(inner, handled.get(0));

        Object[] sent = {"none", 0};
        measurement.ServiceClient client = new measurement.ServiceClient() {
            public void sendEvent(measurement.MeasurementService s, measurement.EventParcel e, measurement.EventContext c) { sent[0] = e; }
            public void onDispatched() { sent[1] = 1; }
        };
        // Without a service, nothing is expected to be sent, so sent keeps "none". Once
        // client.service is set, sendEvent is expected to receive a null event and onDispatched to
        // run.
        client.host = new com.google.android.gms.measurement.internal.d_2();
        new MeasurementTask(client, new measurement.EventContext(), true, new measurement.EventParcel(), "app").run();
        assertEquals("none", sent[0]);
        client.service = new measurement.MeasurementService();
        new MeasurementTask(client, new measurement.EventContext(), true, new measurement.EventParcel(), "app").run();
        assertArrayEquals(new Object[]{null, 1}, sent);
    }
}
