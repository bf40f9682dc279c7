/*
 * Mutable record of a pack name, a completion flag and its stream processor.
 */
package app.livingroom;

public final class PendingPack {
  public String name;
  public boolean complete;
  public StreamProcessor extractor;
}
