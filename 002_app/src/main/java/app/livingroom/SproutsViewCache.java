/*
 * Singleton whose only state is a HashMap field, viewsById. It declares no methods.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class SproutsViewCache {
    public static volatile SproutsViewCache instance;
    public Map viewsById = new HashMap<>();
}
