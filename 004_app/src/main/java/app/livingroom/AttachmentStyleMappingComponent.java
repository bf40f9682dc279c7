/*
 * A Litho component that takes one story attachment, builds a logging context for its subtree and
 * renders nothing. applyTreeProps fills cacheKey from the parent's tree props, createInitialState
 * turns cacheKey into the state's LogContext, and transferState carries that context to the next
 * instance. populateTreeProps passes a context derived from that LogContext down to children.
 * onCreateLayout only iterates the attachment's styles and returns null on every path, so the
 * component adds no layout.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStoryAttachment;

import java.util.Iterator;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

public final class AttachmentStyleMappingComponent extends Component {
    /**
     * Holds the LogContext that must survive re-creation of this component; getStateContainer
     * exposes it so the framework can hand it to transferState.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private AttachmentStyleMappingState mappingState;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps attachment;

    /**
     * Set from the LogContext tree prop in applyTreeProps, then used by createInitialState as the
     * input for this component's own context.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext cacheKey;

    public AttachmentStyleMappingComponent(Context context) {
        super("AttachmentStyleMappingComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        new ScopeSnapshot(1, serviceLocator);
        this.mappingState = new AttachmentStyleMappingState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        FeedProps attachmentProps = this.attachment;
        // A null props object or a null model skips the style walk, but the result is null either
        // way.
        boolean hasModel = attachmentProps != null && attachmentProps.model != null;

        if (hasModel) {
            GraphQLStoryAttachment storyAttachment = (GraphQLStoryAttachment) attachmentProps.model;

            // Walks the styles without mapping any of them, so nothing is rendered.
            Iterator iterator = storyAttachment.getStyles().iterator();

            while (iterator.hasNext()) {
                iterator.next();
            }
        }

        return null;
    }

    public final TreeProps populateTreeProps(ComponentContext c, TreeProps s) {
        TreeProps container = TreeProps.copyOf(s);

        LogContext logContext = this.mappingState.logContext;

        // Children receive a context derived from the state's LogContext, not the cacheKey this
        // component itself received from above.
        container.put(LogContext.class, LogContexts.derive(logContext, 15));

        return container;
    }

    @Override
    public final void createInitialState(ComponentContext componentContext) {
        StateHolder5 holder = new StateHolderImpl();
        // The state's context is built from cacheKey and the component name; a null result leaves
        // the state's existing context in place.
        holder.set(LogContext.create(cacheKey, "AttachmentStyleMappingComponent"));
        LogContext logContext = (LogContext) holder.value;

        if (logContext != null) {
            this.mappingState.logContext = logContext;
        }
    }

    @Override
    public final void transferState(StateContainer fromState, StateContainer toState) {
        // Copies only the LogContext reference, so the new instance keeps the context made in
        // createInitialState instead of building a fresh one.
        LogContext logContext = ((AttachmentStyleMappingState) fromState).logContext;
        ((AttachmentStyleMappingState) toState).logContext = logContext;
    }

    public final void applyTreeProps(TreeProps treeProps) {
        // Null tree props leave cacheKey at its current value.
        if (treeProps != null) {
            LogContext logContext = (LogContext) treeProps.get(LogContext.class);
            cacheKey = logContext;
        }
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.mappingState;
    }
}
