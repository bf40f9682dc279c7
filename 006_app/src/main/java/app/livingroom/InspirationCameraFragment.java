package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.composer.system.systemimpl.ComposerSystemDataImpl;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The inspiration camera screen. The preview opens once the fragment is resumed; work that comes
 * before (the preview, a capture tap, the surface) waits under its pending flag and is replayed on
 * resume. When the camera can't be opened the screen says so until the failure closes it.
 */
public class InspirationCameraFragment extends BaseFragment {
    /** Tags the camera's own edits of the composer model. */
    public static final Logger3 EDITOR_TAG = new Logger3("inspiration_camera");
    public InjectorLike injector;
    public ScopeSnapshot scopeSnapshot;
    public InspirationCameraActivityHolder activityHolder;
    public CameraLogger logger;
    public ComposerModelHolder composerAdapter;
    /** The composer store of the session the camera edits, and its model as the camera's parts read it. */
    public ComponentRegistry3 composerController;
    public InspirationComposerAdapter modelHolder;
    public CameraControllers controllers;
    /** Set once the camera layout has drawn for the first time. */
    public boolean mainLayoutDrawn;
    /** Marks the steps of the camera launch; the first draw is one of them. */
    public CameraLaunchLogger cameraLaunchLogger;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** While set, the session is saved every few seconds. */
    public boolean savingSession;
    public final InspirationCameraResumer cameraController = new InspirationCameraResumer(this);
    /** The initial effects model is built once, when the camera, layout and effects are all ready. */
    public boolean pendingInitialEffects = true;
    /** The work that waits until the camera is ready; made on first use. */
    public DeferredTaskQueue deferredTasks;
    public final AtomicReference<CameraSession2> cameraRef = new AtomicReference<>();
    public WeakReference<InspirationSurfaceView> surfaceViewRef = new WeakReference<>(null);
    public InspirationEventSubscriberHost eventSubscriber;
    public BackButtonHandler backButtonHandler;
    public final CameraGestureHelper gestureHelper = new CameraGestureHelper();
    public CameraCloseHandler closeHandler;
    public TransactionManager transactionManager;
    /** The composer payload the camera was launched with ("extra_system_data"). */
    public Object pendingPayload;
    public ModalCloseTransition closeTransition = ModalCloseTransition.NO_TRANSITION;
    public TextView notReadyView;
    public ContentViewBase captureButton;
    public boolean pendingPreviewShow;
    public boolean pendingSurfaceShow;
    public boolean pendingCapture;
    public boolean resumed;
    public boolean deferred;
    public boolean cameraReady;
    public boolean finished;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        Context context = getContext();
        this.injector = ServiceLocator.get(context);
        this.scopeSnapshot = new ScopeSnapshot(41, this.injector);
        this.logger = new CameraLogger("inspiration_camera");
        Bundle args = getArguments();
        if (args != null) {
            this.pendingPayload = args.getParcelable("extra_system_data");
            Serializable transition = args.getSerializable("modal_camera_close_transition");
            if (transition instanceof ModalCloseTransition) {
                this.closeTransition = (ModalCloseTransition) transition;
            }
        }
        this.composerAdapter = () -> this.pendingPayload;
        Object model = this.pendingPayload instanceof ComposerSystemDataImpl ? ((ComposerSystemDataImpl) this.pendingPayload).model : this.pendingPayload;
        this.composerController = new ComponentRegistry3(null, model, null, null, null, null, null);
        this.modelHolder = new InspirationComposerAdapter(new CameraFragmentHolder(this));
        this.controllers = new CameraControllers(new ComposerMediaController(this.modelHolder));
        this.eventSubscriber = new InspirationEventSubscriberHost(this);
        this.backButtonHandler = new BackButtonHandler(this);
        this.closeHandler = new CameraCloseHandler(this);
        SessionBuilder2 sessionBuilder = new SessionBuilder2(CameraFacing2.BACK, UUID.randomUUID().toString());
        sessionBuilder.logger = this.logger;
        sessionBuilder.controller = new FlashController2(this.logger);
        this.transactionManager = new TransactionManager(new BackgroundThread2("InspirationCamera", Process.THREAD_PRIORITY_DEFAULT));
        this.cameraRef.set(new CameraSession2(new ActiveSession(context.getApplicationContext()), this.transactionManager, new PendingSession(sessionBuilder), null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inspiration_camera_fragment, container, false);
        InspirationSurfaceView surfaceView = (InspirationSurfaceView) view.findViewById(R.id.inspiration_camera_surface);
        this.surfaceViewRef = new WeakReference<>(surfaceView);
        this.pendingPreviewShow = true;
        this.pendingSurfaceShow = true;
        surfaceView.getHolder().addCallback(new CameraSurfaceCallback(this));
        this.notReadyView = (TextView) view.findViewById(R.id.inspiration_camera_not_ready);
        view.findViewById(R.id.inspiration_camera_close).setOnClickListener(v -> this.closeHandler.onClose());
        ViewStub captureStub = (ViewStub) view.findViewById(R.id.inspiration_capture_button_stub);
        CaptureViewBinder captureViewBinder = new CaptureViewBinder(this);
        captureStub.setOnInflateListener((stub, inflated) -> captureViewBinder.onViewInflated(inflated));
        this.captureButton = (ContentViewBase) captureStub.inflate();
        this.captureButton.setOnClickListener(v -> onCaptureTapped(this));
        refreshState(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
        this.deferred = false;
        this.eventSubscriber.onResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
        CameraSession2 session = this.cameraRef.get();
        if (session != null && (this.cameraReady || session.busy)) {
            session.close();
            this.cameraReady = false;
            this.pendingPreviewShow = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.transactionManager.backgroundThread.stop();
    }

    public final void onBackPressed() {
        this.backButtonHandler.onBackPressed(true);
    }

    /** Ready while the preview runs on a resumed screen. */
    public final boolean isFragmentReady() {
        return this.resumed && this.cameraReady;
    }

    /** The session's record: a submitted post leaves the camera, a refresh redraws its state. */
    public static ComposerRecord buildRecord(InspirationCameraFragment fragment) {
        return new ComposerRecord() {
            @Override
            public void onPostSubmitted() {
                finishInspiration(fragment, false);
            }

            @Override
            public void refresh(boolean force) {
                refreshState(fragment);
            }
        };
    }

    /** The preview is reopened when the screen is resumed and still waits for it. */
    public static boolean shouldResumeCamera(InspirationCameraFragment fragment) {
        return fragment.resumed && fragment.pendingPreviewShow;
    }

    public static DeferredTaskQueue getDeferredTasks(InspirationCameraFragment fragment) {
        if (fragment.deferredTasks == null) {
            fragment.deferredTasks = new DeferredTaskQueue(ServiceLocator.get(fragment.getContext()), ImmutableList.of());
        }
        return fragment.deferredTasks;
    }

    public static boolean isSurfaceBusy(InspirationCameraFragment fragment) {
        CameraSession2 session = fragment.cameraRef.get();
        return session != null && session.busy;
    }

    /** Opens the camera for the preview; its outcome refreshes the screen. */
    public static void showPreview(InspirationCameraFragment fragment) {
        fragment.pendingPreviewShow = false;
        CameraSession2 session = fragment.cameraRef.get();
        if (session == null) {
            return;
        }
        fragment.logger.logEvent("camera_preview_requested");
        session.open(new CaptureCallback() {
            @Override
            public void onSuccess() {
                onCameraOpened(fragment);
            }

            @Override
            public void onError(Throwable error) {
                onCameraFailed(fragment, error);
            }
        });
    }

    public static void showSurface(InspirationCameraFragment fragment) {
        fragment.pendingSurfaceShow = false;
        InspirationSurfaceView surfaceView = fragment.surfaceViewRef.get();
        if (surfaceView != null) {
            surfaceView.setVisibility(View.VISIBLE);
        }
        refreshState(fragment);
    }

    public static void onCameraOpened(InspirationCameraFragment fragment) {
        fragment.cameraReady = true;
        fragment.logger.logEvent("camera_preview_started");
        CaptureReadyTracker tracker = (CaptureReadyTracker) ServiceLocator.getService(0, 18140, fragment.injector);
        tracker.previewStarted = true;
        CaptureReadyTracker.updateReadyState(tracker);
        fragment.eventSubscriber.onStateChanged();
    }

    /**
     * The not-ready path: the screen says the camera is not ready, and the failure is reported and
     * the screen closed on the main thread.
     */
    public static void onCameraFailed(InspirationCameraFragment fragment, Throwable error) {
        fragment.cameraReady = false;
        fragment.logger.logError("camera_open_failed", error);
        refreshState(fragment);
        CameraSession2.post(new InspirationPreviewFailureRunnable(new CameraFragmentHolder(fragment), error));
    }

    /** A dialog over the camera went away: the work that waited for it is picked up again. */
    public static void onDialogDismissed(InspirationCameraFragment fragment, String reason) {
        fragment.logger.logEvent("camera_dialog_dismissed", Collections.singletonMap("reason", reason));
        fragment.eventSubscriber.onResumed();
    }

    /** The screen follows the camera: the not-ready note shows until the preview runs. */
    public static void refreshState(InspirationCameraFragment fragment) {
        if (fragment.notReadyView != null) {
            fragment.notReadyView.setVisibility(fragment.cameraReady ? View.GONE : View.VISIBLE);
        }
        if (fragment.captureButton != null) {
            fragment.captureButton.setActivated(fragment.cameraReady);
        }
    }

    public static void onCaptureTapped(InspirationCameraFragment fragment) {
        fragment.logger.logEvent("tap_capture_button");
        fragment.pendingCapture = true;
        if (fragment.resumed) {
            processPendingCapture(fragment);
        }
    }

    /** A capture waits while the camera is not ready; the stand-in camera takes no pictures. */
    public static void processPendingCapture(InspirationCameraFragment fragment) {
        CameraSession2 session = fragment.cameraRef.get();
        if (session == null || !CameraSession2.isReady(session)) {
            return;
        }
        fragment.pendingCapture = false;
        fragment.logger.logEvent("capture_requested");
    }

    /**
     * Leaves the camera once. A cancel returns RESULT_CANCELED; otherwise RESULT_OK, with the
     * payload when one is still pending. The close transition from the launch intent applies.
     */
    public static void finishInspiration(InspirationCameraFragment fragment, boolean cancelled) {
        Activity activity = fragment.getActivity();
        if (fragment.finished || activity == null) {
            return;
        }
        fragment.finished = true;
        Intent data = null;
        if (fragment.pendingPayload instanceof Parcelable) {
            data = new Intent();
            data.putExtra("extra_system_data", (Parcelable) fragment.pendingPayload);
        }
        activity.setResult(cancelled ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        activity.finish();
        if (fragment.closeTransition == ModalCloseTransition.FADE_OUT) {
            activity.overridePendingTransition(0, android.R.anim.fade_out);
        } else if (fragment.closeTransition == ModalCloseTransition.NO_TRANSITION) {
            activity.overridePendingTransition(0, 0);
        }
    }
}
