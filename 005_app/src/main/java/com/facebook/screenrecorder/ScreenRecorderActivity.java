/*
 * Screen shown before a screen recording starts. It checks the caller's extras and the signed-in
 * user, lets the user switch audio and a camera overlay service on or off, and starts
 * ScreenRecorderService with the chosen settings. onActivityCreate validates the input, wires the
 * buttons and the trigger card, and ends by asking for audio permission. A single
 * ScreenRecorderParameters object is the shared state: the toggles, the trigger card and the
 * screen capture result each fill part of it, and startRecording puts it into the service intent.
 * Every path that ends the screen unbinds only when cameraServiceBound says a binding exists.
 */
package com.facebook.screenrecorder;

import android.app.Activity;
import app.livingroom.StringConstants2;
import app.livingroom.AudioOffClickListener;
import app.livingroom.AudioOnClickListener;
import app.livingroom.AudioPermissionCallback;
import app.livingroom.CameraServiceConnection;
import app.livingroom.CollectionNameEditText;
import app.livingroom.ConstantStrings;
import app.livingroom.ErrorDialog;
import app.livingroom.ErrorInfo;
import app.livingroom.FbTextView;
import app.livingroom.FutureCallbacks;
import app.livingroom.GatekeeperProvider;
import app.livingroom.GatekeeperStore2;
import app.livingroom.GlyphButton;
import app.livingroom.GraphQLRequest;
import app.livingroom.IconImageView;
import app.livingroom.IntentLauncher;
import app.livingroom.PermissionChecker;
import app.livingroom.PermissionManager;
import app.livingroom.PermissionRequestOptions;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ScreenRecorderCloseListener;
import app.livingroom.ScreenRecorderLogger;
import app.livingroom.ServiceLocator;
import app.livingroom.StartClickListener;
import app.livingroom.StopClickListener;
import app.livingroom.StringUtil2;
import app.livingroom.TriggerCardCallback;
import app.livingroom.TriggerCardView;
import app.livingroom.TriggerPickerClickListener;
import app.livingroom.UserIdProviderFactory;

import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.runtimepermissions.RequestPermissionsConfig;
import com.facebook.user.model.User;

public class ScreenRecorderActivity extends FbFragmentActivity implements CallerContextable {
    public View audioOffButton;
    public View audioOnButton;
    /**
     * True between bindService and unbindService. Unbinding a connection that is not bound throws
     * IllegalArgumentException, so every unbind checks this flag first.
     */
    public boolean cameraServiceBound;

    private String gameName;
    private String gamePackageName;
    public PermissionChecker permissionManager;
    /**
     * Created in onActivityCreate, filled by the toggles, the trigger card and the capture result,
     * then sent whole to the service.
     */
    public ScreenRecorderParameters parameters;
    /**
     * Required: onActivityCreate finishes the activity when it is empty.
     */
    public String randomToken;
    public View startButton;
    public View stopButton;
    public GatekeeperStore2 qeStore;
    public ScreenRecorderCameraService cameraService;
    @LoggedInUser
    public User loggedInUser;

    static {
        CallerContext.fromClass(ScreenRecorderActivity.class);
    }

    private String applicationId;
    private String packageHash;
    /**
     * The same connection object is used for both bind and unbind, so unbindService releases the
     * binding made with it.
     */
    public final ServiceConnection cameraConnection = new CameraServiceConnection(this);
    public ScopeSnapshot injector;

    /**
     * Exactly one of the audio on/off buttons is shown.
     */
    public static void setAudioEnabled(ScreenRecorderActivity activity, boolean enable) {
        activity.parameters.audioEnabled = enable;
        if (enable) {
            activity.audioOnButton.setVisibility(View.VISIBLE);
            activity.audioOffButton.setVisibility(View.GONE);
            return;
        }
        activity.audioOnButton.setVisibility(View.GONE);
        activity.audioOffButton.setVisibility(View.VISIBLE);
    }

