package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * A boost screen's link to the page's unified landing screen: a tap on the root view closes the
 * boost screen and opens the landing screen of the boosted page.
 */
public final class PageLandingHost {
    public final View rootView;
    public final LandingContext landingContext;
    public final AdInterfacesBoostedComponentDataModel pageData;

    public PageLandingHost(View rootView, LandingContext landingContext, AdInterfacesBoostedComponentDataModel pageData) {
        this.rootView = rootView;
        this.landingContext = landingContext;
        this.pageData = pageData;
        rootView.setOnClickListener(new PageLandingClickListener(this));
    }
}
