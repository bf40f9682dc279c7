/*
 * Wraps a single LogCatCollector reference in a final field.
 */
package app.livingroom;

public final class StreamHolder2 {
  public final LogCatCollector stream;

  public StreamHolder2(LogCatCollector stream) {
    this.stream = stream;
  }
}
