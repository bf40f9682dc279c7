/*
 * Mutable record of a CTA's item id, commenter, and its enabled and visible flags.
 */
package app.livingroom;

public final class CtaEventData {
  public int itemId;
  public CommenterInfo eventData;
  public boolean isEnabled;
  public boolean isVisible;
}
