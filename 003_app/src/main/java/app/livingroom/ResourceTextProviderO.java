/*
 * Text provider that formats one string resource with two arguments fixed at construction, passed
 * in order: first, then second. The arguments given to getText are ignored, so repeated calls
 * return the same text for the same resources.
 */
package app.livingroom;

import android.content.res.Resources;

public final class ResourceTextProviderO implements TextProvider {
    public final Resources resources;
    public final String firstArgument;
    public final String secondArgument;

    public ResourceTextProviderO(Resources resources, String str, String str2) {
        this.resources = resources;
        this.firstArgument = str;
        this.secondArgument = str2;
    }

    public final String getText(String... strArr) {
        return this.resources.getString(2131821042, new Object[]{this.firstArgument, this.secondArgument});
    }
}
