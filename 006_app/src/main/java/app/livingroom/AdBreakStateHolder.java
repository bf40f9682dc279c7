/*
 * Carries the new ad-break state from the countdown view's callback to
 * SkipAheadDialogComponent.Ak4.
 */
package app.livingroom;

public final class AdBreakStateHolder {
   public AdBreakState newPlayerState;
}
