/*
 * Carries a group name and gatekeeper store for a group part; isNeeded accepts every model, so any
 * binder chain that reaches this part binds it.
 */
package app.livingroom;

public class ExtensionsGroupPartDefinition extends BaseMultiRowGroupPartDefinition {
    public static final String __redex_internal_original_name = "com.facebook.feed.rows.sections.ExtensionsGroupPartDefinition";
    public final String mGroupName;
    public final GatekeeperStore mGatekeepers;

    public ExtensionsGroupPartDefinition(String name, GatekeeperStore gatekeepers) {
        this.mGroupName = name;
        this.mGatekeepers = gatekeepers;
    }

    @Override
    public final boolean isNeeded(Object obj) {
        return true;
    }
}
