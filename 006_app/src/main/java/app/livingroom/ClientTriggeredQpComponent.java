/*
 * Litho component that shows a recent-photo quick promotion for a client-triggered feed unit.
 * loadRecentPhotoTriggerData resolves the trigger type, style info and trigger data, using a
 * per-feed-unit cache in RecentPhotoTriggerManager, and writes them into ClientTriggeredQpState.
 * resolveRecentPhotoComponent then reads that state and builds a RecentPhotoComponent only when
 * all three values are present and the unit is visible. The load step must run first, or resolving
 * yields null. copyState carries the three values between state containers.
 */
package app.livingroom;

import android.content.Context;
import android.util.SparseBooleanArray;

import com.facebook.graphql.model.GraphQLClientTriggeredQPFeedUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.annotations.Comparable;
import com.facebook.quickpromotion.triggers.data.recentphoto.RecentPhotoQpEligibilityTriggerData;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

/** Client Triggered Quick Promotion Component. */
public final class ClientTriggeredQpComponent extends Component {

  /**
   * Returns null for a missing feed unit; otherwise it takes the first style model from the unit's
   * model list, with null passed to getFirst as the fallback.
   */
  public static GQLTypeModelWTreeShape1S0000000 getStyleInfo(FeedProps<GraphQLClientTriggeredQPFeedUnit> feedProps) {
    GraphQLClientTriggeredQPFeedUnit cnn = feedProps.feedUnit;
    return cnn == null ? null : (GQLTypeModelWTreeShape1S0000000) BucketFilterUtil.getFirst(cnn.getModelList(-1477995336, GQLTypeModelWTreeShape1S0000000.class, -172200287, 2), null);
  }

  public final Component resolveRecentPhotoComponent(ComponentContext c) {
    FeedProps<GraphQLClientTriggeredQPFeedUnit> feedProps = this.feedUnitProps;
    ClientTriggeredQpState state = this.state;
    String type = state.type;
    RecentPhotoQpEligibilityTriggerData triggerData = state.triggerData;
    GQLTypeModelWTreeShape1S0000000 styleInfo = state.styleInfo;
    // Visibility needs a feed unit with a non-null id whose visibility equals VISIBLE.
    boolean visible = feedProps.feedUnit != null && feedProps.feedUnit.getId() != null && feedProps.feedUnit.getVisibility() == VisibilityState2.VISIBLE;

    if (visible && type != null && triggerData != null && styleInfo != null) {
      RecentPhotoComponent component = null;
      // Both the trigger type and the style info's GraphQL type name must match; otherwise
      // component stays null and null is returned.
      boolean correctType = "RECENT_PHOTO".equals(type) && "CameraFrameQPFeedObjectStyleInfo".equals(((TreeJNI) styleInfo).getTypeName());
      if (correctType) {
        component = new RecentPhotoComponent(c.androidContext);
        // Scopes the child under the parent component's key when there is a parent.
        if (c.parentComponent != null) {
          ((Component) component).scopeId = c.parentComponent.scopeKey;
        }
        component.feedProps = feedProps;
        component.type = type;
        component.styleInfo = styleInfo;
        component.triggerData = triggerData;
        String key = ((GraphQLClientTriggeredQPFeedUnit) feedProps.feedUnit).getId();
        if (key == null) {
          Component currentComponent = c.parentComponent;
          String name = currentComponent != null ? currentComponent.getDisplayName() : "unknown component";
          String skey = "Setting a null key from " + name + " which is usually a mistake! If it is not, explicitly set the String 'null'";
          ComponentsReporter.emitMessage(VisibilityState2.WARNING, "Component:NullKeySet", skey);
          key = "null";
        }
        ((Component) component).setKey(key);
      }
      return component;
    }
    return null;
  }

