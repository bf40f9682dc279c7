/*
 * Holds two 64-entry int arrays for line starts and ends, a last index that starts at -1, and a
 * logger from LoggerProvider2.
 */
package app.livingroom;

public final class ComposedBlockBuffers
{
  public final int[] lineStarts = new int[64];
  public final int[] lineEnds = new int[64];
  public int lastIndex = -1;
  public final ErrorReporter7 layoutCache;
  
  public ComposedBlockBuffers(InjectorContext paramInjectorContext)
  {
    this.layoutCache = LoggerProvider2.getLogger(paramInjectorContext);
  }
}
