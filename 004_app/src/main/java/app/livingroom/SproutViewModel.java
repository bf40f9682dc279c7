/*
 * Holds one sprout's button, whether its badge shows, and the badge text, as an immutable value.
 * Its equality lets the sheet tell whether a sprout's display has changed.
 */
package app.livingroom;

import com.google.common.base.Objects;

/** What the sprouts sheet shows for one sprout: its button, and the badge with its label. */
public final class SproutViewModel {
    public final SproutTitle buttonModel;
    public final boolean showBadge;
    public final String badgeLabel;

    public SproutViewModel(SproutTitle buttonModel, boolean showBadge, String badgeLabel) {
        this.buttonModel = buttonModel;
        this.showBadge = showBadge;
        this.badgeLabel = badgeLabel;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SproutViewModel)) {
            return false;
        }
        SproutViewModel other = (SproutViewModel) obj;
        // The button is compared by reference, so two separately built titles with the same fields
        // still count as different; the label is compared null-safely.
        return this.buttonModel == other.buttonModel && this.showBadge == other.showBadge
                && Objects.equal(this.badgeLabel, other.badgeLabel);
    }

    @Override
    public int hashCode() {
        // The hash uses the same three fields as equals, so the two stay consistent.
        return Objects.hashCode(this.buttonModel, this.showBadge, this.badgeLabel);
    }
}
