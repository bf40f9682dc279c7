/*
 * Targets an update can point to, with uppercase strings logged as target_type. CARD is used for
 * whole-card impressions.
 */
package app.livingroom;

public enum UpdateTargetType implements ValueEnum {
    CARD("CARD"),
    ACTIVITY("ACTIVITY"),
    COMMENT("COMMENT"),
    MESSAGE("MESSAGE");
    
    public String mValue;

    private UpdateTargetType(String str) {
        this.mValue = str;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
