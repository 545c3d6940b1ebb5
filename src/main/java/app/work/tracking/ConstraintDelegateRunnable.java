package app.work.tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Under the worker's lock, either marks the work for retry when its constraints are unmet,
 * or hands the given future to the worker's own future.
 */
public class ConstraintDelegateRunnable implements Runnable {
    public final ListenableFuture<Object> completer;
    public final ConstraintTrackingWorker worker;

    public ConstraintDelegateRunnable(ConstraintTrackingWorker constraintTrackingWorker, ListenableFuture<Object> workCompleter) {
        worker = constraintTrackingWorker;
        completer = workCompleter;
    }

    @Override
    public void run() {
        // The flag test and the chosen call run under the same lock on worker.mLock, so
        // mAreConstraintsUnmet cannot change between the check and the action.
        synchronized (worker.mLock) {
            if (worker.mAreConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.mFuture.setFuture(completer);
            }
        }
    }
}
