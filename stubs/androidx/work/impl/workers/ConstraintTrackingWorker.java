// Stand-in for WorkManager's ConstraintTrackingWorker.
package androidx.work.impl.workers;

import com.google.common.util.concurrent.SettableFuture;

/** Holds the worker's lock, constraints flag and result future. */
public class ConstraintTrackingWorker {
    /** The retry outcome marker. */
    public static final Object RETRY = new Object();

    /** The lock. */
    public final Object mLock = new Object();
    /** True when the constraints are unmet. */
    public volatile boolean mAreConstraintsUnmet;
    /** The worker's own result. */
    public final SettableFuture<Object> mFuture = SettableFuture.create();

    /** Marks the work for retry. */
    public void setFutureRetry() {
        // Sets a plain marker object; WorkManager sets Result.retry().
        mFuture.set(RETRY);
    }
}
