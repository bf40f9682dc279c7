/*
 * Drives the composer's selfie effects mode. It keeps the list of selfie effect ids, loads each
 * one through an effect loader, and turns the retry button into a toggle once the selected effect
 * is loaded. Composer phase and model changes decide when effects are requested, when the button
 * is shown or hidden, and when a delayed refresh task is posted or removed. onEffectLoaded caches
 * each model and re-checks the button, while the click listeners cycle or retry the selected
 * effect. The composer is held weakly, and most methods fail fast if it has been collected.
 */
package app.livingroom;

import android.os.Handler;

import android.view.View;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class SelfieModeEffectController implements AttachmentHost, EffectStateListener {
   public static final Logger3 LOG = Logger3.forClass(SelfieModeEffectController.class);
   /**
    * Time of the last accepted toggle tap. The toggle listener reads and writes it to enforce its
    * cooldown.
    */
   public long lastToggleTimeMs = 0L;
   public ScopeSnapshot provider;
   public final EffectLoader effectLoader;
   public final InspirationLogger2 eventLogger;
   /**
    * Maps effect id to loaded model and is filled by onEffectLoaded. A key here means the effect
    * need not be fetched again.
    */
   public Map loadedEffects;
   public final WeakReference composerRef;
   private SelfieEffectState effectState;
   private final ViewBinder iconBinder = new SelfieIconBinder(this);
   /**
    * Created lazily and then reused, so removeCallbacks can find the instance posted earlier.
    */
   public Runnable refreshTask;
   private final ViewStubHolder2 iconStub;
   private final ViewStubHolder2 retryButtonStub;

   public SelfieModeEffectController(InjectorContext context, ComposerModelHolder composerHolder, ViewStubHolder2 retryStub, ViewStubHolder iconStubSource, InspirationLogger2 logger, APAProviderShape factoryProvider) {
      this.provider = new ScopeSnapshot(6, context);
      Preconditions.checkNotNull(composerHolder);
      this.composerRef = new WeakReference(composerHolder);
      this.retryButtonStub = retryStub;
      // The icon binder gives the icon a placeholder and keeps it GONE when the stub's view is
      // bound.
      this.iconStub = new ViewStubHolder2(iconStubSource, 2131300152);
      this.iconStub.addListener(this.iconBinder);
      this.eventLogger = logger;
      this.loadedEffects = new HashMap();
      // The loader gets this controller as its listener, together with the event logger.
      this.effectLoader = factoryProvider.createEffectLoader(this, logger);
   }

   /**
    * Builds the state once, on the first call. When the gate is on, the id list comes from a
    * gatekeeper string value; otherwise it comes from a built-in list of three ids, split on
    * commas. Later calls return the same object, so the selected id is kept between calls.
    */
   public static SelfieEffectState getEffectState(SelfieModeEffectController controller) {
      if (controller.effectState == null) {
         SelfieExperimentHolder holder = (SelfieExperimentHolder)ServiceLocator.getService(1, 41025, controller.provider);
         ImmutableList.Builder builder = new ImmutableList.Builder();
         builder.addAll(StringUtil.split(((GatekeeperStore)ServiceLocator.getService(0, 41425, holder.scope)).checkGate(285310382576551L) ? ((GatekeeperStore)ServiceLocator.getService(0, 41425, holder.scope)).getStringValue(848260336124389L) : "192689714694526,438366093260424,179324256224733", ','));
         ImmutableList list = builder.build();
         controller.effectState = new SelfieEffectState(list);
      }

      return controller.effectState;
   }

   /**
    * Starts a load for every selfie effect not yet cached. All of these loads pass true as the
    * second flag.
    */
   private void requestMissingEffects() {
      Iterator iterator = getEffectState(this).effectIds.iterator();

      while(iterator.hasNext()) {
         String effectId = (String)iterator.next();
         if (!this.loadedEffects.containsKey(effectId)) {
            this.effectLoader.loadEffect(effectId, true, false, "SELFIE");
         }
      }
   }

   /**
    * Puts the button in toggle mode. For the selected effect it either starts a load with false as
    * the second flag or, if the effect is cached, refreshes the button at once; other missing
    * effects load with true. When the refresh gate is on, any pending refresh is removed before
    * the task is posted again after a delay read from config.
    */
   private void showEffectsAndScheduleRefresh() {
      ((FbTextView)this.retryButtonStub.getView()).setText(2131830726);
      ((FbTextView)this.retryButtonStub.getView()).setOnClickListener(new SelfieToggleClickListener(this));
      Iterator iterator = getEffectState(this).effectIds.iterator();

      while(iterator.hasNext()) {
         String effectId = (String)iterator.next();
         if (effectId.equals(getEffectState(this).selectedEffectId)) {
            if (!this.loadedEffects.containsKey(effectId)) {
               this.effectLoader.loadEffect(effectId, false, false, "SELFIE");
            } else {
               refreshRetryButton(this);
            }
         } else if (!this.loadedEffects.containsKey(effectId)) {
            this.effectLoader.loadEffect(effectId, true, false, "SELFIE");
         }
      }

      if (((GatekeeperStore)ServiceLocator.getService(0, 41425, ((SelfieExperimentHolder)ServiceLocator.getService(1, 41025, this.provider)).scope)).checkGate(285310382511014L)) {
         Handler handler = (Handler)ServiceLocator.getService(0, 33956, this.provider);
         if (this.refreshTask == null) {
            this.refreshTask = new SelfieRefreshRunnable(this);
         }

         handler.removeCallbacks(this.refreshTask);
         ScopeSnapshot scope = this.provider;
         Handler delayedHandler = (Handler)ServiceLocator.getService(0, 33956, scope);
         if (this.refreshTask == null) {
            this.refreshTask = new SelfieRefreshRunnable(this);
         }

         SelfieExperimentHolder holder = (SelfieExperimentHolder)ServiceLocator.getService(1, 41025, scope);
         long delayMs = ((GatekeeperStore)ServiceLocator.getService(0, 41425, holder.scope)).getLong(566785359349390L);
         delayedHandler.postDelayed(this.refreshTask, delayMs);
      }

   }

   /**
    * Hides the icon stub every time. Only when the refresh gate is on and a task exists does it
    * also remove that task from the handler.
    */
   private void cancelRefreshTask() {
      this.iconStub.hide();
      if (((GatekeeperStore)ServiceLocator.getService(0, 41425, ((SelfieExperimentHolder)ServiceLocator.getService(1, 41025, this.provider)).scope)).checkGate(285310382511014L)) {
         boolean hasTask;
         if (this.refreshTask != null) {
            hasTask = true;
         } else {
            hasTask = false;
         }

         if (hasTask) {
            Handler handler = (Handler)ServiceLocator.getService(0, 33956, this.provider);
            if (this.refreshTask == null) {
               this.refreshTask = new SelfieRefreshRunnable(this);
            }

            handler.removeCallbacks(this.refreshTask);
         }
      }

   }

   /**
    * Switches the button to toggle mode and posts SelfieReadyRunnable on the main-thread executor
    * only when three things hold: selfie mode, active inspiration, and a cached selected effect.
    * Otherwise it does nothing.
    */
   public static void refreshRetryButton(SelfieModeEffectController controller) {
      Object holder = controller.composerRef.get();
      Preconditions.checkNotNull(holder);
      ComposerModelImpl model = (ComposerModelImpl)((ComposerModelHolder)holder).getComposerModel();
      if (CaptureModeRegistry.isSelfieMode(model) && ComposerEventDispatcher.isInspirationActive(model) && controller.loadedEffects.containsKey(getEffectState(controller).selectedEffectId)) {
         ((FbTextView)controller.retryButtonStub.getView()).setText(2131830726);
         ((FbTextView)controller.retryButtonStub.getView()).setOnClickListener(new SelfieToggleClickListener(controller));
         ((MainThreadExecutor2)ServiceLocator.getService(5, 17994, controller.provider)).execute(new SelfieReadyRunnable(controller));
      }
   }

   /**
    * True only when inspiration is active, the composer is neither hidden nor showing, and the
    * capture mode is selfie. The model-change handler compares this between old and new models to
    * toggle the button.
    */
   private static boolean shouldShowSelfie(ComposerModelImpl model) {
      return ComposerEventDispatcher.isInspirationActive(model) && !ComposerEventDispatcher.isHidden(model) && !ComposerEventDispatcher.isShowing(model) && CaptureModeRegistry.isSelfieMode(model);
   }

   @Override
   public final ViewStubHolder2 getButtonStub() {
      return this.iconStub;
   }

   /**
    * On ENTERED while visible in selfie mode, it requests missing effects if inspiration is
    * inactive, or shows them if it is active. On EXITED, it clears the selfie UI when in selfie
    * mode and cancels all loads in any mode.
    */
   public final void onPhaseChanged(ComposerEvent event) {
      Object holder = this.composerRef.get();
      Preconditions.checkNotNull(holder);
      ComposerModelImpl model = (ComposerModelImpl)((ComposerModelHolder)holder).getComposerModel();
      if (event == ComposerEvent.ENTERED && !ComposerEventDispatcher.isHidden(model) && CaptureModeRegistry.isSelfieMode(model)) {
         if (!ComposerEventDispatcher.isInspirationActive(model)) {
            this.requestMissingEffects();
         } else {
            this.showEffectsAndScheduleRefresh();
         }
      } else if (event == ComposerEvent.EXITED) {
         if (CaptureModeRegistry.isSelfieMode(model)) {
            this.retryButtonStub.hide();
            this.cancelRefreshTask();
         }

         this.effectLoader.cancelAll();
      }

   }

   @Override
   public final boolean isSelectedEffect(String effectId) {
      Object holder = this.composerRef.get();
      Preconditions.checkNotNull(holder);
      ComposerModelImpl model = (ComposerModelImpl)((ComposerModelHolder)holder).getComposerModel();
      return effectId.equals(getEffectState(this).selectedEffectId) && CaptureModeRegistry.isSelfieMode(model) && ComposerEventDispatcher.isInspirationActive(model);
   }

   /**
    * Compares the previous and new models in a fixed order: return from hidden, entry into selfie,
    * exit from selfie, button visibility, then selfie-mode diff handling. Nothing happens while
    * the new model is hidden.
    */
   public final void onComposerModelChanged(Object modelObj, Object extra) {
      ComposerModelImpl prevModel = (ComposerModelImpl)modelObj;
      Object holder = this.composerRef.get();
      Preconditions.checkNotNull(holder);
      ComposerModelImpl newModel = (ComposerModelImpl)((ComposerModelHolder)holder).getComposerModel();
      if (!ComposerEventDispatcher.isHidden(newModel)) {
         if (ComposerEventDispatcher.isHidden(prevModel)) {
            if (CaptureModeRegistry.isSelfieMode(newModel) && ComposerEventDispatcher.isInspirationActive(newModel)) {
               this.showEffectsAndScheduleRefresh();
            } else {
               this.requestMissingEffects();
            }
         }

         boolean enteredSelfie;
         // Example: a previous mode that is not selfie and a new mode that is selfie make
         // enteredSelfie true, so the effects are shown.
         if (!CaptureModeRegistry.isSelfieMode(prevModel) && CaptureModeRegistry.isSelfieMode(newModel)) {
            enteredSelfie = true;
         } else {
            enteredSelfie = false;
         }

         if (enteredSelfie) {
            this.showEffectsAndScheduleRefresh();
         }

         boolean leftSelfie;
         if (CaptureModeRegistry.isSelfieMode(prevModel) && !CaptureModeRegistry.isSelfieMode(newModel)) {
            leftSelfie = true;
         } else {
            leftSelfie = false;
         }

         if (leftSelfie) {
            Object currentHolder = this.composerRef.get();
            Preconditions.checkNotNull(currentHolder);
            ComposerModelHolder composerModelHolder = (ComposerModelHolder)currentHolder;
            // A selfie effect still applied after leaving selfie mode gets cleared
            if (getEffectState(this).effectIds.contains(((ComposerModelImpl)composerModelHolder.getComposerModel()).getInspirationEffectsModel().getModelWithSource().getModel().effectId)) {
               ((MainThreadExecutor2)ServiceLocator.getService(5, 17994, this.provider)).execute(new EffectsRefreshRunnable(this));
            }

            this.cancelRefreshTask();
         }

         ViewStubHolder2 retryStub = this.retryButtonStub;
         // Visibility changes only on a transition of shouldShowSelfie, so unrelated model updates
         // leave the button alone.
         if (shouldShowSelfie(newModel) != shouldShowSelfie(prevModel)) {
            if (shouldShowSelfie(newModel)) {
               if (retryStub.getView().getVisibility() != View.VISIBLE) {
                  retryStub.getView().setVisibility(View.VISIBLE);
               }
            } else {
               retryStub.hide();
            }
         }

         // In selfie mode, an unchanged model goes straight to cancelRefreshTask. A changed model
         // with an effect change and active inspiration shows the effects again and returns.
         // Otherwise only a camera that has just become ready reaches the cancel.
         if (CaptureModeRegistry.isSelfieMode(newModel)) {
            if (!ComposerEventDispatcher.isModelUnchanged(prevModel, newModel)) {
               if (ComposerEventDispatcher.hasEffectChange(prevModel, newModel) && ComposerEventDispatcher.isInspirationActive(newModel)) {
                  this.showEffectsAndScheduleRefresh();
                  return;
               }

               boolean cameraBecameReady;
               if (ComposerDiffChecks.isCameraReady(newModel) && !ComposerDiffChecks.isCameraReady(prevModel)) {
                  cameraBecameReady = true;
               } else {
                  cameraBecameReady = false;
               }

               if (!cameraBecameReady) {
                  return;
               }
            }

            this.cancelRefreshTask();
         }
      }
   }

   /**
    * This and the other empty listener callbacks ignore their events.
    */
   @Override
   public final void onEffectFailed(String effectId) {
   }

   /**
    * Caches the model under its id and re-checks the button, which switches to toggle mode once
    * the selected effect is cached.
    */
   @Override
   public final void onEffectLoaded(String effectId, InspirationModelWithSource model) {
      this.loadedEffects.put(effectId, model);
      refreshRetryButton(this);
   }

   @Override
   public final void onEffectRemoved(String effectId) {
   }

   @Override
   public final void onEffectUpdated(String effectId, String value) {
   }

   @Override
   public final void onModelSelected(InspirationModelWithSource model) {
   }

   /**
    * Turns the button into a retry control with a different label and a listener that fetches the
    * selected effect again.
    */
   @Override
   public final void showFetchError() {
      ((FbTextView)this.retryButtonStub.getView()).setText(2131830725);
      ((FbTextView)this.retryButtonStub.getView()).setOnClickListener(new SelfieRetryClickListener(this));
   }
}
