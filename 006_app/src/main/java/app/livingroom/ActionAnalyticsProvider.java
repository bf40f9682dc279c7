package app.livingroom;

/**
 * The environment a reaction unit's action button runs in: the taps on the unit's actions are
 * carried out and logged through it.
 */
public interface ActionAnalyticsProvider extends AnalyticsProvider2 {
}
