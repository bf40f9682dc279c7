/*
 * Drives the attachment plugins of a composer screen from one abstract base class: each shared
 * entry point checks the runtime type of `this` and runs the branch for that plugin kind. The
 * first matching `instanceof` test wins. `bindView` builds the plugin's view inside the section
 * container and does the first render. `unbindView` detaches listeners, cancels pending work and
 * drops view references. `onModelUpdated` compares the incoming model with the current model from
 * the plugin's holder and refreshes or invalidates only when the field it renders changed. The
 * `dispatch*` methods gate both callbacks on `enabled`, and most update branches do nothing until
 * `bindView` has set a view.
 */
package app.livingroom;

import com.facebook.litho.Component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.model.ComposerFanSubmissionRequestModel;
import com.facebook.ipc.composer.model.ComposerLivingRoomData;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.ComposerShiftRequestPostData;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.facebook.litho.ComponentContext;

public abstract class ComposerAttachmentPlugin implements AttachmentHost {
    /**
     * Starts false, so `dispatchLifecycleEvent` and `dispatchModelUpdate` drop every call until
     * some caller sets this to true.
     */
    public boolean enabled = false;

    /**
     * Picks one branch by the concrete plugin type, creates that plugin's view, adds it to
     * `sectionView` and then triggers the plugin's first render. Any instance that matches none of
     * the listed types is cast to `CollagePlugin` at the end, so that cast throws
     * `ClassCastException` for any other subclass.
     */
    public final void bindView(ViewGroup sectionView) {
        // A single-row attachment: it shows neither the remove button nor the loading indicator.
        // The remove listener is still attached here and cleared again in `unbindView`. `refresh`
        // runs after `addView`, so the first render happens with the view already in the
        // hierarchy.
        if (this instanceof SingleRowPlugin) {
            SingleRowPlugin composerAttachmentPlugin = (SingleRowPlugin) this;
            composerAttachmentPlugin.view = new AttachmentView(sectionView.getContext());
            composerAttachmentPlugin.view.setShowRemoveButton(false);
            composerAttachmentPlugin.view.setRemoveButtonClickListener(composerAttachmentPlugin.removeClickListener);
            composerAttachmentPlugin.view.setLoadingIndicatorVisibility(false);
            sectionView.addView(composerAttachmentPlugin.view);
            SingleRowPlugin.refresh(composerAttachmentPlugin);
            return;
        }
        // Starts a recommendations fetch with a null argument as soon as the view exists. Later
        // fetches are driven by query changes in `onModelUpdated`, and `unbindView` cancels them.
        if (this instanceof CallbackTarget) {
            CallbackTarget composerAttachmentPlugin2 = (CallbackTarget) this;
            composerAttachmentPlugin2.recommendationsView = new RecommendationsView(sectionView.getContext());
            sectionView.addView(composerAttachmentPlugin2.recommendationsView);
            CallbackTarget.fetchRecommendations(composerAttachmentPlugin2, null);
            return;
        }
        // Resolves the current object id and applies it right away. `onModelUpdated` later
        // compares new ids against the `sessionId` stored by that call and skips the update when
        // they match.
        if (this instanceof MinutiaePreviewPresenter) {
            MinutiaePreviewPresenter composerAttachmentPlugin3 = (MinutiaePreviewPresenter) this;
            composerAttachmentPlugin3.presenterView = new AttachmentView(sectionView.getContext());
            composerAttachmentPlugin3.presenterView.setRemoveButtonClickListener(composerAttachmentPlugin3.removeClickListener);
            sectionView.addView(composerAttachmentPlugin3.presenterView);
            MinutiaePreviewPresenter.applySessionId(composerAttachmentPlugin3, MinutiaePreviewPresenter.getObjectId(composerAttachmentPlugin3));
            return;
        }
        // Unlike the single-row case, the loading indicator and the remove button both start
        // visible. `buildLink` must return a non-null string, because `onModelUpdated` calls
        // `equals` on its result.
        if (this instanceof ShareLinkPlugin) {
            ShareLinkPlugin composerAttachmentPlugin4 = (ShareLinkPlugin) this;
            composerAttachmentPlugin4.view = new AttachmentView(sectionView.getContext());
            composerAttachmentPlugin4.view.setLoadingIndicatorVisibility(true);
            composerAttachmentPlugin4.view.setShowRemoveButton(true);
            composerAttachmentPlugin4.view.setRemoveButtonClickListener(composerAttachmentPlugin4.removeClickListener);
            sectionView.addView(composerAttachmentPlugin4.view);
            ShareLinkPlugin.applyLink(composerAttachmentPlugin4, ShareLinkPlugin.buildLink(composerAttachmentPlugin4));
            return;
        }
        // The story attachment comes from the composer configuration, not from the view.
        // `checkNotNull` makes a missing model holder fail with `NullPointerException` before any
        // view is created.
        if (this instanceof ThrowbackAttachmentPlugin) {
            ThrowbackAttachmentPlugin composerAttachmentPlugin5 = (ThrowbackAttachmentPlugin) this;
            Object holder = composerAttachmentPlugin5.modelHolderProvider.get();
            Preconditions.checkNotNull(holder);
            FeedProps attachment = FeedProps.of(((ConfigurationSupplier) ((ComposerModelHolder) holder).getComposerModel()).getConfiguration().storyAttachment);
            composerAttachmentPlugin5.view = new AttachmentView(sectionView.getContext());
            sectionView.addView(composerAttachmentPlugin5.view);
            composerAttachmentPlugin5.view.setLoadingIndicatorVisibility(false);
            composerAttachmentPlugin5.view.setShowRemoveButton(false);
            ComponentContext componentContext = (ComponentContext) ServiceLocator.get(0, 9055, composerAttachmentPlugin5.context);
            ThrowbackComponentInput input = new ThrowbackComponentInput(componentContext.A09);
            Component scope = componentContext.A04;
            // The owner key is copied only when the component context carries a scope component.
            // Without a scope, the input keeps its default owner key.
            if (scope != null) {
                ((BaseComponent) input).ownerGlobalKey = scope.globalKey;
            }
            input.storyAttachment = attachment;
            AttachmentView attachmentView = composerAttachmentPlugin5.view;
            Preconditions.checkNotNull(attachmentView);
            // Reuse the component view if it is already in the container
            LithoView lithoView = (LithoView) attachmentView.container.findViewWithTag("THROWBACK_ATTACHMENT_COMPONENT_VIEW");
            // Looking up the tag keeps at most one tagged `LithoView` in the container across
            // repeated binds: a found view has its tree fed the new input, and a new view is added
            // only when the lookup returns null.
            if (lithoView != null) {
                lithoView.A01.A0T(input);
                return;
            } else {
                LithoView lithoView2 = new LithoView((ComponentContext) ServiceLocator.get(0, 9055, composerAttachmentPlugin5.context));
                lithoView2.setTag("THROWBACK_ATTACHMENT_COMPONENT_VIEW");
                composerAttachmentPlugin5.view.container.addView(lithoView2);
                // The new tree is built with incremental mount, layout diffing and async updates
                // turned off, then attached to the tagged view that was just added to the
                // container.
                ComponentTree.Builder builder = ComponentTree.A04((ComponentContext) ServiceLocator.get(0, 9055, composerAttachmentPlugin5.context), input);
                builder.incrementalMount = false;
                builder.layoutDiffing = false;
                builder.asyncUpdates = false;
                lithoView2.setComponentTree(builder.build());
                return;
            }
        }
        // A new `AttachmentRemoveListener` wrapping this plugin is created on every bind.
        // `unbindView` only nulls the view for this type and does not clear that listener.
        if (this instanceof RemovableAttachmentPlugin) {
            RemovableAttachmentPlugin composerAttachmentPlugin6 = (RemovableAttachmentPlugin) this;
            composerAttachmentPlugin6.view = new AttachmentView(sectionView.getContext());
            composerAttachmentPlugin6.view.setLoadingIndicatorVisibility(false);
            composerAttachmentPlugin6.view.setShowRemoveButton(true);
            composerAttachmentPlugin6.view.setRemoveButtonClickListener(new AttachmentRemoveListener(composerAttachmentPlugin6));
            sectionView.addView(composerAttachmentPlugin6.view);
            RemovableAttachmentPlugin.refresh(composerAttachmentPlugin6);
            return;
        }
        // The remove listener is set after `addView` here, and `refresh` runs last, so the view is
        // already in the container and wired when it first renders.
        if (this instanceof ViewAttachmentPlugin) {
            ViewAttachmentPlugin viewAttachmentPlugin = (ViewAttachmentPlugin) this;
            viewAttachmentPlugin.view = new AttachmentRemovableView(sectionView.getContext());
            sectionView.addView(viewAttachmentPlugin.view);
            viewAttachmentPlugin.view.setRemoveButtonClickListener(new ViewRemoveListener(viewAttachmentPlugin));
            ViewAttachmentPlugin.refresh(viewAttachmentPlugin);
            return;
        }
        // `reset` runs before `bound` is set to true. A fresh `ComponentContext` is made from the
        // section's context on every bind, and `unbindView` sets it back to null.
        if (this instanceof LithoAttachmentPlugin) {
            LithoAttachmentPlugin lithoAttachmentPlugin = (LithoAttachmentPlugin) this;
            lithoAttachmentPlugin.reset();
            lithoAttachmentPlugin.bound = true;
            lithoAttachmentPlugin.componentContext = new ComponentContext(sectionView.getContext());
            lithoAttachmentPlugin.view = new LithoView(lithoAttachmentPlugin.componentContext);
            sectionView.addView(lithoAttachmentPlugin.view);
            // When `canBind` is false the view stays empty and `invalidate` is called instead.
            // When it is true, `createComponent` builds the root, and the tree is made with
            // incremental mount and async updates turned off.
            if (!lithoAttachmentPlugin.canBind()) {
                lithoAttachmentPlugin.invalidate();
                return;
            } else {
                ComponentTree.Builder builder = ComponentTree.A04(lithoAttachmentPlugin.componentContext, lithoAttachmentPlugin.createComponent(lithoAttachmentPlugin.componentContext));
                builder.incrementalMount = false;
                builder.asyncUpdates = false;
                lithoAttachmentPlugin.view.setComponentTree(builder.build());
                return;
            }
        }
        // The impression is logged on every bind, so binding the same plugin twice logs it twice.
        if (this instanceof EventAttachmentPlugin) {
            EventAttachmentPlugin eventAttachmentPlugin = (EventAttachmentPlugin) this;
            eventAttachmentPlugin.view = new AttachmentView(sectionView.getContext());
            ((ImpressionLogger3) ServiceLocator.get(0, 8517, eventAttachmentPlugin.impressionLoggerRef)).logImpression("composer_with_event_attachment_impression");
            Object holder = eventAttachmentPlugin.modelHolderProvider.get();
            Preconditions.checkNotNull(holder);
            ComposerModelHolder eventAttachmentPlugin2 = (ComposerModelHolder) holder;
            // The remove button and the touch listener are attached only when the configuration
            // does not disable the attachment and the resolved page role passes the eligibility
            // check. Otherwise the remove button is hidden and no touch listener is set.
            if (((ConfigurationSupplier) eventAttachmentPlugin2.getComposerModel()).getConfiguration().disableAttachment
                    || !EligibilityUtils.isEligible(ComposerPagesRoleSource.resolve(((ConfigurationSupplier) eventAttachmentPlugin2.getComposerModel()).getConfiguration().privacyRole))) {
                eventAttachmentPlugin.view.setShowRemoveButton(false);
            } else {
                eventAttachmentPlugin.view.setOnTouchListener(new EventTouchListener(eventAttachmentPlugin));
                eventAttachmentPlugin.view.setShowRemoveButton(true);
                eventAttachmentPlugin.view.setRemoveButtonClickListener(eventAttachmentPlugin.removeClickListener);
            }
            sectionView.addView(eventAttachmentPlugin.view);
            EventAttachmentPlugin.refresh(eventAttachmentPlugin);
            return;
        }
        // Every type not handled above reaches this point. `checkState` throws
        // `IllegalStateException` when `group` is still set, that is, when `bindView` is called
        // again without an `unbindView` in between.
        CollagePlugin collagePlugin = (CollagePlugin) this;
        Preconditions.checkState(collagePlugin.group == null, "Are we calling bind twice?  Did we not unbind cleanly?");
        // `group` doubles as the bound marker: `onLifecycleEvent` and `onModelUpdated` ignore
        // calls while it is null, and `unbindView` clears it. The collage task submitted next uses
        // the key "generate_collage_task", and `unbindView` cancels by that same key.
        collagePlugin.group = sectionView;
        ((BackgroundTaskManager) ServiceLocator.get(6, 41280, collagePlugin.context)).submit("generate_collage_task", CollagePlugin.buildCollageTask(collagePlugin), new CollageTaskCallback(collagePlugin));
        ((ComposerPerfLogger) ServiceLocator.get(5, 33157, collagePlugin.context)).mark(StringTable.getString(329));
        Object holder = collagePlugin.modelHolderProvider.get();
        Preconditions.checkNotNull(holder);
        // The collage `LithoView` is created only when the capability checker enables the collage
        // state. It is added with both dimensions set to `WRAP_CONTENT` (-2).
        if (((ComposerExperimentHost) ((ComposerStateHolder) holder).getComposerState()).getCapabilityChecker().isEnabled(VisibilityState2.COLLAGE)) {
            collagePlugin.collageLithoView = new LithoView((Context) ServiceLocator.get(1, 41360, collagePlugin.context));
            ViewGroup group = collagePlugin.group;
            Preconditions.checkNotNull(group);
            group.addView(collagePlugin.collageLithoView, new FrameLayout.LayoutParams(-2, -2));
        }
        // Inflation into `group` and creation of the stub holder happen only while `viewStub` is
        // null. `unbindView` does not reset `viewStub`.
        if (collagePlugin.viewStub == null) {
            View.inflate((Context) ServiceLocator.get(1, 41360, collagePlugin.context), 2132279478, collagePlugin.group);
            collagePlugin.viewStub = new ViewStubHolder2(collagePlugin.group, 2131304404);
        }
    }

