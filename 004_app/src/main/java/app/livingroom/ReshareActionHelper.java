/*
 * Handles a share tap on a feed story. handleReshareTap ignores the tap while a reshare bottom
 * sheet is attached and logs it otherwise. It then either shows a composer confirmation dialog,
 * whose click listener later calls runReshareAction, or calls runReshareAction at once.
 * runReshareAction posts a share event, picks a visibility from the action type, and runs the
 * share behind the integrity reshare warning or directly.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.feedintegrity.dialogs.ComposerConfirmationDialogFragment;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;

public final class ReshareActionHelper {
   // Uses the story's own media model, falling back to the shared story's one.
   private static GSTModelShape1S0000000 getShareMediaModel(GraphQLStory story) {
      GSTModelShape1S0000000 model = null;
      if (story != null) {
         GQLTypeModelWTreeShape1S0000000 mediaTree = story.getMediaTree();
         if (mediaTree != null) {
            GraphQLServiceHolder.getFactory();
            if (mediaTree != null) {
               // When the hybrid data is no longer valid, the tree at index 2 is reinterpreted in
               // place of the media tree.
               model = ((TreeJNI)(!((HybridData)mediaTree).isValid() ? mediaTree.getTreeAt(2) : mediaTree))
                     .reinterpret(GSTModelShape1S0000000.class, 1482276555);
            }
         }

         if (model == null) {
            // The recursion walks the shared-story chain until a model turns up, and a null story
            // ends it with null.
            model = getShareMediaModel(story.getSharedStory());
         }
      }

      return model;
   }

   public static void handleReshareTap(View view, EventBus5 eventLogger, ActionDispatcher shareController, FeedProps feedProps, ActionContextInfo actionContext, ActionEventBus eventBus, boolean postSuccessEvent, ShareItemSelectedListener listener) {
      boolean sheetShowing;
      FragmentActivity activity = (FragmentActivity)ContextInstanceFinder.findContextOfType(view.getContext(), FragmentActivity.class);
      // A missing activity counts as no sheet, while a fragment under this tag means a sheet is
      // already up.
      if (activity != null && activity.getSupportFragmentManager().findFragmentByTag("ReshareBottomSheetController") != null) {
         sheetShowing = true;
      } else {
         sheetShowing = false;
      }

      if (!sheetShowing) {
         eventLogger.logEvent("tap_share");
         GraphQLStory story = (GraphQLStory)feedProps.story;
         GQLTypeModelWTreeShape1S0000000 primaryMedia = story.getPrimaryMediaTree();
         GSTModelShape1S0000000 shareMedia = getShareMediaModel(story);
         // Only a story that lacks primary media but has share media, its own or a shared story's,
         // gets the dialog. Every other story is reshared directly.
         if (primaryMedia == null && shareMedia != null) {
            Context context = view.getContext();
            ReshareDialogClickListener clickListener = new ReshareDialogClickListener(eventBus, shareController, feedProps, view, actionContext, listener);
            FragmentActivity fbActivity = (FbFragmentActivity)ContextInstanceFinder.findContextOfType(context, FbFragmentActivity.class);
            // Without an FbFragmentActivity, or when the dialog is already shown, this tap
            // reshares nothing.
            if (fbActivity != null) {
               FragmentManager fragmentManager = fbActivity.getSupportFragmentManager();
               if (fragmentManager != null
                     && (ComposerConfirmationDialogFragment)fragmentManager.findFragmentByTag("ComposerConfirmationDialogFragment") == null) {
                  ((DialogFragmentCompat)ComposerConfirmationDialogFragment.newInstance(shareMedia, clickListener, null, "feed_reshare"))
                        .show(fragmentManager, "ComposerConfirmationDialogFragment");
               }
            }
         } else {
            runReshareAction(eventBus, shareController, feedProps, view, actionContext, listener);
         }

         // The success event is posted right away, without waiting for the dialog to be confirmed.
         if (postSuccessEvent) {
            GraphQLStory attachedStory = ActionWithExtraData.getStory(feedProps);
            if (attachedStory != null) {
               attachedStory.getId();
            }

            story.getId();
            ((BaseEventBus)eventBus).post(new ReshareSuccessEvent());
         }
      }
   }

   public static void runReshareAction(ActionEventBus eventBus, ActionDispatcher shareController, FeedProps feedProps, View view, ActionContextInfo actionContext, ShareItemSelectedListener listener) {
      Shareable shareable = ActionWithExtraData.getShareable(feedProps);
      KeyValuePair2 shareEvent = new KeyValuePair2(((GraphQLStory)feedProps.story).getId(), shareable != null ? shareable.getId() : null);
      ((BaseEventBus)eventBus).post(shareEvent);
      Integer visibility;
      // Ordinal 90 maps to SHOWN, 95 to HIDDEN and all others to DEFAULT, so reordering the
      // action-type enum changes the result.
      switch(actionContext.getActionType().ordinal()) {
      case 90:
         visibility = VisibilityState2.SHOWN;
         break;
      case 95:
         visibility = VisibilityState2.HIDDEN;
         break;
      default:
         visibility = VisibilityState2.DEFAULT;
      }

      ShareClickRunnable shareRunnable = new ShareClickRunnable(shareController, feedProps, view, actionContext, visibility, listener, null);
      IntegrityContextReshareController reshareController = (IntegrityContextReshareController)ServiceLocator.getService(6, 10142, shareController.provider);
      // With a null feedProps or view, the warning is skipped and the share runs at once.
      if (feedProps != null && view != null) {
         reshareController.showReshareWarning((GraphQLStory)feedProps.story, view, shareRunnable);
      } else {
         shareRunnable.run();
      }
   }
}
