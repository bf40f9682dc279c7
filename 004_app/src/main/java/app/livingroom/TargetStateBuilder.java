/*
 * Mutable target state filled in by ComposerTargetSelector2: a hidden flag and a deactivate-reason
 * set that starts empty.
 */
package app.livingroom;

import java.util.EnumSet;
import java.util.Set;

public final class TargetStateBuilder {
	public boolean isHidden = false;
	public final Set deactivateReasons = EnumSet.noneOf(DeactivateReason.class);
}
