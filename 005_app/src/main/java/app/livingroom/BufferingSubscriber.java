/*
 * Holds success and failure signals from a fetch or a future in a queue until drain marks the
 * source done, then replays them in arrival order. After that, each signal goes straight to
 * emitValue, emitError or onCancelled. Disposing stops all delivery and drops whatever is
 * buffered.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.LinkedBlockingQueue;

public abstract class BufferingSubscriber implements FetchCallback6, FutureCallback {
    /**
     * Created by the first buffered signal, so null means nothing has been buffered yet.
     */
    public Queue pending;
    /**
     * Volatile because onNext, onFailure and isDisposed read it outside any lock.
     */
    private volatile boolean disposed;
    private boolean sourceDone = false;

    // Marks the source as done and replays every signal buffered until now.
    public final void drain() {
        synchronized (this) {
            this.sourceDone = true;
        }
        Queue queue = this.pending;
        if (queue != null) {
            synchronized (queue) {
                // Replay goes back through onNext and onFailure, which now see sourceDone set and
                // deliver directly. Entries are not removed from the queue here.
                Iterator iterator = this.pending.iterator();
                while (iterator.hasNext()) {
                    Signal signal = (Signal) iterator.next();
                    Object type = signal.type;
                    if (type == SignalType.SUCCESS) {
                        onNext(signal.value);
                    } else if (type == SignalType.FAILURE) {
                        onFailure((Throwable) signal.value);
                    }
                }
            }
        }
    }

    public void emitError(Throwable th) {
        // Assumes the instance is an EditorConfigFetchCallback. It unregisters itself from the
        // holder's callback collection and reports failure without passing on the throwable.
        EditorConfigFetchCallback cot = (EditorConfigFetchCallback) this;
        cot.contextHolder.configFetchCallbacks.remove(cot);
        cot.callback.onFailure();
    }

    /**
     * Empty by default, so a cancellation arriving after drain is dropped unless a subclass
     * overrides this.
     */
    public void onCancelled(java.util.concurrent.CancellationException cancellationException) {
    }

    /** A future's result is a signal like any other. */
    @Override
    public final void onSuccess(Object obj) {
        onNext(obj);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    // Delivers the value directly once drained, otherwise buffers it.
    @Override
    public final void onNext(Object obj) {
        if (!this.disposed) {
            synchronized (this) {
                // The check and the add share the lock drain uses to set sourceDone. A signal is
                // therefore either queued before the flag is set or delivered directly after it.
                if (!this.sourceDone) {
                    SuccessSignal successSignal = new SuccessSignal(obj);
                    if (this.pending == null) {
                        this.pending = new LinkedBlockingQueue();
                    }
                    this.pending.add(successSignal);
                    return;
                }
            }
            emitValue(obj);
        }
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        Queue queue = this.pending;
        if (queue != null) {
            queue.clear();
        }
    }

    // Delivers the failure directly once drained, otherwise buffers it.
    @Override
    public final void onFailure(Throwable th) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.sourceDone) {
                    FailureSignal failureSignal = new FailureSignal(th);
                    if (this.pending == null) {
                        this.pending = new LinkedBlockingQueue();
                    }
                    this.pending.add(failureSignal);
                    return;
                }
            }
            // Cancellations go to onCancelled; every other throwable goes to emitError.
            if ((th instanceof CancellationException)) {
                onCancelled((CancellationException) th);
            } else {
                emitError(th);
            }
        }
    }

    public abstract void emitValue(Object obj);
}
