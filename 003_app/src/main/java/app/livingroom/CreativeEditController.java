/*
 * Drives the flow for editing an ad's creative. It builds a fixed list of cards once, supplies a
 * CreativeEditListener as item binder, and turns the edited model returned in an intent into a
 * success callback. The listener writes the current model and state holder into the public model
 * and host fields when a card binds. getEditType picks the follow-up action type from the model's
 * action type when the model is valid, or from the boosted component's app id otherwise.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLBoostedComponentAppID;
import com.facebook.graphql.enums.GraphQLBoostedComponentProduct;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

public final class CreativeEditController implements TitleBarProvider, BoostFlow {
    /**
     * One condition instance is shared by the call-to-action, phone, address and website cards,
     * while the creative card uses BoostFlow.DEFAULT_CONDITION instead.
     */
    private final BoostCondition callbacks = new AlwaysAcceptFilter();
    private ImmutableList components;
    public final BoostedComponentLivingRoom editor;
    public BoostedComponentStateHolder host;
    public AdInterfacesBoostedComponentDataModel model;

    public CreativeEditController(InjectorLike injector, BoostedPostSpec header, SubmitController submit, PhoneNumberComponent phoneEdit, ManagedProvider addressBox, ManagedProvider ctaBox, ManagedProvider urlBox, SpacerStep footer) {
        this.editor = BoostedComponentLivingRoom.getInstance(injector);
        // The card order is fixed here: header, creative, call to action, phone, address, website,
        // footer. getComponents returns this same list whatever model and state holder it is
        // given.
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(header);
        builder.add(new BoostComponentItem(2132213828, submit, BoostFlow.DEFAULT_CONDITION, BoostComponentType.AD_CREATIVE));
        builder.add(new BoostComponentItem(2132213823, ctaBox, this.callbacks, BoostComponentType.CALL_TO_ACTION));
        builder.add(new BoostComponentItem(2132213821, phoneEdit, this.callbacks, BoostComponentType.PHONE_NUMBER));
        builder.add(new BoostComponentItem(2132213840, addressBox, this.callbacks, BoostComponentType.ADDRESS));
        builder.add(new BoostComponentItem(2132213906, urlBox, this.callbacks, BoostComponentType.WEBSITE_URL));
        builder.add(footer);
        this.components = builder.build();
    }

    /**
     * For a valid model, only BOOST_EVENT and PROMOTE_PAGE_LIKE map to running-creative edit
     * types, and any other action type yields null. For an invalid model, the component's app id
     * decides, and unlisted ids also yield null.
     */
    public static BoostActionType getEditType(AdInterfacesBoostedComponentDataModel model2) {
        if (BoostModelUtil.isValid(model2)) {
            switch (model2.actionType) {
                case BOOST_EVENT:
                    return BoostActionType.BOOST_EVENT_EDIT_RUNNING_CREATIVE;
                case PROMOTE_PAGE_LIKE:
                    return BoostActionType.PAGE_LIKE_EDIT_RUNNING_CREATIVE;
                default:
                    return null;
            }
        } else {
            // A missing field falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE. Matching is on the
            // enum's ordinal, so the case taken depends on the order of the enum's constants.
            switch (((GraphQLModel) model2.boostedComponent).A4P(-1738122782, GraphQLBoostedComponentAppID.UNSET_OR_UNRECOGNIZED_ENUM_VALUE).ordinal()) {
                case 6:
                case 18:
                    return BoostActionType.PROMOTE_CTA_EDIT_CREATIVE;
                case 8:
                    return BoostActionType.BOOST_EVENT_EDIT_CREATIVE;
                case 14:
                    return BoostActionType.BOOST_LEAD_GEN_EDIT_CREATIVE;
                case 16:
                    return BoostActionType.LOCAL_AWARENESS_EDIT_CREATIVE;
                case 20:
                    // Case 20 breaks out of the switch to reach the PAGE_LIKE_EDIT_CREATIVE return
                    // below.
                    break;
                case 26:
                    return BoostActionType.PROMOTE_WEBSITE_EDIT_CREATIVE;
                default:
                    return null;
            }
            return BoostActionType.PAGE_LIKE_EDIT_CREATIVE;
        }
    }

    @Override
    public final ImmutableList getComponents(AdInterfacesBoostedComponentDataModel model2, BoostedComponentStateHolder host) {
        return this.components;
    }

    @Override
    public final void handleIntent(Intent result, BoostResultCallback callback, BoostedComponentStateHolder host) {
        CreativeAdModel creative;
        AdInterfacesBoostedComponentDataModel m = (AdInterfacesBoostedComponentDataModel) result.getParcelableExtra("data");
        // Only a valid model whose product is BOOSTED_PAGELIKE gets its creative rebuilt; every
        // other model keeps its creative and only has its action type recomputed.
        if (BoostModelUtil.isValid(m) && m.boostedComponent.A4c() == GraphQLBoostedComponentProduct.BOOSTED_PAGELIKE) {
            AdInterfacesBoostedComponentDataModel model2 = BoostModelUtil.copyOf(m);
            GSTModelShape1S0000000 child = m.boostedComponent.A8R(287);
            // With no child node, the creative is set to null rather than left as it came.
            if (child == null) {
                creative = null;
            } else {
                CreativeAdBuilder builder = new CreativeAdBuilder();
                // Page id and object id come from the incoming model, while title and description
                // come from the component's child nodes; the description stays unset when its node
                // is missing.
                builder.pageId = m.admanagerId;
                builder.objectId = m.creativeAdModel.objectId;
                builder.title = child.A8i(51);
                GSTModelShape1S0000000 it = child.A8R(288);
                if (it != null) {
                    builder.description = it.A8i(538);
                }
                creative = new CreativeAdModel(builder);
            }
            model2.creativeAdModel = creative;
            callback.onSuccess(model2);
            return;
        }
        // getEditType can return null, and that null is stored and passed to the callback as is.
        m.actionType = getEditType(m);
        callback.onSuccess(m);
    }

    @Override
    public final TitleBarButtonSpec getTitleBarButtonSpec(Context context) {
        return DefaultTitleBarButtons.createDefaultButton(context);
    }

    @Override
    public final ItemBinder getItemBinder() {
        // Each call makes a new listener, but every listener points at this controller, so all of
        // them share its model, host and editor fields.
        return new CreativeEditListener(this);
    }

    /** The flow with its cards and the providers of its address, call-to-action and website cards. */
    public static CreativeEditController create(InjectorContext scope) {
        return new CreativeEditController(scope, new BoostedPostSpec(scope), new SubmitController(scope), new PhoneNumberComponent(scope), ProviderFactory.get(41505, scope), ProviderFactory.get(41557, scope), ProviderFactory.get(41519, scope), new SpacerStep());
    }
}
