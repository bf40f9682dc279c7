/*
 * Pairs an injector with one session's CreativeLabParams, both fixed at construction.
 */
package app.livingroom;

import com.facebook.photos.creativelab.params.CreativeLabParams;

public class CreativeLabSession2 {
    public final InjectorLike injector;
    public final CreativeLabParams creativeLabParams;

    public CreativeLabSession2(InjectorLike injector, CreativeLabParams creativeLabParams) {
        this.injector = injector;
        this.creativeLabParams = creativeLabParams;
    }
}
