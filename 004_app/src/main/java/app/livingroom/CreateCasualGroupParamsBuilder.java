/*
 * Mutable fields CasualGroupCreationHandler fills before wrapping them in
 * SharesheetCreateCasualGroupParams.
 */
package app.livingroom;

public final class CreateCasualGroupParamsBuilder {
    public int descriptionResId;
    public int titleResId;
    public boolean showIcon;
    public String entryPoint = "";
}
