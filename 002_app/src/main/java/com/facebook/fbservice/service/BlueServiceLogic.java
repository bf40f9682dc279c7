/*
 * Accepts named background operations through the IBlueService interface, maps each operation type
 * to a queue class, and appends the request to a per-class ServiceQueue that is built and started
 * the first time that class is needed. startOperationWithFlags returns a decimal id drawn from a
 * shared counter. cancelOperation, setOperationPriority and attachCompletionHandler later use that
 * id to find the owning queue by scanning every live queue. Every lookup and creation of a queue
 * happens while holding the shared lock, and per-operation state is touched under the owning
 * queue's monitor, with the shared lock taken before any queue monitor. The two stop methods mark
 * queues stopped, schedule their draining and drop them from the map, so the next start for a
 * dropped class builds a fresh queue.
 */
package com.facebook.fbservice.service;

import com.google.common.base.Throwables;

import app.livingroom.ActivityProvider;
import app.livingroom.AnalyticsLogger;
import app.livingroom.BlueServiceHandlerProvider;
import app.livingroom.CancelOperationTask;
import app.livingroom.CancellableOperationRunner;
import app.livingroom.ClassNames;
import app.livingroom.ConcurrentMaps;
import app.livingroom.ErrorReporter;
import app.livingroom.InjectorContext;
import app.livingroom.LameDuckMonitor;
import app.livingroom.OperationCanceller;
import app.livingroom.OperationExecutorFactory;
import app.livingroom.OperationPriority;
import app.livingroom.OperationRequest;
import app.livingroom.OperationRunner;
import app.livingroom.PriorityTaskFactory;
import app.livingroom.Provider;
import app.livingroom.ProviderFactory;
import app.livingroom.QueueDrainTask;
import app.livingroom.QueueRunnable;
import app.livingroom.QueuedOperation;
import app.livingroom.ScopeGuard;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceConfig;
import app.livingroom.ServiceErrorCode;
import app.livingroom.ServiceLocator;
import app.livingroom.ServiceQueue;
import app.livingroom.ServiceWarmer;
import app.livingroom.StringTable;
import app.livingroom.StringUtil;
import app.livingroom.ThreadPriority;
import app.livingroom.ViewerContextProvider;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.facebook.abtest.qe.service.QuickExperimentQueue;
import com.facebook.account.common.service.AccountCommonQueue;
import com.facebook.account.recovery.common.protocol.AccountRecoveryQueue;
import com.facebook.account.switcher.protocol.DeviceBasedLoginQueue;
import com.facebook.account.twofac.protocol.TwoFacProtocolQueue;
import com.facebook.adinterfaces.api.AdInterfacesMethodsQueue;
import com.facebook.api.negative_feedback.NegativeFeedbackActionsQueue;
import com.facebook.api.negative_feedback.NegativeFeedbackMessageActionsQueue;
import com.facebook.api.reportable_entity.ReportableEntityNegativeActionsQueue;
import com.facebook.commerce.storefront.api.StoreFrontQueue;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.pagesprotocol.PagesReviewMethodsQueue;
import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.composer.system.savedsession.memsync.ComposerSavedSessionQueue;
import com.facebook.config.background.impl.ConfigBackgroundQueue;
import com.facebook.confirmation.service.AccountConfirmationQueue;
import com.facebook.contacts.service.AddressBookQueue;
import com.facebook.contacts.service.ContactsFetcherQueue;
import com.facebook.contacts.service.ContactsQueue;
import com.facebook.contacts.service.DynamicContactDataQueue;
import com.facebook.facecast.protocol.FacecastServiceQueue;
import com.facebook.fbservice.service.messenger.PhoneConfirmationQueue;
import com.facebook.feed.protocol.NewsFeedMainQueue;
import com.facebook.feed.protocol.NewsFeedPostingQueue;
import com.facebook.feed.protocol.UFIQueue;
import com.facebook.feedplugins.groupcommerce.GroupCommerceFeedQueue;
import com.facebook.fos.headers.HeadersQueue;
import com.facebook.friends.service.FriendingQueue;
import com.facebook.goodwill.publish.GoodwillPublishUploadQueue;
import com.facebook.groups.service.GroupsQueue;
import com.facebook.growth.service.GrowthQueue;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.interstitial.annotations.InterstitialQueue;
import com.facebook.megaphone.api.MegaphoneQueue;
import com.facebook.messaging.emoji.service.MessagingEmojiQueue;
import com.facebook.messaging.localfetch.LocalFetchQueue;
import com.facebook.messaging.media.download.MediaDownloadQueue;
import com.facebook.messaging.media.service.LocalMediaQueue;
import com.facebook.messaginginblue.common.data.mute.MessengerMuteServiceQueue;
import com.facebook.messaginginblue.common.data.removemember.MessengerRemoveMemberServiceQueue;
import com.facebook.notifications.server.NotificationsQueue;
import com.facebook.nux.service.NuxQueue;
import com.facebook.pages.adminedpages.service.AdminedPagesQueue;
import com.facebook.pages.app.data.service.PagesManagerMethodsQueue;
import com.facebook.pages.common.actionbar.blueservice.PagesCommonActionBarMethodsQueue;
import com.facebook.pages.common.friendinviter.service.FriendInviterMethodsQueue;
import com.facebook.payments.auth.pin.protocol.PaymentPinQueue;
import com.facebook.payments.checkout.protocol.CheckoutProtocolQueue;
import com.facebook.payments.contactinfo.protocol.ContactInfoProtocolQueue;
import com.facebook.payments.paymentmethods.cardform.protocol.CardFormProtocolQueue;
import com.facebook.payments.paymentmethods.picker.protocol.PickerProtocolQueue;
import com.facebook.payments.shipping.protocol.ShippingAddressProtocolQueue;
import com.facebook.photos.data.service.PhotosServiceQueue;
import com.facebook.photos.upload.service.UploadServiceQueue;
import com.facebook.places.pagetopics.FetchPageTopicsQueue;
import com.facebook.platform.common.server.PlatformOperationQueue;
import com.facebook.privacy.service.PrivacyDataQueue;
import com.facebook.push.annotations.RegistrationQueue;
import com.facebook.quickinvite.protocol.service.QuickInviteQueue;
import com.facebook.saved.server.SavedQueue;
import com.facebook.si.annotations.LinkshimQueue;
import com.facebook.stickers.service.StickersDownloadQueue;
import com.facebook.stickers.service.StickersQueue;
import com.facebook.structuredsurvey.api.PostSurveyQueue;
import com.facebook.surveyplatform.remix.integration.TessaServiceQueue;
import com.facebook.timeline.services.ProfileActionQueue;
import com.facebook.zero.common.annotations.ZeroQueue;
import com.facebook.zero.upsell.annotations.UpsellPromoQueue;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Singleton;

