/*
 * Context-scoped part definition that renders a group description unit from a reaction node whose
 * model is a GroupDescriptionFragment. isValid accepts a node only if it has an id and group info
 * with non-empty text. prepare registers child parts for the cover image, group name, two action
 * labels and the join button against view ids in the layout. It also registers an icon on the
 * button that depends on the model's join state. The button's GroupJoinClickListener uses
 * feedCache and executorService from this class, and toggles a per-unit state holder taken from
 * the click environment.
 */
package app.livingroom;

import android.content.res.Resources;

import com.facebook.common.util.TriState;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.base.Strings;

import java.util.concurrent.ExecutorService;

@ContextScoped
public final class ReactionGroupDescriptionPartDefinition extends ComponentPartDefinitionBase {
    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.unitcomponents.partdefinition.ReactionGroupDescriptionPartDefinition";
    /**
     * Layout factory shared by all instances and returned from getRenderType.
     */
    public static final LayoutViewFactory renderType = LayoutViewFactory.ofLayout(2132215139);
    private static ContextScopedInjection instanceCache;
    private final ActionPartDefinition groupImageProvider;
    private final GroupDescriptionImageBinder groupDescriptionBinder;
    private final GroupJoinButtonProvider groupJoinButtonProvider;
    private final PlaceTextPartDefinition groupJoinStateProvider;
    private final SimpleTextPartDefinition groupNameProvider;
    /**
     * Public so that GroupJoinClickListener can send join and readd requests through it.
     */
    public final GroupJoinApi feedCache;
    /**
     * Executor on which the listener's request callbacks run.
     */
    public final ExecutorService executorService;

    /**
     * Child parts come from the same injector; the image binder is resolved inline with the same
     * context-scoped cache steps that getInstance uses.
     */
    private ReactionGroupDescriptionPartDefinition(InjectorContext injector) {
        this.groupNameProvider = SimpleTextPartDefinition.getInstance(injector);
        this.groupJoinStateProvider = PlaceTextPartDefinition.getInstance(injector);
        this.groupJoinButtonProvider = GroupJoinButtonProvider.getInstance(injector);
        this.groupImageProvider = ActionPartDefinition.getInstance(injector);
        GroupDescriptionImageBinder binder;
        synchronized (GroupDescriptionImageBinder.class) {
            ContextScopedInjection cache = GroupDescriptionImageBinder.instanceCache = ContextScopedInjection.obtain(GroupDescriptionImageBinder.instanceCache);
            ContextScopedInjection current;
            try {
                // enter is true when this context has no binder yet; release runs whether or not
                // construction throws.
                if (cache.enter(injector)) {
                    GroupDescriptionImageBinder.instanceCache.getScopeAwareInjector();
                    GroupDescriptionImageBinder.instanceCache.value = new GroupDescriptionImageBinder();
                }
                current = GroupDescriptionImageBinder.instanceCache;
                binder = (GroupDescriptionImageBinder) current.value;
            } catch (Throwable th) {
                GroupDescriptionImageBinder.instanceCache.release();
                throw th;
            }
            current.release();
        }
        this.groupDescriptionBinder = binder;
        this.feedCache = GroupJoinApiFactory.create(injector);
        this.executorService = ExecutorProvider.get(injector);
    }