    /**
     * Mirrors `bindView` branch by branch, in the same type order. Branches that need the view
     * dereference it without a null check, so those plugins must have been bound first. As in
     * `bindView`, any unmatched type other than `EventAttachmentPlugin` is cast to
     * `CollagePlugin`.
     */
    public final void unbindView() {
        if (this instanceof SingleRowPlugin) {
            SingleRowPlugin composerAttachmentPlugin = (SingleRowPlugin) this;
            if (composerAttachmentPlugin.view != null) {
                composerAttachmentPlugin.view.setRemoveButtonClickListener(null);
                composerAttachmentPlugin.view = null;
                return;
            }
            return;
        }
        // `cancelAll` applies to every task queued through that background task manager, including
        // a pending "fetchRecommendationsPreview" submitted from `onModelUpdated`.
        if (this instanceof CallbackTarget) {
            CallbackTarget composerAttachmentPlugin2 = (CallbackTarget) this;
            ((BackgroundTaskManager) ServiceLocator.get(1, 41280, composerAttachmentPlugin2.injector)).cancelAll();
            composerAttachmentPlugin2.recommendationsView = null;
            return;
        }
        if (this instanceof MinutiaePreviewPresenter) {
            MinutiaePreviewPresenter composerAttachmentPlugin3 = (MinutiaePreviewPresenter) this;
            // The pending future is cancelled with `mayInterruptIfRunning` set to true.
            // `sessionId` is cleared too, so after the next bind `applySessionId` runs again and
            // `onModelUpdated` does not treat the old id as current.
            if (composerAttachmentPlugin3.pendingFuture != null) {
                composerAttachmentPlugin3.pendingFuture.cancel(true);
                composerAttachmentPlugin3.pendingFuture = null;
            }
            composerAttachmentPlugin3.presenterView.setRemoveButtonClickListener(null);
            composerAttachmentPlugin3.presenterView = null;
            composerAttachmentPlugin3.sessionId = null;
            return;
        }
        if (this instanceof ShareLinkPlugin) {
            ShareLinkPlugin composerAttachmentPlugin4 = (ShareLinkPlugin) this;
            if (composerAttachmentPlugin4.pendingFuture != null) {
                composerAttachmentPlugin4.pendingFuture.cancel(true);
                composerAttachmentPlugin4.pendingFuture = null;
            }
            composerAttachmentPlugin4.view.setRemoveButtonClickListener(null);
            composerAttachmentPlugin4.view = null;
            return;
        }
        // Only the view reference is dropped. The tagged `LithoView` stays inside the old
        // container, and nothing else is cleared for this type.
        if (this instanceof ThrowbackAttachmentPlugin) {
            ((ThrowbackAttachmentPlugin) this).view = null;
            return;
        }
        if (this instanceof RemovableAttachmentPlugin) {
            ((RemovableAttachmentPlugin) this).view = null;
            return;
        }
        if (this instanceof ViewAttachmentPlugin) {
            ViewAttachmentPlugin viewAttachmentPlugin = (ViewAttachmentPlugin) this;
            viewAttachmentPlugin.view.setRemoveButtonClickListener(null);
            viewAttachmentPlugin.view = null;
            return;
        }
        // `bound` is cleared first. The view's own teardown calls run only when a view exists.
        // `componentContext` is nulled and `release` is called on both paths.
        if (this instanceof LithoAttachmentPlugin) {
            LithoAttachmentPlugin lithoAttachmentPlugin = (LithoAttachmentPlugin) this;
            lithoAttachmentPlugin.bound = false;
            if (lithoAttachmentPlugin.view != null) {
                lithoAttachmentPlugin.view.A0W();
                lithoAttachmentPlugin.view.A0T();
                lithoAttachmentPlugin.view = null;
            }
            lithoAttachmentPlugin.componentContext = null;
            lithoAttachmentPlugin.release();
            return;
        }
        // Cancels the collage task by the key it was submitted under and detaches the collage
        // view's listener before dropping it. Clearing `group` and `lastAttachments` lets the
        // `checkState` in the next `bindView` pass and makes the next attachment comparison start
        // from null.
        if (!(this instanceof EventAttachmentPlugin)) {
            CollagePlugin collagePlugin = (CollagePlugin) this;
            ((BackgroundTaskManager) ServiceLocator.get(6, 41280, collagePlugin.context)).cancel("generate_collage_task");
            if (collagePlugin.collageView != null) {
                collagePlugin.collageView.taskRunner.cancel();
                collagePlugin.collageView.setOnCollageTappedListener(null);
                collagePlugin.collageView = null;
            }
            CollagePlugin.setState(collagePlugin, 0);
            collagePlugin.group = null;
            collagePlugin.lastAttachments = null;
            return;
        }
        EventAttachmentPlugin eventAttachmentPlugin = (EventAttachmentPlugin) this;
        if (eventAttachmentPlugin.view != null) {
            eventAttachmentPlugin.view.setRemoveButtonClickListener(null);
            eventAttachmentPlugin.view = null;
        }
    }

