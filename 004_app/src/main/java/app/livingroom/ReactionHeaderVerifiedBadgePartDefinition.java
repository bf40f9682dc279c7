/*
 * Header row for a reaction unit, made of a title with a verified badge, a profile image, an
 * optional subtitle and an action part. isValidModel requires non-empty title text and a non-empty
 * profile URI. bindPart relies on this, parsing that URI and binding each child part to its view
 * id. getInstance keeps one instance per context scope, building the action part through its own
 * scoped holder and the other parts through their getInstance methods.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.base.Preconditions;

@ContextScoped
public final class ReactionHeaderVerifiedBadgePartDefinition extends ComponentPartDefinitionBase implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.unitcomponents.partdefinition.ReactionHeaderWithVerifiedBadgeComponentPartDefinition";

    private final ImagePartDefinition imageComponent;
    private final ActionPartDefinition subtitleComponent;
    public final ReactionActionHandler linkComponent;
    private final VerifiedBadgeTitlePartDefinition badgeComponent;
    private final ReactionHeaderActionPartDefinition actionComponent;
    private static ContextScopedInjection sInstanceHolder;

    private ReactionHeaderVerifiedBadgePartDefinition(ReactionHeaderActionPartDefinition actionPart, VerifiedBadgeTitlePartDefinition badgePart, ImagePartDefinition photoPart, ActionPartDefinition subtitlePart, ReactionActionHandler actionHandler) {
        this.actionComponent = actionPart;
        this.badgeComponent = badgePart;
        this.imageComponent = photoPart;
        this.subtitleComponent = subtitlePart;
        this.linkComponent = actionHandler;
    }

    /**
     * Creates the instance only when enter returns true for a new scope; otherwise it returns the
     * cached value, and it always releases in finally.
     */
    public static final ReactionHeaderVerifiedBadgePartDefinition getInstance(InjectorContext injector) {
        ReactionHeaderVerifiedBadgePartDefinition reactionHeaderVerifiedBadgePartDefinition;
        synchronized (ReactionHeaderVerifiedBadgePartDefinition.class) {
            sInstanceHolder = ContextScopedInjection.obtain(sInstanceHolder);
            try {
                if (sInstanceHolder.enter(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) sInstanceHolder.getScopeAwareInjector();
                    ContextScopedInjection holder = sInstanceHolder;
                    ReactionHeaderActionPartDefinition actionPart;
                    // The action part's class lock is taken while this class's lock is held, so
                    // this nesting order holds for both locks.
                    synchronized (ReactionHeaderActionPartDefinition.class) {
                        ReactionHeaderActionPartDefinition.sInstanceCache = ContextScopedInjection.obtain(ReactionHeaderActionPartDefinition.sInstanceCache);
                        try {
                            if (ReactionHeaderActionPartDefinition.sInstanceCache.enter(scopedInjector)) {
                                InjectorContext actionInjector = (InjectorContext) ReactionHeaderActionPartDefinition.sInstanceCache.getScopeAwareInjector();
                                ReactionHeaderActionPartDefinition.sInstanceCache.value = new ReactionHeaderActionPartDefinition(actionInjector);
                            }
                            actionPart = (ReactionHeaderActionPartDefinition) ReactionHeaderActionPartDefinition.sInstanceCache.value;
                        } finally {
                            ReactionHeaderActionPartDefinition.sInstanceCache.release();
                        }
                    }
                    VerifiedBadgeTitlePartDefinition badgePart = VerifiedBadgeTitlePartDefinition.getInstance(scopedInjector);
                    ImagePartDefinition photoPart = ImagePartDefinition.getInstance(scopedInjector);
                    ActionPartDefinition subtitlePart = ActionPartDefinition.getInstance(scopedInjector);
                    ReactionActionHandler actionHandler = ReactionActionHandler.getInstance(scopedInjector);
                    ReactionHeaderVerifiedBadgePartDefinition reactionHeaderVerifiedBadgePartDefinition2 = new ReactionHeaderVerifiedBadgePartDefinition(actionPart, badgePart, photoPart, subtitlePart, actionHandler);
                    holder.value = reactionHeaderVerifiedBadgePartDefinition2;
                }
                reactionHeaderVerifiedBadgePartDefinition = (ReactionHeaderVerifiedBadgePartDefinition) sInstanceHolder.value;
            } finally {
                sInstanceHolder.release();
            }
        }
        return reactionHeaderVerifiedBadgePartDefinition;
    }

    @Override
    public final LayoutViewFactory getViewType() {
        return viewType;
    }

    @Override
    public final boolean isValidModel(Object obj) {
        ReactionUnitComponentNode node = (ReactionUnitComponentNode) obj;
        // Both the title and the profile must be present with non-empty text or URI; a missing or
        // empty value rejects the model.
        GSTModelShape3S0000000 title = UnitComponentModels.getTitle((PrivacyOptionSource) node.model);
        if (title != null && !TextUtils.isEmpty(title.getText())) {
            Object profile = UnitComponentModels.getProfile((PrivacyOptionSource) node.model);
            if (profile != null && !TextUtils.isEmpty(GSTModelShape1S0000000.readUri((PrivacyOptionSource) profile))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object bindPart(ComponentRegistrar registrar, Object obj, ComponentContext3 componentContext) {
        ReactionUnitComponentNode node = (ReactionUnitComponentNode) obj;
        Object model = node.model;
        Context context = ((ActionCallback4) componentContext).getContext();
        // The action part receives this definition, the node and the context so it can act on the
        // header.
        registrar.bindPartWithId(2131299745, this.actionComponent, new HeaderActionProps(this, node, context));
        registrar.bindPartWithId(2131299746, this.badgeComponent, UnitComponentModels.getTitleWithBadge((PrivacyOptionSource) model));
        ImagePartDefinition imagePart = this.imageComponent;
        // Parsing is only reached after isValidModel has confirmed the profile URI is non-empty.
        ImageRequest2 imageRequest = ImageRequest2.fromUri(Uri.parse(GSTModelShape1S0000000.readUri((PrivacyOptionSource) UnitComponentModels.getProfile((PrivacyOptionSource) model))));
        Preconditions.checkArgument(callerContext != null, "You must set a CallerContext");
        registrar.bindPartWithId(2131299744, imagePart, new PhotoOptions(imageRequest, 0.0f, callerContext, null, 0, 0, true, null, null, null, 0));
        GSTModelShape3S0000000 subtitle = UnitComponentModels.getSubtitle((PrivacyOptionSource) model);
        // A subtitle is bound only when the model has one, together with the unit's type and id.
        if (subtitle != null) {
            registrar.bindPartWithId(2131299744, this.subtitleComponent, new ActionModel(subtitle, node.unitType, node.unitId));
        }
        return null;
    }
    /**
     * View type inflated from a single layout resource and shared by all instances.
     */
    public static final LayoutViewFactory viewType = LayoutViewFactory.ofLayout(2132280026);
    /**
     * CallerContext attached to the profile image request, naming this class and a fixed tag.
     */
    private static final CallerContext callerContext = CallerContext.forClass(ReactionHeaderVerifiedBadgePartDefinition.class, "social_good");
}
