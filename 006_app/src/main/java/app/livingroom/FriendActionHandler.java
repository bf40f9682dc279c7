/*
 * Dispatches an action chosen on a profile entity card by its numeric type. Type 0 acts on the
 * friendship status, 1 opens the follow options menu, 2 hands off to SubscribeHelper, and 3
 * launches a negative-feedback URI. Every type first requires a profile with an id and no
 * unfinished controller.pendingFuture, so even a menu cannot open while a request runs. Friendship
 * paths that start requests store their future in pendingFuture; where it is mapped to null, only
 * completion or failure matters.
 */
package app.livingroom;

import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class FriendActionHandler implements ActionHandler2 {
  public final FollowActionController controller;
  public final GSTModelShape1S0000000 profile;

  public FriendActionHandler(FollowActionController followActionController, GSTModelShape1S0000000 profile) {
    this.controller = followActionController;
    this.profile = profile;
  }

  @Override
  public final void onAction(ActionRequest actionRequest, View view) {
    ImmutableList.Builder builder;
    FollowActionController followActionController = this.controller;
    GSTModelShape1S0000000 profileModel = this.profile;
    int actionType = actionRequest.type;
    if (profileModel == null) {
      return;
    }
    String profileId = profileModel.A8i(231);
    if (profileId == null) {
      return;
    }
    // Only one friendship or subscription change may be in flight at a time
    ListenableFuture pendingFuture = followActionController.pendingFuture;
    if (pendingFuture != null && !pendingFuture.isDone()) {
      return;
    }
    // Parsing here means a non-numeric id throws NumberFormatException for every action type, not
    // just the ones that send requests.
    final long parseLong = Long.parseLong(profileId);
    switch (actionType) {
      case 0: {
        Context context = view.getContext();
        GraphQLFriendshipStatus friendshipStatus = profileModel.A50();
        if (friendshipStatus == null) {
          return;
        }
        // Only ordinals 2 to 5 act; any other status, like a null one above, does nothing.
        switch (friendshipStatus.ordinal()) {
          // Builds a bottom sheet with three buttons sharing one placement: cancel request (given
          // controller, profile, context and id), unfollow (given controller, id and context), and
          // a plain cancel. No request is sent here; pendingFuture is left as it was.
          case 2:
            builder = new ImmutableList.Builder();
            String string = context.getString(2131832233);
            CancelRequestListener cancelRequestListener = new CancelRequestListener(followActionController, profileModel, context, parseLong);
            DialogButtonBuilder cancelRequestButton = DialogButtonFactory.create(string, cancelRequestListener);
            ButtonStyle buttonStyle = ButtonStyle.CANCEL_REQUEST;
            ButtonPlacement buttonPlacement = ButtonPlacement.DEFAULT;
            cancelRequestButton.style = buttonStyle;
            cancelRequestButton.placement = buttonPlacement;
            builder.add((Object) cancelRequestButton.build());
            String string2 = context.getString(2131823720);
            UnfollowListener unfollowListener = new UnfollowListener(followActionController, parseLong, context);
            DialogButtonBuilder unfollowButton = DialogButtonFactory.create(string2, unfollowListener);
            ButtonStyle buttonStyle2 = ButtonStyle.UNFOLLOW;
            unfollowButton.style = buttonStyle2;
            unfollowButton.placement = buttonPlacement;
            builder.add((Object) unfollowButton.build());
            String string3 = context.getString(2131823265);
            CancelListener4 cancelListener = new CancelListener4();
            DialogButtonBuilder cancelButton = DialogButtonFactory.create(string3, cancelListener);
            ButtonStyle buttonStyle3 = ButtonStyle.CANCEL;
            cancelButton.style = buttonStyle3;
            cancelButton.placement = buttonPlacement;
            builder.add((Object) cancelButton.build());
            BottomSheetFactory.create(context, (ImmutableList) builder.build()).build().show(false);
            return;
          case 3:
            // choiceFuture is handed to all three item listeners. pendingFuture is its
            // transformAsync through FriendRequestCallback, so it stays unfinished until
            // choiceFuture completes and the follow-up future finishes. Other actions are refused
            // in the meantime.
            SettableFuture choiceFuture = SettableFuture.create();
            ActionSheetBuilder actionSheetBuilder = new ActionSheetBuilder(context);
            ((ContextualMenuBuilder) actionSheetBuilder).getItems().add(context.getString(2131823174)).clickListener = new ActionSheetResultListener(choiceFuture, actionSheetBuilder);
            ((ContextualMenuBuilder) actionSheetBuilder).getItems().add(context.getString(2131823546)).clickListener = new FriendRequestDeleteListener(choiceFuture);
            ((ContextualMenuBuilder) actionSheetBuilder).getItems().add(context.getString(2131823265)).clickListener = new TertiaryActionListener(choiceFuture);
            ((BubbleBuilderBase) actionSheetBuilder).show(view);
            followActionController.pendingFuture = Futures.transformAsync(choiceFuture, new FriendRequestCallback(followActionController, parseLong), followActionController.executor);
            return;
          case 4:
            ExecutorFactory executorFactory = followActionController.friendshipService;
            FetchSource friendRequestState = followActionController.friendRequestState;
            // The cancel reference defaults to DEFAULT and is replaced only by a non-null value
            // carried by the controller's friendRequestState.
            FriendRequestCancelRef friendRequestCancelRef = FriendRequestCancelRef.DEFAULT;
            if (friendRequestState != null) {
              FriendRequestCancelRef stateCancelRef = friendRequestState.friendRequestCancelRef;
              if (stateCancelRef != null) {
                friendRequestCancelRef = stateCancelRef;
              }
            }
            ListenableFuture cancelFuture = executorFactory.cancelFriendRequest(parseLong, friendRequestCancelRef, false);
            Function constant = Functions.constant((Object) null);
            // Functions.constant(null) discards the cancel's result value, but a failed cancel
            // still fails pendingFuture.
            followActionController.pendingFuture = Futures.transform(cancelFuture, constant, followActionController.executor);
            return;
          case 5:
            GraphQLSubscribeStatus subscribeStatus = profileModel.A5t();
            // A null status returns before checkNotNull could throw on it.
            if (subscribeStatus == null) {
              return;
            }
            ExecutorFactory executorFactory2 = followActionController.friendshipService;
            SubscribeRef subscribeRef = followActionController.subscribeRef;
            LogSource logSource = followActionController.subscribeState;
            Preconditions.checkNotNull(subscribeRef);
            Preconditions.checkNotNull(subscribeStatus);
            // The input carries subscribeRef's value and a one-element list holding the id as a
            // string; for example, id 42 gives ["42"].
            GQLCallInputCInputShape1S0000000 subscribeInput = new GQLCallInputCInputShape1S0000000(177);
            subscribeInput.A0G(subscribeRef.value, 226);
            subscribeInput.A0H(ImmutableList.of(String.valueOf(parseLong)), 7);
            // ExecutorFactory.subscribe is static. The controller's service instance is passed as
            // its first argument, along with the profile's current status.
            ListenableFuture subscribeFuture = ExecutorFactory.subscribe(executorFactory2, parseLong, subscribeRef, null, logSource, subscribeInput, subscribeStatus, false);
            Function constant2 = Functions.constant((Object) null);
            followActionController.pendingFuture = Futures.transform(subscribeFuture, constant2, followActionController.executor);
            return;
          default:
            return;
        }
      }
      case 1: {
        // isSeeFirst can be true only when the profile is subscribed, so a non-subscribed profile
        // opens the menu with neither flag set.
        GraphQLSubscribeStatus currentStatus = profileModel.A5t();
        GraphQLSubscribeStatus graphQLSubscribeStatus = GraphQLSubscribeStatus.IS_SUBSCRIBED;
        boolean isSubscribed = false;
        if (currentStatus == graphQLSubscribeStatus) {
          isSubscribed = true;
        }
        boolean isSeeFirst = isSubscribed && profileModel.A5p() == GraphQLSecondarySubscribeStatus.SEE_FIRST;
        FollowSelectionMenu followMenu = followActionController.provider.A34(view, isSubscribed, isSeeFirst, true);
        // The menu reports the user's choice to FollowStatusCallback, which makes the request and
        // sets pendingFuture.
        followMenu.listener = new FollowStatusCallback(followActionController, profileModel);
        // When the default row came out selected, seeFirstRow is bound as well; selectedRow itself
        // is left unchanged.
        if (followMenu.selectedRow == followMenu.defaultRow) {
          followMenu.seeFirstRow.bind();
        }
        followMenu.show();
        return;
      }
      case 2: {
        Context context2 = view.getContext();
        String targetId = profileModel.A8i(231);
        if (targetId == null) {
          return;
        }
        SubscribeHelper subscribeHelper = followActionController.subscribeHelper;
        // The viewer id comes from the controller's cache provider and the target id from the
        // profile. Both must parse as longs or the call throws.
        long viewerId = Long.parseLong((String) followActionController.cache.get());
        long targetUserId = Long.parseLong(targetId);
        // Only a profile whose tree type name hashes to the expected constant is reinterpreted;
        // any other type passes null as the subscribe target.
        GSTModelShape1S0000000 subscribeTarget = ((TreeJNI) profileModel).getTypeName().hashCode() != 2645995 ? null : (GSTModelShape1S0000000) ((TreeJNI) profileModel).reinterpret(GSTModelShape1S0000000.class, 1565147333);
        subscribeHelper.handleSubscribe(context2, viewerId, targetUserId, subscribeTarget);
        return;
      }
      case 3: {
        // The profile id, the DONT_LIKE action and the someone-else timeline location fill the
        // NEGATIVE_FEEDBACK template through the locale-safe formatter. The resulting URI is
        // opened with the view's context.
        String feedbackUri = StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.NEGATIVE_FEEDBACK, profileModel.A8i(231), GraphQLNegativeFeedbackActionType.DONT_LIKE, TimelineLocation.TIMELINE_SOMEONE_ELSE.location);
        followActionController.uriLauncher.launch(view.getContext(), feedbackUri);
        return;
      }
      default:
        return;
    }
  }
}
