/*
 * Builds and maintains a row of bonus buttons in a container view, driven by a list of button
 * models plus up to two extra buttons, commentating and replay, when the bound live model is
 * active. bindModel derives the actor, media id and group flag from the story. rebuildButtons
 * clears the row and hands each button view to a sub-controller fetched from the service locator,
 * placing it in the row or, past the visible slots, in an overflow menu. The views it adds are
 * tracked in addedViews, so removal and alpha changes touch only those. onViewLoaded subscribes
 * two event listeners, detachView undoes every binding, and item updates from onItemsUpdated are
 * posted to a handler.
 */
package app.livingroom;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.enums.GraphQLFlexibleBonusButtonAllowedOrientation;
import com.facebook.graphql.enums.GraphQLFlexibleBonusButtonType;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BonusButtonController extends CtaViewControllerBase implements ItemsUpdateListener {
   public ScopeSnapshot injector;
   /**
    * Models for the server-defined buttons, cleared on detach and read in order by rebuildButtons,
    * so list order sets row order after any commentating or replay buttons.
    */
   public final List buttonModels;
   public BonusButtonTray headerController;
   public GraphQLActor actor;
   public String mediaId;
   public boolean joinRequested;
   /**
    * Row position recorded for the placement-0 button bound to the dialog holder;
    * addChildIfMissing inserts at this position.
    */
   private int insertIndex;
   public LiveFeedbackPresenter subject;
   public boolean shouldNotify;
   public LiveCommentContext model;
   /**
    * Button views this controller put into the container, kept in the same order as their row
    * positions so addItemView can insert by index; overflow-menu entries are never in it.
    */
   private final List addedViews;
   private GraphQLStory story;
   /**
    * Number of row positions, reset to 2 on each rebuild and raised to 3 when the commentating
    * button is added; the last of them holds the overflow button whenever itemCount exceeds it.
    */
   public int visibleSlots;
   /**
    * Overflow menu, created in rebuildButtons only when itemCount exceeds visibleSlots, and set to
    * null by removeAllViews.
    */
   public FriendRowMenuView headerState;
   public boolean isGroupStory;
   /**
    * Total buttons wanted for the current rebuild: the models plus any commentating and replay
    * buttons.
    */
   public int itemCount;
   private final BonusSessionListener sessionEventListener;
   private final BonusEventListener bonusEventListener;
   /**
    * Last update runnable posted by onItemsUpdated, kept so it can be cancelled by a newer update
    * or by detachView.
    */
   private Runnable pendingUpdate;

   /**
    * Both listeners hold this controller and are created once, so the subscribe in onViewLoaded
    * and the unsubscribe in detachView act on the same instances.
    */
   private BonusButtonController(InjectorLike injectorLike, QuickPerfLoggerProvider componentArgs) {
      super(componentArgs);
      this.injector = new ScopeSnapshot(22, injectorLike);
      this.buttonModels = new ArrayList();
      this.addedViews = new ArrayList();
      this.sessionEventListener = new BonusSessionListener(this);
      this.bonusEventListener = new BonusEventListener(this);
   }

   /**
    * The perf-logger provider comes from the same injector that builds the scope snapshot.
    */
   public static final BonusButtonController create(InjectorLike injectorLike) {
      return new BonusButtonController(injectorLike, QuickPerfLoggerProvider.getInstance(injectorLike));
   }

   /**
    * Shows or hides one control inside the container. Nothing changes unless the model, its
    * features, the container and the control all exist and the visibility gate is on. Display type
    * 2 or a passing media ratio check shows it outright; failing those, a square ratio or a replay
    * needs its own gatekeeper. Example: ratio 1.0, display type 0, ratio check false and the
    * square gate on gives VISIBLE; the same with the square gate off and no replay gives GONE.
    */
   private void updateVisibility() {
      if (this.model != null && this.model.features != null && super.view != null) {
         View controlView = ((BonusContainerView)super.view).findViewById(2131300730);
         if (controlView != null && ((LivingRoomGatekeepers)ServiceLocator.get(18, 25189, this.injector)).isVisibilityGateEnabled()) {
            BonusGatekeepers gatekeepers = (BonusGatekeepers)ServiceLocator.get(3, 25170, this.injector);
            EventsListFeatures features = this.model.features;
            GraphQLMedia media = this.model.getMedia();
            boolean isReplay;
            if(features.isReplay) {
               isReplay = true;
            } else {
               isReplay = false;
            }

            double aspectRatio;
            aspectRatio = features.aspectRatio;
            boolean isSquare;
            if(aspectRatio == 1.0D) {
               isSquare = true;
            } else {
               isSquare = false;
            }

            boolean isDisplayTypeTwo;
            if(features.displayType == 2) {
               isDisplayTypeTwo = true;
            } else {
               isDisplayTypeTwo = false;
            }

            boolean ratioMatches;
            if(media != null && ((AspectRatioChecker)ServiceLocator.get(1, 9666, gatekeepers.injectorContext)).shouldUseRatio(media.AIk(), features.aspectRatio)) {
               ratioMatches = true;
            } else {
               ratioMatches = false;
            }

            boolean alwaysVisible;
            if(!isDisplayTypeTwo && !ratioMatches) {
               alwaysVisible = false;
            } else {
               alwaysVisible = true;
            }

            // The gatekeepers are only consulted when an earlier condition has not already decided.
            boolean squareEnabled;
            if(!alwaysVisible && isSquare && ((GatekeeperStore)ServiceLocator.get(0, 41425, gatekeepers.injectorContext)).isEnabled(284571650297993L)) {
               squareEnabled = true;
            } else {
               squareEnabled = false;
            }

            boolean replayEnabled;
            if(!alwaysVisible && !squareEnabled && isReplay && ((GatekeeperStore)ServiceLocator.get(0, 41425, gatekeepers.injectorContext)).isEnabled(284571650363530L)) {
               replayEnabled = true;
            } else {
               replayEnabled = false;
            }

            if(alwaysVisible || squareEnabled || replayEnabled) {
               controlView.setVisibility(View.VISIBLE);
               return;
            }

            controlView.setVisibility(View.GONE);
         }
      }

   }

   /**
    * Applies alpha to every added button except the view currently bound to the viewer-status
    * controller, which keeps its own alpha.
    */
   public static void setChildAlpha(BonusButtonController controller, float alpha) {
      Iterator iterator = controller.addedViews.iterator();

      while(iterator.hasNext()) {
         BonusButtonView buttonView = (BonusButtonView)iterator.next();
         if(((ViewerStatusController)ServiceLocator.get(9, 25219, controller.injector)).view != buttonView) {
            buttonView.setAlpha(alpha);
         }
      }

   }

   /**
    * Removes only views listed in addedViews, not other children of the container. Clearing
    * headerState makes the next rebuild create a fresh overflow menu, and the container stays
    * hidden until a rebuild shows it again.
    */
   private void removeAllViews(BonusContainerView container) {
      Iterator iterator = this.addedViews.iterator();

      while(iterator.hasNext()) {
         container.removeView((BonusButtonView)iterator.next());
      }

      this.addedViews.clear();
      this.headerState = null;
      container.setVisibility(View.GONE);
   }

   /**
    * Zeroes the outer margins at the first and last visible positions, then inserts into
    * addedViews and the container at the same index so both stay aligned. Example: itemCount 1 and
    * visibleSlots 2 give a last position of min(2,1)-1 = 0, so a lone button at position 0 loses
    * both margins.
    */
   private void addItemView(BonusButtonView buttonView, int position) {
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)buttonView.getLayoutParams();
      if(position == 0) {
         layoutParams.leftMargin = 0;
      }

      if(position == Math.min(this.visibleSlots, this.itemCount) - 1) {
         layoutParams.rightMargin = 0;
      }

      // A position beyond the list size is appended instead, so skipped or menu-bound positions
      // before it do not make the insert fail.
      if(position < this.addedViews.size()) {
         this.addedViews.add(position, buttonView);
         ((BonusContainerView)super.view).addView(buttonView, position);
      } else {
         this.addedViews.add(buttonView);
         ((BonusContainerView)super.view).addView(buttonView);
      }

   }

   private void addItemWithOverflow(BonusButtonView buttonView, int position, ButtonDescriptor descriptor) {
      // Buttons past the visible slots go into the overflow menu instead of the row.
      if(this.itemCount > this.visibleSlots && position > this.visibleSlots - 2) {
         if(this.headerState != null) {
            MenuItemBuilder menuItem = this.headerState.addItem(descriptor.getContentDescription());
            menuItem.setLayoutId(descriptor.getLayoutId());
            menuItem.clickListener = new MenuItemClickListener(descriptor);
            return;
         }
      } else {
         this.addItemView(buttonView, position);
      }

   }

   @Override
   public final String getControllerName() {
      return "FacecastFlexibleBonusButtonController";
   }

   /**
    * Undoes what onViewLoaded and rebuildButtons set up: the tray stops and drops this listener,
    * every sub-controller unloads its view, the pending update is cancelled so it cannot rebuild
    * after detach, and the two event listeners are unsubscribed last.
    */
   @Override
   public final void detachView(Object view) {
      this.buttonModels.clear();
      if(this.headerController != null) {
         this.headerController.stop();
         this.headerController.listeners.remove(this);
         this.headerController = null;
      }

      ((ReplayController)ServiceLocator.get(2, 10486, this.injector)).unloadView();
      ((JoinRequestButtonController)ServiceLocator.get(0, 25174, this.injector)).unloadView();
      ((FeedbackTracker)ServiceLocator.get(5, 25218, this.injector)).unloadView();
      ((CommentatingFbbController)ServiceLocator.get(4, 25217, this.injector)).unloadView();
      ((BonusDialogHolder)ServiceLocator.get(1, 25165, this.injector)).unloadView();
      ((ViewerStatusController)ServiceLocator.get(9, 25219, this.injector)).unloadView();
      ((Handler)ServiceLocator.get(13, 33956, this.injector)).removeCallbacks(this.pendingUpdate);
      this.pendingUpdate = null;
      // Cleared so that a later rebuild can show the join button again.
      this.joinRequested = false;
      BonusButtonLogger logger = (BonusButtonLogger)ServiceLocator.get(16, 25168, this.injector);
      logger.endTracking(BonusButtonLogger.STATE_RESET);
      this.removeAllViews((BonusContainerView)super.view);
      ((EventBus7)ServiceLocator.get(20, 9655, this.injector)).unsubscribe(this.sessionEventListener);
      ((EventBus7)ServiceLocator.get(20, 9655, this.injector)).unsubscribe(this.bonusEventListener);
   }

   @Override
   public final void onViewLoaded(Object props) {
      // Pairs with detachView, which unsubscribes the same two listener instances.
      this.rebuildButtons();
      ((EventBus7)ServiceLocator.get(20, 9655, this.injector)).subscribe(this.sessionEventListener);
      ((EventBus7)ServiceLocator.get(20, 9655, this.injector)).subscribe(this.bonusEventListener);
   }

   @Override
   public final void onViewSwitched(Object props, Object container, Object extra) {
      // Clears the tracked views from the container passed in, then rebuilds into super.view.
      this.removeAllViews((BonusContainerView)container);
      this.rebuildButtons();
   }

   /**
    * The loop keeps the last index whose type is VIEWER_REQUEST_TO_JOIN, so with duplicates only
    * the last one is removed; the row is rebuilt even when no such model exists.
    */
   public final void removeJoinRequestButton() {
      int joinIndex = -1;

      for(int index = 0; index < this.buttonModels.size(); ++index) {
         if(((BonusButtonModel)this.buttonModels.get(index)).type != null && ((BonusButtonModel)this.buttonModels.get(index)).type.equals(GraphQLFlexibleBonusButtonType.VIEWER_REQUEST_TO_JOIN)) {
            joinIndex = index;
         }
      }

      if(joinIndex != -1) {
         this.buttonModels.remove(joinIndex);
      }

      this.rebuildButtons();
   }

   /**
    * Rebuilds the whole row from scratch: counts reset, then the commentating and replay buttons,
    * only for an active model with a view, take positions 0 and 1, and the models fill the
    * positions after them. Example: three models and both extra buttons give itemCount 5 and
    * visibleSlots 3, the overflow button at position 2, and models at positions 2, 3 and 4, which
    * all go to the menu.
    */
   public final void rebuildButtons() {
      if(((BonusContainerView)super.view).getChildCount() > 0) {
         this.removeAllViews((BonusContainerView)super.view);
      }

      this.itemCount = this.buttonModels.size();
      this.visibleSlots = 2;
      boolean hasCommentatingButton;
      if(this.hasView() && this.model != null && this.model.isActive()) {
         ViewerContext viewerContext = ((ViewerContextProvider2)ServiceLocator.get(12, 41361, this.injector)).getViewerContext();
         LivingRoomInfo roomInfo = this.model.livingRoomInfo;
         boolean isRoomOwner;
         // The viewer is room owner only when its user id equals the id read from the room's owner
         // shape; a null user id or a missing owner gives false.
         if(viewerContext.mUserId != null) {
            GSTModelShape1S0000000 owner = roomInfo.shape.A8R(290);
            if(owner != null && viewerContext.mUserId.equals(owner.A8i(231))) {
               isRoomOwner = true;
            } else {
               isRoomOwner = false;
            }
         } else {
            isRoomOwner = false;
         }

         // The commentating button needs a room owner, an eligible page context and replay not
         // enabled for the room; it adds one item and widens the row to three slots.
         if(isRoomOwner && ((MediaEligibilityChecker)ServiceLocator.get(14, 9166, this.injector)).isPageContextEligible() && !((LivingRoomGatekeepers)ServiceLocator.get(18, 25189, this.injector)).isReplayEnabledForShape(this.model.livingRoomInfo.shape)) {
            BonusContainerView container = (BonusContainerView)super.view;
            BonusButtonView commentatingView = (BonusButtonView)LayoutInflater.from(container.getContext()).inflate(2132215875, container, false);
            container.setVisibility(View.VISIBLE);
            ((CommentatingFbbController)ServiceLocator.get(4, 25217, this.injector)).setView(commentatingView);
            ++this.itemCount;
            this.visibleSlots = 3;
            this.addItemWithOverflow(commentatingView, 0, (CommentatingFbbController)ServiceLocator.get(4, 25217, this.injector));
            hasCommentatingButton = true;
         } else {
            hasCommentatingButton = false;
         }

         // The replay button is added when the ratio gate is off, or when the media exists and
         // passes the ratio check; it sits after the commentating button if that was added, else
         // at position 0.
         if(!((LivingRoomGatekeepers)ServiceLocator.get(18, 25189, this.injector)).isReplayRatioGateEnabled() || this.model.getMedia() != null && ((AspectRatioChecker)ServiceLocator.get(21, 9666, this.injector)).shouldUseRatio(this.model.getMedia().AIk(), this.model.features.aspectRatio)) {
            ++this.itemCount;
            BonusContainerView container = (BonusContainerView)super.view;
            BonusButtonView replayView = (BonusButtonView)LayoutInflater.from(container.getContext()).inflate(2132215067, container, false);
            container.setVisibility(View.VISIBLE);
            ((ReplayController)ServiceLocator.get(2, 10486, this.injector)).bindQueueSource(this.model);
            ((ReplayController)ServiceLocator.get(2, 10486, this.injector)).setView(replayView);
            this.addItemWithOverflow(replayView, hasCommentatingButton?1:0, (ReplayController)ServiceLocator.get(2, 10486, this.injector));
         }

         this.updateVisibility();
      }

      // With no models, the row keeps only the commentating and replay buttons, and the final
      // VISIBLE call and refresh event below are skipped.
      if(this.buttonModels.size() != 0) {
         BonusContainerView container = (BonusContainerView)super.view;
         LayoutInflater inflater = LayoutInflater.from(container.getContext());
         // The overflow button goes straight into the last visible slot through addItemView, so it
         // is never itself sent to the menu; the same menu object goes to the overflow controller
         // and stays in headerState for addItemWithOverflow.
         if(this.itemCount > this.visibleSlots) {
            this.headerState = ((APAProviderShape0S0000000)ServiceLocator.get(15, 26668, this.injector)).A1V(((BonusContainerView)super.view).getContext());
            BonusButtonView overflowView = (BonusButtonView)inflater.inflate(2132215875, container, false);
            BonusOverflowController overflowController = (BonusOverflowController)ServiceLocator.get(6, 25167, this.injector);
            String overflowMediaId = this.mediaId;
            FriendRowMenuView menu = this.headerState;
            overflowController.mediaId = overflowMediaId;
            overflowController.menu = menu;
            overflowController.setView(overflowView);
            this.addItemView(overflowView, this.visibleSlots - 1);
         }

         // Models start after the extra buttons: with itemCount 3 and two models, the first model
         // takes position 1.
         int firstModelPosition = this.itemCount - this.buttonModels.size();

         for(int modelIndex = 0; modelIndex < this.buttonModels.size(); ++modelIndex) {
            BonusButtonModel buttonModel = (BonusButtonModel)this.buttonModels.get(modelIndex);
            BonusButtonView buttonView = (BonusButtonView)inflater.inflate(2132215875, container, false);
            int position = modelIndex + firstModelPosition;
            // Configuration orientation 2 is landscape and 1 is portrait; a model with no
            // orientation list is allowed in both, and a blocked one skips the switch.
            boolean orientationAllowed;
            if(buttonModel.type != null) {
               if(buttonModel.allowedOrientations != null) {
                  int orientation = ((BonusContainerView)super.view).getContext().getResources().getConfiguration().orientation;
                  boolean orientationBlocked;
                  if(orientation == 2 && !buttonModel.allowedOrientations.contains(GraphQLFlexibleBonusButtonAllowedOrientation.HORIZONTAL)) {
                     orientationBlocked = true;
                  } else if(orientation == 1 && !buttonModel.allowedOrientations.contains(GraphQLFlexibleBonusButtonAllowedOrientation.VERTICAL)) {
                     orientationBlocked = true;
                  } else {
                     orientationBlocked = false;
                  }

                  if(!orientationBlocked) {
                     orientationAllowed = true;
                  } else {
                     orientationAllowed = false;
                  }
               } else {
                  orientationAllowed = true;
               }

               if(orientationAllowed) {
                  // Every branch ends with continue, so the placement check below runs only for
                  // models with a null type or a blocked orientation. When a branch's required
                  // data is missing, its view is still added but hidden with GONE, so it keeps its
                  // position.
                  switch (buttonModel.type.ordinal()) {
                     case 3:
                        // Once joinRequested is set, this model gets no view at all; the next
                        // model still uses its own computed position.
                        if(this.joinRequested) {
                           continue;
                        }

                        if(this.actor != null) {
                           JoinRequestButtonController joinController = (JoinRequestButtonController)ServiceLocator.get(0, 25174, this.injector);
                           String joinMediaId = this.mediaId;
                           String userName = (String)ServiceLocator.get(11, 17111, this.injector);
                           joinController.mediaId = joinMediaId;
                           joinController.userName = userName;
                           joinController.actor = this.actor;
                           joinController.controller = this;
                           joinController.setView(buttonView);
                        } else {
                           buttonView.setVisibility(View.GONE);
                        }

                        this.addItemWithOverflow(buttonView, position, (JoinRequestButtonController)ServiceLocator.get(0, 25174, this.injector));
                        continue;
                     case 7: {
                        Object payload = buttonModel.payload;
                        GSTModelShape1S0000000 shape = buttonModel.shape;
                        if(this.actor != null && this.mediaId != null) {
                           FeedbackTracker feedbackTracker = (FeedbackTracker)ServiceLocator.get(5, 25218, this.injector);
                           String actorName = this.actor.AHn();
                           String trackerMediaId = this.mediaId;
                           feedbackTracker.actorName = actorName;
                           feedbackTracker.mediaId = trackerMediaId;
                           feedbackTracker.value = payload;
                           feedbackTracker.model = shape;
                           ((FeedbackTracker)ServiceLocator.get(5, 25218, this.injector)).setView(buttonView);
                        } else {
                           buttonView.setVisibility(View.GONE);
                        }

                        this.addItemWithOverflow(buttonView, position, (FeedbackTracker)ServiceLocator.get(5, 25218, this.injector));
                        continue;
                     }
                     case 9: {
                        String label = buttonModel.label;
                        // The label is used only when the actor, its AHn() value and the media id
                        // are all present; otherwise the view is hidden and still added.
                        if(this.actor == null || this.actor.AHn() == null || this.mediaId == null) {
                           buttonView.setVisibility(View.GONE);
                           this.addItemWithOverflow(buttonView, position, (SubscribeButtonController)ServiceLocator.get(7, 25173, this.injector));
                           continue;
                        }

                        SubscribeButtonController subscribeController = (SubscribeButtonController)ServiceLocator.get(7, 25173, this.injector);
                        GraphQLActor subscribeActor = this.actor;
                        String subscribeMediaId = this.mediaId;
                        PlayerOrigin origin = null;
                        if(this.model != null) {
                           origin = this.model.origin;
                        }

                        subscribeController.actor = subscribeActor;
                        subscribeController.mediaId = subscribeMediaId;
                        subscribeController.label = label;
                        if(origin != null) {
                           subscribeController.origin = origin.getName();
                        }

                        // A fresh Bundle is passed to CtaLauncher.launch with the media id, the
                        // actor's AHn() value and whether its subscribe status is A03, and then
                        // handed to the injected launcher.
                        subscribeController.args = new Bundle();
                        CtaLauncher.launch(subscribeController.mediaId, subscribeController.actor.AHn(), null, subscribeController.actor.getSubscribeStatus() == GraphQLSubscribeStatus.A03, false, CtaTypeNames.getCtaTypeConstant(VisibilityState2.VISIBLE), null, subscribeController.args);
                        ((CtaLauncher)ServiceLocator.get(2, 9358, subscribeController.injector)).setArguments(subscribeController.args);
                        ((SubscribeButtonController)ServiceLocator.get(7, 25173, this.injector)).setView(buttonView);
                        this.addItemWithOverflow(buttonView, position, (SubscribeButtonController)ServiceLocator.get(7, 25173, this.injector));
                        continue;
                     }
                     case 10: {
                        if(this.mediaId != null && this.subject != null) {
                           // The presenter's snapshot provider, when present, is reset before the
                           // NUX controller is bound to that presenter.
                           if(this.subject.snapshotProvider != null) {
                              this.subject.snapshotProvider.onReset();
                           }

                           NuxButtonController nuxController = (NuxButtonController)ServiceLocator.get(8, 25166, this.injector);
                           String nuxMediaId = this.mediaId;
                           LiveFeedbackPresenter presenter = this.subject;
                           boolean groupStory = this.isGroupStory;
                           nuxController.mediaId = nuxMediaId;
                           nuxController.presenter = presenter;
                           nuxController.isGroupStory = groupStory;
                           nuxController.setView(buttonView);
                        } else {
                           buttonView.setVisibility(View.GONE);
                        }

                        this.addItemWithOverflow(buttonView, position, (NuxButtonController)ServiceLocator.get(8, 25166, this.injector));
                        continue;
                     }
                     case 11: {
                        Object item = buttonModel.payload;
                        Object extra = buttonModel.extra;
                        GSTModelShape1S0000000 shape = buttonModel.shape;
                        if(this.actor != null && this.mediaId != null) {
                           ViewerStatusController statusController = (ViewerStatusController)ServiceLocator.get(9, 25219, this.injector);
                           statusController.item = item;
                           statusController.extra = extra;
                           statusController.model = shape;
                           statusController.setView(buttonView);
                        } else {
                           buttonView.setVisibility(View.GONE);
                        }

                        this.addItemWithOverflow(buttonView, position, (ViewerStatusController)ServiceLocator.get(9, 25219, this.injector));
                        continue;
                     }
                     default:
                        continue;
                  }
               }
            }

            // A placement of 0 binds the view to the dialog holder and records its position but
            // does not add it; addChildIfMissing inserts it at insertIndex.
            if(buttonModel.placement != null && buttonModel.placement.intValue() == 0) {
               BonusDialogHolder sheetController = (BonusDialogHolder)ServiceLocator.get(1, 25165, this.injector);
               sheetController.buttonController = this;
               sheetController.setView(buttonView);
               this.insertIndex = position;
            }
         }

         ((BonusContainerView)super.view).setVisibility(View.VISIBLE);
         // A refresh event is posted after each rebuild that had models, but only while
         // shouldNotify is set.
         if(this.shouldNotify) {
            ((EventBus7)ServiceLocator.get(20, 9655, this.injector)).post(new BonusRefreshEvent());
         }
      }

   }

   /**
    * Guards against adding the dialog button twice, since addedViews holds every view placed in
    * the row.
    */
   public final void addChildIfMissing(BonusButtonView buttonView) {
      if(!this.addedViews.contains(buttonView)) {
         this.addItemWithOverflow(buttonView, this.insertIndex, (BonusDialogHolder)ServiceLocator.get(1, 25165, this.injector));
      }

   }

   /**
    * Requires a non-null source. Sets the story, the first element of AIo() as actor (null when
    * absent) and the media id of the media found in the story; the tray, if present, receives only
    * a non-null media id. The group flag needs a profile typed "Group", AHd() true and a
    * page-admin check. For an active model the replay and commentating controllers are rebound,
    * and the visibility check runs last.
    */
   public final void bindModel(LiveCommentContext source) {
      this.model = source;
      GraphQLStory currentStory;
      if(source.story != null) {
         currentStory = (GraphQLStory)source.story.story;
      } else {
         currentStory = null;
      }

      this.story = currentStory;
      GraphQLMedia media = StoryAttachmentFinder.findMedia(this.story);
      String attachmentMediaId;
      if(this.story != null && ListUtils.isNotEmpty(this.story.AIo())) {
         GraphQLActor firstActor = (GraphQLActor)this.story.AIo().get(0);
         this.actor = firstActor;
      } else {
         this.actor = null;
      }

      if(media != null) {
         attachmentMediaId = media.AId();
      } else {
         attachmentMediaId = null;
      }

      this.mediaId = attachmentMediaId;
      if(this.mediaId != null && this.headerController != null) {
         BonusButtonTray sessionController = this.headerController;
         String sessionMediaId = this.mediaId;
         sessionController.setMediaId(sessionMediaId);
      }

      boolean groupStory;
      if(this.story != null) {
         GraphQLProfile profile = this.story.AHi();
         if(profile != null) {
            String typeName = ((TreeJNI)profile).getTypeName();
            if(typeName != null && typeName.equals("Group") && profile != null && profile.AHd() && ((StoryUtil)ServiceLocator.get(19, 9589, this.injector)).isPageAdmin()) {
               groupStory = true;
            } else {
               groupStory = false;
            }
         } else {
            groupStory = false;
         }
      } else {
         groupStory = false;
      }

      this.isGroupStory = groupStory;
      LiveCommentContext currentModel = this.model;
      if(currentModel.isActive()) {
         ((ReplayController)ServiceLocator.get(2, 10486, this.injector)).bindQueueSource(currentModel);
         CommentatingFbbController commentatingController = (CommentatingFbbController)ServiceLocator.get(4, 25217, this.injector);
         commentatingController.videoSession = this.model;
         CommentatingFbbController.updateVisibility(commentatingController);
      }

      this.updateVisibility();
   }

   @Override
   public final void onItemsUpdated(List items, Integer count) {
      // Runs the update on the handler rather than inside this callback. Each call cancels and
      // replaces pendingUpdate, and unbind cancels the one stored last.
      ((Handler)ServiceLocator.get(13, 33956, this.injector)).removeCallbacks(this.pendingUpdate);
      ItemsUpdateRunnable updateRunnable = new ItemsUpdateRunnable(this, items);
      this.pendingUpdate = updateRunnable;
      ((Handler)ServiceLocator.get(13, 33956, this.injector)).post(this.pendingUpdate);
   }
}
