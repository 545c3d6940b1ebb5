package app.work.tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import d.d.c.a.a.a_2;

/**
 * Under the worker's lock, either calls the worker's {@code b()} when its flag is set,
 * or hands the given future to the worker's own future.
 */
public class ConstraintDelegateRunnable implements Runnable {
    public final a_2 completer;
    public final ConstraintTrackingWorker worker;

    public ConstraintDelegateRunnable(ConstraintTrackingWorker constraintTrackingWorker, a_2 workCompleter) {
        worker = constraintTrackingWorker;
        completer = workCompleter;
    }

    @Override
    public void run() {
        // The flag test and the chosen call run under the same lock on worker.g, so h_3 cannot
        // change between the check and the action.
        synchronized (worker.g) {
            if (worker.h_3) {
                worker.b();
            } else {
                worker.i_2.l(completer);
            }
        }
    }
}
