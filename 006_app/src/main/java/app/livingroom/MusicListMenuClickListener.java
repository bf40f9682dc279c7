/*
 * Handles a click in the music list menu by first logging a view-artist-page event, keyed on the
 * song id with the profile id as extra and "music_list_menu" as entry point. It then passes the
 * song title and artist name to the presenter's performAction. Logging comes first, so the event
 * is recorded even if the action throws.
 */
package app.livingroom;

import android.view.View;

public final class MusicListMenuClickListener implements View.OnClickListener {
  public final MusicAnalyticsLogger musicAnalyticsLogger;
  public final MenuActionHandler presenter;
  public final String profileId;
  public final String songId;
  public final String songTitle;
  public final String artistName;

  public MusicListMenuClickListener(MusicAnalyticsLogger musicAnalyticsLogger, String songId, String profileId, MenuActionHandler presenter, String songTitle, String artistName) {
    this.musicAnalyticsLogger = musicAnalyticsLogger;
    this.songId = songId;
    this.profileId = profileId;
    this.presenter = presenter;
    this.songTitle = songTitle;
    this.artistName = artistName;
  }

  @Override
  public final void onClick(View view) {
    this.musicAnalyticsLogger.logViewArtistPage(this.songId, this.profileId, "music_list_menu");
    this.presenter.performAction(this.songTitle, this.artistName);
  }
}
