package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.base.service.FbService;

/**
 * Service whose state holder and data model are null until assigned.
 */
public final class BoostLiveService extends FbService {
    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.service.BoostLiveService";
    public BoostedComponentStateHolder stateHolder;
    public AdInterfacesBoostedComponentDataModel dataModel;
}
