/*
 * Maps feed parts and props onto the story they belong to. resolveStoryUnit turns the object a
 * part definition receives into story-level FeedProps and uses hasFlag to skip gap parts.
 * isSameUnit compares two props objects and also counts a match when the first unit appears among
 * the second story's children. getInstance keeps one instance per context, and
 * CallToActionComponentFactory passes that instance into CTA type resolution.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLContextualComment;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScoped;

import java.util.EnumSet;
import java.util.Iterator;

@ContextScoped
public final class StoryUnitResolver {
    public final StoryUtil feedHelper;
    private static ContextScopedInjection sInstanceCache;

    private StoryUnitResolver(InjectorContext injectorContext) {
        this.feedHelper = StoryUtil.getInstance(injectorContext);
    }

    /**
     * Returns null when the definition is null or flagged as a gap part. A FeedProps is resolved
     * by what it wraps: a FeedUnit returns the props itself, an attachment returns its parent
     * story's props, and a comment or contextual comment returns the nearest GraphQLStory
     * ancestor. Any other wrapped type falls through to the StoryModelSource and FeedUnit checks,
     * and the result is null if neither applies.
     */
    public static FeedProps resolveStoryUnit(ComponentPartDefinitionBase componentPartDefinitionBase, Object obj) {
        if (componentPartDefinitionBase != null) {
            if (!hasFlag(componentPartDefinitionBase, PartDefinitionType.GAP_PART_DEFINITION)) {
                if ((obj instanceof FeedProps)) {
                    FeedProps storyUnit = (FeedProps) obj;
                    Flattenable flattenable = (Flattenable) storyUnit.feedUnit;
                    if ((flattenable instanceof FeedUnit)) {
                        return storyUnit;
                    }
                    if (((Object) flattenable instanceof GraphQLStoryAttachment)) {
                        return AttachmentPropsUtil.getParentStoryProps(storyUnit);
                    }
                    if (((Object) flattenable instanceof GraphQLComment) || ((Object) flattenable instanceof GraphQLContextualComment)) {
                        return StoryTreeUtil2.findAncestorOfType(storyUnit, GraphQLStory.class);
                    }
                }
                if ((obj instanceof StoryModelSource)) {
                    return ((StoryModelSource) obj).getModel();
                }
                if ((obj instanceof FeedUnit)) {
                    return FeedProps.of((FeedUnit) obj);
                }
            }
        }
        return null;
    }

    public static final StoryUnitResolver getInstance(InjectorContext injectorContext) {
        synchronized (StoryUnitResolver.class) {
            ContextScopedInjection contextScopedInjection = sInstanceCache = ContextScopedInjection.obtain(sInstanceCache);
            try {
                if (contextScopedInjection.enter(injectorContext)) {
                    InjectorContext injectorContext2 = (InjectorContext) sInstanceCache.getScopeAwareInjector();
                    sInstanceCache.value = new StoryUnitResolver(injectorContext2);
                }
                StoryUnitResolver storyUnitMethodHelper = (StoryUnitResolver) sInstanceCache.value;
                return storyUnitMethodHelper;
            } finally {
                sInstanceCache.release();
            }
        }
    }

    /**
     * False when the definition is not a TypedStateEnvelope or reports no type set; otherwise true
     * only if the set holds the given type.
     */
    public static boolean hasFlag(ComponentPartDefinitionBase componentPartDefinitionBase, PartDefinitionType partDefinitionType) {
        TypedStateEnvelope typedStateEnvelope = null;
        if ((componentPartDefinitionBase instanceof TypedStateEnvelope)) {
            typedStateEnvelope = (TypedStateEnvelope) componentPartDefinitionBase;
        }
        if (typedStateEnvelope == null) {
            return false;
        }
        EnumSet partDefinitionTypes = typedStateEnvelope.getPartDefinitionTypes();
        return partDefinitionTypes != null ?  partDefinitionTypes.contains(partDefinitionType) : false;
    }

    /**
     * First compares the two units directly. Failing that, the second must wrap a GraphQLStory,
     * which also stops a null feedProps2 from reaching getChildren. Its children are then checked
     * in order, and the walk stops with false at the first child that neither matches nor is a
     * GraphQLStory. For children [S1, X, S2] where only S2 matches and X is not a story, the
     * result is false at X.
     */
    public static final boolean isSameUnit(FeedProps feedProps, FeedProps feedProps2) {
        FeedUnit feedUnit = null;
        FeedUnit feedUnit2 = feedProps != null ?  (FeedUnit) feedProps.feedUnit : null;
        if (feedProps2 != null) {
            feedUnit = (FeedUnit) feedProps2.feedUnit;
        }
        if (StoryUtil.isSameFeedUnit(feedUnit2, feedUnit)) {
            return true;
        }
        if (!(feedUnit instanceof GraphQLStory)) {
            return false;
        }
        Iterator it = feedProps2.getChildren().iterator();
        while (it.hasNext()) {
            feedUnit = (FeedUnit) it.next();
            if (StoryUtil.isSameFeedUnit(feedUnit, feedUnit2)) {
                return true;
            }
            if (!(feedUnit instanceof GraphQLStory)) {
                return false;
            }
        }
        return false;
    }
}
