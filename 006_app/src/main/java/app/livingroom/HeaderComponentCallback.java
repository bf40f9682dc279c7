/*
 * Holds the factory that created it; each built header component receives one.
 */
package app.livingroom;

public final class HeaderComponentCallback {

  public final HeaderComponentFactory factory;

  public HeaderComponentCallback(HeaderComponentFactory factory) {
    this.factory = factory;
  }

}
