/*
 * Marker subclass: AbstractPrefetchListener reports prefetch as enabled only for its instances.
 */
package app.livingroom;

public final class PrefetchEnabledResult extends AbstractPrefetchListener {
}
