/*
 * Memberless type; without an equals override, instances compare only by identity.
 */
package app.livingroom;

public final class Sentinel {
}
