/*
 * Contract for one kind of Watch and More session. The launcher picks one with canHandle and
 * checks canOpenWatchAndMore before opening. The root view then passes the computed panel height
 * through prepareWatchParams and setWatchParams, routes back presses and configuration changes to
 * it, and calls release on dismiss.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

public interface WatchAndMoreSession {
   boolean canOpenWatchAndMore(Context context, FeedProps feedProps, int position);

   /**
    * panelOffset is the height onEnterContent derives from the player width and the clamped video
    * aspect ratio.
    */
   void setWatchParams(FeedUnitBinding feedUnitBinding, int panelOffset);

   void prepareWatchParams(FeedUnitBinding feedUnitBinding, int panelOffset);

   void release();

   int getPlaybackOrigin(Context context, FeedProps feedProps);

   /**
    * Null means there is no panel, and onEnterContent then skips the transition controller and
    * state listener.
    */
   PanelPositionInterface getCurrentPlayer();

   Integer getSessionType();

   /**
    * True keeps the root view from resetting the panel or dismissing.
    */
   boolean onBackPressed();

   void onConfigurationChanged(Configuration newConfig, int videoHeight);

   void setLooping(boolean looping);

   void setMuted(boolean muted);

   void setVolumeRange(float minVolume, float maxVolume);

   void setLogContext(LogContext logContext);

   boolean canHandle(FeedProps feedProps);

   void setExtras(Bundle extras);
}
