/*
 * Process-wide store for objectionable-content checks. It decides from media flags whether content
 * is objectionable, keeps an in-memory set of feedback ids the user acted on, and keeps appeal
 * times per feedback id in shared preferences. isAppealable combines the media test with the
 * in-memory set, and isAppealStillValid compares a stored time with a later event time.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

@Singleton
public final class ObjectionableContentStore {
  /**
   * Base key; each feedback id gets its own child key, built as new PrefKey2 of this key and the
   * id.
   */
  public static final PrefKey2 lastAppealedTimeKey = ((PrefKeyFactory) CacheRoot.userPrefs).keyFor("objectionableContent.lastAppealedGraphqlEventTime");
  private static volatile ObjectionableContentStore sInstance;
  /**
   * Held in memory only, so the set is empty after every process start; callers add ids and
   * hasAppealed reads them.
   */
  public final Set<String> appealedIds;
  public final GatekeeperStore config;
  public final FeedbackExperiments featureGate;
  public final Throttle throttle;
  public final FbSharedPreferences sharedPreferences;

  private ObjectionableContentStore(Injector injector) {
    this.appealedIds = new HashSet<>();
    this.config = MobileConfigProvider.get(injector);
    this.sharedPreferences = PrefsProvider.get(injector);
    this.featureGate = FeedbackExperiments.getInstance(injector);
    this.throttle = new FixedThrottle(5, 8.0f, -1946157056);
  }

  public static final ObjectionableContentStore getInstance(Injector injector) {
    if (sInstance == null) {
      synchronized (ObjectionableContentStore.class) {
        ScopeGuard guard = ScopeGuard.enter(sInstance, injector);
        if (guard != null) {
          try {
            sInstance = new ObjectionableContentStore(injector.getApplicationInjector());
          } finally {
            guard.exit();
          }
        }
      }
    }
    return sInstance;
  }

  public final boolean isAppealable(GraphQLMedia graphQLMedia) {
    // For example, objectionable media whose id is in appealedIds returns false, while an empty id
    // never counts as appealed, so such media stays appealable.
    if (isObjectionableMedia(graphQLMedia) && !hasAppealed(graphQLMedia.getId())) {
      return true;
    }
    return false;
  }

  public final boolean hasAppealed(String id) {
    if (!TextUtils.isEmpty(id) && this.appealedIds.contains(id)) {
      return true;
    }
    return false;
  }

  public static boolean hasObjectionableMedia(FeedProps feedProps) {
    if (!(feedProps == null || feedProps.attachment == null)) {
      GraphQLMedia graphQLMedia = ((GraphQLStoryAttachment) feedProps.attachment).getMedia();
      if (graphQLMedia != null && isObjectionableMedia(graphQLMedia)) {
        return true;
      }
    }
    return false;
  }

  public static boolean isObjectionableMedia(GraphQLMedia graphQLMedia) {
    // Returns true when either of the first two checks holds, a set flag or a present category, or
    // when the third flag is set; null media returns false.
    if (!(graphQLMedia != null && (graphQLMedia.getBoolean(712658455, 102) || graphQLMedia.getObjectionableCategory() != null))) {
      if (!(graphQLMedia != null && graphQLMedia.getBoolean(918593464, 55))) {
        return false;
      }
    }
    return true;
  }

  // True while a stored appeal time exists and the given event is not newer; a newer event clears the stored time.
  public final boolean isAppealStillValid(String feedbackId, long eventTime) {
    PrefKey2 prefKey2 = new PrefKey2(lastAppealedTimeKey, feedbackId);
    long lastAppealedTime = this.sharedPreferences.getLong(prefKey2, 0L);
    if (lastAppealedTime == 0L) {
      return false;
    }
    // For example, with a stored time of 100, an event at 150 removes the key and returns false,
    // while an event at 100 or 90 keeps the key and returns true.
    if (eventTime > lastAppealedTime) {
      PrefsEditor edit = this.sharedPreferences.edit();
      edit.remove(prefKey2);
      edit.commit();
      return false;
    }
    return true;
  }
}
