package app.livingroom;

/**
 * Mutable single-slot box whose value stays null until assigned.
 */
public final class ValueHolder {
    public InjectorLike injector;
    public Integer color;
    public String text;
    public Double animatableBackgroundColor;

    public ValueHolder() {
    }

    public ValueHolder(InjectorLike injector, Integer color, String text, Double animatableBackgroundColor) {
        this.injector = injector;
        this.color = color;
        this.text = text;
        this.animatableBackgroundColor = animatableBackgroundColor;
    }

    public Object value;
    /** Told when the held vote state changes; null until a voting view attaches. */
    public VoteStateListener listener;
}
