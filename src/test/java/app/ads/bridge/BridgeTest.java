/*
 * Robolectric tests for the ad bridge classes: bucket equality, the executor factory, platform and
 * connectivity checks, cutout insets capture, view attachment, two runnables and the
 * IWorkManagerUtil binder stub. Several tests set shared static state themselves before acting,
 * such as AdRuntime.instance, the DebugLogSettings flags and the shadowed process uid. That way
 * their assertions read values the test itself wrote.
 */
package app.ads.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adsimpl.DebugLogSettings;
import adsruntime.AdRuntime;
import com.google.android.gms.ads.internal.util.f_2;
import com.google.android.gms.ads.internal.util.g_2;
import com.google.android.gms.internal.ads.w2_2;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Parcel;
import android.telephony.TelephonyManager;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    @Test
    public void bucketsCompareByValue() {
        // Bucket equality follows mixed rules. The second argument compares like ==, so 0.0
        // matches -0.0 and NaN never matches itself. The fourth argument treats NaN as equal to
        // NaN. The trailing count must match too.
        Bucket a = new Bucket("n", 0.0, 1.0, 0.5, 3);
        assertEquals(a, new Bucket("n", -0.0, 1.0, 0.5, 3));
        assertEquals(a.hashCode(), new Bucket("n", 0.0, 1.0, 0.5, 3).hashCode());
        assertNotEquals(a, new Bucket("n", 0.0, 1.0, 0.5, 4));
        assertNotEquals(new Bucket("n", Double.NaN, 1, 0, 1), new Bucket("n", Double.NaN, 1, 0, 1));
        assertEquals(new Bucket("n", 0, 1, Double.NaN, 1), new Bucket("n", 0, 1, Double.NaN, 1));
    }

    @Test
    public void executorRunsOnItsFactoryAndCannotBeResized() throws Exception {
        // Tasks must run on threads from the given factory, which the thread name shows. The
        // result must not be a ThreadPoolExecutor, so it can't be cast to change its pool size.
        ExecutorService pool = new ExecutorFactory(0).createExecutor(2, r -> new Thread(r, "ads-pool"), 0);
        assertEquals("ads-pool", pool.submit(() -> Thread.currentThread().getName()).get());
        assertFalse(pool instanceof ThreadPoolExecutor);
        pool.shutdown();
    }

    @Test
    public void platformChecks() {
        // Uid 1000 is expected to count as the system uid, and an app-range uid such as 10050 is
        // not.
        ShadowProcess.setUid(1000);
        assertTrue(PlatformAdapter.isSystemUid());
        ShadowProcess.setUid(10050);
        assertFalse(PlatformAdapter.isSystemUid());

        Application app = RuntimeEnvironment.getApplication();
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setDataEnabled(true);
        // Without ACCESS_NETWORK_STATE the result is expected to be 1 whatever the data setting.
        // Once the permission is granted, data enabled gives 2 and data disabled gives 1 again.
        assertEquals(1, new DataConnectionInfo().getConnectionType(app, tm));
        shadowOf(app).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        assertEquals(2, new DataConnectionInfo().getConnectionType(app, tm));
        shadowOf(tm).setDataEnabled(false);
        assertEquals(1, new DataConnectionInfo().getConnectionType(app, tm));

        // Both callbacks are passed a null network, so they must not fail on it; the test reads
        // the static g_2.j after each one.
        new NetworkStateCallback().onAvailable(null);
        assertTrue(g_2.j);
        new NetworkStateCallback().onLost(null);
        assertFalse(g_2.j);

        // The chained assignment sets both flags true, so the receiver's reset of each flag can be
        // seen.
        DebugLogSettings.checked = DebugLogSettings.enabled = true;
        new DebugLogReceiver().onReceive(app, new Intent());
        assertFalse(DebugLogSettings.checked || DebugLogSettings.enabled);
    }

    @Test
    public void cutoutRectsAreStoredOnce() {
        // A fresh AdRuntime gives an empty settings store before the listener writes to it.
        AdRuntime.instance = new AdRuntime();
        Activity activity = Robolectric.setupActivity(Activity.class);
        View view = new View(activity);
        CutoutInsetsListener listener = new CutoutInsetsListener(null, activity);
        // Two cutout rects are expected to be stored as left,top,right,bottom joined by "|". The
        // second insets call must not overwrite that value.
        listener.onApplyWindowInsets(view, insets(new Rect(0, 0, 100, 80), new Rect(0, 2000, 100, 2080)));
        listener.onApplyWindowInsets(view, insets(new Rect(1, 1, 2, 2)));
        assertEquals("0,0,100,80|0,2000,100,2080", ((f_2) AdRuntime.instance.state.getSettings()).y());

        // With a new runtime and insets that have no display cutout, the stored value is expected
        // to be empty.
        AdRuntime.instance = new AdRuntime();
        listener.onApplyWindowInsets(view, new WindowInsets.Builder().build());
        assertEquals("", ((f_2) AdRuntime.instance.state.getSettings()).y());
    }

    private static WindowInsets insets(Rect... rects) {
        // The safe-inset rect is fixed; only the bounding rects vary from call to call.
        return new WindowInsets.Builder().setDisplayCutout(new DisplayCutout(new Rect(0, 80, 0, 0), Arrays.asList(rects))).build();
    }

    @Test
    public void viewChecksNeedAnAttachedView() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View view = new View(activity);
        ViewCompatApi19 compat = new ViewCompatApi19();
        // The view is checked before and after setContentView attaches it, and the assertions
        // expect false and then true.
        assertFalse(compat.g(view));
        activity.setContentView(view);
        assertTrue(compat.g(view));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, compat.j().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, compat.j().height);
    }

    @Test
    public void runnablesReachTheirTargets() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The payload is all zeros, so the 10 at index 3 must come from the four extra bytes,
        // which therefore come first. Together they make 14 bytes.
        new TaskRunnable(out, new byte[10]).run();
        assertEquals(14, out.size());
        assertEquals(10, out.toByteArray()[3]);
        w2_2 container = new w2_2();
        container.o = new FrameLayout(RuntimeEnvironment.getApplication());
        // Running the dispatch twice on one container is expected to leave a single child in
        // container.o.
        new DispatchRunnable(container).run();
        new DispatchRunnable(container).run();
        assertEquals(1, container.o.getChildCount());
    }

    @Test
    public void workManagerBinderMapsCodesOneAndTwo() throws Exception {
        String[] seen = new String[3];
        // The anonymous stub records what binder dispatch passes to it. Code 1 reads the two
        // strings after the token and the binder slot, calls zze, and replies with a no-exception
        // header followed by the boolean as int 1. Code 2 calls zzf. Any other code returns false.
        WorkManagerUtilStub stub = new WorkManagerUtilStub() {
            public boolean zze(z5.a_2 w, String uri, String tag) { seen[0] = uri; seen[1] = tag; return true; }
            public void zzf(z5.a_2 w) { seen[2] = "f"; }
        };
        Parcel reply = Parcel.obtain();
        assertTrue(stub.transact(1, call("uri", "tag"), reply, 0));
        reply.readException();
        assertEquals(1, reply.readInt());
        assertArrayEquals(new String[]{"uri", "tag", null}, seen);
        assertTrue(stub.transact(2, call(), Parcel.obtain(), 0));
        assertEquals("f", seen[2]);
        assertFalse(stub.transact(3, call(), Parcel.obtain(), 0));
    }

    private static Parcel call(String... strings) {
        Parcel data = Parcel.obtain();
        // The interface token must match the descriptor the stub checks, and the null strong
        // binder fills the slot the stub reads before the strings.
        data.writeInterfaceToken("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
        data.writeStrongBinder(null);
        for (String s : strings) data.writeString(s);
        return data;
    }
}