/**
 * One process-wide instance, reached through getInstance, owns every queue; because it extends the
 * IBlueService stub, calls through that interface land directly on the methods below.
 */
@Singleton
public final class BlueServiceLogic extends IBlueService.Stub {
  /**
   * Declared volatile so the unsynchronized first check in getInstance sees a fully constructed
   * object once another thread has assigned it.
   */
  private static volatile BlueServiceLogic instance;
  /** Guards {@link #queues}. */
  private final Object lock = new Object();
  /** Queue manager stuff, must be synchronized on {@link #lock} */
  private final Map<Class, ServiceQueue> queues = ConcurrentMaps.create();
  /**
   * Source of operation ids, seeded with the current wall-clock milliseconds and advanced once per
   * successful start. If the seed were 5000, the first two ids returned would be "5000" and
   * "5001". Stop methods never reset it, so ids are not reused within this instance even when a
   * queue is rebuilt.
   */
  private final AtomicLong sequenceCounter = new AtomicLong(System.currentTimeMillis());
  /**
   * Injector snapshot through which collaborators are looked up with ServiceLocator.get, each
   * lookup passing its own index and key; the lame-duck check and queue construction pass the same
   * pair to reach LameDuckMonitor.
   */
  public ScopeSnapshot queueFactory;
  /**
   * Its get() result is cast to Set and handed to each new ServiceQueue; it is called once per
   * queue creation, not once per operation.
   */
  public final Provider contextProvider;

  /**
   * Private so instances come only from getInstance, which passes in the application injector
   * rather than the caller's own.
   */
  private BlueServiceLogic(InjectorContext lp) {
    queueFactory = new ScopeSnapshot(12, lp);
    contextProvider = ProviderFactory.get(41336, lp);
  }

  /**
   * Double-checked lazy initialization: once instance is set the fast path returns without
   * locking, and the class monitor ensures at most one thread reaches construction at a time.
   */
  public static final BlueServiceLogic getInstance(InjectorContext lp) {
    if (instance == null) {
      synchronized (BlueServiceLogic.class) {
        // ScopeGuard.enter receives the current instance; when it returns null construction is
        // skipped and the method returns whatever instance holds, which may still be null.
        ScopeGuard guard = ScopeGuard.enter(instance, lp);
        if (guard != null) {
          try {
            // The singleton is built from the injector that lp reports as application-level rather
            // than from lp itself.
            InjectorContext applicationInjector = lp.getApplicationInjector();
            instance = new BlueServiceLogic(applicationInjector);
          } finally {
            // Released in finally so the guard is exited even if the constructor throws.
            guard.release();
          }
        }
      }
    }
    return instance;
  }

  /**
   * Linear scan of every live queue for one holding operationId. Returns the first match, or null
   * when the id was never issued, belongs to a queue dropped by a stop method, or has been removed
   * from its queue's operationsById. Each queue's monitor is held only while that queue is checked
   * and is released before returning, so callers must look the operation up again under the queue
   * monitor and handle it having vanished.
   */
  private ServiceQueue findQueueForOperation(String operationId) {
    synchronized (lock) {
      // Iterating while holding lock keeps startOperationWithFlags and the stop methods, which
      // take the same lock, from adding or clearing queues mid-scan.
      for (ServiceQueue queue : queues.values()) {
        synchronized (queue) {
          if (queue.operationsById.containsKey(operationId)) {
            return queue;
          }
        }
      }
      return null;
    }
  }

  public final void stopAllQueuesExceptAuth() {
    // We don't want to stop any Queue for the AuthQueue or PhoneConfirmationQueue
    synchronized (lock) {
      // Survivors are collected first and put back after the clear, because the map is emptied in
      // one call rather than having entries removed during iteration.
      List<ServiceQueue> canStillRunInLameDuck = new ArrayList<>(queues.size());
      Iterator<ServiceQueue> values = queues.values().iterator();
      while (values.hasNext()) {
        ServiceQueue q = values.next();
        Class type = q.serviceClass;
        // The same two classes are the ones left off LameDuckMonitor.activeQueues when
        // startOperationWithFlags creates a queue.
        boolean stillLameDuck = (type == AuthQueue.class || type == PhoneConfirmationQueue.class);
        if (stillLameDuck) {
          canStillRunInLameDuck.add(q);
        } else if (!q.stopped.getAndSet(true)) {
          // Draining is handed to the queue's own executor, so this method returns without waiting
          // for pending operations to finish.
          q.executor.execute(new QueueDrainTask(q));
        }
      }
      // After the clear, a later startOperationWithFlags for a removed class finds no entry and
      // builds a new queue, while the stopped instance finishes draining on its own.
      queues.clear();

      for (ServiceQueue exceptQueue : canStillRunInLameDuck) {
        queues.put(exceptQueue.serviceClass, exceptQueue);
      }
    }
  }

  /**
   * Stops every queue, AuthQueue and PhoneConfirmationQueue included, scheduling one
   * QueueDrainTask for each queue not already stopped, then empties the map so every class starts
   * from a new queue next time.
   */
  public final void stopAllQueues() {
    synchronized (lock) {
      for (ServiceQueue q : queues.values()) {
        if (!q.stopped.getAndSet(true)) {
          q.executor.execute(new QueueDrainTask(q));
        }
      }
      queues.clear();
    }
  }

  /**
   * Reports idle when the class's queue has nothing in pendingOperations; currentOperation is not
   * consulted. A class with no queue, whether never started or removed by a stop method, counts as
   * idle.
   */
  public final boolean isQueueIdle(Class serviceQueue) {
    synchronized (lock) {
      ServiceQueue queue = queues.get(serviceQueue);
      if (queue != null) {
        synchronized (queue) {
          return queue.pendingOperations.isEmpty();
        }
      }
      // no queue, then it's idle
      return true;
    }
  }

