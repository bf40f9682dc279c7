/*
 * Base for the two date filters. It keeps a clock and compares times inclusively: at-or-before for
 * BeforeDateFilter and at-or-after for any other subclass.
 */
package app.livingroom;

public abstract class CurationFilterBase extends ContextualFilterPredicate {
  public final Clock6 clock;

  public CurationFilterBase(Clock6 clock6) {
    this.clock = clock6;
  }

  public final boolean isDateInRange(long currentTime, long threshold) {
    return this instanceof BeforeDateFilter ? currentTime <= threshold : currentTime >= threshold;
  }
}
