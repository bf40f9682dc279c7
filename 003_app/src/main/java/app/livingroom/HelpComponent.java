/*
 * Boost flow step for the advice card. It supplies a ViewCallbacks presenter built from an
 * injector context, a fixed title resource and the AYMT_CHANNEL card type. It counts as available
 * only when the flow's AYMT condition matches the model and state holder.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The advice card at the end of a boost flow, shown where the advice channel is on.
 */
public final class HelpComponent implements ObjectiveStep {
    private final ViewCallbacks presenter;
    public BoostEditorFactory editorFactory;

    public HelpComponent(InjectorContext injectorContext) {
        this.presenter = new ViewCallbacks(injectorContext);
    }

    /**
     * Builds the presenter from the editor factory's injector and then keeps the factory; the
     * other constructor leaves editorFactory null.
     */
    public HelpComponent(BoostEditorFactory editorFactory) {
        this(editorFactory.injector);
        this.editorFactory = editorFactory;
    }

    @Override
    public final BasePresenter getController() {
        return this.presenter;
    }

    @Override
    public final int getTitleResId() {
        return 2132213861;
    }

    @Override
    public final BoostComponentType getCardType() {
        return BoostComponentType.AYMT_CHANNEL;
    }

    @Override
    public final boolean isAvailable(AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder) {
        return BoostFlow.AYMT_CONDITION.matches(model, stateHolder);
    }
}
