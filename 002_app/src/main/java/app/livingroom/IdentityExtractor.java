/*
 * Extractor that returns its input unchanged; DataSourceEmitterBuilder's default.
 */
package app.livingroom;

public final class IdentityExtractor implements ValueExtractor {
  @Override
  public final Object extract(Object input) {
    return input;
  }
}
