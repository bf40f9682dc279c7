/*
 * Text provider that looks up one constant string resource on every call, whatever arguments
 * getText receives.
 */
package app.livingroom;

import android.content.res.Resources;

public final class ResourceTextProviderD implements TextProvider {
    public final Resources resources;

    public ResourceTextProviderD(Resources resources) {
        this.resources = resources;
    }

    public final String getText(String... strArr) {
        return this.resources.getString(2131820882);
    }
}
