/*
 * Holds an injector and a list of post ids together; it has no behavior of its own.
 */
package app.livingroom;

import java.util.List;

public class PostLoader {
    public final InjectorLike injector;
    public final List postIds;

    public PostLoader(InjectorLike injector, List postIds) {
        this.injector = injector;
        this.postIds = postIds;
    }
}
