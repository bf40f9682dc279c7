/*
 * Drives the audience educator for one composer. Composer events call
 * applyAudienceEducatorPrivacy, which either writes a chosen privacy option into the composer
 * model and the privacy store through setPrivacyOption, or sends the survey trigger to a
 * TuxCompletionDispatcher. The composer and the listener are held through weak references, so each
 * method reads them again and returns quietly once they are gone. The static helpers take the
 * controller as an argument. hasSelectedPrivacy and isPrivacyOfType read the composer's privacy
 * data. The shared ComposerVisibilityStore supplies visibility for each trigger and a
 * traditionalMode flag that both the events and applyAudienceEducatorPrivacy read.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.composer.audienceeducator.ComposerAudienceEducatorData;
import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

public final class AudienceEducatorController implements AttachmentHost {
   public static final Logger3 logger = Logger3.forClass(AudienceEducatorController.class);
   public final Context appContext;
   public final Provider dataProvider;
   public final ManagedProvider errorLoggerProvider;
   public final ManagedProvider fallbackProvider;
   public final FbNetworkManager networkManager;
   private final ManagedProvider privacyOptionStoreProvider;
   /**
    * Set in the constructor to three educators, each given this controller.
    */
   public ImmutableList handlers;
   public final WeakReference composerRef;
   public final WeakReference listenerRef;
   /**
    * While true, applyAudienceEducatorPrivacy returns at once; the constructor starts it as false.
    */
   public boolean isSuppressed;
   public final ComposerVisibilityStore visibilityStore;

   @Override
   public final void onComposerEvent(ComposerEvent event) {
      ComposerModelHolder composer = (ComposerModelHolder)this.composerRef.get();
      if (composer != null) {
         // Ordinals 3 and 10 run the educator again with no option. Ordinal 14 logs a MEDIA event
         // and falls into 15 only while traditionalMode is set; otherwise it returns. Ordinal 15
         // always clears traditionalMode. Any other ordinal does nothing.
         switch (event.ordinal()) {
         case 3:
         case 10:
            // With a null option, the dismissed-and-visible case only reports an error. When the
            // survey is not dismissed, or its trigger is not visible, the trigger is still
            // dispatched.
            applyAudienceEducatorPrivacy(this, (GraphQLPrivacyOption)null);
            break;
         default:
            return;
         case 14:
            if (!this.visibilityStore.traditionalMode) {
               return;
            }

            this.visibilityStore.logEvent(VisibilityState2.MEDIA, (String)null);
            // falls through
         case 15:
            this.visibilityStore.traditionalMode = false;
         }
      }
   }

   public AudienceEducatorController(InjectorContext context, Context appContext, ComposerVisibilityStore store, FbNetworkManager networkManager, ManagedProvider errorLogger, ManagedProvider privacyOptionStore, ManagedProvider fallbackProvider, ComposerModelHolder composer, TuxCompletionDispatcher listener) {
      new ScopeSnapshot(1, context);
      this.dataProvider = ProviderFactory2.create(49377, context);
      this.appContext = appContext;
      this.visibilityStore = store;
      this.networkManager = networkManager;
      this.errorLoggerProvider = errorLogger;
      this.privacyOptionStoreProvider = privacyOptionStore;
      this.fallbackProvider = fallbackProvider;
      // Guava's checkNotNull throws NullPointerException if the composer or the listener is null,
      // so neither weak reference starts out empty.
      Preconditions.checkNotNull(composer);
      this.composerRef = new WeakReference(composer);
      Preconditions.checkNotNull(listener);
      this.listenerRef = new WeakReference(listener);
      this.isSuppressed = false;
      this.handlers = ImmutableList.of(new NewcomerAudienceEducator(this), new AudienceAlignmentEducator(this), new OnlyMeAudienceEducator(this));
   }

   public final void onIgnoredEvent(Object model, Object previousModel) {
   }

   /**
    * Acts only when not suppressed, when both weak referents are alive and when the model has the
    * educator enabled. Example: survey dismissed, trigger status visible, option non-null: privacy
    * is applied, the trigger is dispatched, and a TRADITIONAL_COMPOSER event is logged if
    * traditionalMode is set. Survey not dismissed: only the trigger is dispatched.
    */
   public static void applyAudienceEducatorPrivacy(AudienceEducatorController ctrl, GraphQLPrivacyOption option) {
      if (!ctrl.isSuppressed) {
         TuxCompletionDispatcher listener = (TuxCompletionDispatcher)ctrl.listenerRef.get();
         ComposerModelHolder composer = (ComposerModelHolder)ctrl.composerRef.get();
         if (listener != null && composer != null && ((ComposerModelImpl)composer.getComposerModel()).isAudienceEducatorEnabled()) {
            ComposerAudienceEducatorData data = ((ComposerModelImpl)composer.getComposerModel()).getAudienceEducatorData();
            if (data.isSurveyDismissed) {
               // Visibility is looked up by survey trigger; a trigger with no entry in the map
               // counts as not visible.
               ComposerStatusProvider statusProvider = ctrl.visibilityStore.visibilityStates.get(data.surveyTrigger);
               boolean isVisible;
               if (statusProvider == null) {
                  isVisible = false;
               } else {
                  isVisible = statusProvider.isVisible();
               }

               if (isVisible) {
                  // A dismissed survey with a visible trigger needs an option to apply. Without
                  // one, an error is reported and, unlike the other paths, no trigger is
                  // dispatched.
                  if (option == null) {
                     ((ErrorReporter7)ctrl.errorLoggerProvider.get()).reportError("audience_educator_controller_null_selected_privacy", "Trying to set a privacy for this person but they don't have one!");
                     return;
                  }

                  setPrivacyOption(ctrl, option);
                  // The listener is read again because the weak reference may have been cleared
                  // after the first check.
                  listener = (TuxCompletionDispatcher)ctrl.listenerRef.get();
                  if (listener != null) {
                     listener.dispatchTuxResult(data.surveyTrigger);
                  }

                  if (ctrl.visibilityStore.traditionalMode) {
                     ctrl.visibilityStore.logEvent(VisibilityState2.TRADITIONAL_COMPOSER, "traditional_composer");
                     return;
                  }

                  return;
               }
            }

            // Reached when the survey is not dismissed or its trigger is not visible; the listener
            // was null-checked above.
            listener.dispatchTuxResult(data.surveyTrigger);
            return;
         }
      }
   }

   /**
    * Pushes the option to the privacy store first, even when the composer is gone. It then
    * rewrites the educator data: the label comes from option.getName(), isPrivacyPending and
    * isSurveyDismissed are cleared, and all other fields are copied. The option must be non-null,
    * since getName is called on it.
    */
   public static void setPrivacyOption(AudienceEducatorController ctrl, GraphQLPrivacyOption option) {
      ((PrivacyDataFetcher)ctrl.privacyOptionStoreProvider.get()).updatePrivacy(option);
      ComposerModelHolder composer = (ComposerModelHolder)ctrl.composerRef.get();
      if (composer != null) {
         ComposerAudienceEducatorData currentData = ((ComposerModelImpl)composer.getComposerModel()).getAudienceEducatorData();
         AudienceEducatorDataBuilder builder = new AudienceEducatorDataBuilder(currentData);
         builder.privacyLabel = option.getName();
         builder.isPrivacyPending = false;
         builder.isSurveyDismissed = false;
         ComposerAudienceEducatorData updatedData = new ComposerAudienceEducatorData(builder);
         // One editor, obtained with this class's logger, receives the option, the new educator
         // data and a false privacy flag. The cast to DataChangeNotifier for the final
         // notifyDataChanged throws ClassCastException if the editor does not implement that
         // interface.
         ComposerModelEditor editor = (ComposerModelEditor)((ControllerSupplier)composer).getEditorProvider().getController(logger);
         editor.setPrivacyOption(option);
         editor.setAudienceEducatorData(updatedData);
         editor.setPrivacyFlag(false);
         ((DataChangeNotifier)editor).notifyDataChanged();
      }
   }

   /**
    * True only when the privacy data, its selectable data, the options result and the selected
    * option are all present, and at least one of these holds: the result came from the server, the
    * educator marks privacy as pending, or the composer state allows tag expansion. Example: a
    * result not from the server, with isPrivacyPending set, gives true.
    */
   public static boolean hasSelectedPrivacy(AudienceEducatorController ctrl) {
      boolean hasPrivacy = false;
      ComposerModelHolder composer = (ComposerModelHolder)ctrl.composerRef.get();
      if (composer != null) {
         ComposerPrivacyData privacyData = ((ComposerModelImpl)composer.getComposerModel()).getPrivacyData();
         ComposerAudienceEducatorData educatorData = ((ComposerModelImpl)composer.getComposerModel()).getAudienceEducatorData();
         if (privacyData != null) {
            SelectablePrivacyData selectablePrivacy = privacyData.selectablePrivacyData;
            if (selectablePrivacy != null) {
               PrivacyOptionsResult optionsResult = selectablePrivacy.optionsResult;
               if (optionsResult != null && selectablePrivacy.privacyOption != null
                     && (optionsResult.isResultFromServer || educatorData.isPrivacyPending
                        || ((TagExpansionAllowedCheck)((ComposerStateHolder)composer).getComposerState()).isTagExpansionAllowed())) {
                  return true;
               }
            }
         }
         return false;
      }
      return hasPrivacy;
   }

   /**
    * Relies on hasSelectedPrivacy having confirmed the chain of privacy objects, so the chained
    * read below meets no null there. The composer is read again, and a cleared reference yields
    * false.
    */
   public static boolean isPrivacyOfType(AudienceEducatorController ctrl, GraphQLPrivacyOptionType type) {
      boolean isOfType = false;
      if (hasSelectedPrivacy(ctrl)) {
         ComposerModelHolder composer = (ComposerModelHolder)ctrl.composerRef.get();
         if (composer != null) {
            GraphQLPrivacyOptionType currentType = PrivacyOptionMapper.typeOf(((ComposerModelImpl)composer.getComposerModel()).getPrivacyData().selectablePrivacyData.privacyOption);
            isOfType = false;
            if (currentType == type) {
               isOfType = true;
            }
         }
      }

      return isOfType;
   }

   /**
    * A cleared composer gives false. A missing post callback gives true whatever checkSubmittable
    * is. Otherwise, true needs both checkSubmittable and an enabled callback. Example: callback
    * present, checkSubmittable false gives false.
    */
   public static boolean isReadyForUpdate(AudienceEducatorController ctrl, boolean checkSubmittable) {
      ComposerModelHolder composer = (ComposerModelHolder)ctrl.composerRef.get();
      boolean submittable = false;
      if (composer == null) {
         return submittable;
      } else {
         ComposerPostCallback postCallback = ((ComposerPluginBase)((ComposerDelegateHolder)composer).getComposerDelegate()).postCallback;
         if (postCallback == null) {
            return true;
         } else if (checkSubmittable && postCallback.isEnabled()) {
            return true;
         } else {
            return false;
         }
      }
   }
}
