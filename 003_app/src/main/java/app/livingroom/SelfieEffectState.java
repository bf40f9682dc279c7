/*
 * Keeps the selfie effect id list and the currently selected id, which starts as the first id. An
 * empty list fails the state check.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class SelfieEffectState {
   public ImmutableList effectIds;
   public String selectedEffectId;

   public SelfieEffectState(ImmutableList effectIds) {
      Preconditions.checkState(!effectIds.isEmpty());
      this.effectIds = effectIds;
      this.selectedEffectId = (String)effectIds.get(0);
   }
}
