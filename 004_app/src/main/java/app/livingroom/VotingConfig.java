/*
 * Holds a voting enabled flag copied from ConfigBuilder2.
 */
package app.livingroom;

import java.util.Arrays;

public final class VotingConfig {
	public boolean enabled;

	public VotingConfig(ConfigBuilder2 builder) {
		this.enabled = builder.enabled;
	}

	@Override
	public final boolean equals(Object o) {
		// Two objects are equal whenever both are VotingConfig instances, whatever their enabled
		// values.
		return (this == o) || ((o != null) && (getClass() == o.getClass()));
	}

	@Override
	public final int hashCode() {
		// The hash is built only from constant values, so every instance gets the same hash, which
		// stays consistent with equals.
		Object[] objectArray = new Object[6];
		objectArray[0] = false;
		objectArray[1] = false;
		objectArray[2] = 0.0;
		objectArray[3] = false;
		objectArray[4] = 0.0;
		objectArray[5] = 0.0;
		return Arrays.hashCode(objectArray);
	}
}
