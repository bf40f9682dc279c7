/*
 * Binds a reaction unit component node to a ReactionEventRowComponentView. shouldBind accepts a
 * node only when it has both dates, a non-empty title, action data and an event with a non-empty
 * string field. createViewModel registers the action part and gathers the row values into an
 * EventRowModel. bindViewModel pushes those values into the view, and unbindView clears them
 * again. The subclasses differ only in whether the cover photo is loaded, which showsCoverPhoto
 * decides.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.reaction.common.ReactionUnitComponentNode;

public abstract class ReactionEventRowUnitComponentPartDefinition extends ComponentPartDefinitionBase {
    public static final LayoutViewFactory VIEW_FACTORY = new EventRowViewFactory();
    public static final LayoutViewFactory reuseCallbacks = VIEW_FACTORY;
    private final ActionPartDefinition actionPartDefinition;

    public ReactionEventRowUnitComponentPartDefinition(ActionPartDefinition actionPartDefinition) {
        this.actionPartDefinition = actionPartDefinition;
    }

    public final void bindViewModel(Object obj, Object obj2, ComponentContext3 componentContext3, View view) {
        ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode) obj;
        EventRowModel eventRowModel = (EventRowModel) obj2;
        AnalyticsProvider2 analyticsProvider2 = (AnalyticsProvider2) componentContext3;
        ReactionEventRowComponentView reactionEventRowComponentView = (ReactionEventRowComponentView) view;
        // The logger is the controller's view state, with the node's A01 and A02 strings as the
        // logger's event id and source.
        reactionEventRowComponentView.setLogger(((ReactionUnitController) analyticsProvider2).viewState, reactionUnitComponentNode.A01, reactionUnitComponentNode.A02);
        // endDate goes in as str, the subtitle line, and startDate as str2, the upper-cased title
        // line.
        reactionEventRowComponentView.setEventStartDate(eventRowModel.endDate, eventRowModel.startDate);
        reactionEventRowComponentView.setEventTitle(eventRowModel.title);
        reactionEventRowComponentView.setEventInfo(eventRowModel.info);
        GSTModelShape1S0000000 gSTModelShape1S0000000 = eventRowModel.event;
        reactionEventRowComponentView.theirProfilePic.setVisibility(View.VISIBLE);
        // Stored on the view because the view is itself the status listener, and its callbacks
        // read this event.
        reactionEventRowComponentView.event = gSTModelShape1S0000000;
        EventProfilePicView profilePic = reactionEventRowComponentView.theirProfilePic;
        // The dispatcher wraps the view as its listener. It builds the profile-picture state from
        // three values read off the event plus a boolean field, in the same order EventRowBinder
        // passes connection style, guest status and watch status.
        ProfilePicState build = ((EventStatusDispatcher) reactionEventRowComponentView.apaProvider.A0s(reactionEventRowComponentView, false)).build(GSTModelShape1S0000000.A0W(gSTModelShape1S0000000), GSTModelShape1S0000000.A0X(gSTModelShape1S0000000), GSTModelShape1S0000000.A0Y(gSTModelShape1S0000000), gSTModelShape1S0000000.A8j(30));
        profilePic.setImageDrawable(build.drawable);
        profilePic.setContentDescription(build.contentDescription);
        profilePic.setOnClickListener(build.onClickListener);
        // socialContext holds the cover photo URL from createViewModel. The without-cover-photo
        // subclass passes false here, so the date background is left alone.
        reactionEventRowComponentView.updateProfilePic(showsCoverPhoto(), eventRowModel.socialContext);
        reactionEventRowComponentView.setEventSocialContext(eventRowModel.extra);
        // The params are set last; createViewModel has already written the node's A02 into their
        // unitId.
        reactionEventRowComponentView.setAnalyticsParams(((AnalyticsParamsSource) analyticsProvider2).getAnalyticsParams());
    }

    @Override
    public final LayoutViewFactory getViewFactory() {
        return VIEW_FACTORY;
    }

    @Override
    public final boolean shouldBind(Object obj) {
        Object model = ((ReactionUnitComponentNode) obj).A00;
        // Each check short-circuits, so any missing piece returns false. Example: a start date
        // with a null or empty end date is rejected.
        if (!StringUtil.isNullOrEmpty(UnitComponentModels.getEndDate((TreeModel) model)) && !StringUtil.isNullOrEmpty(UnitComponentModels.getStartDate((TreeModel) model))) {
            GSTModelShape3S0000000 titleModel = UnitComponentModels.getTitleModel((TreeModel) model);
            // Action data must be present because createViewModel registers the action part with
            // it.
            if (titleModel != null && !StringUtil.isNullOrEmpty(titleModel.BK3()) && UnitComponentModels.getActionData((TreeModel) model) != null) {
                GSTModelShape1S0000000 eventNode = UnitComponentModels.getEventNode((TreeModel) model);
                if (eventNode != null) {
                    GSTModelShape1S0000000 event = eventNode.A8R(1221);
                    if (event != null) {
                        // Accepts only when the event's string field is non-empty; the view later
                        // sends that value with status mutations and logs.
                        return !StringUtil.isNullOrEmpty(event.A8i(231));
                    }
                }
            }
        }
        return false;
    }

    public final Object createViewModel(ComponentRegistrar componentRegistrar, Object obj, ComponentContext3 componentContext3) {
        ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode) obj;
        AnalyticsProvider2 analyticsProvider2 = (AnalyticsProvider2) componentContext3;
        Object model = reactionUnitComponentNode.A00;
        componentRegistrar.registerPart(this.actionPartDefinition, new ActionModel(UnitComponentModels.getActionData((TreeModel) model), reactionUnitComponentNode.A01, reactionUnitComponentNode.A02));
        GSTModelShape3S0000000 titleModel = UnitComponentModels.getTitleModel((TreeModel) model);
        GSTModelShape3S0000000 infoModel = UnitComponentModels.getInfoModel((TreeModel) model);
        // The event node is dereferenced without a check, so the node must be one that shouldBind
        // accepted.
        GSTModelShape1S0000000 eventNode = UnitComponentModels.getEventNode((TreeModel) model).A8R(1221);
        GSTModelShape1S0000000 coverPhoto;
        // The same cover photo tree field is read from whichever of three model types the node
        // holds. Any other type fails the last cast.
        if (model instanceof UnitComponentModels) {
            coverPhoto = ((UnitComponentModels) model).getTreeField(178851754, GSTModelShape1S0000000.class, -2109399354);
        } else if (model instanceof ReactionUnitComponentModel) {
            coverPhoto = ((ReactionUnitComponentModel) model).getTreeField(178851754, GSTModelShape1S0000000.class, -2109399354);
        } else {
            coverPhoto = ((ReactionUnitCommonModel) model).getTreeField(178851754, GSTModelShape1S0000000.class, -2109399354);
        }
        TextModel ownerModel = UnitComponentModels.getOwnerModel((TreeModel) model);
        AnalyticsParamsSource analyticsParamsHolder = (AnalyticsParamsSource) analyticsProvider2;
        // Mutates the holder's shared params. unitId becomes the node's A02, which the view's status
        // callbacks then pass as the separate last argument.
        if (analyticsParamsHolder.getAnalyticsParams() != null) {
            analyticsParamsHolder.getAnalyticsParams().unitId = reactionUnitComponentNode.A02;
        }
        // This argument order puts the cover photo URL in socialContext and the owner text in
        // extra. A missing title, info, cover photo or owner gives a null field.
        return new EventRowModel(UnitComponentModels.getStartDate((TreeModel) model), UnitComponentModels.getEndDate((TreeModel) model), titleModel != null ? titleModel.BK3() : null,
                infoModel != null ? infoModel.BK3() : null, eventNode, coverPhoto != null ? GSTModelShape1S0000000.A3K(coverPhoto) : null,
                ownerModel != null ? ownerModel.getText() : null);
    }

    public final void unbindView(Object obj, Object obj2, ComponentContext3 componentContext3, View view) {
        ReactionEventRowComponentView reactionEventRowComponentView = (ReactionEventRowComponentView) view;
        // Null dates make the date view's setEventStartDate return false, which hides the date
        // box.
        reactionEventRowComponentView.setEventStartDate(null, null);
        reactionEventRowComponentView.setEventTitle(null);
        reactionEventRowComponentView.setEventInfo(null);
        reactionEventRowComponentView.theirProfilePic.setVisibility(View.GONE);
        reactionEventRowComponentView.theirProfilePic.setOnClickListener(null);
        reactionEventRowComponentView.updateProfilePic(false, null);
        reactionEventRowComponentView.setEventSocialContext(null);
        reactionEventRowComponentView.setAnalyticsParams(null);
    }

    private boolean showsCoverPhoto() {
        // The test is on the concrete class, so every subclass other than the without-cover-photo
        // one returns true.
        return !(this instanceof ReactionEventRowWithoutCoverPhotoUnitComponentPartDefinition);
    }
}
