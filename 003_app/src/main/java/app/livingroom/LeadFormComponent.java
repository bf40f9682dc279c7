/*
 * Describes the lead form step of a boost flow: an error card and a form summary card gated by one
 * condition, plus a second form summary card gated by another, all fixed at construction.
 * handleIntent reads the model and two flags from the returned intent, and the create-form flag
 * hides the title bar button.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

public final class LeadFormComponent implements TitleBarProvider, BoostFlow {
    /**
     * Both conditions are built from this instance in the constructor before the list that uses
     * them, because the items would otherwise receive null.
     */
    private final BoostCondition mFormListener;
    private final BoostCondition mCreativeFormListener;
    public ImmutableList mComponents;
    public boolean mCreateFormRequested;
    public boolean mSeeAllFormsRequested;

    @Override
    public final TitleBarButtonSpec getTitleBarButtonSpec(Context context) {
        // Each handleIntent overwrites this flag, and a missing extra reads as false, so the
        // default button comes back after the next intent without create_form_extra.
        if (mCreateFormRequested) {
            return TitleBarButtonSpec.NO_BUTTON;
        }
        return DefaultTitleBarButtons.createDefaultButton(context);
    }

    @Override
    public final ItemBinder getItemBinder() {
        return new LeadFormItemBinder();
    }
    @Override
    public final ImmutableList getComponents(
            AdInterfacesBoostedComponentDataModel model, BoostedComponentStateHolder stateHolder) {
        return mComponents;
    }
    @Override
    public final void handleIntent(
            Intent intent, BoostResultCallback resultCallback, BoostedComponentStateHolder stateHolder) {
        // A missing form_data_extra yields null, which is passed to onSuccess unchanged.
        AdInterfacesBoostedComponentDataModel model = (AdInterfacesBoostedComponentDataModel) intent.getParcelableExtra("form_data_extra");
        mSeeAllFormsRequested = intent.getBooleanExtra("see_all_forms_extra", false);
        mCreateFormRequested = intent.getBooleanExtra("create_form_extra", false);
        resultCallback.onSuccess(model);
    }

    public LeadFormComponent(InjectorContext context, ManagedProvider formComponent, ManagedProvider creativeFormComponent, ErrorCardComponent errorCardComponent) {
        mFormListener = new PrimaryFilter(this);
        mCreativeFormListener = new SecondaryFilter(this);
        ContextProvider.ensureInitialized(context);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // The error card and the first form card share mFormListener, so one condition decides
        // both.
        builder.add(new BoostComponentItem(2132213830, errorCardComponent,
                mFormListener, BoostComponentType.ERROR_CARD));
        builder.add(new BoostComponentItem(2132213827, formComponent,
                mFormListener, BoostComponentType.FORM_SUMMARY));
        builder.add(new BoostComponentItem(2132213891, creativeFormComponent,
                mCreativeFormListener, BoostComponentType.FORM_SUMMARY));
        this.mComponents = builder.build();
    }

    /** The flow with its error card and the providers of its two form cards. */
    public static LeadFormComponent create(InjectorContext scope) {
        return new LeadFormComponent(scope, ProviderFactory.get(41523, scope), ProviderFactory.get(33606, scope), new ErrorCardComponent(scope));
    }
}
