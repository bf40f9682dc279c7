package app.livingroom;

import java.util.concurrent.TimeUnit;

/**
 * Interface for describing {@link ConditionalWorkerTask}s.
 */
public interface ConditionalWorkerInfo {
	String __redex_internal_original_name = "com.facebook.conditionalworker.ConditionalWorkerInfo";

	/**
	 * Five minutes, i.e. 300000 ms, computed when the interface is initialised.
	 */
	long DEFAULT_INTERVAL_MS = initDefaultIntervalMs();

	/**
	 * Returns the provider for the worker.
	 */
	DependencyProvider getWorkerProvider();

	/**
	 * Returns the name of the worker.
	 */
	String getName();

	/**
	 * Interval between runs of the worker, in milliseconds.
	 */
	long getIntervalMs();

	/**
	 * Returns the requirements for the worker to run.
	 */
	WorkerRequirements getRequiredStates();

	/**
	 * Returns the type of schedule that should be used for this worker.
	 */
	WorkerSchedule getSchedule();

	/**
	 * Allows the worker to do any extra checks about whether it should run independent of the state
	 * requirements.
	 *
	 * @return True if worker should run, false if not.
	 */
	boolean shouldRun();

	static long initDefaultIntervalMs() {
		return TimeUnit.MINUTES.toMillis(5L);
	}
}
