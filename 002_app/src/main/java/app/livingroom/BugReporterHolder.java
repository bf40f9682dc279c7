/*
 * Stores a reporter configuration, unchanged, in a signal event listener subclass.
 */
package app.livingroom;

public final class BugReporterHolder extends SignalEventListener {
   public final BugReporterConfig reporter;
   public BugReporterHolder(final BugReporterConfig reporter) {
      super();
      this.reporter = reporter;
   }
}
