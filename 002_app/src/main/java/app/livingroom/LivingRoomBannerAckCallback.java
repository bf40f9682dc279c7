/*
 * Receives checked banner payloads for the notification manager. When a payload carries the nested
 * model at field 735, it posts a LivingRoomBannerUpdateRunnable for that model to the main-thread
 * executor, but only while the manager still has a living room id. Failures are ignored.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelTree;

public final class LivingRoomBannerAckCallback implements ResultCallback6 {
  
  public final LivingRoomBannerNotificationManager manager;

  public LivingRoomBannerAckCallback(LivingRoomBannerNotificationManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onSuccess(Object result) {
    GSTModelTree model = (GSTModelTree) result;
    
    GSTModelTree ackToken = null;
    if (model != null) {
      ackToken = model.getModelField(735);
      
      if (ackToken != null) {
        LivingRoomBannerNotificationManager m = this.manager;
        // onClear sets this id to null, so results arriving after the manager was cleared, or
        // before it was ever bound, are dropped.
        String roomId = m.livingRoomId;
        
        if (roomId != null && ackToken != null) {
          MainThreadExecutor2 executor = 
              (MainThreadExecutor2) ServiceLocator.get(1, 17994, m.injector);
          Runnable updateRunnable = new LivingRoomBannerUpdateRunnable(m, ackToken);
          executor.post(updateRunnable);
        }
      }
    }
  }

  @Override
  public final void onFailure(Throwable throwable) {
    // No-op
  }
}