    /**
     * Turning the camera on starts the camera service and binds to it with BIND_AUTO_CREATE (flag
     * 1), then shows stop in place of start. Turning it off unbinds first if bound, then stops the
     * service, so neither the binding nor the start keeps the service alive.
     */
    public static void setCameraEnabled(ScreenRecorderActivity activity, boolean enable) {
        activity.parameters.cameraEnabled = enable;
        if (enable) {
            // Starting before binding keeps the service alive after the binding ends, until
            // stopService is called.
            IntentLauncher.startService(new Intent(activity, ScreenRecorderCameraService.class), activity);
            activity.bindService(new Intent(activity, ScreenRecorderCameraService.class), activity.cameraConnection, 1);
            activity.cameraServiceBound = true;
            activity.stopButton.setVisibility(View.VISIBLE);
            activity.startButton.setVisibility(View.GONE);
            return;
        }
        if (activity.cameraServiceBound) {
            activity.unbindService(activity.cameraConnection);
            activity.cameraServiceBound = false;
        }
        IntentLauncher.stopService(new Intent(activity, ScreenRecorderCameraService.class), activity);
        activity.stopButton.setVisibility(View.GONE);
        activity.startButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onActivityDestroy() {
        super.onActivityDestroy();
        if (this.cameraServiceBound) {
            unbindService(this.cameraConnection);
            this.cameraServiceBound = false;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 8000 with RESULT_OK carries the screen capture grant. It is stored in the
        // parameters before they are parceled for the service. Any other result for 8000, including
        // a cancel, only shows a toast and leaves the activity open.
        if (requestCode == 8000 && resultCode == Activity.RESULT_OK) {
            ((ScreenRecorderLogger) ServiceLocator.getService(2, 33419, this.injector)).logEvent("activity_screen_capture_permission_granted");
            ScreenRecorderParameters screenRecorderParameters = this.parameters;
            screenRecorderParameters.resultData = data;
            // -1 is Activity.RESULT_OK, the only result code that reaches this branch.
            screenRecorderParameters.resultCode = -1;
            startRecording();
            finish();
        } else if (requestCode == 8000) {
            ((ScreenRecorderLogger) ServiceLocator.getService(2, 33419, this.injector)).logEvent("activity_screen_capture_permission_denied");
            // A Toast length of 1 is LENGTH_LONG.
            Toast.makeText(this, getString(2131830598), 1).show();
        }
    }

    /**
     * Requests the permission from StringConstants2.get(3) only when it is not yet held, and
     * leaves the outcome to AudioPermissionCallback. When it is already held, it marks it granted
     * and shows the audio-on button at once.
     */
    public static void requestAudioPermission(ScreenRecorderActivity activity) {
        PermissionRequestOptions permissionsOptions = new PermissionRequestOptions();
        permissionsOptions.showRationale = true;
        permissionsOptions.setMode(1);
        RequestPermissionsConfig requestConfig = new RequestPermissionsConfig(permissionsOptions);
        PermissionChecker permissionChecker = activity.permissionManager;
        String permission = StringConstants2.get(3);
        if (!permissionChecker.isPermissionGranted(permission)) {
            ((ScreenRecorderLogger) ServiceLocator.getService(2, 33419, activity.injector)).logEvent("activity_request_audio_permission");
            activity.permissionManager.requestPermission(permission, requestConfig, new AudioPermissionCallback(activity));
        } else {
            activity.parameters.audioPermissionGranted = true;
            setAudioEnabled(activity, true);
        }
    }

    @Override
    public final void onBackPressed() {
        // After the default back handling, it tears down the camera binding and service the same
        // way as setCameraEnabled(false), then finishes.
        super.onBackPressed();
        if (this.cameraServiceBound) {
            unbindService(this.cameraConnection);
            this.cameraServiceBound = false;
        }
        IntentLauncher.stopService(new Intent(this, ScreenRecorderCameraService.class), this);
        finish();
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        ServiceLocator injector = ServiceLocator.get(this);
        // Created before any ServiceLocator.getService call below, since each of them reads this
        // snapshot.
        this.injector = new ScopeSnapshot(5, injector);
        this.loggedInUser = UserIdProviderFactory.getLoggedInUser(injector);
        this.qeStore = GatekeeperProvider.get(injector);
        this.parameters = new ScreenRecorderParameters();
        // The five extras are copied as given; any of them may be null.
        this.randomToken = getIntent().getStringExtra("FACEBOOK_RANDOM_TOKEN_INTENT");
        this.applicationId = getIntent().getStringExtra("FACEBOOK_APPLICATION_ID_INTENT");
        this.packageHash = getIntent().getStringExtra("FACEBOOK_SDK_INIT_APP_PACKAGE_HASH");
        this.gameName = getIntent().getStringExtra("FACEBOOK_GAME_NAME_INTENT");
        this.gamePackageName = getIntent().getStringExtra("FACEBOOK_GAME_PACKAGE_NAME_INTENT");
        ((ScreenRecorderLogger) ServiceLocator.getService(2, 33419, this.injector)).logEvent("activity_shown");
        // An internal request reuses the application id as both token and hash, so the empty-token
        // check below passes for it.
        if ("FACEBOOK_INTERNAL_SCREEN_RECORDER_REQUEST".equals(this.applicationId)) {
            this.randomToken = this.applicationId;
            this.packageHash = this.applicationId;
        }
        // The user check comes before the token check, so at most one error dialog is shown.
        // Either failure finishes the activity before any view is set up.
        boolean proceed = false;
        if (this.loggedInUser == null) {
            ErrorInfo info = new ErrorInfo(3, getApplicationContext().getString(2131830602));
            ErrorDialog.show(this, info);
            ((ScreenRecorderLogger) ServiceLocator.getService(2, 33419, this.injector)).logEvent("activity_user_not_logged_in");
        } else if (TextUtils.isEmpty(this.randomToken)) {
            ErrorInfo info2 = new ErrorInfo(2, getApplicationContext().getString(2131830601));
            ErrorDialog.show(this, info2);
            ((ScreenRecorderLogger) ServiceLocator.getService(2, 33419, this.injector)).logEvent("activity_no_random_token");
        } else {
            proceed = true;
        }
        if (!proceed) {
            finish();
            return;
        }
        // Everything from here on runs only after a successful check, so the button fields stay
        // null on the failure paths.
        this.permissionManager = ((PermissionManager) ServiceLocator.getService(4, 10195, this.injector)).forActivity(this);
        setContentView(2132213786);
        findView(2131299607).setOnClickListener(new ScreenRecorderCloseListener(this));
        this.audioOnButton = findView(2131299950);
        this.audioOffButton = findView(2131299949);
        this.audioOnButton.setOnClickListener(new AudioOnClickListener(this));
        this.audioOffButton.setOnClickListener(new AudioOffClickListener(this));
        // Gatekeeper 381 decides whether this view is shown; the default of false hides it.
        if (this.qeStore.getBoolean(381, false)) {
            findView(2131299536).setVisibility(View.VISIBLE);
        } else {
            findView(2131299536).setVisibility(View.GONE);
        }
        this.stopButton = findView(2131299948);
        this.startButton = findView(2131299947);
        this.stopButton.setOnClickListener(new StopClickListener(this));
        this.startButton.setOnClickListener(new StartClickListener(this));
        // Binds the trigger card service's child views to this screen. startRecording later reads
        // nameEditText, recordMode and titleModel from the service through fresh lookups.
        View triggerCardHost = findView(2131304056);
        TriggerCardView triggerCardView = (TriggerCardView) ServiceLocator.getService(0, 24840, this.injector);
        triggerCardView.iconView = (IconImageView) triggerCardHost.findViewById(2131302623);
        triggerCardView.titleView = (FbTextView) triggerCardHost.findViewById(2131302619);
        triggerCardView.contentLayout = (LinearLayout) triggerCardHost.findViewById(2131302558);
        triggerCardView.actionButton = (GlyphButton) triggerCardHost.findViewById(2131302555);
        triggerCardView.subtitleView = (FbTextView) triggerCardHost.findViewById(2131302565);
        triggerCardView.nameEditText = (CollectionNameEditText) (Object) triggerCardHost.findViewById(2131300659);
        triggerCardView.startOverlay = triggerCardHost.findViewById(2131304363);
        TriggerCardView triggerCardView2 = (TriggerCardView) ServiceLocator.getService(0, 24840, this.injector);
        TriggerCardView.loadTitle(triggerCardView2);
        TriggerCardView.loadActions(triggerCardView2);
        // With gatekeeper 382 on, a GraphQL query result goes to TriggerCardCallback on the card's
        // executor, and the start overlay gets a TriggerPickerClickListener.
        if (triggerCardView2.gatekeeper.getBoolean(382, false)) {
            GraphQLRequest request = GraphQLRequest.of(new GQSQStringShape(924));
            FutureCallbacks.addCallback(triggerCardView2.queryService.query(request), new TriggerCardCallback(triggerCardView2), triggerCardView2.executor);
            triggerCardView2.startOverlay.setOnClickListener(new TriggerPickerClickListener(triggerCardView2));
        }
        // Runs last, after every button exists, because setAudioEnabled may change their
        // visibility right away.
        requestAudioPermission(this);
    }

    /**
     * Requires overlay permission first. Below API 23 that permission is granted at install, so
     * only newer versions call Settings.canDrawOverlays. With the permission, item 1 turns the
     * camera on, item 2 starts recording, and any other item does nothing.
     */
    public static void handleOptionSelected(ScreenRecorderActivity screenRecorderActivity, int item) {
        if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(screenRecorderActivity)) {
            if (item == 1) {
                setCameraEnabled(screenRecorderActivity, true);
                return;
            } else if (item != 2) {
                return;
            } else {
                screenRecorderActivity.startRecording();
                return;
            }
        }
        // Without the permission, opens the system overlay settings page for this package with
        // request 8001. onActivityResult acts only on 8000, so the 8001 result triggers no action
        // in this class.
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.setData(Uri.parse(StringUtil2.concat("package:", screenRecorderActivity.getPackageName())));
        IntentLauncher.startActivityForResult(intent, 8001, screenRecorderActivity);
    }

    /**
     * Fills caption, mode and streamUrl from the trigger card when the lookup returns one, then
     * sends the parameters and the caller's five extras to ScreenRecorderService with the start
     * action.
     */
    private void startRecording() {
        String modeName;
        String caption;
        Intent intent = new Intent(this, ScreenRecorderService.class);
        TriggerCardView triggerCardView = (TriggerCardView) ServiceLocator.getService(0, 24840, this.injector);
        if (triggerCardView != null) {
            ScreenRecorderParameters screenRecorderParameters = this.parameters;
            CollectionNameEditText collectionNameEditText = triggerCardView.nameEditText;
            // A missing edit text, or missing text, gives an empty caption rather than null.
            if (collectionNameEditText == null || collectionNameEditText.getText() == null) {
                caption = "";
            } else {
                caption = triggerCardView.nameEditText.getText().toString();
            }
            screenRecorderParameters.caption = caption;
            ScreenRecorderParameters screenRecorderParameters2 = this.parameters;
            TriggerCardView triggerCardView2 = (TriggerCardView) ServiceLocator.getService(0, 24840, this.injector);
            Integer recordMode = triggerCardView2.recordMode;
            // recordMode 1 and 2 each pick their own ConstantStrings entry; null and any other
            // value fall back to entry 23.
            if (recordMode == null) {
                modeName = ConstantStrings.get(23);
            } else {
                switch (recordMode.intValue()) {
                    case 1:
                        modeName = ConstantStrings.get(217);
                        break;
                    case 2:
                        modeName = ConstantStrings.get(61);
                        break;
                    default:
                        modeName = ConstantStrings.get(23);
                        break;
                }
            }
            screenRecorderParameters2.mode = modeName;
            GSTModelShape1S0000000 titleModel = triggerCardView2.titleModel;
            // Empty when no title model has been set on the card.
            screenRecorderParameters2.streamUrl = titleModel == null ? "" : titleModel.getStringField(231);
        }
        intent.putExtra("SCREEN_RECORDER_PARAMETERS_INTENT", this.parameters);
        intent.setAction("com.facebook.screenstreaming.start");
        intent.putExtra("FACEBOOK_RANDOM_TOKEN_INTENT", this.randomToken);
        intent.putExtra("FACEBOOK_APPLICATION_ID_INTENT", this.applicationId);
        intent.putExtra("FACEBOOK_SDK_INIT_APP_PACKAGE_HASH", this.packageHash);
        intent.putExtra("FACEBOOK_GAME_NAME_INTENT", this.gameName);
        intent.putExtra("FACEBOOK_GAME_PACKAGE_NAME_INTENT", this.gamePackageName);
        IntentLauncher.startService(intent, this);
    }

    /**
     * Makes the same check that handleOptionSelected makes before acting.
     */
    public static boolean canDrawOverlays(ScreenRecorderActivity screenRecorderActivity) {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(screenRecorderActivity);
    }
}
