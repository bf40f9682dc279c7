/*
 * Supplies default constructors for signal records: each one forwards to FeedRecord, filling in a
 * missing length with 1 and a missing boolean with false.
 */
package app.livingroom;

public abstract class SignalBase extends FeedRecord {
  public SignalBase(final String name) {
    super(name, 1, false);
  }

  public SignalBase(final String name, final int maxLength) {
    super(name, maxLength, false);
  }

  public SignalBase(final String name, final boolean flag) {
    super(name, 1, flag);
  }

  public SignalBase(final String name, final int maxLength, final boolean flag) {
    super(name, maxLength, flag);
  }
}
