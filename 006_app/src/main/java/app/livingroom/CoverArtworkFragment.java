/*
 * Screen that shows cover artwork choices in a section list between header, artwork and footer
 * views, and hands the chosen media back to its caller. onCreate gets the presenter and the
 * section binder, and onCreateView needs that binder to make its root view. onViewCreated does the
 * first artwork bind. The media fields start empty and are read by the section factory, the
 * toolbar listener and CoverArtworkSphericalUpdate.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

public final class CoverArtworkFragment extends BaseFragment implements Refreshable3 {
    public static final String __redex_internal_original_name = "com.facebook.timeline.coverstockpatterns.artwork.CoverArtworkFragment";
    public CoverArtworkPresenter coverPresenter;
    public FragmentActivity activity;
    public ActionBarContainer titleBar;
    public FriendListDataController sectionBinder;
    private LithoView rootLithoView;
    public LithoView artworkLithoView;
    public LithoView footerLithoView;
    public LithoView headerLithoView;
    public boolean isSpherical;
    public boolean isVideo;
    public String mediaUri = "";
    public String mediaSource = "";
    public String mediaType = "";
    public String mediaFbId = "";

    public final String getFragmentName() {
        return "profile_cover_artwork";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(this.getContext());
        // The injection slot is a static shared by every user of the presenter, so the class lock
        // stops obtain, enter and release from interleaving between threads.
        synchronized (CoverArtworkPresenter.class) {
            CoverArtworkPresenter.injection = ContextScopedInjection.obtain(CoverArtworkPresenter.injection);
            try {
                ContextScopedInjection injection = CoverArtworkPresenter.injection;
                // A new presenter is built only when enter returns true. Either way, the value in
                // the slot becomes this fragment's presenter.
                if (injection.enter(serviceLocator)) {
                    InjectorContext injector = (InjectorContext) CoverArtworkPresenter.injection.getScopeAwareInjector();
                    CoverArtworkPresenter.injection.value = new CoverArtworkPresenter(injector);
                }
                injection = CoverArtworkPresenter.injection;
                this.coverPresenter = (CoverArtworkPresenter) injection.value;
            } finally {
                // Released in finally, so the slot is handed back even when the presenter
                // constructor throws.
                CoverArtworkPresenter.injection.release();
            }
        }
        FriendListDataController sectionBinder = FriendListDataController.get(serviceLocator);
        // Kept in a field because onCreateView and CoverArtworkComponentFactory read it later, and
        // both fail if this step has not run.
        this.sectionBinder = sectionBinder;
        LoggingConfigBuilder loggingBuilder = LoggingConfiguration.A00("CoverArtworkFragment");
        loggingBuilder.name = "CoverArtworkFragment";
        loggingBuilder.tag = "cover_artwork_fragment_tag";
        LoggingConfiguration loggingConfiguration = loggingBuilder.build();
        Context context = this.getContext();
        ComponentContext2 componentContext = new ComponentContext2(context);
        CoverArtworkSectionProps sectionProps = new CoverArtworkSectionProps();
        CoverArtworkSelectionProps coverArtworkSelectionProps = new CoverArtworkSelectionProps();
        // The selection props are bound to a component context built on this fragment's context
        // before the binder is attached with them.
        sectionProps.bindTo(componentContext, coverArtworkSelectionProps);
        sectionProps.selection = coverArtworkSelectionProps;
        sectionBinder.attachFragment(this, coverArtworkSelectionProps, loggingConfiguration);
        BinderState binderState = sectionBinder.getBinderState();
        // The binder's content state is registered as a listener of this fragment.
        this.addFragmentListener(binderState.contentState);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(2132214225, viewGroup, false);
        // Both stubs are inflated here, so the presenter gets real LithoViews in onViewCreated.
        this.artworkLithoView = (LithoView) ((ViewStub) ViewFinder2.find(linearLayout, 2131303939)).inflate();
        this.footerLithoView = (LithoView) ((ViewStub) ViewFinder2.find(linearLayout, 2131304922)).inflate();
        this.headerLithoView = (LithoView) ViewFinder2.find(linearLayout, 2131296763);
        CoverArtworkComponentFactory factory = new CoverArtworkComponentFactory(this);
        LithoView view = this.sectionBinder.createView(factory);
        // -1 by -1 is MATCH_PARENT for width and height, so the section view asks for the parent's
        // full size.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        rootLithoView = view;
        linearLayout.addView(view, layoutParams);
        return linearLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The first bind has no media: empty strings, both flags false and no spherical params.
        this.coverPresenter.bindArtwork("", "", "", "", false, false, this.headerLithoView, this.artworkLithoView, this.footerLithoView, null);
        this.rootLithoView.setBackgroundResource(2131099846);
    }

    @Override
    public final void A1I(Bundle savedInstanceState) {
        super.A1I(savedInstanceState);
        FragmentActivity activity = this.getActivity();
        this.activity = activity;
        // Without a host activity the title bar button and its listener are not set up.
        if (activity != null) {
            this.titleBar = (ActionBarContainer) activity.findViewById(2131304626);
            TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.A00();
            builder.title = this.getString(2131831064);
            ImmutableList buttonSpecs = ImmutableList.of(builder.build());
            this.titleBar.setButtonSpecs(buttonSpecs);
            this.titleBar.setOnToolbarButtonListener(new CoverArtworkToolbarListener(this));
        }
    }
}
