/*
 * Implements the submit, bulk-invoke and lifecycle methods of BackgroundExecutor2 on top of one
 * abstract execute method that subclasses supply. Each submit variant wraps its work in a future
 * from newTaskForCallable or newTaskForRunnable, passes that future to execute and returns it, so
 * the caller holds the same object that runs. invokeAll and invokeAny build on those futures and
 * cancel whatever is left when they stop early or fail. The lifecycle queries report an executor
 * that never shuts down, and the shutdown and await calls throw UnsupportedOperationException.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractListeningExecutorService implements BackgroundExecutor2 {
    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
		throw new UnsupportedOperationException();
	}

    @Override
	public boolean isShutdown() {
		return false;
	}

    @Override
	public boolean isTerminated() {
		return false;
	}

    @Override
	public void shutdown() {
		throw new UnsupportedOperationException();
	}

    @Override
	public List shutdownNow() {
		throw new UnsupportedOperationException();
	}

    /**
     * Every Callable-based submit and invokeAll gets its future here, so their done and get calls
     * go through the TrackedFutureTask tracker.
     */
    public ChoreoFuture newTaskForCallable(Callable callable) {
		return new TrackedFutureTask(callable);
    }

    /**
     * obj becomes the value that get returns once the runnable finishes; submitRunnableNoResult
     * passes null.
     */
    public ChoreoFuture newTaskForRunnable(Runnable runnable, Object obj) {
		return new TrackedFutureTask(runnable, obj);
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
		if (collection == null) {
			throw new NullPointerException();
		}
		// Futures are stored in submission order, so the returned list lines up with the
		// collection's iteration order.
		List arrayList = new ArrayList(collection.size());
		try {
			for (Callable task : (Collection<Callable>) collection) {
				ChoreoFuture newTaskFor = newTaskForCallable(task);
				arrayList.add(newTaskFor);
				execute(newTaskFor);
			}
			// Waits for each task in turn; failures and cancellations are ignored here because
			// each future's get still reports them to the caller.
			for (Future future : (List<Future>) arrayList) {
				if (!future.isDone()) {
					try {
						future.get();
					} catch (CancellationException e) {
					} catch (ExecutionException e2) {
					}
				}
			}
			return arrayList;
		} catch (Throwable th) {
			Iterator it = arrayList.iterator();
			while (it.hasNext()) {
				((Future) it.next()).cancel(true);
			}
			throw th;
		}
	}

    @Override
    public final List invokeAll(Collection collection, long timeout, TimeUnit unit) throws InterruptedException {
		if (collection == null || unit == null) {
			throw new NullPointerException();
		}
		// Remaining time budget in nanoseconds, cut down by each interval measured with nanoTime.
		long nanos = unit.toNanos(timeout);
		List arrayList = new ArrayList(collection.size());
		boolean completed = false;
		try {
			for (Callable task : (Collection<Callable>) collection) {
				// All futures exist before any is executed, so the finally block can cancel the
				// whole set even if the budget runs out partway through submission.
				arrayList.add(newTaskForCallable(task));
			}
			long nanoTime = System.nanoTime();
			Iterator it = arrayList.iterator();
			while (it.hasNext()) {
				execute((Runnable) it.next());
				long nanoTime2 = System.nanoTime();
				// Example: with a budget of 1,000,000 ns and 400,000 ns spent executing the first
				// task, 600,000 ns remain; once it reaches zero the list is returned with
				// completed still false, so the finally block cancels it.
				nanos -= nanoTime2 - nanoTime;
				if (nanos <= 0) {
					return arrayList;
				}
				nanoTime = nanoTime2;
			}
			for (Future future : (List<Future>) arrayList) {
				if (!future.isDone()) {
					if (nanos <= 0) {
						return arrayList;
					}
					try {
						// Waits at most the remaining budget; a TimeoutException returns early
						// with completed false, so pending tasks are cancelled.
						future.get(nanos, TimeUnit.NANOSECONDS);
					} catch (CancellationException e) {
					} catch (ExecutionException e2) {
					} catch (TimeoutException e3) {
						return arrayList;
					}
					long nanoTime3 = System.nanoTime();
					nanos -= nanoTime3 - nanoTime;
					nanoTime = nanoTime3;
				}
			}
			completed = true;
			return arrayList;
		} finally {
			// On timeout or failure every task that may still be pending is cancelled
			if (!completed) {
				Iterator it2 = arrayList.iterator();
				while (it2.hasNext()) {
					((Future) it2.next()).cancel(true);
				}
			}
		}
	}

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
		try {
			// With timed false, doInvokeAny uses take rather than a timed poll, so no
			// TimeoutException can arise.
			return doInvokeAny(collection, false, 0);
		} catch (TimeoutException e) {
			// An untimed call never times out
			assert false;
			return null;
		}
    }

    @Override
    public final Object invokeAny(Collection collection, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
		return doInvokeAny(collection, true, unit.toNanos(timeout));
    }

	/**
	 * Submits tasks one at a time through a completion service backed by this executor, adding the
	 * next only when no finished future is ready, and returns the first result that completes
	 * normally. remaining counts tasks not yet submitted and active counts submitted ones not yet
	 * consumed. Example with three tasks: remaining starts at 2 and active at 1; two empty polls
	 * submit the rest, leaving remaining 0 and active 3, and take then blocks for a finished one.
	 */
	private Object doInvokeAny(Collection collection, boolean timed, long nanos) throws InterruptedException, ExecutionException, TimeoutException {
		if (collection == null) {
			throw new NullPointerException();
		}
		int taskCount = collection.size();
		if (taskCount == 0) {
			throw new IllegalArgumentException();
		}
		List futures = new ArrayList(taskCount);
		ExecutorCompletionService completionService = new ExecutorCompletionService(this);
		try {
			ExecutionException lastException = null;
			long lastTime = timed ? System.nanoTime() : 0L;
			Iterator it = collection.iterator();
			// The first task is submitted before the loop; the empty check above ensures it
			// exists.
			futures.add(completionService.submit((Callable) it.next()));
			int remaining = taskCount - 1;
			int active = 1;
			while (true) {
				Future future = completionService.poll();
				if (future == null) {
					if (remaining > 0) {
						remaining--;
						futures.add(completionService.submit((Callable) it.next()));
						active++;
					} else {
						if (active == 0) {
							// Every submitted task has failed, so the last recorded failure is
							// thrown, or an ExecutionException with a null cause if none was
							// recorded.
							throw lastException == null ? new ExecutionException((Throwable) null) : lastException;
						}
						if (timed) {
							// Blocks for at most nanos; nanos then loses the time since the last
							// measurement, so later waits share one budget.
							future = completionService.poll(nanos, TimeUnit.NANOSECONDS);
							if (future == null) {
								throw new TimeoutException();
							}
							long now = System.nanoTime();
							nanos -= now - lastTime;
							lastTime = now;
						} else {
							future = completionService.take();
						}
					}
				}
				if (future != null) {
					active--;
					try {
						// A normal result ends the call; a failure is recorded and the loop goes
						// on with the remaining tasks.
						return future.get();
					} catch (ExecutionException e) {
						lastException = e;
					} catch (RuntimeException e) {
						lastException = new ExecutionException(e);
					}
				}
			}
		} finally {
			// Runs on return and on every exception, cancelling all submitted futures, running
			// ones included, once a result is chosen or the call gives up.
			for (Future future : (List<Future>) futures) {
				future.cancel(true);
			}
		}
	}

    @Override
    public final ListenableFuture submitCallable(Callable task) {
		if (task == null) {
			throw new NullPointerException();
		}
		ChoreoFuture newTaskFor = newTaskForCallable(task);
		execute(newTaskFor);
		return newTaskFor;
    }

    @Override
    public final ListenableFuture<?> submit(Runnable task) {
		// Passes a null result, so get on the returned future yields null.
		return submitRunnableNoResult(task);
    }

    @Override
    public final ListenableFuture submitRunnableNoResult(Runnable runnable) {
		if (runnable == null) {
			throw new NullPointerException();
		}
		ChoreoFuture newTaskFor = newTaskForRunnable(runnable, null);
		execute(newTaskFor);
		return newTaskFor;
    }

    @Override
    public final <T> ListenableFuture<T> submit(Runnable task, T result) {
		if (task == null) {
			throw new NullPointerException();
		}
		ChoreoFuture newTaskFor = newTaskForRunnable(task, result);
		execute(newTaskFor);
		return newTaskFor;
    }

    @Override
    public final ListenableFuture submitRunnableWithResult(Runnable runnable, Object value) {
		if (runnable == null) {
			throw new NullPointerException();
		}
		ChoreoFuture newTaskFor = newTaskForRunnable(runnable, value);
		execute(newTaskFor);
		return newTaskFor;
    }

    @Override
    public final <T> ListenableFuture<T> submit(Callable<T> task) {
		if (task == null) {
			throw new NullPointerException();
		}
		ChoreoFuture newTaskFor = newTaskForCallable(task);
		execute(newTaskFor);
		return newTaskFor;
    }

    /**
     * Subclasses decide how and on which thread each wrapped future runs; every submit and invoke
     * method here reaches the work only through this call.
     */
    @Override
    public abstract void execute(Runnable runnable);
}
