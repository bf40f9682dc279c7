/*
 * Wraps a single ActionLinkHelper, fixed at construction, as a BaseSpecHolder.
 */
package app.livingroom;

public final class SpecHolder extends BaseSpecHolder {
	public final ActionLinkHelper spec;

	public SpecHolder(ActionLinkHelper actionlinkhelper) {
		spec = actionlinkhelper;
	}

}
