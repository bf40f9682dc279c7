/*
 * Lists confirmation choices, each mapped to the string code held in value.
 */
package app.livingroom;

public enum ConfirmationAction {
    CONFIRM("1"),
    REJECT("2"),
    DEFAULT("0"),
    CANCEL("3");
    
    public final String value;

    private ConfirmationAction(String str) {
        this.value = str;
    }
}
