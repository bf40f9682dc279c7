package app.livingroom;

/**
 * Logs profile impressions and clicks and opens profiles.
 */
public final class ProfileNavigator {
}
