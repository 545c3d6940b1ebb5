// Stand-in for WorkManager's settable future.
package d.d.c.a.a;

import java.util.ArrayList;
import java.util.List;

/** A future completed once by k(..), or by another future handed on with l(..). */
public class a_2 {
    private boolean done;
    private Object value;
    /** Futures waiting to complete with this one's value. */
    private final List<a_2> followers = new ArrayList<>();

    /** Completes with value; false if already done. */
    public boolean k(Object value) {
        List<a_2> waiting;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            this.value = value;
            waiting = new ArrayList<>(followers);
            followers.clear();
        }
        for (a_2 f : waiting) {
            f.k(value);
        }
        return true;
    }

    public synchronized boolean isDone() {
        return done;
    }

    /** The value, or null while not done. */
    public synchronized Object get() {
        return value;
    }

    /** Completes this future with other's value once other completes; false if this is already done. */
    public boolean l(a_2 other) {
        synchronized (this) {
            if (done) {
                return false;
            }
        }
        Object v;
        synchronized (other) {
            if (!other.done) {
                other.followers.add(this);
                return true;
            }
            v = other.value;
        }
        return k(v);
    }
}
