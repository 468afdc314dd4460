/*
 * Small stand-in for the distributed runtime that the generated proxies and
 * translators call; it does the work in this JVM.
 */
package jorchestra.runtime.distthreads;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Monitor operations on an object that hold across calls: one reentrant lock
 * and one condition per object, found by identity.
 */
public class Monitor {
    /** An object's lock together with its one condition. */
    private static class Lock extends ReentrantLock {
        final Condition condition = newCondition();
    }

    private static final Map<Object, Lock> locks = new IdentityHashMap<Object, Lock>();

    private static synchronized Lock lock(Object o) {
        Lock lock = locks.get(o);
        if (lock == null) {
            lock = new Lock();
            locks.put(o, lock);
        }
        return lock;
    }

    private static Condition condition(Object o) {
        Lock lock = lock(o);
        if (!lock.isHeldByCurrentThread()) {
            throw new IllegalMonitorStateException();
        }
        return lock.condition;
    }

    public static void monitorenter(Object o) {
        lock(o).lock();
    }

    public static void monitorexit(Object o) {
        lock(o).unlock();
    }

    public static void notify(Object o) {
        condition(o).signal();
    }

    public static void notifyAll(Object o) {
        condition(o).signalAll();
    }

    public static void wait(Object o) throws InterruptedException {
        condition(o).await();
    }

    public static void wait(Object o, long millis) throws InterruptedException {
        wait(o, millis, 0);
    }

    public static void wait(Object o, long millis, int nanos) throws InterruptedException {
        if (millis == 0 && nanos == 0) {
            wait(o);
        } else {
            condition(o).awaitNanos(TimeUnit.MILLISECONDS.toNanos(millis) + nanos);
        }
    }
}
