package app.livingroom;

/**
 * Joins texts into one: append adds a text as it is, add puts the separator before it.
 */
public final class StringJoiner {
    private final String separator;
    private final StringBuilder builder = new StringBuilder();

    public StringJoiner(String separator) {
        this.separator = separator;
    }

    public StringJoiner append(String text) {
        this.builder.append(text);
        return this;
    }

    public StringJoiner add(String text) {
        this.builder.append(this.separator).append(text);
        return this;
    }

    @Override
    public String toString() {
        return this.builder.toString();
    }
}
