package app.livingroom;

/**
 * Declares a single no-argument onRefresh method with no return value.
 */
public interface RefreshListener {
   void onRefresh();
}
