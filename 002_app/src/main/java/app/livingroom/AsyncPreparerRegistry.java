/*
 * Keeps at most one AsyncPrepareTask per small integer key, each paired with the Future returned
 * when it was submitted to an executor found through the service locator. Submitting under a key
 * cancels and drops the previous entry first. Waiting code reads a task back with getTask and then
 * removes it with cancel2, and clearUserData cancels everything. Every method that touches the
 * SparseArray synchronizes on the instance, and the instance itself is a lazily built process-wide
 * singleton.
 */
package app.livingroom;

import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import javax.inject.Singleton;

@Singleton
public final class AsyncPreparerRegistry implements UserDataClearable {
    private static volatile AsyncPreparerRegistry instance;
    /**
     * Keyed by task key; each value holds the Future used for cancellation and the task used for
     * awaiting its result.
     */
    public final SparseArray<Pair<Future<?>, AsyncPrepareTask>> tasks = new SparseArray<>();
    private ScopeSnapshot provider;

    private AsyncPreparerRegistry(InjectorLike injector) {
        this.provider = new ScopeSnapshot(1, injector);
    }

    /**
     * Removes the entry only when it has a non-null Future. cancel(false) does not interrupt a
     * task already running, so its delegate may still finish in the background.
     */
    public final synchronized void cancel2(Integer key) {
        checkTaskKey(key);
        int intValue = key.intValue();
        FlagUtils.checkKey(intValue);
        Pair<Future<?>, AsyncPrepareTask> prevTask = this.tasks.get(intValue);
        if (prevTask != null && prevTask.first != null) {
            if (!prevTask.first.isDone()) {
                prevTask.first.cancel(false);
            }
            FlagUtils.checkKey(intValue);
            this.tasks.remove(intValue);
        }
    }

    /**
     * Accepts only keys -1, 0, 1 and 2; any other key throws NullPointerException before the map
     * is touched, and a null key throws while unboxing.
     */
    private static void checkTaskKey(Integer key) {
        switch (key.intValue()) {
            case -1:
            case 0:
            case 1:
            case 2:
                return;
            default:
                throw new NullPointerException();
        }
    }

    /**
     * Builds the singleton once under the class lock from the application injector. When
     * ScopeGuard.enter returns null, nothing is built and the current field value is returned.
     */
    public static final AsyncPreparerRegistry getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (AsyncPreparerRegistry.class) {
                ScopeGuard enter = ScopeGuard.enter(instance, injector);
                if (enter != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        instance = new AsyncPreparerRegistry(applicationInjector);
                    } finally {
                        enter.exit();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Does not check the key range, so an unknown key simply yields null, as does a key never
     * submitted or already removed.
     */
    public final synchronized AsyncPrepareTask getTask(Integer key) {
        int intValue = key.intValue();
        FlagUtils.checkKey(intValue);
        Pair<Future<?>, AsyncPrepareTask> pair = this.tasks.get(intValue);
        return pair != null ? pair.second : null;
    }

    public final synchronized void submit2(ResultSupplier delegate, Integer key) {
        checkTaskKey(key);
        int intValue = key.intValue();
        FlagUtils.checkKey(intValue);
        // The older Future is cancelled and its entry dropped before the new task takes the slot.
        if (this.tasks.get(intValue) != null) {
            cancel2(key);
        }
        AsyncPrepareTask asyncPrepareTask = new AsyncPrepareTask(delegate);
        // If the executor rejects the task, nothing is stored. Because any previous entry was
        // already removed, the key ends up empty.
        try {
            Future<?> future = ((ExecutorService) ServiceLocator.get(0, 33947, this.provider)).submit(asyncPrepareTask);
            Pair<Future<?>, AsyncPrepareTask> pair = new Pair<>(future, asyncPrepareTask);
            FlagUtils.checkKey(intValue);
            this.tasks.put(intValue, pair);
        } catch (RejectedExecutionException e) {
            // a rejected task is simply not registered
        }
    }

    @Override
    public final void clearUserData() {
        synchronized (this) {
            // The size check guards the do-while, which would otherwise read index 0 of an empty
            // array. Futures already done are left alone, the rest are cancelled without
            // interruption, and then every entry is dropped.
            if (this.tasks.size() != 0) {
                int taskIdx = 0;
                do {
                    Pair<Future<?>, AsyncPrepareTask> prevTask = this.tasks.valueAt(taskIdx);
                    if (prevTask != null && prevTask.first != null && !prevTask.first.isDone()) {
                        prevTask.first.cancel(false);
                    }
                    taskIdx++;
                } while (taskIdx < this.tasks.size());
                this.tasks.size();
                this.tasks.clear();
            }
        }
    }
}
