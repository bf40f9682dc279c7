package app.livingroom;

/** The feed environment an offline progress row runs in; it redraws the row when progress moves. */
public interface OfflineProgressEnvironment extends AdBreakController3 {
}
