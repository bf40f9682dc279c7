/*
 * Holds an injector and the parcelable UUID of a page reference, both fixed at construction.
 */
package app.livingroom;

import android.os.ParcelUuid;

public class PageRefViewer {
    public final InjectorLike injector;
    public final ParcelUuid pageRefUuid;

    public PageRefViewer(InjectorLike injector, ParcelUuid pageRefUuid) {
        this.injector = injector;
        this.pageRefUuid = pageRefUuid;
    }
}
