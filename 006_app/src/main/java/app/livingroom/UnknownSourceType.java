/*
 * Single-value source type whose getValue returns the string unknown.
 */
package app.livingroom;

public enum UnknownSourceType implements ValueEnum {
    UNKNOWN("unknown");
    
    public String mValue;

    private UnknownSourceType(String str) {
        this.mValue = str;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
