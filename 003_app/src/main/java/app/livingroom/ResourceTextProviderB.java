/*
 * Text provider that ignores the arguments passed to getText and always returns one fixed string
 * resource.
 */
package app.livingroom;

import android.content.res.Resources;

public final class ResourceTextProviderB implements TextProvider {
    public final Resources resources;

    public ResourceTextProviderB(Resources resources) {
        this.resources = resources;
    }

    public final String getText(String... strArr) {
        return this.resources.getString(2131821001);
    }
}
