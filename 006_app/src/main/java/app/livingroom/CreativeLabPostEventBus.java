package app.livingroom;

import javax.inject.Singleton;

/** The post event bus of the creative-lab units (binding 17339): a post can clear their selection. */
@Singleton
public final class CreativeLabPostEventBus extends PostEventBus {
    public CreativeLabPostEventBus(InjectorContext injectorContext) {
    }
}
