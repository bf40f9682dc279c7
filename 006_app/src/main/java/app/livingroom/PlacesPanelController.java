package app.livingroom;

import android.text.TextUtils;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.LithoView;
import com.facebook.litho.widget.Text;

import java.util.HashSet;

/**
 * The composer's places panel: the placements the post goes to, starting from the model's, shown
 * as a list in its view. The fragment replaces the set when the viewer picks others.
 */
public final class PlacesPanelController {
    public final APAProviderShape0S0000000 provider;
    public final LithoView view;
    public final BizComposerFragment listener;
    public HashSet selectedPlaces = new HashSet();

    public PlacesPanelController(APAProviderShape0S0000000 provider, LithoView view, BizComposerFragment listener, ComposerService composerService) {
        this.provider = provider;
        this.view = view;
        this.listener = listener;
        if (composerService.model != null && composerService.model.selectedPlacements != null) {
            this.selectedPlaces.addAll(composerService.model.selectedPlacements);
        }
        updateViews(this);
    }

    /** Shows the current placements, one per line; an empty set leaves the panel empty. */
    public static void updateViews(PlacesPanelController panel) {
        Text text = new Text();
        text.text = TextUtils.join("\n", panel.selectedPlaces);
        panel.view.setComponentAsync(text);
        if (panel.selectedPlaces.isEmpty()) {
            panel.listener.onPlacesCleared();
        }
    }
}
