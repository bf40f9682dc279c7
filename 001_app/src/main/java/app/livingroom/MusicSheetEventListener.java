/*
 * Reports music sheet actions to the event logger. A selected or previewed song is logged with its
 * id under selected_song, and the event name depends on whether the host is LIVE; reset and
 * preview-stop calls are ignored.
 */
package app.livingroom;

public final class MusicSheetEventListener implements MusicSheetListener {
  public final MusicSheetPresenter presenter;

  public MusicSheetEventListener(MusicSheetPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onMusicSheetReset() {}

  @Override
  public void onMusicSheetSongSelected(String songId, String songName, TrackItem song) {
    AnalyticsParams analyticsParams = AnalyticsParams.create();
    analyticsParams.put("selected_song", songId);

    BroadcastHost session = presenter.host;
    // With no host on the presenter nothing is logged, though the params are already built.
    if (session != null) {
      if (session.getStateManager().currentState != AnalyticsEventType.LIVE) {
        // Before going live the selection is logged as a pre-live event.
        ((EventLogger) ServiceLocator.getService(2, 25966, presenter.injectorContext))
            .logEvent("prelive.music_sheet_song_selected", analyticsParams);
      } else {
        // If the stream is live, log a different event.
        ((EventLogger) ServiceLocator.getService(2, 25966, presenter.injectorContext))
            .logEvent("live.music_sheet_song_selected", analyticsParams);
      }
    }
  }

  @Override
  public void onMusicSheetPreview(String songId, String songName, TrackItem song) {
    BroadcastHost host = presenter.host;
    // A null host short-circuits before the state is read, so no event is sent.
    if (host != null && host.getStateManager().currentState != AnalyticsEventType.LIVE) {
      // Only previews made before going live are logged.
      AnalyticsParams params = AnalyticsParams.create();
      params.put("selected_song", songId);
      ((EventLogger) ServiceLocator.getService(2, 25966, presenter.injectorContext))
          .logEvent("prelive.music_sheet_preview_song", params);
    }
  }

  @Override
  public void onMusicSheetPreviewStopped(TrackItem song) {}
}
