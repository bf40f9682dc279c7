package app.livingroom;

import android.content.Intent;
import android.os.IBinder;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.base.service.FbService;

/**
 * Service whose state holder and data model are null until assigned. A client binding to it gets
 * the service itself and hands it the boost's model and state.
 */
public final class BoostLiveService extends FbService {
    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.service.BoostLiveService";
    public BoostedComponentStateHolder state;
    public AdInterfacesBoostedComponentDataModel model;

    @Override
    public final IBinder onBind(Intent intent) {
        return new BoostLiveServiceBinder(this);
    }
}
