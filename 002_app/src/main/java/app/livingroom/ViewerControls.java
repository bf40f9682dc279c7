/*
 * Declares viewer controls: showing, hiding, enabling and fading them, binding data and text,
 * selecting items, and pausing or resuming playback.
 */
package app.livingroom;

import java.util.List;

public interface ViewerControls {
  void show();

  void hide();

  List getItems();

  boolean isPlaying();

  void setData(LiveCommentContext data);

  void setText(String text);

  void setEnabled(boolean toggle);

  void setAlpha(float alpha);

  void bindWithOptions(LiveCommentContext state, boolean isLiveEvent, LiveViewListener viewListener, LivingRoomFeedbackListener listener);

  void onItemSelected(LiveCommentContext state);

  void pause();

  void resume();
}
