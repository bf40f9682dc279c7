/*
 * Shares one relay across threads through a volatile static field, null until set.
 */
package app.livingroom;

public class PlayerEventRelayHolder {
    public static volatile PlayerEventRelay instance;
}
