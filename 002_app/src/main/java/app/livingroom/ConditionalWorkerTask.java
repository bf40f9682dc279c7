package app.livingroom;

/**
 * Working implementation which will be run when all the required {@link WorkerRequirements} are
 * met.
 */
public interface ConditionalWorkerTask {
	/**
	 * Runs the work implementation when the {@link ConditionalWorkerInfo#getRequiredStates()} are
	 * met, with the {@link ConditionalWorkerRunner} input allowing you to keep monitoring for
	 * whether those states change during the course of your work.
	 *
	 * @param runner The {@link ConditionalWorkerRunner} for this work.
	 * @return True if the work was completed, false if the system state did not allow the work
	 *     to complete.
	 */
	boolean runWork(ConditionalWorkerRunner runner);
}
