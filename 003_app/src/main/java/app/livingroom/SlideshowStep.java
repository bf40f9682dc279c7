/*
 * One card of a boost flow. It keeps a single ViewCallbacks presenter built from the injector
 * context and returns that same instance from every getController call. It reports a fixed title
 * resource and the slideshow-info card type. It is available only when the flow's slideshow-info
 * condition matches the model and state holder.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The slideshow card of a post boost, shown while a post boost is created.
 */
public final class SlideshowStep implements ObjectiveStep {
    private final ViewCallbacks presenter;

    public SlideshowStep(InjectorContext injectorContext) {
        this.presenter = new ViewCallbacks(injectorContext);
    }

    @Override
    public final BasePresenter getController() {
        return this.presenter;
    }

    @Override
    public final int getTitleResId() {
        return 2132213877;
    }

    @Override
    public final BoostComponentType getCardType() {
        return BoostComponentType.BOOST_SLIDESHOW_INFO;
    }

    @Override
    public final boolean isAvailable(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder) {
        return BoostFlow.SLIDESHOW_INFO_CONDITION.matches(model, stateHolder);
    }
}
