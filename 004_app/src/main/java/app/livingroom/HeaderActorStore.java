/*
 * Holds a MessengerShareIntents created from the injector context; create is the only way in, and
 * the constructor also calls PrefsProvider.get with that context.
 */
package app.livingroom;

public final class HeaderActorStore {

  public final MessengerShareIntents store;

  static {
    ((PrefKey2)
            ((PrefKey) CacheRoot.prefKeyFactory)
                .child("em_video_connections/"))
        .child("share_messenger_snackbar_shown_time_v1");
  }

  private HeaderActorStore(InjectorContext injectorContext) {
    store = MessengerShareIntents.create(injectorContext);
    PrefsProvider.get(injectorContext);
  }

  public static final HeaderActorStore create(InjectorContext injectorContext) {
    return new HeaderActorStore(injectorContext);
  }
}
