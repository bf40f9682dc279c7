/*
 * Runs after a banner acknowledgement is posted to the main-thread executor. It publishes the
 * banner model on the event bus, wrapped in a ModelHolder5 with the id from string field 271 and
 * the model reinterpreted as a merged model.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTMergedModel;
import com.facebook.graphservice.modelutil.GSTModelTree;

public final class LivingRoomBannerUpdateRunnable implements Runnable {
  
  public final LivingRoomBannerNotificationManager manager;
  public final GSTModelTree bannerModel;

  public LivingRoomBannerUpdateRunnable(
      LivingRoomBannerNotificationManager manager, GSTModelTree bannerModel) {
    this.manager = manager;
    this.bannerModel = bannerModel;
  }

  @Override
  public final void run() {
    GSTModelTree model = this.bannerModel;
    String id = model.getStringField(271);
    
    // Without an id or an object at field 95, nothing is posted.
    if (id == null || model.getObjectField(95) == null) {
      return;
    }
    
    LivingRoomBannerNotificationManager m = this.manager;
    EventBus7 bus = 
        (EventBus7) ServiceLocator.get(0, 9655, m.injector);
    ModelHolder5 holder = new ModelHolder5(id, MediaItemType.DEFAULT, model.reinterpret(GSTMergedModel.class, 0));
    bus.post(holder);
  }
}
