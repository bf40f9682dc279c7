/*
 * Badge kinds with the lowercase strings used in analytics. Click logging sends NUMBER's value.
 */
package app.livingroom;

public enum BadgeType implements ValueEnum {
    DOT("dot"),
    NUMBER("number");
    
    public String mValue;

    private BadgeType(String str) {
        this.mValue = str;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
