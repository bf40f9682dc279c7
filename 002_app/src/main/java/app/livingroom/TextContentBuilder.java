/*
 * Mutable holder whose text must be set before a TextContent is built from it.
 */
package app.livingroom;

public final class TextContentBuilder {
  public CharSequence text;
}
