package app.livingroom;

/**
 * How a template fetch is run; a host config names one by its value.
 */
public enum FetchPolicy {
    DEFAULT("default"),
    SUBSCRIPTION("subscription");

    public final String value;

    FetchPolicy(String value) {
        this.value = value;
    }
}
