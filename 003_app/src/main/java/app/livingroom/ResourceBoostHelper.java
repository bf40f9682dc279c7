/*
 * Holds the Resources it is constructed with in a public final field.
 */
package app.livingroom;

import android.content.res.Resources;

public final class ResourceBoostHelper {
    public final Resources resources;

    public ResourceBoostHelper(Resources resources) {
        this.resources = resources;
    }
}
