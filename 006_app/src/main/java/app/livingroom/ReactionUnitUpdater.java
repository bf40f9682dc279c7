/*
 * Contract for merging an update model into the stored data of one reaction unit component node.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.reaction.common.ReactionUnitComponentNode;

public interface ReactionUnitUpdater extends ComponentContext3 {
  void applyUpdate(GSTModelShape1S0000000 update, ReactionUnitComponentNode node);
}
