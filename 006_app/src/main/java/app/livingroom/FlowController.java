package app.livingroom;

import android.util.SparseArray;

import com.facebook.inject.ContextScoped;
import com.facebook.wem.ui.AddDesignFragment;
import com.facebook.wem.ui.ChangeProfilePhotoFragment;
import com.facebook.wem.ui.PPSSFlowDataModel;
import com.facebook.wem.ui.PhotoPreviewFragment;

/**
 * The profile picture guard flow: its launch data and, for each screen's finished state, the
 * screen that comes next (landing 1, photo 2, design 3, preview 4).
 */
@ContextScoped
public final class FlowController {
    public static ContextScopedInjection scope;
    public final PPSSFlowDataModel launchParams;
    public final SparseArray<FlowScreen> screens = new SparseArray<>();

    public FlowController(Injector injector) {
        this.launchParams = PPSSFlowDataModel.getInstance(injector);
        this.screens.put(1, new FlowScreen(ChangeProfilePhotoFragment.class));
        this.screens.put(2, new FlowScreen(AddDesignFragment.class));
        this.screens.put(3, new FlowScreen(PhotoPreviewFragment.class));
    }
}
