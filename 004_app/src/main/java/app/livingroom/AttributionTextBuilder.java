package app.livingroom;

import android.text.SpannableStringBuilder;

/**
 * The text of a caption with attribution icons: the icons are spans over their ranges, and the
 * caption text follows them.
 */
public final class AttributionTextBuilder extends SpannableStringBuilder {
    public AttributionTextBuilder(CharSequence text) {
        super(text);
    }
}
