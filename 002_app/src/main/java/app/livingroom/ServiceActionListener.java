package app.livingroom;

/**
 * What a tap on a row of the services menu does with that service: its id and its position in
 * the list.
 */
public interface ServiceActionListener {
  void onEditRequested(String serviceId, int position);
}