    /**
     * Returns the instance for the injector's context, building it with the scope-aware injector
     * the first time; the class lock serializes callers.
     */
    public static final ReactionGroupDescriptionPartDefinition getInstance(InjectorContext injector) {
        synchronized (ReactionGroupDescriptionPartDefinition.class) {
            ContextScopedInjection cache = instanceCache = ContextScopedInjection.obtain(instanceCache);
            ContextScopedInjection current;
            ReactionGroupDescriptionPartDefinition instance;
            try {
                if (cache.enter(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceCache.getScopeAwareInjector();
                    instanceCache.value = new ReactionGroupDescriptionPartDefinition(scopedInjector);
                }
                current = instanceCache;
                instance = (ReactionGroupDescriptionPartDefinition) current.value;
            } catch (Throwable th) {
                instanceCache.release();
                throw th;
            }
            current.release();
            return instance;
        }
    }

    @Override
    public final LayoutViewFactory getRenderType() {
        return renderType;
    }

    @Override
    public final boolean isValid(Object obj) {
        Object friendRequest = ((ReactionUnitComponentNode) obj).model;
        // A model of any other type is an error and throws instead of returning false.
        if (!(friendRequest instanceof GroupDescriptionFragment)) {
            throw new Error("Could not convert unit component to GroupDescriptionGraphQLFragment.");
        } else if (Strings.isNullOrEmpty(ReactionAttachmentHelper.getId((GraphQLNode3) friendRequest))) {
            return false;
        } else {
            Object groupInfo = ((GroupDescriptionFragment) friendRequest).getGroupInfo();
            // Valid only when group info exists and its text is non-empty; group info with empty
            // text gives false.
            if (groupInfo != null) {
                GraphQLNode3 category = (GraphQLNode3) groupInfo;
                if (!Strings.isNullOrEmpty(GSTModelShape1S0000000.getText(category))) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final Object prepare(ComponentRegistrar j, Object node2, ComponentContext3 envContext) {
        ReactionUnitComponentNode node = (ReactionUnitComponentNode) node2;
        ClickEnvironmentMarker clickEnviron = (ClickEnvironmentMarker) envContext;
        // The join state is read from field model 1221 through A58, and below it only chooses the
        // button icon.
        final GraphQLGroupJoinState groupJoinState = ReactionAttachmentHelper.getFieldModel((GraphQLNode3) node.model, 1221).A58();
        final FeedProps feedbackItem = StoryAttachmentHolder.create(node);
        Object unitComponentNode = node.model;
        if (unitComponentNode instanceof GroupDescriptionFragment) {
            GraphQLNode3 category = (GraphQLNode3) ((GroupDescriptionFragment) unitComponentNode).getGroupInfo();
            String groupName = GSTModelShape1S0000000.getText(category);
            TextModel primaryText = ((GroupDescriptionFragment) unitComponentNode).getPrimaryActionText();
            String primaryLabel = primaryText != null ? primaryText.getText() : null;
            TextModel secondaryText = ((GroupDescriptionFragment) unitComponentNode).getSecondaryActionText();
            String secondaryLabel = secondaryText != null ? secondaryText.getText() : null;
            ReactionActivatableActionPlaceKey placeKey = new ReactionActivatableActionPlaceKey(ReactionAttachmentHelper.getId((GraphQLNode3) node.model));
            // The holder is looked up by a place key built from the node's id, and this same
            // object goes to the click listener that toggles it.
            final ReactionGroupJoinState stateHolder = (ReactionGroupJoinState) clickEnviron.getState(placeKey, node);
            // Initialize the join state from the model when it is still unset.
            if (stateHolder.state == TriState.UNSET) {
                // For example, isViewerJoinAllowed true gives YES, and the listener then sends
                // readdToGroup on the next click.
                stateHolder.state = ((GroupDescriptionFragment) unitComponentNode).isViewerJoinAllowed() ? TriState.YES : TriState.NO;
            }
            Object unitComponentNode2 = node.model;
            if (unitComponentNode2 instanceof GroupDescriptionFragment) {
                GroupJoinClickListener joinListener = new GroupJoinClickListener(this, stateHolder, (GroupDescriptionFragment) unitComponentNode2, clickEnviron, node, feedbackItem);

                GSTModelShape1S0000000 coverImage = ((GroupDescriptionFragment) unitComponentNode).getCoverImage();
                // The cover image part is registered only when a cover image exists.
                if (coverImage != null) {
                    j.register(2131301124, groupImageProvider, new ActionModel(coverImage, node.unitType, node.unitId));
                }
                j.register(2131301121, groupNameProvider, groupName);
                // Both action labels use the same text part; a missing TextModel gives a null
                // label.
                j.register(2131301122, groupJoinStateProvider, primaryLabel);
                j.register(2131301123, groupJoinStateProvider, secondaryLabel);
                // The join listener and the icon binder below register on the same view id.
                j.register(2131301119, groupJoinButtonProvider, joinListener);
                Resources resources = ((ActionCallback4) clickEnviron).getContext().getResources();
                GraphQLGroupJoinState graphQLGroupJoinState2 = GraphQLGroupJoinState.CAN_REQUEST;
                int iconRes = 2131234414;
                // The default icon is used unless the join state is CAN_REQUEST.
                if (groupJoinState == graphQLGroupJoinState2) {
                    iconRes = 2131234425;
                }
                // No icon is bound when the state is CANNOT_JOIN_OR_REQUEST.
                if (groupJoinState != GraphQLGroupJoinState.CANNOT_JOIN_OR_REQUEST) {
                    j.register(2131301119, groupDescriptionBinder, resources.getDrawable(iconRes));
                }
                // All binding goes through the registrar, so nothing is returned.
                return null;
            }
        }
        // Reached only when the model is not a GroupDescriptionFragment.
        throw new Error("Could not convert unit component to GroupDescriptionGraphQLFragment.");
    }
}
