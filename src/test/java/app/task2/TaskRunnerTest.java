/*
 * Tests TaskRunner and TaskRunner2. Each does different work depending on the pair of objects it
 * is built with, and each test checks where that kind's result, failure or call ends up.
 */
package app.task2;

import static org.junit.Assert.*;

import android.content.Context;
import com.google.android.gms.measurement.internal.a_2;
import com.google.android.gms.measurement.internal.d_2;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    @Test
    public void appSetIdIsStoredAndReused() {
        // Two runs against the same context are expected to give the same app set id. That id is
        // also expected under app_set_id in the store that d6.g_2.c(c) returns.
        Context c = RuntimeEnvironment.getApplication();
        r6.j_2<Object> first = new r6.j_2<>(), second = new r6.j_2<>();
        new TaskRunner(new d6.g_2(c), first).run();
        new TaskRunner(new d6.g_2(c), second).run();
        String id = ((l5.b_2) first.a.j()).a;
        assertEquals(id, d6.g_2.c(c).getString("app_set_id", null));
        assertEquals(id, ((l5.b_2) second.a.j()).a);
    }

    @Test
    public void taskKindsReachTheirTargets() {
        r6.x_2<Object> ok = new r6.x_2<>(), err = new r6.x_2<>();
        // The supplier's value is expected to complete ok, and the thrown AssertionError to be the
        // cause of err's exception.
        new TaskRunner(ok, () -> "v").run();
        new TaskRunner(err, () -> { throw new AssertionError(); }).run();
        assertEquals("v", ok.j());
        assertTrue(err.i().getCause() instanceof AssertionError);

        r6.o_2 none = new r6.o_2();
        // A continuation that returns null is expected to fail with the message shown. One that
        // throws an r6.g_2 is expected to surface that exception's cause, the IOException, as the
        // failure itself.
        none.o = (r6.a_2) t -> null;
        new TaskRunner(none, new r6.i_2()).run();
        assertEquals("Continuation returned null", none.p.i().getMessage());
        IOException cause = new IOException();
        none.o = (r6.a_2) t -> { throw (r6.g_2) new r6.g_2().initCause(cause); };
        none.p = new r6.x_2<>();
        new TaskRunner(none, new r6.i_2()).run();
        assertSame(cause, none.p.i());

        // With c starting at 2, two runs are expected to count it down to 0 and call b only once
        // in total.
        int[] calls = {0};
        n6.k_2 counter = new n6.k_2() { public void b() { calls[0]++; } };
        counter.c = 2;
        new TaskRunner(counter, new n6.h4_2()).run();
        new TaskRunner(counter, new n6.h4_2()).run();
        assertEquals(0, counter.c);
        assertEquals(1, calls[0]);
    }

    @Test
    public void runner2KindsReachTheirTargets() {
        n6.u5_2 scheduler = new n6.u5_2();
        Runnable job = () -> {};
        // With a scheduler, TaskRunner2 is expected to add the job to the scheduler's list p.
        new TaskRunner2(scheduler, job).run();
        assertSame(job, scheduler.p.get(0));

        Exception failure = new Exception();
        // Three owners of a failure listener are each expected to receive the same exception: one
        // from a task's i(), one from a task's field e, and one passed in directly.
        Object[] seen = new Object[3];
        r6.r_2 owner = new r6.r_2();
        owner.o = new r6.e_2() { public void b(Exception e) { seen[0] = e; } };
        new TaskRunner2(owner, new r6.i_2() { public Exception i() { return failure; } }).run();
        f8.e_2 listenerOwner = new f8.e_2();
        listenerOwner.d = new f8.a_2() { public void b(Exception e) { seen[1] = e; } };
        f8.j_2 task = new f8.j_2();
        task.e = failure;
        new TaskRunner2(listenerOwner, task).run();
        b6.xj0 holder = new b6.xj0();
        holder.o = new b6.lm0() { public void s(Exception e) { seen[2] = e; } };
        new TaskRunner2(holder, failure).run();
        assertArrayEquals(new Object[]{failure, failure, failure}, seen);
    }

    @Test
    public void flagOverrideFallsBackToDefault() {
        d_2 host = new d_2();
        host.w = new a_2(host, 0) { public String k() { return "app"; } };
        n6.s4_2 events = new n6.s4_2();
        events.b = host;
        // A stored "0.25" is expected to parse to the double 0.25. A value that does not parse,
        // such as "x", falls back to the value n6.v2_2.O gives for null.
        String[] stored = {"0.25"};
        host.g.d = new n6.x3_2() { public String b(String app, String key) { return stored[0]; } };
        AtomicReference<Object> ref = new AtomicReference<>();
        new TaskRunner2(events, ref).run();
        assertEquals(0.25, ref.get());
        stored[0] = "x";
        new TaskRunner2(events, ref).run();
        assertEquals(n6.v2_2.O.a(null), ref.get());
    }
}
