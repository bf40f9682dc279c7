package app.livingroom;

/**
 * The states that must all hold before a conditional worker may run.
 */
public final class WorkerRequirements {
	public final StateSet stateSet;

	public WorkerRequirements(StateSet stateSet) {
		this.stateSet = stateSet;
	}
}
