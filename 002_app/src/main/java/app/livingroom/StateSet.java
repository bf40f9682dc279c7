package app.livingroom;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A set of device and app states (login, connectivity, process, battery), each an enum constant.
 */
public final class StateSet {
	public final Set<Enum<?>> values;

	public StateSet(Set<Enum<?>> values) {
		this.values = Collections.unmodifiableSet(new HashSet<>(values));
	}
}
