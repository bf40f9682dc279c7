package app.livingroom;

/**
 * One feature of a sample that a model is evaluated on or that is logged with an event: its key,
 * the group it is counted in, and its value, given as it is or read from a provider each time the
 * feature is read.
 */
public final class LoggingParamFactory {
    public final int key;
    /** The key, under the name the model responses use. */
    public final int id;
    public final int group;
    private final Object source;

    public LoggingParamFactory(int key, Object source, int group) {
        this.key = key;
        this.id = key;
        this.group = group;
        this.source = source;
    }

    public LoggingParamFactory(int key, Object source) {
        this(key, source, 0);
    }

    public static LoggingParamFactory create(int key, Object source) {
        return new LoggingParamFactory(key, source);
    }

    /** A feature whose value may be missing; a missing value reads as null. */
    public static LoggingParamFactory createOptional(int key, Object value) {
        return new LoggingParamFactory(key, value);
    }

    public static LoggingParamFactory ofString(int key, Object value) {
        return new LoggingParamFactory(key, value == null ? null : value.toString());
    }

    public static LoggingParamFactory ofText(int key, Object value) {
        return new LoggingParamFactory(key, value == null ? null : value.toString());
    }

    public static LoggingParamFactory ofLong(int key, long value) {
        return new LoggingParamFactory(key, value);
    }

    public static LoggingParamFactory ofDouble(int key, double value) {
        return new LoggingParamFactory(key, value);
    }

    /** The value now: a provider is asked each time. */
    public Object get() {
        if (this.source instanceof javax.inject.Provider) {
            return ((javax.inject.Provider) this.source).get();
        }
        if (this.source instanceof ValueProvider) {
            return ((ValueProvider) this.source).provideValue();
        }
        return this.source;
    }

    /**
     * The value as the model reads it: a number as it is, true as 1 and false as 0, a text as the
     * number it spells. A missing value is 0; a text that is no number is NaN.
     */
    public double value() {
        Object value = get();
        if (value == null) {
            return 0.0d;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1.0d : 0.0d;
        }
        try {
            return Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** The value as it is written out; null when it is missing. */
    public String toValue() {
        Object value = get();
        return value == null ? null : value.toString();
    }
}
