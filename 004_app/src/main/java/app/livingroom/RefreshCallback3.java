package app.livingroom;

/**
 * Implementers supply onRefresh, a no-argument hook with no return value.
 */
public interface RefreshCallback3 {
   void onRefresh();
}
