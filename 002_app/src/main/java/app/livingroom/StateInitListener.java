package app.livingroom;

/**
 * Callback given the current and next state names when an initial state is left.
 */
public interface StateInitListener {
  void onInitStateLeft(String currentStateName, String nextStateName);
}
