/*
 * Drives the loading view's animation. Each run puts the next glyph into one of two stacked image
 * views, grows and fades that view in while shrinking the other out, then schedules itself again
 * one second later.
 */
package app.livingroom;

import android.os.Handler;
import android.view.animation.OvershootInterpolator;

public final class GlyphFlipRunnable implements Runnable{
    public static final String __redex_internal_original_name = "com.facebook.local.pagerecommendations.composer.ui.PageRecommendationsLoadingGlyphView$1";
    public final LoadingGlyphView view;

    public GlyphFlipRunnable(LoadingGlyphView view){
        this.view = view;
    }

    @Override
    public void run() {
       final LoadingGlyphView glyphView = view;
       // The views alternate: since showingFront starts false, the first run fills backImage and
       // the next one fills frontImage.
       if (glyphView.showingFront){
           glyphView.frontImage.setImageDrawable(ColorResolver.getDrawable(glyphView.getContext(), LoadingGlyphView.GLYPH_IMAGES[glyphView.imageIndex]));
           glyphView.frontImage.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setInterpolator(new OvershootInterpolator()).setDuration(500).start();
           glyphView.backImage.animate().scaleX(0.0f).scaleY(0.0f).alpha(0.0f).setInterpolator(new OvershootInterpolator()).setDuration(500).start();
           glyphView.showingFront = false;
       }else {
           glyphView.backImage.setImageDrawable(ColorResolver.getDrawable(glyphView.getContext(), LoadingGlyphView.GLYPH_IMAGES[glyphView.imageIndex]));
           glyphView.backImage.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setInterpolator(new OvershootInterpolator()).setDuration(500).start();
           glyphView.frontImage.animate().scaleX(0.0f).scaleY(0.0f).alpha(0.0f).setInterpolator(new OvershootInterpolator()).setDuration(500).start();
           glyphView.showingFront = true;
       }
        // Wraps around: with ten glyphs, index 9 is followed by 0.
        glyphView.imageIndex = (glyphView.imageIndex + 1) % LoadingGlyphView.GLYPH_IMAGES.length;
       // Cancellation is checked only here, so a run already scheduled still happens after the
       // flag is set; the new Handler posts to this thread's looper.
       if (!glyphView.cancelled){
           new Handler().postDelayed(this,1000);
       }
    }
}
