package app.livingroom;

/**
 * Receives primary and secondary scroll progress values.
 */
public interface ScrollProgressListener {
   void onPrimaryProgress(double progress);

   void onSecondaryProgress(double progress);
}
