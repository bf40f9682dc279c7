package app.livingroom;

/**
 * A device signal or config parameter value of one of the plain kinds (number, flag, text, or
 * none); toString gives it as the text that parameter rules compare.
 */
public final class ConfigParamValue {
    public final Object value;

    public ConfigParamValue(long value) {
        this.value = Long.valueOf(value);
    }

    public ConfigParamValue(double value) {
        this.value = Double.valueOf(value);
    }

    public ConfigParamValue(boolean value) {
        this.value = Boolean.valueOf(value);
    }

    public ConfigParamValue(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
