package app.livingroom;

import android.view.View;

public interface CommentHeaderView {

  public void setTitle(String title);

  public void setPrimaryState(FeedProps props);

  /**
   * The keyboard listener applies this when the keyboard hides in state 1.
   */
  public void setSecondaryState(FeedProps props);

  // Returns this class as a view, for view specific things
  public View getSelfAsView();
}
