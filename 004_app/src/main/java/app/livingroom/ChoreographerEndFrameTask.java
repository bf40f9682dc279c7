/*
 * A Runnable whose run method returns at once without doing anything.
 */
package app.livingroom;

public final class ChoreographerEndFrameTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.debug.scrollperf.ChoreographerEndFrameLogger$1";

   @Override
   public final void run() {
   }
}