  /**
   * Tries three cancellation paths in order and returns whether cancellation took effect. An
   * operation with a future has that future cancelled with interruption; one still waiting in
   * pendingOperations is removed and completed with a CANCELLED error; the queue's running
   * operation is cancelled through its runner only when that runner is a
   * CancellableOperationRunner with a task. An unknown id, an operation that already has a result,
   * a runner without cancellation support, or an interrupted wait returns false.
   */
  @Override
  public final boolean cancelOperation(String operationId) {
    // The shared lock is released before the queue monitor is taken below, so the operation can
    // complete or be removed in between; the null check on the fresh lookup covers that window.
    ServiceQueue queue = findQueueForOperation(operationId);
    if (queue != null) {
      synchronized (queue) {
        QueuedOperation operation = queue.operationsById.get(operationId);
        // A non-null result means the operation has already finished, so there is nothing left to
        // cancel.
        if (operation == null || operation.result != null) {
          return false;
        }
        OperationRequest request = operation.request;
        ListenableFuture future = operation.future;
        if (future != null) {
          // The flag stays set even when future.cancel returns false, for example when the future
          // completed concurrently.
          operation.cancelled = true;
          return future.cancel(true);
        }
        // Removal succeeds only if the queue has not yet picked the request up; the operation is
        // then completed right away with a CANCELLED error result instead of waiting for the queue
        // to reach it.
        if (queue.pendingOperations.remove(request)) {
          // pending operation
          ServiceQueue.completeOperation(
              queue, operation, OperationResult.forError(ServiceErrorCode.CANCELLED));
          operation.cancelled = true;
          return true;
        }
        // Reached when the request is neither pending nor backed by a future; it is matched
        // against the running operation by request identity.
        QueuedOperation currentOperation = queue.currentOperation;
        if (currentOperation != null && currentOperation.request == request) {
          // currentOperation is marked cancelled even when its runner turns out to lack
          // cancellation support and false is returned.
          currentOperation.cancelled = true;
          OperationRunner currentRunner = queue.currentRunner.get();
          if (currentRunner instanceof CancellableOperationRunner) {
            operation.cancelled = true;
            CancellableOperationRunner cancellableOperationRunner =
                (CancellableOperationRunner) currentRunner;
            synchronized (cancellableOperationRunner) {
              if (cancellableOperationRunner.task != null) {
                // The outcome flag is reset and a fresh one-count latch is created for each
                // attempt, so an earlier attempt's result is not read. This thread then blocks
                // until the latch reaches zero, and the value of cancelled at that point becomes
                // the return value.
                cancellableOperationRunner.cancelled = false;
                cancellableOperationRunner.latch = new CountDownLatch(1);
                try {
                  cancellableOperationRunner.executor.execute(new CancelOperationTask(
                      cancellableOperationRunner));
                  // The wait happens while this thread still holds both the queue's monitor and
                  // the runner's monitor, so anything else needing either of them stalls until the
                  // latch opens.
                  cancellableOperationRunner.latch.await();
                } catch (InterruptedException ie) {
                  // An interrupt during the wait reports failure, although the submitted
                  // CancelOperationTask may still run afterwards.
                  return false;
                }

                return cancellableOperationRunner.cancelled;
              }
            }
          } else {
            // The current runner doesn't provide any cancellation support
            return false;
          }
        }
      }
    }
    // Also reached when the running runner has no task, or when the request matches neither the
    // pending list nor the running operation.
    return false;
  }

