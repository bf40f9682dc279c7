/*
 * Replaces nodes by position in a controller's node list, which it reaches through a cast to
 * ReactionMixedRecyclerViewAdapter.
 */
package app.livingroom;

public final class ReactionAdapterWrapper {
    public final ReactionController adapter;

    public ReactionAdapterWrapper(ReactionController reactionController) {
        this.adapter = reactionController;
    }

    /**
     * An index outside 0 to size-1 is ignored without error. Otherwise remove then add at i keeps
     * both the list size and the node's position.
     */
    public final void replaceNode(int i, ReactionNode reactionNode) {
        ReactionNodeList reactionNodeList = ((ReactionMixedRecyclerViewAdapter) this.adapter).nodeList;
        if (i >= 0 && i < reactionNodeList.size()) {
            reactionNodeList.nodes.remove(i);
            reactionNodeList.nodes.add(i, reactionNode);
        }
    }
}
