package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/**
 * Collects the states a worker requires; a state added twice counts once.
 */
public final class RequirementsBuilder {
	private final Set<Enum<?>> states = new HashSet<>();

	public static RequirementsBuilder add(RequirementsBuilder builder, Enum<?> state) {
		builder.states.add(state);
		return builder;
	}

	public final WorkerRequirements build() {
		return new WorkerRequirements(new StateSet(states));
	}
}
