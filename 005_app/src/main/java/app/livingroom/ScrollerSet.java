/*
 * Supplies a Scroller and a duration per animation type: the constructor builds three Scrollers,
 * one per curve, and both lookups map type 0 to enter, 1 to exit and any other value to move, so
 * the two methods always agree.
 */
package app.livingroom;

import android.content.Context;
import android.widget.Scroller;

public final class ScrollerSet
        implements ScrollerProvider
{
    private final Scroller enterScroller;
    private final Scroller exitScroller;
    private final Scroller moveScroller;
    public ScrollerSet(final Context ctx) {
        enterScroller = new Scroller(ctx, AnimationCurve.ENTER_EXIT_IN.value);
        exitScroller = new Scroller(ctx, AnimationCurve.ENTER_EXIT_OUT.value);
        moveScroller = new Scroller(ctx, AnimationCurve.MOVE_IN.value);
    }
    @Override
    public final int getDuration(final Integer animationType) {
        final Integer style;
        // Switching on the Integer unboxes it, so a null type throws NullPointerException; a type
        // of 5 falls through to moveState.
        switch (animationType) {
            case 0: {
                style = VisibilityState2.enterState;
                break;
            }
            case 1: {
                style = VisibilityState2.exitState;
                break;
            }
            default: {
                style = VisibilityState2.moveState;
                break;
            }
        }
        return AnimationDurations.durationFor(style);
    }
    @Override
    public final Scroller getScroller(final Integer animationType) {
        switch (animationType) {
            case 0: {
                return enterScroller;
            }
            case 1: {
                return exitScroller;
            }
            default: {
                return moveScroller;
            }
        }
    }
}
