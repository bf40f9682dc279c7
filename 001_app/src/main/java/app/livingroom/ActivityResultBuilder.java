package app.livingroom;

/**
 * Collects an ActivityResult field by field; nothing is handled until said so.
 */
public final class ActivityResultBuilder {
    public boolean handled;
    public boolean refreshRequired;
    public boolean finished;
    /** The view type the result carries; null where it carries none. */
    public Integer type;

    public ActivityResult build() {
        return new ActivityResult(this);
    }
}
