package app.livingroom;

import android.text.SpannableStringBuilder;

/** Separates the blocks of a composed story text. */
public final class BlockSpacer {
    private BlockSpacer() {
    }

    /** Ends the block: what follows starts a line of its own. */
    public static void addSpacing(SpannableStringBuilder text) {
        text.append('\n');
    }
}
