/*
 * An Event2 that holds one string and always reports the fixed type 51.
 */
package app.livingroom;

public final class FixedCodeProvider implements Event2 {
  public final String value;

  public FixedCodeProvider(String code) {
    this.value = code;
  }

  @Override
  public final int getType() {
    return 51;
  }
}
