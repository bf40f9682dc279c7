/*
 * Merges a fresh card list into the adapter's node list in three passes. The first pass replaces
 * nodes already shown and records where each one sat. The second inserts the other cards next to
 * the first recorded position, or at the given start index. The third removes stale nodes in the
 * touched range. The handled and expanded flags mark nodes that a merge refreshed, and the adapter
 * is notified once at the end if anything changed.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.reaction.common.ReactionCardNode;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;

public final class ReactionCardMerger {
    /**
     * Widens the [lowest, highest] pair in iArr to include i. Because the pair starts at MAX_VALUE
     * and MIN_VALUE, the first call sets both ends to i.
     */
    private static void updateBounds(int[] iArr, int i) {
        iArr[0] = Math.min(iArr[0], i);
        iArr[1] = Math.max(iArr[1], i);
    }

    public static void mergeReactionCards(ReactionAdapterWrapper reactionAdapterWrapper, int i, GSTModelShape1S0000000 gSTModelShape1S0000000) {
        boolean z = false;
        ImmutableList cardList = gSTModelShape1S0000000.getModelList(124);
        int size = cardList.size();
        // Entry k is set to card k's position, or -1, only when the card yields a story node or a
        // SUCCESS card node. Other entries keep the filler -2, so both later passes skip them.
        int[] iArr = new int[size];
        Arrays.fill(iArr, -2);
        int[] iArr2 = new int[]{Integer.MAX_VALUE, Integer.MIN_VALUE};
        // First pass: replace nodes that are already shown, remembering where each card sits.
        for (int i2 = 0; i2 < cardList.size(); i2++) {
            GSTModelShape1S0000000 cardModel = ((GSTModelShape1S0000000) cardList.get(i2)).getModel(896);
            if (cardModel != null) {
                ReactionStoryNode storyNode = ReactionMixedRecyclerViewAdapter.findStoryNode(cardModel);
                // A card node exists only when the card store reports SUCCESS for this card. When
                // a story node is also found, the story node is used instead.
                ReactionCardNode reactionCardNode = "SUCCESS".equals(((ReactionDataController) reactionAdapterWrapper.adapter).cardStore.getCardData(cardModel).status) ? new ReactionCardNode(cardModel, ((ReactionDataController) reactionAdapterWrapper.adapter).cardStore.getCardData(cardModel)) : null;
                int i3;
                if (storyNode != null) {
                    i3 = -1;
                    for (int i4 = 0; i4 < ((ReactionMixedRecyclerViewAdapter) reactionAdapterWrapper.adapter).nodeList.size(); i4++) {
                        ReactionNode reactionNode = (ReactionNode) ((ReactionMixedRecyclerViewAdapter) reactionAdapterWrapper.adapter).nodeList.nodes.get(i4);
                        // Marking the new node handled keeps it from being removed in the cleanup
                        // pass. replaceNode swaps it in at the same index, so the list size does
                        // not change.
                        if ((reactionNode instanceof ReactionStoryNode) && PageStoryUtil.isSameStory(((ReactionStoryNode) reactionNode).getStory(), storyNode.getStory())) {
                            storyNode.handled = true;
                            reactionAdapterWrapper.replaceNode(i4, storyNode);
                            i3 = i4;
                            break;
                        }
                    }
                    iArr[i2] = i3;
                    if (i3 != -1) {
                        updateBounds(iArr2, i3);
                        z = true;
                    }
                } else if (reactionCardNode != null) {
                    i3 = -1;
                    for (int i4 = 0; i4 < ((ReactionMixedRecyclerViewAdapter) reactionAdapterWrapper.adapter).nodeList.size(); i4++) {
                        ReactionNode reactionNode2 = (ReactionNode) ((ReactionMixedRecyclerViewAdapter) reactionAdapterWrapper.adapter).nodeList.nodes.get(i4);
                        // Card nodes match when their model shapes return equal strings for key
                        // 535.
                        if ((reactionNode2 instanceof ReactionCardNode) && ((ReactionCardNode) reactionNode2).getModelShape().getString(535).equals(reactionCardNode.getModelShape().getString(535))) {
                            reactionCardNode.expanded = true;
                            reactionAdapterWrapper.replaceNode(i4, reactionCardNode);
                            i3 = i4;
                            break;
                        }
                    }
                    iArr[i2] = i3;
                    if (i3 != -1) {
                        updateBounds(iArr2, i3);
                        z = true;
                    }
                }
            }
        }
        // Second pass: insert cards that were not found, relative to the first card that has a position.
        for (int i5 = 0; i5 < cardList.size(); i5++) {
            GSTModelShape1S0000000 cardModel2 = ((GSTModelShape1S0000000) cardList.get(i5)).getModel(896);
            // Only entries left at -1 are inserted here. Found cards were already replaced, and -2
            // entries yield no node.
            if (cardModel2 != null && iArr[i5] == -1) {
                ReactionStoryNode storyNode2 = ReactionMixedRecyclerViewAdapter.findStoryNode(cardModel2);
                ReactionCardNode reactionCardNode2 = "SUCCESS".equals(((ReactionDataController) reactionAdapterWrapper.adapter).cardStore.getCardData(cardModel2).status) ? new ReactionCardNode(cardModel2, ((ReactionDataController) reactionAdapterWrapper.adapter).cardStore.getCardData(cardModel2)) : null;
                int anchorIndex = 0;
                int i6;
                // Uses the first card with a non-negative recorded position as the anchor.
                // Insertions in this pass do not update iArr, so these positions are the ones from
                // the first pass.
                while (true) {
                    if (anchorIndex >= size) {
                        i6 = -1;
                        anchorIndex = -1;
                        break;
                    }
                    i6 = iArr[anchorIndex];
                    if (i6 >= 0) {
                        break;
                    }
                    anchorIndex++;
                }
                int position;
                if (anchorIndex == -1) {
                    // With no anchor, card k goes to the start index plus k, with no clamping. For
                    // start 10, card 2 lands at 12, and a position past the list size makes add
                    // throw.
                    position = i + i5;
                } else {
                    // Keeps the card's offset from the anchor. If anchor card 1 sits at position
                    // 5, card 3 goes to 5 + 3 - 1 = 7, clamped to between 0 and the list size.
                    position = Math.min(Math.max(i6 + i5 - anchorIndex, 0), ((ReactionMixedRecyclerViewAdapter) reactionAdapterWrapper.adapter).nodeList.size());
                }
                if (storyNode2 != null) {
                    storyNode2.handled = true;
                    ((ReactionMixedRecyclerViewAdapter) reactionAdapterWrapper.adapter).nodeList.nodes.add(position, storyNode2);
                    updateBounds(iArr2, position);
                    z = true;
                } else if (reactionCardNode2 != null) {
                    reactionCardNode2.expanded = true;
                    ((ReactionMixedRecyclerViewAdapter) reactionAdapterWrapper.adapter).nodeList.nodes.add(position, reactionCardNode2);
                    updateBounds(iArr2, position);
                    z = true;
                }
            }
        }

        // Drop nodes in the touched range that were not refreshed by this merge.
        int min = Math.min(i, iArr2[0]);
        int i7 = iArr2[1];
        boolean z4 = false;
        if (min >= 0) {
            if (i7 < ((ReactionMixedRecyclerViewAdapter) reactionAdapterWrapper.adapter).nodeList.size()) {
                // Walks backward so each removal shifts only indices already visited. The
                // parameter i is reused as the loop variable.
                for (i = i7; i >= min; i--) {
                    ReactionNode reactionNode3 = (ReactionNode) ((ReactionMixedRecyclerViewAdapter) reactionAdapterWrapper.adapter).nodeList.nodes.get(i);
                    // Removes card nodes that are not expanded and story nodes that are not
                    // handled. Nodes of other types stay, and so do nodes flagged by this merge or
                    // an earlier one.
                    if (((reactionNode3 instanceof ReactionCardNode) && !((ReactionCardNode) reactionNode3).expanded) || ((reactionNode3 instanceof ReactionStoryNode) && !((ReactionStoryNode) reactionNode3).handled)) {
                        ((ReactionMixedRecyclerViewAdapter) reactionAdapterWrapper.adapter).nodeList.nodes.remove(i);
                        z4 = true;
                    }
                }
            }
        }
        // Non-short-circuit OR; the adapter is notified only if a node was replaced, inserted or
        // removed.
        if (z4 | z) {
            ((ReactionDataController) reactionAdapterWrapper.adapter).notifyChanged();
        }
    }
}
