/*
 * Formats one fixed string resource with the argument stored at construction. Whatever getText
 * receives is unused, so every call yields the same text for the same resources.
 */
package app.livingroom;

import android.content.res.Resources;

public final class ResourceTextProviderM implements TextProvider {
    public final Resources resources;
    public final String argument;

    public ResourceTextProviderM(Resources resources, String str) {
        this.resources = resources;
        this.argument = str;
    }

    public final String getText(String... strArr) {
        return this.resources.getString(2131821212, new Object[]{this.argument});
    }
}
