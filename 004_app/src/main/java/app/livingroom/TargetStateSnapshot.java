/*
 * Frozen copy of a TargetStateBuilder; changes made to the builder afterwards don't reach it.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

public final class TargetStateSnapshot {
	public final boolean isHidden;
	public final ImmutableSet deactivateReasons;

	public TargetStateSnapshot(TargetStateBuilder builder) {
		this.isHidden = builder.isHidden;
		this.deactivateReasons = ImmutableSet.copyOf(builder.deactivateReasons);
	}

	/**
	 * Renders as, e.g., (isHidden=false, deactivateReasons=[POST_NOT_PUBLIC]), which appears in
	 * the no-active-targets message.
	 */
	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("(isHidden=").append(this.isHidden).append(", ").append("deactivateReasons=").append(this.deactivateReasons).append(")");
		return builder.toString();
	}
}
