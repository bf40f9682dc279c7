/*
 * Empty event type that QualitySelectorPlugin subscribes to, refreshing its quality state on each
 * one.
 */
package app.livingroom;

public final class QualitySelectorPluginEvent extends BasePlayerEvent {
}
