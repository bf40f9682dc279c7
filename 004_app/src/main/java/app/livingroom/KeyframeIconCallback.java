/*
 * Recolours a loaded keyframe animation to suit the current theme. When a result arrives,
 * onNewResult picks one of three variants on the animation holder's mutator from the theme's list
 * cell background colour. It then applies the mutator to the drawable's videoInfo. An
 * IllegalAccessException is reported to the logger under a fixed key instead of propagating, and
 * the progress and failure callbacks do nothing.
 */
package app.livingroom;

public final class KeyframeIconCallback implements DataSubscriber {
   public final AnimationHolder2 animationHolder;
   public final Theme theme;
   public final ErrorReporter7 logger;

   public KeyframeIconCallback(AnimationHolder2 animationHolder, Theme theme, ErrorReporter7 logger) {
      this.animationHolder = animationHolder;
      this.theme = theme;
      this.logger = logger;
   }

   public final void onProgressUpdate(ShowreelVideoInfo info) {
   }

   public final void onNewResult(AnimatableDrawable drawable) {
      try {
         // keeps the checked IllegalAccessException catchable
         if (false) {
            throw (IllegalAccessException)null;
         }
         KeyframesMutator keyframesMutator = this.animationHolder.mKeyframesMutator;
         Theme theme = this.theme;
         ColorToken token = ColorToken.LIST_CELL_BACKGROUND;
         // An exact match on one of two specific colour values picks the inverted or light
         // variant; any other colour falls through to the default.
         switch(theme.palette.getColor(token)) {
         case -14408410:
            keyframesMutator.applyInvertedTheme();
            break;
         case -3552047:
            keyframesMutator.applyLightTheme();
            break;
         default:
            keyframesMutator.applyDefaultTheme();
            break;
         }

         keyframesMutator.applyTo(drawable.videoInfo);
      } catch (IllegalAccessException e) {
         ErrorReporter7 logger = this.logger;
         String message = e.getMessage();
         logger.reportError("FDSFailedLoadingState_keyFrameIconException", message);
      }
   }

   public final void onFailure(Throwable failureCause) {
   }
}
