/*
 * For a PENDING feedback event that carries an id, removes the first story node whose story id or
 * story key equals that id from the fragment's adapter list. After the scan the adapter is
 * notified whether or not a node was removed. If the adapter is not a ReactionController, the
 * error reporter gets a message instead and the list is left as it is.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

public final class OptimisticStoryRemover extends EventSubscriber {
    public final PageSurfaceFragment fragment;

    public OptimisticStoryRemover(PageSurfaceFragment pageSurfaceFragment) {
        this.fragment = pageSurfaceFragment;
    }

    public final void handleEvent(Event event) {
        FeedbackEvent feedbackEvent = (FeedbackEvent) event;
        // Any state other than PENDING is ignored, and so is a null id below.
        if (feedbackEvent.type != VisibilityState2.PENDING) {
            return;
        }
        String str = feedbackEvent.videoId;
        if (str != null) {
            PageSurfaceFragment pageSurfaceFragment = this.fragment;
            // Casts the fragment to BaseReactionFragment, so a fragment of another type throws
            // ClassCastException here.
            ReactionDataController dataController = ((BaseReactionFragment) pageSurfaceFragment).adapter;
            if (dataController instanceof ReactionController) {
                ReactionController reactionController = (ReactionController) dataController;
                ReactionNodeList reactionNodeList = ((ReactionMixedRecyclerViewAdapter) reactionController).nodeList;
                for (int i = 0; i < reactionNodeList.size(); i++) {
                    ReactionNode reactionNode = (ReactionNode) reactionNodeList.nodes.get(i);
                    if (reactionNode instanceof ReactionStoryNode) {
                        GraphQLStory story = ((ReactionStoryNode) reactionNode).getStory();
                        boolean z = false;
                        if (story != null) {
                            String id = story.getId();
                            // The story key is checked only when the id is null or differs. For
                            // example, with story id "a", story key "b" and event id "b", the key
                            // check matches.
                            if (id == null || !id.equals(str)) {
                                String storyKey = story.getStoryKey();
                                if (storyKey != null && storyKey.equals(str)) {
                                    z = true;
                                }
                            } else {
                                z = true;
                            }
                        }
                        if (z) {
                            reactionNodeList.nodes.remove(i);
                            // Stopping at the first match keeps index i valid after the removal
                            // and leaves any later duplicate in the list.
                            break;
                        }
                    }
                }
                ((ReactionDataController) reactionController).notifyChanged();
                return;
            }
            ((ErrorReporter7) ServiceLocator.getService(2, 16967, pageSurfaceFragment.injector)).report(pageSurfaceFragment.getClass().getName(),
                    "Incorrect type reaction adapter for handling optimistic posts");
        }
    }
}
