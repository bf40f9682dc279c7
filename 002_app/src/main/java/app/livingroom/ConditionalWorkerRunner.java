package app.livingroom;

import java.util.concurrent.Callable;

/**
 * Runs the task of a {@link ConditionalWorkerInfo} and measures how long it took.
 */
public final class ConditionalWorkerRunner implements Callable {
	public final ConditionalWorkerInfo worker;
	public final StateMonitor stateMonitor;
	private final Clock4 clock;

	/**
	 * Constructs the runner.
	 *
	 * @param worker The worker being executed.
	 * @param monitor Provides snapshots of the current system state.
	 * @param clock Clock used to measure the run duration.
	 */
	public ConditionalWorkerRunner(ConditionalWorkerInfo worker, StateMonitor monitor,
			Clock4 clock) {
		this.worker = worker;
		this.stateMonitor = monitor;
		this.clock = clock;
	}

	/**
	 * Checks if the system is in the required {@link #worker} state now.
	 *
	 * @return True if required states are met.
	 */
	public final boolean areRequiredStatesMet() {
		StateSnapshot snapshot = this.stateMonitor.snapshot();
		WorkerRequirements requirements = this.worker.getRequiredStates();
		StateSet states = snapshot.states;
		StateSet required = requirements.stateSet;
		// True only if every required state is in the current snapshot. An empty requirement set
		// is always met.
		return states.values.containsAll(required.values);
	}

	@Override
	public final Object call()  {
		// The provider may yield no task. The worker then counts as not run, but a result with a
		// duration is still returned.
		ConditionalWorkerTask task = (ConditionalWorkerTask) this.worker.getWorkerProvider()
				.get();
		// The duration is the difference of two clock reads, e.g. 1000 then 1250 gives 250.
		long now = this.clock.now();
		boolean ran;
		if (task != null) {
			TraceSection.begin("ConditionalWorker[%s].runOnRequiredStates", this.worker.getName());
			try {
				ran = task.runWork(this);
			} finally {
				TraceSection.end();
			}
		} else {
			ran = false;
		}

		return new ConditionalWorkerResult(this.worker, ran, this.clock.now() - now);
	}
}
