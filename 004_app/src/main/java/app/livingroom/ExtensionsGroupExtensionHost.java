/*
 * Holds an extension group's context, group type and arguments, together with the shared
 * ExtensionHostManager instance its parts are registered in.
 */
package app.livingroom;

import android.content.Context;

public class ExtensionsGroupExtensionHost {
    public final Context context;
    public final String groupType;
    public final Object[] args;
    public final ExtensionHostManager manager = ExtensionHostManager.INSTANCE;

    public ExtensionsGroupExtensionHost(Context context, String groupType, Object[] args) {
        this.context = context;
        this.groupType = groupType;
        this.args = args;
    }
}
