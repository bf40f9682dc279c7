/*
 * An empty singleton type with no fields or methods of its own.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class DefaultPerfEventSink {
}