    /**
     * Reacts to composer lifecycle events for three plugin kinds. All other plugin types ignore
     * every event.
     */
    public void onLifecycleEvent(ComposerEvent event) {
        if (this instanceof GetTogetherAttachmentPresenter) {
            GetTogetherAttachmentPresenter getTogetherAttachmentPresenter = (GetTogetherAttachmentPresenter) this;
            // The connection manager is stopped only on `ON_STOP`, and only when a controller
            // exists. Every other event is ignored.
            if (event == ComposerEvent.ON_STOP && getTogetherAttachmentPresenter.controller != null) {
                getTogetherAttachmentPresenter.controller.connectionManager.stop();
                return;
            }
            return;
        }
        if (this instanceof LivingRoomWelcomeNuxController) {
            LivingRoomWelcomeNuxController livingRoomWelcomeNuxController = (LivingRoomWelcomeNuxController) this;
            Object holder = livingRoomWelcomeNuxController.composerModelRef.get();
            Preconditions.checkNotNull(holder);
            ComposerModelImpl model2 = (ComposerModelImpl) ((ComposerModelHolder) holder).getComposerModel();
            ComposerLivingRoomData livingRoomData = model2.livingRoomData;
            if (event == ComposerEvent.ON_CONFIGURATION_CHANGED) {
                // An orientation value of 2 is Android's `ORIENTATION_LANDSCAPE`, so the NUX is
                // shown in landscape and hidden in portrait. Nothing happens when the helper holds
                // no NUX view.
                boolean isLandscape = ((Context) ServiceLocator.getContext(41360, livingRoomWelcomeNuxController.provider)).getResources().getConfiguration().orientation == 2;
                LivingRoomWelcomeNuxView livingRoomWelcomeNuxView = livingRoomWelcomeNuxController.nuxHelper.nuxView;
                if (livingRoomWelcomeNuxView != null) {
                    livingRoomWelcomeNuxView.setNuxVisible(isLandscape);
                    return;
                }
                return;
            }
            // Cancel and resume are logged only when the model carries living-room data. Each
            // appends a funnel action and logs an event under the same name: "composer_close" on
            // `ON_USER_CANCEL` and "composer_render" on `ON_RESUME`.
            if (event == ComposerEvent.ON_USER_CANCEL && livingRoomData != null) {
                LivingRoomLogger logger = livingRoomWelcomeNuxController.analyticsLogger;
                String sessionId = model2.getSessionId();
                ((FunnelLogger) ServiceLocator.get(0, 49375, logger.provider)).appendAction(LivingRoomFunnel.DEFINITION, "composer_close");
                LivingRoomLogger.logEvent(logger, sessionId, livingRoomData.creationSource, livingRoomData.configType, false, "composer_close");
                return;
            } else {
                if (event != ComposerEvent.ON_RESUME || livingRoomData == null) {
                    return;
                }
                LivingRoomLogger logger = livingRoomWelcomeNuxController.analyticsLogger;
                String sessionId = model2.getSessionId();
                ((FunnelLogger) ServiceLocator.get(0, 49375, logger.provider)).appendAction(LivingRoomFunnel.DEFINITION, "composer_render");
                LivingRoomLogger.logEvent(logger, sessionId, livingRoomData.creationSource, livingRoomData.configType, false, "composer_render");
                return;
            }
        }
        if (this instanceof CollagePlugin) {
            CollagePlugin collagePlugin = (CollagePlugin) this;
            // Once `userPosted` is true it sticks, because later events return early. Before that,
            // each event while bound overwrites it with whether the event is `ON_USER_POST`.
            if (collagePlugin.group == null || collagePlugin.userPosted) {
                return;
            }
            collagePlugin.userPosted = event == ComposerEvent.ON_USER_POST;
        }
    }

