// Stand-in for WorkManager's ConstraintTrackingWorker.
package androidx.work.impl.workers;

import d.d.c.a.a.a_2;

/** Holds the worker's lock, constraints flag and result future. */
public class ConstraintTrackingWorker {
    /** The retry outcome marker. */
    public static final Object RETRY = new Object();

    /** The lock. */
    public final Object g = new Object();
    /** True when the constraints are unmet. */
    public volatile boolean h_3;
    /** The worker's own result. */
    public final a_2 i_2 = new a_2();

    /** Marks the work for retry. */
    public void b() {
        i_2.k(RETRY);
    }
}
