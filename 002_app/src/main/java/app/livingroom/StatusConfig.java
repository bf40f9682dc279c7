/*
 * An empty type with no members; StatusPresenter keeps one as its config.
 */
package app.livingroom;

public class StatusConfig {
}
