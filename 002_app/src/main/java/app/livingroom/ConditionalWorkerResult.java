package app.livingroom;

/**
 * Result of running a {@link ConditionalWorkerTask}.
 */
public final class ConditionalWorkerResult {
	public final ConditionalWorkerInfo worker;
	public final boolean ran;
	/**
	 * Also set when the task did not run, e.g. when the provider gave no task.
	 */
	public final long durationMs;

	/**
	 * Constructs the {@link ConditionalWorkerResult}.
	 *
	 * @param worker The {@link ConditionalWorkerInfo} that created this result.
	 * @param ran True if the worker ran, false if it did not run.
	 * @param durationMs The duration it took for the {@link ConditionalWorkerTask} to run.
	 */
	 public ConditionalWorkerResult(ConditionalWorkerInfo worker, boolean ran, long durationMs) {
		this.worker = worker;
		this.ran = ran;
		this.durationMs = durationMs;
	}
}
