/*
 * Writes music-timeline analytics events through a shared AnalyticsLogger, with one instance per
 * injector context handed out by getInstance. Each log method opens an event builder keyed on
 * either an id passed in or the viewer id captured at construction, always with the strings
 * "music" and "timeline". It then sets an extra value, a subcategory and, for most methods, named
 * string params before calling log. The instance holds only the logger and viewer id, so its log
 * methods can be called in any order.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class MusicAnalyticsLogger {
  /**
   * Scope bookkeeping shared by every getInstance call; it is only read or replaced while holding
   * the class lock.
   */
  private static ContextScopedInjection scopeHolder;
  public final AnalyticsLogger analyticsLogger;
  public final String viewerId;

  /**
   * Both values are read once from the injector, so viewerId is fixed for the lifetime of this
   * instance.
   */
  private MusicAnalyticsLogger(InjectorContext injector) {
    this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    this.viewerId = UserIdProvider.getUserId(injector);
  }

  /**
   * When enter reports that the scope needs a value, a new logger is built from the scope-aware
   * injector and stored in the holder, and the holder's value is returned either way. Once obtain
   * has run, release is called exactly once, after the value is read on success or before
   * rethrowing on failure.
   */
  public static final MusicAnalyticsLogger getInstance(InjectorContext injector) {
    synchronized (MusicAnalyticsLogger.class) {
      scopeHolder = ContextScopedInjection.obtain(scopeHolder);
      ContextScopedInjection holder;
      MusicAnalyticsLogger instance;
      try {
        if (scopeHolder.enter(injector)) {
          InjectorContext scopedInjector = (InjectorContext) scopeHolder.getScopeAwareInjector();
          scopeHolder.value = new MusicAnalyticsLogger(scopedInjector);
        }
        holder = scopeHolder;
        instance = (MusicAnalyticsLogger) holder.value;
      } catch (Throwable th) {
        scopeHolder.release();
        throw th;
      }
      holder.release();
      return instance;
    }
  }

  /**
   * Keyed on the author id, with the asset id as the extra and a fixed subcategory; no params are
   * set.
   */
  public final void logMusicListMenuClick(String musicAuthorId, String musicAssetId) {
    AnalyticsEventBuilder eventBuilder = this.analyticsLogger.newEventBuilder(musicAuthorId, "click", "music", "timeline");
    eventBuilder.setExtra(musicAssetId);
    eventBuilder.setSubcategory("music_list_menu");
    eventBuilder.log();
  }

  /** A click on the element of the music viewer, keyed on the owner id with the page id as the extra. */
  public final void logClick(String ownerId, String pageId, String element) {
    AnalyticsEventBuilder eventBuilder = this.analyticsLogger.newEventBuilder(ownerId, "click", "music", "timeline");
    eventBuilder.setExtra(pageId);
    eventBuilder.setSubcategory(element);
    eventBuilder.log();
  }

  /**
   * Pin, unpin, delete and story-share events are keyed on the viewer id rather than an author id;
   * the author id goes into the extra and the origin string into entry_point.
   */
  public final void logPinToTop(String musicAuthorId, String originString) {
    AnalyticsEventBuilder eventBuilder = this.analyticsLogger.newEventBuilder(this.viewerId, "click", "music", "timeline");
    eventBuilder.setExtra(musicAuthorId);
    eventBuilder.setSubcategory("pin_to_the_top");
    eventBuilder.setParam("entry_point", originString);
    eventBuilder.log();
  }

  public final void logUnpinFromTop(String musicAuthorId, String originString) {
    AnalyticsEventBuilder eventBuilder = this.analyticsLogger.newEventBuilder(this.viewerId, "click", "music", "timeline");
    eventBuilder.setExtra(musicAuthorId);
    eventBuilder.setSubcategory("unpin_from_the_top");
    eventBuilder.setParam("entry_point", originString);
    eventBuilder.log();
  }

  public final void logDeleteMusic(String musicAuthorId, String originString) {
    AnalyticsEventBuilder eventBuilder = this.analyticsLogger.newEventBuilder(this.viewerId, "delete", "music", "timeline");
    eventBuilder.setExtra(musicAuthorId);
    eventBuilder.setSubcategory("music");
    eventBuilder.setParam("entry_point", originString);
    eventBuilder.log();
  }

  public final void logStoryShare(String musicAuthorId, String originString) {
    AnalyticsEventBuilder eventBuilder = this.analyticsLogger.newEventBuilder(this.viewerId, "click", "music", "timeline");
    eventBuilder.setExtra(musicAuthorId);
    eventBuilder.setSubcategory("story");
    eventBuilder.setParam("entry_point", originString);
    eventBuilder.log();
  }

  /**
   * The third argument is sent as entry_point; the menu click listeners pass a label such as
   * music_list_menu here, with their song id as the key and their profile id as the extra.
   */
  public final void logViewArtistPage(String musicAuthorId, String profileSongId, String musicAssetId) {
    AnalyticsEventBuilder eventBuilder = this.analyticsLogger.newEventBuilder(musicAuthorId, "click", "music", "timeline");
    eventBuilder.setExtra(profileSongId);
    eventBuilder.setParam("entry_point", musicAssetId);
    eventBuilder.setSubcategory("view_artist_page");
    eventBuilder.log();
  }

  /**
   * audioAssetId is sent under profile_song_id and musicAssetId under audio_asset_id. Durations
   * are written as decimal strings, so 1500 becomes "1500".
   */
  public final void logMusicExit(String musicAuthorId, String profileSongId, String audioAssetId, int unmutedValidationDuration, int unmutedDuration, String musicAssetId, String originString) {
    AnalyticsEventBuilder eventBuilder = this.analyticsLogger.newEventBuilder(musicAuthorId, "exit", "music", "timeline");
    eventBuilder.setExtra(profileSongId);
    eventBuilder.setSubcategory("music_display");
    eventBuilder.setParam("entry_point", originString);
    eventBuilder.setParam("profile_song_id", audioAssetId);
    eventBuilder.setParam("unmuted_validation_duration", String.valueOf(unmutedValidationDuration));
    eventBuilder.setParam("unmuted_duration", String.valueOf(unmutedDuration));
    eventBuilder.setParam("audio_asset_id", musicAssetId);
    eventBuilder.log();
  }

  /**
   * Entry and fail events share this shape and differ only in the action string; musicAssetId goes
   * into entry_point and audioAssetId into profile_song_id.
   */
  public final void logMusicEntry(String musicAuthorId, String profileSongId, String audioAssetId, String musicAssetId) {
    AnalyticsEventBuilder eventBuilder = this.analyticsLogger.newEventBuilder(musicAuthorId, "entry", "music", "timeline");
    eventBuilder.setExtra(profileSongId);
    eventBuilder.setSubcategory("music_display");
    eventBuilder.setParam("entry_point", musicAssetId);
    eventBuilder.setParam("profile_song_id", audioAssetId);
    eventBuilder.log();
  }

  public final void logMusicFail(String musicAuthorId, String profileSongId, String audioAssetId, String musicAssetId) {
    AnalyticsEventBuilder eventBuilder = this.analyticsLogger.newEventBuilder(musicAuthorId, "fail", "music", "timeline");
    eventBuilder.setExtra(profileSongId);
    eventBuilder.setSubcategory("music_display");
    eventBuilder.setParam("entry_point", musicAssetId);
    eventBuilder.setParam("profile_song_id", audioAssetId);
    eventBuilder.log();
  }

  /**
   * Arguments map in order to key, extra, entry_point, audio_asset_id, song_name and artist_name,
   * so originString is logged as song_name and widthString as artist_name.
   */
  public final void logMusicCreate(String musicAuthorId, String profileSongId, String audioAssetId, String musicAssetId, String originString, String widthString) {
    AnalyticsEventBuilder eventBuilder = this.analyticsLogger.newEventBuilder(musicAuthorId, "create", "music", "timeline");
    eventBuilder.setExtra(profileSongId);
    eventBuilder.setSubcategory("music");
    eventBuilder.setParam("entry_point", audioAssetId);
    eventBuilder.setParam("audio_asset_id", musicAssetId);
    eventBuilder.setParam("song_name", originString);
    eventBuilder.setParam("artist_name", widthString);
    eventBuilder.log();
  }
}
