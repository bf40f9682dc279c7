/*
 * Carries the enabled flag that the VotingConfig constructor copies.
 */
package app.livingroom;

public final class ConfigBuilder2 {
	public boolean enabled;
}
