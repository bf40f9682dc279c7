/*
 * Queue event that carries a single string value set at construction.
 */
package app.livingroom;

public final class StringKey extends QueueEvent {
  public final String value;

  public StringKey(String str) {
    this.value = str;
  }
}
