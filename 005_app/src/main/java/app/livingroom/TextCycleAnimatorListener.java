/*
 * Swaps the header's text on repeats of a repeating animation. Only on repeats where showingFirst
 * is true does it show the next string, wrapping the index to 0 past the end of the list. Example:
 * with 3 texts and textIndex 3, it shows texts[0] and sets the index to 1. showingFirst flips on
 * every repeat, so the text changes on every second repeat.
 */
package app.livingroom;

import android.animation.Animator;

public final class TextCycleAnimatorListener implements Animator.AnimatorListener {
    public final WatchAndBrowseHeaderView header;

    @Override
    public final void onAnimationCancel(Animator animation) {
        animation.cancel();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        animation.cancel();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        if (this.header.showingFirst) {
            if (this.header.textIndex >= this.header.texts.size()) {
                this.header.textIndex = 0;
            }
            this.header.textView.setText((CharSequence) this.header.texts.get(this.header.textIndex));
            WatchAndBrowseHeaderView watchAndBrowseHeaderView = this.header;
            watchAndBrowseHeaderView.textIndex = watchAndBrowseHeaderView.textIndex + 1;
        }
        this.header.showingFirst = !this.header.showingFirst;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    public TextCycleAnimatorListener(WatchAndBrowseHeaderView header) {
        this.header = header;
    }
}
