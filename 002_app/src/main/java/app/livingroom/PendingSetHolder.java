/*
 * Singleton holding a HashSet of known ids, created empty together with the instance.
 */
package app.livingroom;

import java.util.HashSet;

import javax.inject.Singleton;

@Singleton
public final class PendingSetHolder {
    public static volatile PendingSetHolder instance;
    public final HashSet knownIds = new HashSet<>();
}
