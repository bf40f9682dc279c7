/*
 * Callbacks the tray controllers use to report playback changes and to exchange playhead and trim
 * positions.
 */
package app.livingroom;

public interface MusicTrayListener {
	void onPlaybackChanged();
  int getPlayheadMs();
	void onPlaybackPaused();
  void setTrimStart(int value);
}
