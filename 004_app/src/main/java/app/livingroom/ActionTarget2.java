/*
 * Lists the kinds of target an action can have; getValue returns the lowercase string each
 * constant carries.
 */
package app.livingroom;

public enum ActionTarget2 implements ValueEnum {
    USER("user"),
    STORY("story"),
    COMMENT("comment"),
    OTHER("other");
    
    public String mValue;

    ActionTarget2(String str) {
        this.mValue = str;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
