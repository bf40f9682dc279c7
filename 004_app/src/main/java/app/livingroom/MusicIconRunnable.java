/*
 * Sets the loaded drawable's loop count to Integer.MAX_VALUE, the largest int, so it keeps
 * looping. MusicIconCallback runs it on the UI executor.
 */
package app.livingroom;

public final class MusicIconRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.inspiration.music.components.MusicPickerSongIconComponentSpec$1$1";
   public final AnimatableDrawable drawable;

   public MusicIconRunnable(AnimatableDrawable drawable) {
      this.drawable = drawable;
   }

   @Override
   public final void run() {
      this.drawable.setLoopCount(2147483647);
   }
}
