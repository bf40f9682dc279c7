/*
 * State container for ClientTriggeredQpComponent, holding the loaded style info, trigger data and
 * type. applyStateUpdate does nothing, so these fields change only through direct assignment in
 * loadRecentPhotoTriggerData and copyState.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.quickpromotion.triggers.data.recentphoto.RecentPhotoQpEligibilityTriggerData;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ClientTriggeredQpState extends StateContainer {
  @Comparable(type = 13)
  public GQLTypeModelWTreeShape1S0000000 styleInfo;

  @Comparable(type = 13)
  public RecentPhotoQpEligibilityTriggerData triggerData;

  @Comparable(type = 13)
  public String type;

  @Override
  public void applyStateUpdate(StateUpdate stateUpdate) {}
}
