/*
 * Base for section states that carry a non-null label and a non-empty list of frames. The
 * constructor throws NullPointerException for a null argument and IllegalArgumentException for an
 * empty list. The visible, blocking and retryable flags are fixed to true. The title resource
 * depends only on whether the instance is an InspirationFramesEntry.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Base unit state holding a label and a non-empty list of items.
 */
public abstract class AbstractFrameSection implements PhotoAccessState {

    /**
     * Label describing what these items are
     */
    public final String label;

    /**
     * Items in this section, never empty
     */
    public final ImmutableList frames;

    /**
     * Both fields are assigned only after their null checks pass, and the empty check runs last,
     * so every built instance has at least one frame.
     */
    public AbstractFrameSection(String label, ImmutableList frames) {
        this.label = Preconditions.checkNotNull(label);
        this.frames = Preconditions.checkNotNull(frames);

        Preconditions.checkArgument(!frames.isEmpty());
    }

    public final boolean isVisible() {
        return true;
    }

    @Override
    public final boolean isBlocking() {
        return true;
    }

    @Override
    public final boolean isRetryable() {
        return true;
    }

    public final int getTitleResId() {
        // Inspiration entries get the other title.
        return this instanceof InspirationFramesEntry

            ? 2131825219

            : 2131823411;
    }

    public final int getIconResId() {
        return 2131232662;
    }

    public final int getBackgroundColor() {
        return -6041999;
    }

    /**
     * The check needs the exact same runtime class, so two different subclasses with equal label
     * and frames are never equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        AbstractFrameSection second = (AbstractFrameSection) other;
        return label.equals(second.label)
                && frames.equals(second.frames);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields that equals compares, so equal instances always hash equally.
        return (label.hashCode() * 31) + frames.hashCode();
    }

}
