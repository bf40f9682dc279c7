package app.livingroom;

/**
 * Mutable single-slot box whose value stays null until assigned.
 */
public final class ValueHolder {
    public Object value;
}
