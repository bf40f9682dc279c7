/*
 * Player contract that the root view drives through one of two controllers chosen by
 * configuration. The root view reads width, size, position, duration, state and buffering from it
 * for panel sizing and exit logging. It forwards back presses, configuration changes and pause or
 * resume, adds and removes event listeners, and calls release on dismiss.
 */
package app.livingroom;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.ViewGroup;

public interface WatchAndMorePlayer {
   boolean isFullscreenAvailable();

   /**
    * Receives everything one playback needs, including the PlayerLogListener through which player
    * events reach the analytics logger.
    */
   void initialize(PersistentState controller, ControllerTypePair controllerTypePair, int videoWidth, int videoHeight, int startPositionMs, FeedProps feedProps, ViewGroup container, PlayerOrigin playerOrigin, PlayReason playReason, Integer entryPoint, PanelPositionInterface panel, int attachmentIndex, LogContext logContext, PlayerLogListener logListener, String source, Integer sessionType);

   void release();

   int getVideoWidth();

   int getVideoHeight();

   int getVideoPositionMs();

   /**
    * The root view divides this width by the video aspect ratio to get the panel height it passes
    * to the session.
    */
   int getPlayerWidth();

   /**
    * True means the player consumed the back press; the root view then notifies its transition
    * controller and stops there.
    */
   boolean onBackPressed();

   void hide();

   boolean isPlaying();

   boolean isBuffering();

   boolean shouldInterceptTouchEvent(MotionEvent event);

   void onDrag(MotionEvent startEvent, MotionEvent currentEvent, float distance);

   boolean onFling(MotionEvent startEvent, MotionEvent endEvent, int velocityX, int velocityY, int distanceX, int distanceY);

   void setVolumeRange(float minVolume, float maxVolume);

   /**
    * Listeners added here are stored by the root view so dismiss can remove the same instances.
    */
   void addListener(VideoPlayerEventSubscriber subscriber);

   void setLooping(boolean looping);

   void setFullScreenListener(FullScreenListener fullScreenListener);

   void removeListener(VideoPlayerEventSubscriber subscriber);

   PlayerState2 getPlayerState();

   int getVideoDurationMs();

   void onConfigurationChanged(Configuration newConfig);

   void onPause();

   void onResume();

   boolean onTouchEvent(MotionEvent event);
}