    /**
     * `modelIn` is the incoming model and the holder supplies the current one. Each branch
     * compares only the field its plugin renders. Several branches compare with `!=`, which is
     * reference identity, so a new object with equal contents still triggers `invalidate`.
     */
    public void onModelUpdated(Object modelIn, Object modelOut) {
        if (this instanceof SingleRowPlugin) {
            SingleRowPlugin composerAttachmentPlugin = (SingleRowPlugin) this;
            ComposerModelImpl model = (ComposerModelImpl) modelIn;
            if (composerAttachmentPlugin.view != null) {
                // The row is refreshed only while bound and only when `rowId` differs between the
                // incoming model and the holder's model.
                if (model.rowId != ((ComposerModelImpl) (composerAttachmentPlugin.modelHolderProvider.get()).getComposerModel()).rowId) {
                    SingleRowPlugin.refresh(composerAttachmentPlugin);
                    return;
                }
                return;
            }
            return;
        }
        if (this instanceof CallbackTarget) {
            CallbackTarget composerAttachmentPlugin2 = (CallbackTarget) this;
            if (composerAttachmentPlugin2.recommendationsView != null) {
                Object holder = composerAttachmentPlugin2.modelHolderProvider.get();
                Preconditions.checkNotNull(holder);
                String query = ((ComposerModelImpl) ((ComposerModelHolder) holder).getComposerModel()).recommendationsModel.query;
                // An empty query triggers no fetch when there was no previous query or the
                // previous one was also empty. For example, `lastQuery` null with query "" is
                // skipped, while `lastQuery` "ab" with query "" fetches once. Any non-empty query
                // fetches, even if it equals `lastQuery`.
                if (query.equals("") && (composerAttachmentPlugin2.lastQuery == null || composerAttachmentPlugin2.lastQuery.equals(query))) {
                    return;
                }
                Object currentHolder = composerAttachmentPlugin2.modelHolderProvider.get();
                Preconditions.checkNotNull(currentHolder);
                ComposerModelHolder modelHolder = (ComposerModelHolder) currentHolder;
                // The view and the recommendations model are checked again on a freshly fetched
                // holder before `lastQuery` is recorded. Only then is the fetch submitted, with
                // `callback` receiving the result.
                if (composerAttachmentPlugin2.recommendationsView != null && ((ComposerModelImpl) modelHolder.getComposerModel()).recommendationsModel != null) {
                    composerAttachmentPlugin2.lastQuery = query;
                    ((BackgroundTaskManager) ServiceLocator.get(1, 41280, composerAttachmentPlugin2.injector)).submit("fetchRecommendationsPreview", new ComposerQueryCallable(composerAttachmentPlugin2), composerAttachmentPlugin2.callback);
                    return;
                }
                return;
            }
            return;
        }
        if (this instanceof MinutiaePreviewPresenter) {
            MinutiaePreviewPresenter composerAttachmentPlugin3 = (MinutiaePreviewPresenter) this;
            if (composerAttachmentPlugin3.presenterView != null) {
                String objectId = MinutiaePreviewPresenter.getObjectId(composerAttachmentPlugin3);
                // A null object id, or an id equal to the stored `sessionId`, leaves the preview
                // as it is. Any other id reapplies the session.
                if (objectId == null || objectId.equals(composerAttachmentPlugin3.sessionId)) {
                    return;
                }
                MinutiaePreviewPresenter.applySessionId(composerAttachmentPlugin3, objectId);
                return;
            }
            return;
        }
        if (this instanceof ShareLinkPlugin) {
            ShareLinkPlugin composerAttachmentPlugin4 = (ShareLinkPlugin) this;
            if (composerAttachmentPlugin4.view != null) {
                String buildLink = ShareLinkPlugin.buildLink(composerAttachmentPlugin4);
                // The link is rebuilt on every update, and `applyLink` runs only when the result
                // differs from `lastLink`.
                if (buildLink.equals(composerAttachmentPlugin4.lastLink)) {
                    return;
                }
                ShareLinkPlugin.applyLink(composerAttachmentPlugin4, buildLink);
                return;
            }
            return;
        }
        if (this instanceof RemovableAttachmentPlugin) {
            RemovableAttachmentPlugin composerAttachmentPlugin5 = (RemovableAttachmentPlugin) this;
            ComposerModelImpl model3 = (ComposerModelImpl) modelIn;
            Object holder = composerAttachmentPlugin5.modelHolderProvider.get();
            Preconditions.checkNotNull(holder);
            // The refresh is keyed only on `attachmentListId` changing between the two models.
            // This branch does not check whether a view is bound.
            if (model3.attachmentListId != ((ComposerModelImpl) ((ComposerModelHolder) holder).getComposerModel()).attachmentListId) {
                RemovableAttachmentPlugin.refresh(composerAttachmentPlugin5);
                return;
            }
            return;
        }
        if (this instanceof ViewAttachmentPlugin) {
            ViewAttachmentPlugin viewAttachmentPlugin = (ViewAttachmentPlugin) this;
            if (viewAttachmentPlugin.view != null) {
                ViewAttachmentPlugin.refresh(viewAttachmentPlugin);
                return;
            }
            return;
        }
        if (this instanceof ShiftRequestPlugin) {
            ShiftRequestPlugin composerAttachmentPlugin6 = (ShiftRequestPlugin) this;
            Object holder = composerAttachmentPlugin6.modelHolderProvider.get();
            Preconditions.checkNotNull(holder);
            ComposerShiftRequestPostData postData = ((ComposerModelImpl) modelIn).shiftRequestPostData;
            ComposerShiftRequestPostData currentPostData = ((ComposerModelImpl) ((ComposerModelHolder) holder).getComposerModel()).shiftRequestPostData;
            // `Objects.equal` compares by value and treats two nulls as equal. The cast means this
            // plugin must be a `LithoAttachmentPlugin`, whose `invalidate` rebuilds the component.
            if (!Objects.equal(currentPostData, postData)) {
                ((LithoAttachmentPlugin) composerAttachmentPlugin6).invalidate();
                return;
            }
            return;
        }
        if (this instanceof GetTogetherSimpleAttachment) {
            GetTogetherSimpleAttachment getTogetherSimpleAttachment = (GetTogetherSimpleAttachment) this;
            Object holder = getTogetherSimpleAttachment.hostRef.get();
            Preconditions.checkNotNull(holder);
            // Reference comparison: any new `simpleAttachment` instance invalidates the component.
            // The same pattern follows for tagged users, audience educator data, privacy data and
            // get-together data.
            if (((ComposerModelImpl) modelIn).simpleAttachment != ((ComposerModelImpl) ((ComposerModelHolder) holder).getComposerModel()).simpleAttachment) {
                ((LithoAttachmentPlugin) getTogetherSimpleAttachment).invalidate();
                return;
            }
            return;
        }
        if (this instanceof ComposerTagPlugin) {
            ComposerTagPlugin composerTagPlugin = (ComposerTagPlugin) this;
            Object holder = composerTagPlugin.modelHolderProvider.get();
            Preconditions.checkNotNull(holder);
            if (((ComposerModelImpl) modelIn).taggedUsers != ((ComposerModelImpl) ((ComposerModelHolder) holder).getComposerModel()).taggedUsers) {
                ((LithoAttachmentPlugin) composerTagPlugin).invalidate();
                return;
            }
            return;
        }
        if (this instanceof ComposerAudiencePlugin) {
            ComposerAudiencePlugin composerAudiencePlugin = (ComposerAudiencePlugin) this;
            Object holder = composerAudiencePlugin.modelHolderProvider.get();
            Preconditions.checkNotNull(holder);
            if (((ComposerModelImpl) modelIn).audienceEducatorData != ((ComposerModelImpl) ((ComposerModelHolder) holder).getComposerModel()).audienceEducatorData) {
                ((LithoAttachmentPlugin) composerAudiencePlugin).invalidate();
                return;
            }
            return;
        }
        if (this instanceof PageTargetPlugin) {
            PageTargetPlugin pageTargetPlugin = (PageTargetPlugin) this;
            PageTargetDataProvider newModel = (PageTargetDataProvider) modelIn;
            Object holder = pageTargetPlugin.modelHolderProvider.get();
            Preconditions.checkNotNull(holder);
            ComposerPageTargetData oldModel = ((PageTargetDataProvider) ((ComposerModelHolder) holder).getComposerModel()).getPageTargetData();
            // Nothing happens while the current page target data is null. Otherwise any different
            // instance in the incoming model invalidates the component.
            if (oldModel != null && newModel.getPageTargetData() != oldModel) {
                ((LithoAttachmentPlugin) pageTargetPlugin).invalidate();
                return;
            }
            return;
        }
        if (this instanceof ComposerPrivacyPlugin) {
            ComposerPrivacyPlugin composerPrivacyPlugin = (ComposerPrivacyPlugin) this;
            Object holder = composerPrivacyPlugin.modelHolderProvider.get();
            Preconditions.checkNotNull(holder);
            if (((ComposerModelImpl) modelIn).privacyData != ((ComposerModelImpl) ((ComposerModelHolder) holder).getComposerModel()).privacyData) {
                ((LithoAttachmentPlugin) composerPrivacyPlugin).invalidate();
                return;
            }
            return;
        }
        if (this instanceof GetTogetherAttachmentPresenter) {
            GetTogetherAttachmentPresenter getTogetherAttachmentPresenter = (GetTogetherAttachmentPresenter) this;
            Object holder = getTogetherAttachmentPresenter.hostRef.get();
            Preconditions.checkNotNull(holder);
            if (((ComposerModelImpl) modelIn).getTogetherData != ((ComposerModelImpl) ((ComposerModelHolder) holder).getComposerModel()).getTogetherData) {
                ((LithoAttachmentPlugin) getTogetherAttachmentPresenter).invalidate();
                return;
            }
            return;
        }
        if (this instanceof ShareAttachmentHost) {
            ShareAttachmentHost shareAttachmentHost = (ShareAttachmentHost) this;
            Object shareParams = shareAttachmentHost.holderReference.get();
            Preconditions.checkNotNull(shareParams);
            ComposerShareParams composerShareParams = ((ComposerModelImpl) ((ComposerModelHolder) shareParams).getComposerModel()).shareParams;
            Preconditions.checkNotNull(composerShareParams);
            ComposerShareParams shareParams2 = composerShareParams;
            String key;
            // A shareable takes precedence over a link, and the reshare-context suffix is appended
            // last. For example, link "x" with `includeContext` set gives
            // "link_x:include_reshare_context". `checkNotNull` makes missing share params fail
            // with `NullPointerException`.
            if (shareParams2.shareable != null) {
                key = "" + "shareable_" + shareParams2.shareable.getSummary();
            } else if (shareParams2.linkForShare != null) {
                key = "" + "link_" + shareParams2.linkForShare;
            } else {
                key = "" + "share_preview_only";
            }
            if (shareParams2.reshareContext != null && shareParams2.reshareContext.includeContext) {
                key = key + ":include_reshare_context";
            }
            // The key is stored before invalidating, so a later update with the same share params
            // builds the same key and is skipped.
            if (!key.equals(shareAttachmentHost.lastShareKey)) {
                shareAttachmentHost.lastShareKey = key;
                ((LithoAttachmentPlugin) shareAttachmentHost).invalidate();
                return;
            }
            return;
        }
        if (this instanceof FanSubmissionPlugin) {
            FanSubmissionPlugin composerAttachmentPlugin7 = (FanSubmissionPlugin) this;
            ComposerModelImpl model = (ComposerModelImpl) modelIn;
            Object modelHolder = composerAttachmentPlugin7.modelProvider.get();
            Assertions.assertNotNull(modelHolder);
            ComposerFanSubmissionRequestModel requestModel = model.fanSubmissionRequestModel;
            ComposerFanSubmissionRequestModel oldRequestModel = ((ComposerModelImpl) ((ComposerModelHolder) modelHolder).getComposerModel()).fanSubmissionRequestModel;
            // Both null does nothing. Exactly one null, or two non-null models that are not equal
            // by `equals`, invalidates. For example, a request added to a model that had none
            // invalidates.
            if (requestModel != null || oldRequestModel != null) {
                if (requestModel == null || oldRequestModel == null || !requestModel.equals(oldRequestModel)) {
                    ((LithoAttachmentPlugin) composerAttachmentPlugin7).invalidate();
                    return;
                }
                return;
            }
            return;
        }
        if (this instanceof LivingRoomWelcomeNuxController) {
            LivingRoomWelcomeNuxController livingRoomWelcomeNuxController = (LivingRoomWelcomeNuxController) this;
            ComposerModelImpl model = (ComposerModelImpl) modelIn;
            Object livingRoomWelcomeNuxController2 = livingRoomWelcomeNuxController.composerModelRef.get();
            Preconditions.checkNotNull(livingRoomWelcomeNuxController2);
            ComposerLivingRoomData oldLivingRoomLaunchConfig = model.livingRoomData;
            ComposerLivingRoomData newRoomConfig = ((ComposerModelImpl) ((ComposerModelHolder) livingRoomWelcomeNuxController2).getComposerModel()).livingRoomData;
            // Value comparison of the living-room data: null-safe, so a change from null to any
            // data, or back to null, invalidates.
            if (!Objects.equal(oldLivingRoomLaunchConfig, newRoomConfig)) {
                ((LithoAttachmentPlugin) livingRoomWelcomeNuxController).invalidate();
                return;
            }
            return;
        }
        if (this instanceof EventAttachmentPlugin) {
            EventAttachmentPlugin eventAttachmentPlugin = (EventAttachmentPlugin) this;
            if (eventAttachmentPlugin.view != null) {
                EventAttachmentPlugin.refresh(eventAttachmentPlugin);
                return;
            }
            return;
        }
        if (this instanceof CollagePlugin) {
            CollagePlugin collagePlugin = (CollagePlugin) this;
            ComposerModelImpl composerModel = (ComposerModelImpl) modelIn;
            if (collagePlugin.group != null) {
                Object holder = collagePlugin.modelHolderProvider.get();
                Preconditions.checkNotNull(holder);
                ComposerModelHolder collage = (ComposerModelHolder) holder;
                ComposerModelImpl composerModel2 = (ComposerModelImpl) collage.getComposerModel();
                // Only a change in the attachment list resubmits the collage task, under the same
                // key that `unbindView` cancels. The collage view, when present, is refreshed on
                // every update regardless.
                if (!CollagePlugin.attachmentsEqual(composerModel2.getAttachments(), collagePlugin.lastAttachments)) {
                    ((BackgroundTaskManager) ServiceLocator.get(6, 41280, collagePlugin.context)).submit("generate_collage_task", CollagePlugin.buildCollageTask(collagePlugin), new CollageTaskCallback(collagePlugin));
                }
                if (collagePlugin.collageView != null) {
                    CollagePlugin.refreshCollage(collagePlugin);
                }
                if (collagePlugin.spec != null) {
                    String layoutType = composerModel.selectedPhotoLayout;
                    String oldLayoutType = ((ComposerModelImpl) collage.getComposerModel()).selectedPhotoLayout;
                    // Treats two null layouts as equal. When the layouts differ, `updateLayout`
                    // receives the holder model's layout together with the current `spec`.
                    if (!((layoutType == null && oldLayoutType == null) || (layoutType != null && oldLayoutType != null && layoutType.equals(oldLayoutType)))) {
                        CollagePlugin.updateLayout(collagePlugin, ((ComposerModelImpl) collage.getComposerModel()).selectedPhotoLayout, collagePlugin.spec);
                    }
                }
                // Frame changes are checked only when the holder model's layout is "FRAME". A
                // differing `frameId`, compared null-safely, updates the frame using the id of the
                // current `spec`.
                if ("FRAME".equals(composerModel2.selectedPhotoLayout)) {
                    String frameId = composerModel.frameId;
                    String oldFrameId = composerModel2.frameId;
                    if (!((frameId == null && oldFrameId == null) || (frameId != null && oldFrameId != null && frameId.equals(oldFrameId)))) {
                        CollagePlugin.updateFrame(collagePlugin, "FRAME", collagePlugin.spec.id);
                    }
                }
            }
        }
    }

    // Forwards the event only while the plugin is enabled
    public final void dispatchLifecycleEvent(ComposerEvent lifecycleEvent) {
        if (this.enabled) {
            onLifecycleEvent(lifecycleEvent);
        }
    }

    // Forwards the update only while the plugin is enabled
    public final void dispatchModelUpdate(Object modelIn, Object modelOut) {
        if (this.enabled) {
            onModelUpdated(modelIn, modelOut);
        }
    }
}
