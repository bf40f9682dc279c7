/*
 * Extractor that casts its input to MessageEvent and returns its payload.
 */
package app.livingroom;

public final class PayloadExtractor implements ValueExtractor {
  @Override
  public final Object extract(Object input) {
    MessageEvent event = (MessageEvent)input;
    return event.payload;
  }
}
