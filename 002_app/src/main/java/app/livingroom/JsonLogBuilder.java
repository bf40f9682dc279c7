package app.livingroom;

/**
 * Builds one JSON object for a log line, field by field; toString gives the object.
 */
public final class JsonLogBuilder {
    public final StringBuilder builder = new StringBuilder();

    /** Puts the comma between fields: nothing before the first one. */
    public static void appendSeparator(JsonLogBuilder logBuilder) {
        if (logBuilder.builder.length() > 0) {
            logBuilder.builder.append(',');
        }
    }

    public final JsonLogBuilder putInt(String key, int value) {
        appendSeparator(this);
        this.builder.append('"').append(key).append("\":").append(value);
        return this;
    }

    public final JsonLogBuilder putLong(String key, long value) {
        appendSeparator(this);
        this.builder.append('"').append(key).append("\":").append(value);
        return this;
    }

    /** A null value is written as JSON null. */
    public final JsonLogBuilder putString(String key, String value) {
        appendSeparator(this);
        this.builder.append('"').append(key).append("\":");
        if (value == null) {
            this.builder.append("null");
            return this;
        }
        this.builder.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' || c == '\\') {
                this.builder.append('\\').append(c);
            } else if (c < 0x20) {
                this.builder.append(String.format("\\u%04x", (int) c));
            } else {
                this.builder.append(c);
            }
        }
        this.builder.append('"');
        return this;
    }

    @Override
    public final String toString() {
        return "{" + this.builder + "}";
    }
}
