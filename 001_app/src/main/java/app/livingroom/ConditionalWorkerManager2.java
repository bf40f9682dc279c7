package app.livingroom;

import android.os.Bundle;
import android.util.Log;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

/**
 * The job behind the conditional-worker services: on each start it runs, one after another on
 * its own thread, every worker that wants to run, is due (its interval has passed since its last
 * run) and whose required states all hold, and records when each one ran.
 */
@Singleton
public final class ConditionalWorkerManager2 implements ConditionalWorker {
    private static volatile ConditionalWorkerManager2 instance;
    private final ImmutableList<ConditionalWorkerInfo> workers;
    private final StateMonitor stateMonitor;
    private final ConditionalWorkerStore store;
    private final Clock4 clock;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ConditionalWorkerManager2(ImmutableList<ConditionalWorkerInfo> workers, StateMonitor stateMonitor, ConditionalWorkerStore store, Clock4 clock) {
        this.workers = workers;
        this.stateMonitor = stateMonitor;
        this.store = store;
        this.clock = clock;
    }

    public static ConditionalWorkerManager2 create(InjectorContext injector) {
        if (instance == null) {
            synchronized (ConditionalWorkerManager2.class) {
                if (instance == null) {
                    InjectorContext app = injector.getApplicationInjector();
                    instance = new ConditionalWorkerManager2(
                            ImmutableList.of(
                                    AddressBookSyncConditionalWorkerInfo.create(app),
                                    FetchContactsCoefficientConditionalWorkerInfo.create(app),
                                    TempFileCleanupWorkerInfo.create(app)),
                            new StateMonitor(app),
                            ConditionalWorkerStore.getInstance(app),
                            (Clock4) ServiceLocator.get(10, app));
                }
            }
        }
        return instance;
    }

    @Override
    public boolean start(int jobId, Bundle extras, final JobFinishedNotifier notifier) {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                notifier.notifyJobFinished(runDueWorkers() > 0);
            }
        });
        return true;
    }

    /** Runs the due workers; returns how many of them could not run or failed. */
    public int runDueWorkers() {
        int notRun = 0;
        for (ConditionalWorkerInfo worker : this.workers) {
            // A worker whose checks throw counts as failed too, so the job always ends.
            try {
                long now = this.clock.now();
                if (!worker.shouldRun() || now - this.store.getLastRun(worker) < worker.getIntervalMs()) {
                    continue;
                }
                ConditionalWorkerRunner runner = new ConditionalWorkerRunner(worker, this.stateMonitor, this.clock);
                if (!runner.areRequiredStatesMet()) {
                    notRun++;
                    continue;
                }
                ConditionalWorkerResult result = (ConditionalWorkerResult) runner.call();
                if (result.ran) {
                    this.store.recordLastRun(worker, now);
                    this.store.clearFailure(worker);
                } else {
                    notRun++;
                }
            } catch (RuntimeException e) {
                Log.e("ConditionalWorkerManager", "Worker " + worker.getName() + " failed", e);
                notRun++;
            }
        }
        return notRun;
    }
}
