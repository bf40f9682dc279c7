package app.livingroom;

import com.google.common.base.Function;

/** Freezes a target's builder into the snapshot the selector's rules read. */
public final class TargetRuleEvaluator implements Function<TargetStateBuilder, TargetStateSnapshot> {
	@Override
	public final TargetStateSnapshot apply(TargetStateBuilder builder) {
		return new TargetStateSnapshot(builder);
	}
}
