package app.livingroom;

import java.util.List;

/**
 * Callers drive data, visibility, enabled state and playback of the controls through this.
 */
public interface ViewerControls {
  void show();

  void hide();

  List getItems();

  boolean isPlaying();

  void setData(QueueSource data);

  void setText(String text);

  void setEnabled(boolean toggle);

  void setAlpha(float alpha);

  void bindWithOptions(QueueSource state, boolean isLiveEvent, LiveViewListener viewListener, LivingRoomFeedbackListener listener);

  void onItemSelected(QueueSource state);

  void pause();

  void resume();
}