  public final void loadRecentPhotoTriggerData(ComponentContext c) {
    // These holders are set only when trigger data is found; the state is overwritten from them at
    // the end of every call, so a call that finds nothing replaces earlier values with the
    // holders' initial contents.
    StateHolder5 holder = new StateHolderImpl();
    StateHolder5 holder2 = new StateHolderImpl();
    StateHolder5 holder3 = new StateHolderImpl();
    FeedProps<GraphQLClientTriggeredQPFeedUnit> feedProps = this.feedUnitProps;
    RecentPhotoScope recentPhotoScope = (RecentPhotoScope) ServiceLocator.getService(0, 18068, this.injectorScope);
    if (feedProps.feedUnit != null && feedProps.feedUnit.getId() != null && feedProps.feedUnit.getEligibilityTriggerType() != null) {
      GQLTypeModelWTreeShape1S0000000 styleInfo = getStyleInfo(feedProps);
      if (styleInfo != null) {
        String recentPhotoQpType = null;
        // Only ordinal 1 maps to a type; any other trigger type leaves recentPhotoQpType null, and
        // nothing is loaded.
        switch (feedProps.feedUnit.getEligibilityTriggerType().ordinal()) {
          case 1:
            recentPhotoQpType = "RECENT_PHOTO";
            break;
        }

        if (recentPhotoQpType != null) {
          String key = ((GraphQLClientTriggeredQPFeedUnit) feedProps.feedUnit).getId();
          RecentPhotoTriggerManager manager = ((RecentPhotoTriggerManager) ServiceLocator.getService(1, 17997, recentPhotoScope.scope));
          RecentPhotoQpEligibilityTriggerData data = null;
          // The cache is keyed by feed unit id and read under the manager's lock.
          manager.lock.acquire();
          data = (RecentPhotoQpEligibilityTriggerData) manager.dataByKey.get(key);
          manager.lock.release();
          if (data != null) {
            // A cached entry of another type is not used and not replaced.
            if (!data.triggerType.equals(recentPhotoQpType)) {
              data = null;
            }
          } else {
            // On a cache miss, a provider for this type computes the data; a null result is not
            // cached.
            RecentPhotoTriggerProvider provider = RecentPhotoTriggerManager.createProvider(manager, recentPhotoQpType);
            data = provider.getTriggerData();
            if (data != null) {
              manager.lock.acquire();
              // Caches the data and marks its photo id in the per-type SparseBooleanArray, which
              // is created the first time a type is seen, all under the lock.
              manager.dataByKey.put(key, data);
              SparseBooleanArray bools = (SparseBooleanArray) manager.arraysByType.get(recentPhotoQpType);
              if (bools == null) {
                bools = new SparseBooleanArray();
                manager.arraysByType.put(recentPhotoQpType, bools);
              }
              bools.put(data.photoId, true);
              manager.lock.release();
              // After the lock is released, the entry is appended to the scope's eligibility store
              // and the scope is refreshed; this runs only when the manager has a scope.
              RecentPhotoScope scope = manager.scope;
              if (scope != null) {
                RecentPhotoEligibilityStore store = (RecentPhotoEligibilityStore) ServiceLocator.getService(2, 18069, scope.scope);
                store.entries.add(new RecentPhotoEligibilityEntry(data.triggerType, data.photoId, key));
                RecentPhotoScope.refresh(scope);
              }
            }
          }
          if (data != null) {
            holder.set(styleInfo);
            holder2.set(recentPhotoQpType);
            holder3.set(data);
          }
        }
      }
    }

    ClientTriggeredQpState cqt = this.state;
    cqt.styleInfo = (GQLTypeModelWTreeShape1S0000000) holder.value;
    cqt.type = (String) holder2.value;
    cqt.triggerData = (RecentPhotoQpEligibilityTriggerData) holder3.value;
  }

  @Override
  public final void copyState(StateContainer src, StateContainer tgt) {
    ClientTriggeredQpState ctqpSrc = (ClientTriggeredQpState) src;
    ClientTriggeredQpState ctqpTgt = (ClientTriggeredQpState) tgt;
    ctqpTgt.styleInfo = ctqpSrc.styleInfo;
    ctqpTgt.triggerData = ctqpSrc.triggerData;
    ctqpTgt.type = ctqpSrc.type;
  }

  @Override
  public final StateContainer getState() {
    return this.state;
  }

  @Override
  public final boolean supportsStateUpdate() {
    return true;
  }

  @Comparable(type = 14)
  private ClientTriggeredQpState state;

  public ScopeSnapshot injectorScope;

  @Comparable(type = 13)
  public FeedProps<GraphQLClientTriggeredQPFeedUnit> feedUnitProps;

  /**
   * Each instance captures a scope snapshot from the context's ServiceLocator for later service
   * lookups and starts with empty state.
   */
  public ClientTriggeredQpComponent(Context context) {
    super("ClientTriggeredQpComponentSelector");
    ServiceLocator injector = ServiceLocator.get(context);
    this.injectorScope = new ScopeSnapshot(1, injector);
    this.state = new ClientTriggeredQpState();
  }
}
