package app.livingroom;

/** A template copy that wants to know when it has replaced an older node in its tree. */
public interface UpdatableTemplate {
  void onReplaced();
}
