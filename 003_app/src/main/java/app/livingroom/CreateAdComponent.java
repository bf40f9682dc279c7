package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The create-ad button of the boost footer: its text, an override of that text held on the data
 * model, and the click listener the button runs.
 */
public class CreateAdComponent {
    public final String defaultButtonText;
    public AdInterfacesBoostedComponentDataModel dataModel;
    public CloseButton createAdButton;
    public View.OnClickListener clickListener;

    public CreateAdComponent(String defaultButtonText) {
        this.defaultButtonText = defaultButtonText;
    }

    /**
     * A refresh is due while the data model holds an override of the button text.
     */
    public final boolean shouldRefresh() {
        return dataModel != null && createAdButton != null && dataModel.createAdOverride != null;
    }

    public final String getCreateAdButtonText(String override) {
        return override != null ? override : defaultButtonText;
    }

    public final View.OnClickListener getClickListener() {
        return clickListener;
    }
}
