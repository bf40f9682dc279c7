/*
 * Injector module whose provider method builds a new SongFullViewHolder on each call.
 */
package app.livingroom;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class SongFullViewModule extends InjectorModuleBase {
    public static final SongFullViewHolder provideHolder(InjectorContext injectorContext) {
        return new SongFullViewHolder(injectorContext);
    }
}