  /**
   * Changes the request priority of a queued or running operation and returns true once it is
   * recorded. Returns false when the id is unknown or the operation has no OperationPriority
   * holder. A null priority throws from checkNotNull only after the holder is found, so a null
   * sent for an unknown id simply returns false.
   */
  @Override
  public final boolean setOperationPriority(String operationId, RequestPriority priority) {
    ServiceQueue queue = findQueueForOperation(operationId);
    if (queue != null) {
      synchronized (queue) {
        QueuedOperation op = queue.operationsById.get(operationId);
        if (op != null) {
          OperationPriority priorityHolder = op.priorityHolder;
          if (priorityHolder != null) {
            Preconditions.checkNotNull(priority, "Cannot change priority to null");
            synchronized (priorityHolder.lock) {
              // requestedPriority always records the latest request. While no task is attached
              // only the stored priority value changes; once a task exists, applyPriority pushes
              // the new value to it. Both happen under the holder's own lock.
              priorityHolder.requestedPriority = priority;
              if (priorityHolder.task == null) {
                priorityHolder.priority = priority;
              } else {
                OperationPriority.applyPriority(priorityHolder, priority);
              }
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  /**
   * Registers a handler for an operation's result. While the operation has no result the handler
   * is appended to its list; if a result already exists the handler is invoked at once on this
   * thread. Returns false when no live queue holds the id or the operation vanished between the
   * scan and the re-lookup, and true otherwise.
   */
  @Override
  public final boolean attachCompletionHandler(
      String operationId,
      final ICompletionHandler completionHandler) {
    OperationResult result = null;
    ServiceQueue queue = null;
    // The operation may be in any of the queues, so search all of them.
    synchronized (lock) {
      // The same scan as findQueueForOperation, done inline; the first queue containing the id
      // wins and the shared lock is released before that queue's monitor is taken again below.
      for (ServiceQueue candidate : queues.values()) {
        synchronized (candidate) {
          if (candidate.operationsById.containsKey(operationId)) {
            queue = candidate;
            break;
          }
        }
      }
    }
    if (queue != null) {
      synchronized (queue) {
        QueuedOperation op = queue.operationsById.get(operationId);
        if (op == null) {
          return false;
        }
        // Reading the result and adding the handler inside one monitor block means the choice
        // between queueing the handler and calling it now is made on a single consistent view of
        // the operation.
        result = op.result;
        if (result == null) {
          op.completionHandlers.add(completionHandler);
        }
      }
    } else {
      // The operation has been removed
      return false;
    }
    // The handler is called after the queue monitor is released, so a slow callback does not hold
    // the queue. A RemoteException thrown by the handler is swallowed and the method still returns
    // true.
    if (result != null) {
      try {
        completionHandler.onCompleted(result);
      } catch (RemoteException e) {
      }
    }
    return true;
  }

  /**
   * Starts an operation with no completion handler and without the deferred flag.
   */
  @Override
  public final String startOperation(
      String operationType,
      Bundle params,
      boolean foreground,
      CallerContext callerContext) throws RemoteException {
    return startOperationWithHandler(operationType, params, foreground, null, callerContext);
  }

  /**
   * Same as startOperationWithFlags with isDeferred false.
   */
  @Override
  public final String startOperationWithHandler(
      String operationType,
      Bundle params,
      boolean foreground,
      ICompletionHandler completionHandler,
      CallerContext callerContext) throws RemoteException {
    return startOperationWithFlags(operationType, params, foreground, false, completionHandler,
        callerContext);
  }

  /**
   * Checks lame-duck state, resolves the queue class and thread priority from operationType,
   * creates and starts the queue if needed, records the request under a new id and schedules the
   * queue to run, returning that id. The whole body runs under the shared lock, so starts are
   * serialized against each other, against the stop methods and against id lookups. Any
   * RuntimeException inside the try, an unknown operationType included, is reported to
   * ErrorReporter and rethrown as RemoteException.
   */
  @Override
  public final String startOperationWithFlags(
      String operationType,
      Bundle params,
      boolean foreground,
      boolean isDeferred,
      ICompletionHandler completionHandler,
      CallerContext callerContext) throws RemoteException {
    synchronized (lock) {
      boolean inLameDuck;
      LameDuckMonitor lameDuckMonitor =
          (LameDuckMonitor) ServiceLocator.get(4, 26126, queueFactory);
      synchronized (lameDuckMonitor) {
        inLameDuck = lameDuckMonitor.inLameDuck;
      }
      // A null caller context is rejected here just like an untagged one. The lame-duck flag is
      // read under the monitor's own lock, and this RemoteException is thrown before the try, so
      // it is never sent to ErrorReporter.
      if (inLameDuck && (callerContext == null
          || !"MAGIC_LOGOUT_TAG".equals(callerContext.getAnalyticsTag()))) {
        // Only requests tagged for logout are accepted in lame duck mode
        throw new RemoteException("We are in LameDuck Mode");
      }
      // Starts as the caller's context so an error raised before a default is substituted reports
      // what the caller actually sent.
      CallerContext reportedCallerContext = callerContext;
      try {
        if (params != null) {
          // Bundle.setClassLoader makes later unparcelling of params use the class loader of the
          // Context from the locator, so custom Parcelable values inside the bundle can be
          // resolved; a null bundle is allowed and skipped.
          params.setClassLoader((((Context) ServiceLocator.get(5, 41360, queueFactory))).getClassLoader());
        }

        // Holds the context attached to the request; it is replaced below only when the caller
        // passed none.
        CallerContext effectiveCallerContext = callerContext;

        ((ServiceWarmer) ServiceLocator.get(8, 26130, queueFactory)).start();
        ((ServiceWarmer) ServiceLocator.get(7, 26129, queueFactory)).start();

        // Both warmers above are started on every call before the type is resolved, so even a
        // start that fails as unknown still triggers them.
        Class clazz;

        // Three types taken from StringTable are tested before the switch and get their queue
        // here; the switch only ever sees other types.
        if (operationType.equals(StringTable.$const$string(109))) {
          clazz = StoreFrontQueue.class;
        } else if (operationType.equals(StringTable.$const$string(81))
            || operationType.equals(StringTable.$const$string(80))
            || operationType.equals(StringTable.$const$string(79))) {
          clazz = NewsFeedMainQueue.class;
        } else if (operationType.equals(StringTable.$const$string(110))) {
          clazz = PaymentPinQueue.class;
        } else {
          // Maps each known type to its queue class; types sharing a class run on the same queue,
          // one after another. Every type listed here must also appear in the thread-priority
          // switch further down, or the first start that has to create its queue throws there.
          switch (operationType) {
            case "sync_qe":
            case "sync_sessionless_qe":
            case "log_to_qe":
              clazz = QuickExperimentQueue.class;
              break;

            case "contact_point_suggestions":
            case "header_prefill_kickoff":
              clazz = AccountCommonQueue.class;
              break;

            case "account_recovery_search_account":
            case "account_recovery_send_code":
            case "account_recovery_validate_code":
            case "account_recovery_app_activations":
            case "openid_connect_account_recovery":
            case "account_recovery_short_url_handler":
            case "account_recovery_login_help_notif":
            case "account_recovery_add_new_email":
              clazz = AccountRecoveryQueue.class;
              break;

            case "set_nonce":
            case "remove_nonce":
            case "change_nonce":
            case "check_nonce":
            case "check_password":
            case "change_nonce_using_password":
            case "set_identity":
            case "remove_identity":
              clazz = DeviceBasedLoginQueue.class;
              break;

            case "check_approved_machine":
            case "login_approval_resend_code":
              clazz = TwoFacProtocolQueue.class;
              break;

            case "ad_interfaces_upload_ad_image":
              clazz = AdInterfacesMethodsQueue.class;
              break;

            case "negative_feedback_actions":
              clazz = NegativeFeedbackActionsQueue.class;
              break;

            case "negative_feedback_message_actions":
              clazz = NegativeFeedbackMessageActionsQueue.class;
              break;

            case "negative_feedback_action_on_reportable_entity":
              clazz = ReportableEntityNegativeActionsQueue.class;
              break;

            case "auth_sso":
            case "parties_auth_sso":
            case "kototoro_auth_fb_sso":
            case "kototoro_auth_fb_password":
            case "kototoro_auth_ig_sso":
            case "kototoro_auth_logout":
            case "aloha_auth_sso":
            case "aloha_auth_password":
            case "auth_password":
            case "softmatch_auth_password":
            case "parties_auth_password":
            case "auth_nonce":
            case "auth_logout":
            case "auth_reauth":
            case "determine_user_type":
            case "ig_authenticate":
            case "login":
            case "auth_create_messenger_account":
            case "auth_login_bypass_with_messenger_credentials":
            case "auth_login_bypass_with_messenger_only_credentials":
            case "auth_password_work":
            case "auth_work_user_switch":
            case "auth_work_sso":
            case "auth_temporary_login_nonce":
            case "auth_switch_accounts":
            case "auth_switch_accounts_sso":
            case "auth_switch_accounts_dbl":
            case "dbl_local_auth_work_multi_account_switch":
            case "auth_messenger_only_migrate_accounts":
            case "auth_preconnect":
            case "auth":
            case "get_sso_user":
            case "device_based_login":
            case "openid_login":
            case "session_based_login":
            case "pymb_login":
            case "fetch_session":
            case "logged_out_set_nonce":
            case "bypass_login":
            case "sso":
            case "login_data_fetch":
            case "logout":
            case "internal_only_relogin":
            case "pwd_key_fetch":
              // These types go to AuthQueue, one of the two classes kept by
              // stopAllQueuesExceptAuth and left off LameDuckMonitor's active list.
              clazz = AuthQueue.class;
              break;

            case "delete_page_review":
              clazz = PagesReviewMethodsQueue.class;
              break;

            case "composer_save_session":
            case "composer_delete_session":
            case "saveSession":
              clazz = ComposerSavedSessionQueue.class;
              break;

            case "configuration":
              clazz = ConfigBackgroundQueue.class;
              break;

            case "confirmation_confirm_contactpoint":
            case "confirmation_send_confirmation_code":
            case "confirmation_edit_registration_contactpoint":
            case "confirmation_openid_connect_email_confirmation":
              clazz = AccountConfirmationQueue.class;
              break;

            case "sync_contacts_partial":
            case "sync_contacts_delta":
            case "mark_full_contact_sync_required":
            case "reindex_contacts_names":
            case "reindex_omnistore_contacts":
            case "reindex_omnistore_search_rank":
            case "fetch_top_contacts_by_cfphat_coefficient":
              clazz = ContactsFetcherQueue.class;
              break;

            case "delete_contact":
            case "fetch_contacts":
            case "update_contact_is_messenger_user":
            case "update_contacts_coefficient":
            case "fetch_payment_eligible_contacts":
              clazz = ContactsQueue.class;
              break;

            case "add_contact":
              clazz = AddressBookQueue.class;
              break;

            case "sync_chat_context":
              clazz = DynamicContactDataQueue.class;
              break;

            case "answer_copyright_violation_type":
              clazz = FacecastServiceQueue.class;
              break;

            case "feed_hide_story":
            case "feed_delete_story":
            case "feed_claim_coupon":
            case "feed_clear_cache":
            case "feed_submit_survey_response":
            case "feed_submit_research_poll_response":
            case "publish_edit_post":
            case "update_story_saved_state":
            case "live_video_log_watch_time":
            case "live_video_invite_friends":
            case "live_video_watch_like":
            case "set_hscroll_unit_visible_item_index":
            case "delete_pending_story":
            case "save_pending_story":
            case "update_timeline_app_collection_in_newsfeed":
              // The same queue as the StringTable types above that also resolve to
              // NewsFeedMainQueue, so both groups share one executor and whatever priority the
              // creating start chose.
              clazz = NewsFeedMainQueue.class;
              break;

            case "feed_delete_comment":
            case "feed_add_photo":
            case "feed_add_video":
              clazz = UFIQueue.class;
              break;

            case "publish_post":
            case "publish_review":
              clazz = NewsFeedPostingQueue.class;
              break;

            case "group_commerce_message_thread_creation":
              clazz = GroupCommerceFeedQueue.class;
              break;

            case "headers_configuration_request":
              clazz = HeadersQueue.class;
              break;

            case "friending_block_user":
            case "friending_block_multiple_users":
            case "friending_mark_friend_requests_seen":
            case "friending_blacklist_people_you_may_invite":
            case "friending_blacklist_people_you_should_follow":
              clazz = FriendingQueue.class;
              break;

            case "publish_goodwill_video":
            case "publish_goodwill_video_mapparam":
            case "publish_goodwill_life_event":
              clazz = GoodwillPublishUploadQueue.class;
              break;

            case "group_blacklist_groups_you_should_join":
              clazz = GroupsQueue.class;
              break;

            case "growth_set_profile_photo":
            case "growth_set_native_name":
            case "growth_users_invite":
            case "growth_user_set_contact_info":
            case "growth_friend_finder":
            case "growth_friend_finder_pymk":
            case "growth_set_continuous_contacts_upload":
              clazz = GrowthQueue.class;
              break;

            case "interstitials_fetch_and_update":
              clazz = InterstitialQueue.class;
              break;

            case "log_megaphone":
              clazz = MegaphoneQueue.class;
              break;

            case "fetch_recent_emoji":
            case "update_recent_emoji":
              clazz = MessagingEmojiQueue.class;
              break;

            case "fetch_users":
              clazz = LocalFetchQueue.class;
              break;

            case "photo_download":
            case "video_download":
            case "local_video_download":
            case "save_external_media":
              clazz = MediaDownloadQueue.class;
              break;

            case "load_local_media":
            case "load_local_folders":
              clazz = LocalMediaQueue.class;
              break;

            case "mute_thread":
              clazz = MessengerMuteServiceQueue.class;
              break;

            case "mib_remove_member":
              clazz = MessengerRemoveMemberServiceQueue.class;
              break;

            case "graphNotifUpdateSeenStateOnlyOnServer":
            case "fetchNotificationURI":
              clazz = NotificationsQueue.class;
              break;

            case "update_nux_status":
            case "reset_nux_status":
              clazz = NuxQueue.class;
              break;

            case "fetch_all_pages":
            case "admined_pages_prefetch":
              clazz = AdminedPagesQueue.class;
              break;

            case "fetch_app_notification_setting":
            case "fetch_single_page":
            case "fetch_page_contact":
            case "mark_new_like_seen":
            case "set_admin_setting":
            case "drafts_post_now":
            case "mqtt_subscription":
            case "pma_service_handler_fetch_page_config":
            case "pma_service_handler_fetch_uri_config":
              clazz = PagesManagerMethodsQueue.class;
              break;

            case "report_place":
            case "toggle_place_save_from_page":
              clazz = PagesCommonActionBarMethodsQueue.class;
              break;

            case "send_page_like_invite":
            case "friends_you_may_invite":
              clazz = FriendInviterMethodsQueue.class;
              break;

            case "update_payment_pin_status":
            case "check_payment_pin":
            case "check_payment_password":
            case "delete_payment_pin":
            case "fetch_payment_pin":
            case "set_payment_pin":
            case "fetch_payment_pin_status":
            case "create_fingerprint_nonce":
            case "verify_fingerprint_nonce":
            case "disable_fingerprint_nonce":
              clazz = PaymentPinQueue.class;
              break;

            case "checkout_charge":
            case "checkout_update":
              clazz = CheckoutProtocolQueue.class;
              break;

            case "get_email_contact_info":
            case "get_phone_number_contact_info":
              clazz = ContactInfoProtocolQueue.class;
              break;

            case "validate_payment_card_bin_number":
              clazz = CardFormProtocolQueue.class;
              break;

            case "get_payment_methods_Info":
              clazz = PickerProtocolQueue.class;
              break;

            case "add_mailing_address":
            case "edit_mailing_address":
            case "get_mailing_addresses":
              clazz = ShippingAddressProtocolQueue.class;
              break;

            case "photos_create_album_graph_query":
            case "photos_update_album":
            case "modify_album_contributor":
            case "fetch_photos_metadata":
            case "fetch_photos_extra_logging_metadata":
            case "crop_profile_picture":
              clazz = PhotosServiceQueue.class;
              break;

            case "photo_upload_op":
            case "video_upload_op":
            case "multimedia_upload_op":
            case "biz_multimedia_upload_op":
              clazz = UploadServiceQueue.class;
              break;

            case "FetchPageTopics":
              clazz = FetchPageTopicsQueue.class;
              break;

            case "authorize_instant_experience_operation_type":
            case "query_permissions_operation_type":
            case "platform_get_app_permissions":
            case "platform_get_canonical_profile_ids":
            case "platform_resolve_taggable_profile_ids":
            case "platform_copy_platform_app_content":
            case "platform_add_pending_media_upload":
            case "platform_get_app_call_for_pending_upload":
            case "platform_get_app_name":
            case "platform_upload_staging_resource_photos":
            case "platform_open_graph_share_upload":
            case "platform_link_share_upload":
            case "open_graph_link_preview":
            case "platform_authorize_app":
            case "platform_extend_access_token":
            case "ak_seamless_login":
            case "platform_delete_temp_files":
              clazz = PlatformOperationQueue.class;
              break;

            case "fetch_privacy_options":
            case "feed_edit_review_privacy":
            case "set_privacy_education_state":
            case "report_aaa_tux_action":
            case "report_aaa_only_me_action":
            case "set_composer_sticky_privacy":
            case "report_nas_action":
            case "fetch_sticky_guardrail":
            case "report_sticky_guardrail_action":
            case "report_sticky_upsell_action":
            case "fetch_audience_info":
            case "report_inline_privacy_survey_action":
            case "report_privacy_checkup_action":
            case "edit_objects_privacy_operation_type":
            case "bulk_edit_album_privacy_operation_type":
              clazz = PrivacyDataQueue.class;
              break;

            case "register_push":
            case "unregister_push":
            case "report_app_deletion":
            case "register_push_no_user":
              clazz = RegistrationQueue.class;
              break;

            case "quickinvite_send_invite":
            case "quickinvite_send_batch_invite":
              clazz = QuickInviteQueue.class;
              break;

            case "update_saved_state":
              clazz = SavedQueue.class;
              break;

            case "linkshim_click":
              clazz = LinkshimQueue.class;
              break;

            case "fetch_sticker_packs":
            case "fetch_sticker_packs_by_id":
            case "fetch_stickers_by_pack_id":
            case "fetch_sticker_pack_ids":
            case "fetch_recent_stickers":
            case "fetch_stickers":
            case "fetch_sticker_packs_and_stickers":
            case "fetch_sticker_tags":
            case "add_sticker_pack":
            case "fetch_closed_download_preview_pack_ids":
            case "add_closed_download_preview_sticker_pack":
            case "fetch_download_preview_sticker_packs":
            case "set_downloaded_sticker_packs":
            case "sticker_search":
            case "download_sticker_asset":
            case "update_recent_stickers":
            case "clear_sticker_cache":
            case "update_sticker_packs_by_id":
              clazz = StickersQueue.class;
              break;

            case "download_sticker_pack_assets":
              clazz = StickersDownloadQueue.class;
              break;

            case "post_survey_answers":
            case "post_survey_impressions":
              clazz = PostSurveyQueue.class;
              break;

            case "post_survey_events":
            case "post_survey_response":
              clazz = TessaServiceQueue.class;
              break;

            case "profile_set_notification_preference":
            case "profile_poke_user":
              clazz = ProfileActionQueue.class;
              break;

            case "graph_new_res_expiration_ack":
              clazz = ZeroQueue.class;
              break;

            case "fetch_zero_token":
            case "fetch_zero_token_not_bootstrap":
            case "fetch_zero_indicator":
            case "fetch_zero_header_request":
            case "fetch_zero_optin_content_request":
            case "send_zero_header_request":
            case "zero_optin":
            case "zero_optout":
            case "fetch_zero_interstitial_eligibility":
            case "fetch_zero_interstitial_content":
            case "zero_update_status":
              // Together with graph_new_res_expiration_ack, these types all resolve to ZeroQueue.
              clazz = ZeroQueue.class;
              break;

            case "zero_buy_promo":
            case "zero_get_recommended_promo":
              clazz = UpsellPromoQueue.class;
              break;

            default:
              // Thrown inside the try, so the catch reports it and rethrows it as RemoteException;
              // no queue is created and no id is taken from the counter.
              throw new IllegalArgumentException(
                  StringUtil.concat("Unknown BlueService operation: ", operationType));
          }
        }

        // Queues are created lazily, once per class, by the first start that finds no entry.
        // Because the lock is held for the whole method, two concurrent starts for the same class
        // cannot both create one.
        ServiceQueue queue = queues.get(clazz);
        if (queue == null) {
          ServiceConfig serviceConfig = ((ServiceConfig) ServiceLocator.get(3, 26128, queueFactory));
          // The priority comes from the type of the start that creates the queue and is passed to
          // it once; later types mapped to the same class reuse it. Example: if
          // feed_delete_comment creates UFIQueue, that queue gets DEFAULT.
          ThreadPriority threadPriority;

          if (operationType.equals(StringTable.$const$string(109))) {
            threadPriority = ThreadPriority.DEFAULT;
          } else if (operationType.equals(StringTable.$const$string(81))
              || operationType.equals(StringTable.$const$string(80))
              || operationType.equals(StringTable.$const$string(79))) {
            threadPriority = ThreadPriority.NEWS_FEED;
          } else if (operationType.equals(StringTable.$const$string(110))) {
            threadPriority = ThreadPriority.DEFAULT;
          } else {
            switch (operationType) {
              case "auth_sso":
              case "parties_auth_sso":
              case "kototoro_auth_fb_sso":
              case "kototoro_auth_fb_password":
              case "kototoro_auth_ig_sso":
              case "kototoro_auth_logout":
              case "aloha_auth_sso":
              case "aloha_auth_password":
              case "auth_password":
              case "softmatch_auth_password":
              case "parties_auth_password":
              case "auth_nonce":
              case "auth_logout":
              case "auth_reauth":
              case "determine_user_type":
              case "ig_authenticate":
              case "login":
              case "auth_create_messenger_account":
              case "auth_login_bypass_with_messenger_credentials":
              case "auth_login_bypass_with_messenger_only_credentials":
              case "auth_password_work":
              case "auth_work_user_switch":
              case "auth_work_sso":
              case "auth_temporary_login_nonce":
              case "auth_switch_accounts":
              case "auth_switch_accounts_sso":
              case "auth_switch_accounts_dbl":
              case "dbl_local_auth_work_multi_account_switch":
              case "auth_messenger_only_migrate_accounts":
              case "auth_preconnect":
              case "auth":
              case "get_sso_user":
              case "device_based_login":
              case "openid_login":
              case "session_based_login":
              case "pymb_login":
              case "fetch_session":
              case "logged_out_set_nonce":
              case "bypass_login":
              case "sso":
              case "login_data_fetch":
              case "logout":
              case "internal_only_relogin":
              case "pwd_key_fetch":
                // Auth types take their priority from a binding in the ServiceConfig's injector
                // instead of a fixed constant.
                threadPriority =
                    (ThreadPriority) ServiceLocator.getBinding(25902, serviceConfig.injector);
                break;

              case "feed_hide_story":
              case "feed_delete_story":
              case "feed_claim_coupon":
              case "feed_clear_cache":
              case "feed_submit_survey_response":
              case "feed_submit_research_poll_response":
              case "publish_edit_post":
              case "update_story_saved_state":
              case "live_video_log_watch_time":
              case "live_video_invite_friends":
              case "live_video_watch_like":
              case "set_hscroll_unit_visible_item_index":
              case "delete_pending_story":
              case "save_pending_story":
              case "update_timeline_app_collection_in_newsfeed":
                // Matches the NEWS_FEED priority chosen for the StringTable types that also map to
                // NewsFeedMainQueue, so that queue gets the same priority whichever type creates
                // it.
                threadPriority = ThreadPriority.NEWS_FEED;
                break;

              case "publish_post":
              case "publish_review":
                // Posting types run on NewsFeedPostingQueue with their own POSTING priority.
                threadPriority = ThreadPriority.POSTING;
                break;

              case "sync_qe":
              case "sync_sessionless_qe":
              case "log_to_qe":
              case "contact_point_suggestions":
              case "header_prefill_kickoff":
              case "account_recovery_search_account":
              case "account_recovery_send_code":
              case "account_recovery_validate_code":
              case "account_recovery_app_activations":
              case "openid_connect_account_recovery":
              case "account_recovery_short_url_handler":
              case "account_recovery_login_help_notif":
              case "account_recovery_add_new_email":
              case "set_nonce":
              case "remove_nonce":
              case "change_nonce":
              case "check_nonce":
              case "check_password":
              case "change_nonce_using_password":
              case "set_identity":
              case "remove_identity":
              case "check_approved_machine":
              case "login_approval_resend_code":
              case "ad_interfaces_upload_ad_image":
              case "negative_feedback_actions":
              case "negative_feedback_message_actions":
              case "negative_feedback_action_on_reportable_entity":
              case "delete_page_review":
              case "composer_save_session":
              case "composer_delete_session":
              case "saveSession":
              case "configuration":
              case "confirmation_confirm_contactpoint":
              case "confirmation_send_confirmation_code":
              case "confirmation_edit_registration_contactpoint":
              case "confirmation_openid_connect_email_confirmation":
              case "sync_contacts_partial":
              case "sync_contacts_delta":
              case "mark_full_contact_sync_required":
              case "reindex_contacts_names":
              case "reindex_omnistore_contacts":
              case "reindex_omnistore_search_rank":
              case "fetch_top_contacts_by_cfphat_coefficient":
              case "delete_contact":
              case "fetch_contacts":
              case "update_contact_is_messenger_user":
              case "update_contacts_coefficient":
              case "fetch_payment_eligible_contacts":
              case "add_contact":
              case "sync_chat_context":
              case "answer_copyright_violation_type":
              case "feed_delete_comment":
              case "feed_add_photo":
              case "feed_add_video":
              case "group_commerce_message_thread_creation":
              case "headers_configuration_request":
              case "friending_block_user":
              case "friending_block_multiple_users":
              case "friending_mark_friend_requests_seen":
              case "friending_blacklist_people_you_may_invite":
              case "friending_blacklist_people_you_should_follow":
              case "publish_goodwill_video":
              case "publish_goodwill_video_mapparam":
              case "publish_goodwill_life_event":
              case "group_blacklist_groups_you_should_join":
              case "growth_set_profile_photo":
              case "growth_set_native_name":
              case "growth_users_invite":
              case "growth_user_set_contact_info":
              case "growth_friend_finder":
              case "growth_friend_finder_pymk":
              case "growth_set_continuous_contacts_upload":
              case "interstitials_fetch_and_update":
              case "log_megaphone":
              case "fetch_recent_emoji":
              case "update_recent_emoji":
              case "fetch_users":
              case "photo_download":
              case "video_download":
              case "local_video_download":
              case "save_external_media":
              case "load_local_media":
              case "load_local_folders":
              case "mute_thread":
              case "mib_remove_member":
              case "graphNotifUpdateSeenStateOnlyOnServer":
              case "fetchNotificationURI":
              case "update_nux_status":
              case "reset_nux_status":
              case "fetch_all_pages":
              case "admined_pages_prefetch":
              case "fetch_app_notification_setting":
              case "fetch_single_page":
              case "fetch_page_contact":
              case "mark_new_like_seen":
              case "set_admin_setting":
              case "drafts_post_now":
              case "mqtt_subscription":
              case "pma_service_handler_fetch_page_config":
              case "pma_service_handler_fetch_uri_config":
              case "report_place":
              case "toggle_place_save_from_page":
              case "send_page_like_invite":
              case "friends_you_may_invite":
              case "update_payment_pin_status":
              case "check_payment_pin":
              case "check_payment_password":
              case "delete_payment_pin":
              case "fetch_payment_pin":
              case "set_payment_pin":
              case "fetch_payment_pin_status":
              case "create_fingerprint_nonce":
              case "verify_fingerprint_nonce":
              case "disable_fingerprint_nonce":
              case "checkout_charge":
              case "checkout_update":
              case "get_email_contact_info":
              case "get_phone_number_contact_info":
              case "validate_payment_card_bin_number":
              case "get_payment_methods_Info":
              case "add_mailing_address":
              case "edit_mailing_address":
              case "get_mailing_addresses":
              case "photos_create_album_graph_query":
              case "photos_update_album":
              case "modify_album_contributor":
              case "fetch_photos_metadata":
              case "fetch_photos_extra_logging_metadata":
              case "crop_profile_picture":
              case "photo_upload_op":
              case "video_upload_op":
              case "multimedia_upload_op":
              case "biz_multimedia_upload_op":
              case "FetchPageTopics":
              case "authorize_instant_experience_operation_type":
              case "query_permissions_operation_type":
              case "platform_get_app_permissions":
              case "platform_get_canonical_profile_ids":
              case "platform_resolve_taggable_profile_ids":
              case "platform_copy_platform_app_content":
              case "platform_add_pending_media_upload":
              case "platform_get_app_call_for_pending_upload":
              case "platform_get_app_name":
              case "platform_upload_staging_resource_photos":
              case "platform_open_graph_share_upload":
              case "platform_link_share_upload":
              case "open_graph_link_preview":
              case "platform_authorize_app":
              case "platform_extend_access_token":
              case "ak_seamless_login":
              case "platform_delete_temp_files":
              case "fetch_privacy_options":
              case "feed_edit_review_privacy":
              case "set_privacy_education_state":
              case "report_aaa_tux_action":
              case "report_aaa_only_me_action":
              case "set_composer_sticky_privacy":
              case "report_nas_action":
              case "fetch_sticky_guardrail":
              case "report_sticky_guardrail_action":
              case "report_sticky_upsell_action":
              case "fetch_audience_info":
              case "report_inline_privacy_survey_action":
              case "report_privacy_checkup_action":
              case "edit_objects_privacy_operation_type":
              case "bulk_edit_album_privacy_operation_type":
              case "register_push":
              case "unregister_push":
              case "report_app_deletion":
              case "register_push_no_user":
              case "quickinvite_send_invite":
              case "quickinvite_send_batch_invite":
              case "update_saved_state":
              case "linkshim_click":
              case "fetch_sticker_packs":
              case "fetch_sticker_packs_by_id":
              case "fetch_stickers_by_pack_id":
              case "fetch_sticker_pack_ids":
              case "fetch_recent_stickers":
              case "fetch_stickers":
              case "fetch_sticker_packs_and_stickers":
              case "fetch_sticker_tags":
              case "add_sticker_pack":
              case "fetch_closed_download_preview_pack_ids":
              case "add_closed_download_preview_sticker_pack":
              case "fetch_download_preview_sticker_packs":
              case "set_downloaded_sticker_packs":
              case "sticker_search":
              case "download_sticker_asset":
              case "update_recent_stickers":
              case "clear_sticker_cache":
              case "update_sticker_packs_by_id":
              case "download_sticker_pack_assets":
              case "post_survey_answers":
              case "post_survey_impressions":
              case "post_survey_events":
              case "post_survey_response":
              case "profile_set_notification_preference":
              case "profile_poke_user":
              case "graph_new_res_expiration_ack":
              case "fetch_zero_token":
              case "fetch_zero_token_not_bootstrap":
              case "fetch_zero_indicator":
              case "fetch_zero_header_request":
              case "fetch_zero_optin_content_request":
              case "send_zero_header_request":
              case "zero_optin":
              case "zero_optout":
              case "fetch_zero_interstitial_eligibility":
              case "fetch_zero_interstitial_content":
              case "zero_update_status":
              case "zero_buy_promo":
              case "zero_get_recommended_promo":
                // Every remaining known type shares DEFAULT priority, whatever queue it maps to.
                threadPriority = ThreadPriority.DEFAULT;
                break;

              default:
                // Only reachable for a type the queue switch accepted but this switch does not
                // list, since truly unknown types already threw above.
                throw new IllegalArgumentException(
                    StringUtil.concat("Unknown BlueService operation: ", operationType));
            }
          }

          // The handler provider is tied to the type of the operation that created the queue.
          BlueServiceHandlerProvider handlerProvider =
              new BlueServiceHandlerProvider(this, operationType);
          // Each collaborator is fetched from the locator with its own index and key; the clock
          // passed in is AwakeTimeSinceBootClock.
          queue = new ServiceQueue(
              clazz,
              handlerProvider,
              (Set) contextProvider.get(),
              (PriorityTaskFactory) ServiceLocator.get(9, 33980, queueFactory),
              (LameDuckMonitor) ServiceLocator.get(4, 26126, queueFactory),
              (ViewerContextProvider) ServiceLocator.get(11, 41361, queueFactory),
              (ErrorReporter) ServiceLocator.get(6, 16967, queueFactory),
              (AnalyticsLogger) ServiceLocator.get(0, 49384, queueFactory),
              AwakeTimeSinceBootClock.INSTANCE,
              threadPriority,
              (OperationExecutorFactory) ServiceLocator.get(1, 27322, queueFactory),
              (ActivityProvider) ServiceLocator.get(2, 33287, queueFactory));

          // start the queue
          Preconditions.checkState(!queue.stopped.get(), "Queue cannot be started after stopped");
          // The executor is created after construction and before the queue is put in the map, so
          // every queue the stop methods find already has one. Example: a StickersQueue gets an
          // executor named Blue_StickersQueue.
          String executorName = StringUtil.concat("Blue_", queue.serviceClass.getSimpleName());
          queue.executor = queue.taskFactory.createTask(executorName, queue.threadPriority);
          LameDuckMonitor queueMonitor = queue.lameDuckMonitor;
          synchronized (queueMonitor) {
            Class type = queue.serviceClass;
            boolean runsInLameDuck =
                (type == AuthQueue.class || type == PhoneConfirmationQueue.class);
            // Every queue other than AuthQueue and PhoneConfirmationQueue is added to
            // LameDuckMonitor.activeQueues, and notifyAll wakes any thread waiting on that
            // monitor.
            if (!runsInLameDuck) {
              queueMonitor.activeQueues.add(queue);
              queueMonitor.notifyAll();
            }
          }
          // Stored only after setup succeeded, so if any step above threw, no half-built queue
          // remains in the map for later starts to find.
          queues.put(clazz, queue);
        }
        // An id is taken only once the queue exists, so a start that fails earlier consumes none.
        String id = Long.toString(sequenceCounter.getAndIncrement());
        if (callerContext == null) {
          // A missing caller context is replaced by one naming the queue class, so every queued
          // request carries a context.
          effectiveCallerContext = new CallerContext(ClassNames.forClass(clazz), null, null, null);
        }
        // From here on an error message reports the effective context, including any substituted
        // default.
        reportedCallerContext = effectiveCallerContext;
        OperationRequest request = new OperationRequest(
            id,
            operationType,
            params,
            foreground,
            effectiveCallerContext);
        // isDeferred only ever sets the flag; a false value leaves whatever the OperationRequest
        // constructor set.
        if (isDeferred) {
          request.deferred = true;
        }

        // add the pending request
        Preconditions.checkState(
            !queue.stopped.get(), "Cannot add an operation after queue was stopped");
        // Example: type fetch_stickers with id 5001 on StickersQueue yields
        // Blue_StickersQueue_fetch_stickers_5001, the name given to the OperationPriority holder
        // that setOperationPriority later updates.
        String operationName = StringUtil.concatAll(
            "Blue_", queue.serviceClass.getSimpleName(), "_", request.operationType, "_", request.id);
        // Built before taking the queue monitor since it touches no queue state.
        OperationPriority priorityHolder = new OperationPriority(operationName, null);
        synchronized (queue) {
          // The operation is stamped with the queue clock's current time and given a reference to
          // the queue's pendingOperations.
          QueuedOperation operation =
              new QueuedOperation(request, priorityHolder, queue.clock.now(), queue.pendingOperations);
          // Each operation gets its own OperationCanceller bound to this queue and this operation.
          operation.canceller = new OperationCanceller(queue, operation);
          if (completionHandler != null) {
            List handlers = operation.completionHandlers;
            // A handler passed in is attached only when the operation has a handler list.
            if (handlers != null) {
              handlers.add(completionHandler);
            }
          }
          // Request and id are published together under the queue monitor, so cancelOperation,
          // setOperationPriority and attachCompletionHandler, which look the id up under that
          // monitor, see both or neither.
          queue.pendingOperations.add(request);
          queue.operationsById.put(request.id, operation);
        }

        for (Object observer : queue.observers) {
        }

        // wake up queue
        queue.executor.schedule(new QueueRunnable(queue), 0L, TimeUnit.MILLISECONDS);
        // The id is returned as soon as the request is queued; the work itself runs later on the
        // queue's executor once the zero-delay QueueRunnable scheduled above fires.
        return id;
      } catch (RuntimeException ex) {
        // Only RuntimeException is caught here; the message carries the operation type, the params
        // bundle, the caller context and the full stack trace.
        String errMessage = "Error occurred in startOperation("
            + operationType
            + ", "
            + params
            + "), "
            + "callerContext: "
            + reportedCallerContext
            + ", exception: "
            + Throwables.getStackTraceAsString(ex);
        // Fetched with the same locator pair as the ErrorReporter handed to each queue.
        ErrorReporter errorReporter = (ErrorReporter) ServiceLocator.get(6, 16967, queueFactory);
        errorReporter.report("BlueService", errMessage);

        // The caller receives a RemoteException carrying the whole report text rather than the
        // original exception type.
        throw new RemoteException(errMessage);
      }
    }
  }
}
