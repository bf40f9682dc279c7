/*
 * Runs on the UI executor after a load: it applies a colour filter, built from a colour resource
 * read through the owner's context, to the result of the drawable's mutate().
 */
package app.livingroom;

public final class MusicAnimationRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.inspiration.music.components.MusicAnimationAndSelectionComponentSpec$1$1";
   public final MusicAnimationCallback owner;
   public final AnimatableDrawable drawable;

   public MusicAnimationRunnable(MusicAnimationCallback owner, AnimatableDrawable drawable) {
      this.owner = owner;
      this.drawable = drawable;
   }

   @Override
   public final void run() {
      this.drawable.mutate().setColorFilter(DrawableResolver.colorFilterFor(this.owner.context.getResources().getColor(2131100133)));
      // Integer.MAX_VALUE, the largest int, so the animation keeps looping.
      this.drawable.setLoopCount(2147483647);
   }
}
