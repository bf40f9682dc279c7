package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The objective section of a boost footer, whose button creates the ad: it keeps the boost's data
 * model and state, the view it shows in, and where its analytics and account errors go.
 */
public final class ObjectiveComponent extends CreateAdComponent {
    public final BoostAnalyticsHolder analytics;
    public final BoostErrorHandler errorHandler;
    public AdInterfacesBoostedComponentDataModel model;
    public BoostedComponentStateHolder stateHolder;
    public View contextView;

    public ObjectiveComponent(String defaultButtonText, BoostAnalyticsHolder analytics, BoostErrorHandler errorHandler) {
        super(defaultButtonText);
        this.analytics = analytics;
        this.errorHandler = errorHandler;
    }

    public final void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.model = model;
        this.dataModel = model;
    }
}
