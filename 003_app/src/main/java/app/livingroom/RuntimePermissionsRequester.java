/*
 * Requests Android runtime permissions for one activity and reports the outcome to a
 * PermissionListener. requestPermissions stores the config and callback, answers at once when all
 * permissions are granted, the API level is below 23 or the activity is finishing, and otherwise
 * either shows a rationale dialog or calls Activity.requestPermissions for the missing ones.
 * Services such as DataHelper and the loggers come from ServiceLocator scoped by the
 * ScopeSnapshot. The static helpers take the requester as an argument so the listener classes in
 * this package can reuse its state, and each request overwrites callback and config.
 */
package app.livingroom;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.inject.APAProvider;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.runtimepermissions.RequestPermissionsConfig;
import com.facebook.runtimepermissions.RuntimePermissionsRationaleDialogFragment;
import com.google.common.base.Preconditions;

import java.util.ArrayList;

public final class RuntimePermissionsRequester implements PermissionChecker {
    /** Asks with the system dialog alone: no title, no rationale. */
    public static final RequestPermissionsConfig DEFAULT_CONFIG = new RequestPermissionsConfig(new PermissionRequestOptions());
    /**
     * Used for rationale checks, dialog hosting and the system request; other classes read it
     * directly.
     */
    public Activity activity;
    /**
     * Created once in the constructor and installed on the FbFragmentActivity by every API 23+
     * request.
     */
    private ActivityPermissionListener activityListener;
    /**
     * Assigned only on the API 23+ path; the listener classes report through it, so it is null
     * until such a request has run.
     */
    public PermissionListener callback;
    public RequestPermissionsConfig config;
    /**
     * True when the latest API 23+ request had at least one permission for which
     * shouldShowRationale held; it is set before the all-granted shortcut.
     */
    public boolean hasRationalePermissions;
    public ScopeSnapshot injector;

    public static final APAProviderShape0S0000000 createProvider(InjectorContext injectorContext) {
        return new APAProviderShape0S0000000(injectorContext, 2047);
    }

    public static final APAProvider getProvider(InjectorLike injector) {
        return new APAProvider(injector, 2047);
    }

    /**
     * Scans for the entry equal to StringConstants2.getString(0); when found and DataHelper
     * reports it granted, posts one PermissionDeniedEvent and stops. Otherwise, including for an
     * empty array, nothing is posted.
     */
    public static void handleDeniedPermissions(RuntimePermissionsRequester requester, String[] permissions) {
        String str = StringConstants2.getString(0);
        int length = permissions.length;
        int i = 0;
        while (i < length) {
            if (!str.equals(permissions[i]) || !((DataHelper) ServiceLocator.get(0, 18047, requester.injector)).isGranted(str)) {
                i++;
            } else {
                ((CreativeLabRegistry) ServiceLocator.get(1, 17399, requester.injector)).post(new PermissionDeniedEvent());
                return;
            }
        }
    }

    public static void requestMissingPermissions(RuntimePermissionsRequester runtimePermissionsRequester, String[] permissionsList) {
        // Throws IllegalArgumentException below API 23, where Activity.requestPermissions does not
        // exist; the message is formatted even when the check passes.
        Preconditions.checkArgument(Build.VERSION.SDK_INT >= 23, StringLocaleUtil.format("Unsupported API Level: minimum %d required but %d found", new Object[]{Integer.valueOf(23), Integer.valueOf(Build.VERSION.SDK_INT)}));
        String[] deniedPermissions = getDeniedPermissions(runtimePermissionsRequester, permissionsList);
        // Skips the system prompt when nothing is missing; request code 0 is what the activity's
        // permission result carries back.
        if (deniedPermissions.length != 0) {
            runtimePermissionsRequester.activity.requestPermissions(deniedPermissions, 0);
        }
    }

    /**
     * Writes one NEVER_ASK_AGAIN entry per permission tagged with reason; an empty array logs
     * nothing.
     */
    public static void logNeverAskAgain(RuntimePermissionsRequester requester, String[] permissions, String reason) {
        PermissionsLogger permissionsLogger = (PermissionsLogger) ServiceLocator.get(3, 16539, requester.injector);
        Activity activity = requester.activity;
        int length = permissions.length;
        for (int i = 0; i < length; i++) {
            permissionsLogger.logPermission(reason, "NEVER_ASK_AGAIN", permissions[i], activity);
        }
    }

    /**
     * Logs each permission twice, once to PermissionsLogger as RATIONALE and once as an
     * impression. It uses PRIMARY with RATIONALE_PRIMARY when isPrimary is set, and SECONDARY with
     * RATIONALE_SECONDARY otherwise.
     */
    public static void logRationale(RuntimePermissionsRequester requester, String[] permissions, boolean isPrimary) {
        String str;
        PermissionsLogger permissionsLogger = (PermissionsLogger) ServiceLocator.get(3, 16539, requester.injector);
        if (isPrimary) {
            str = "PRIMARY";
        } else {
            str = "SECONDARY";
        }
        Activity activity = requester.activity;
        int length = permissions.length;
        for (int i = 0; i < length; i++) {
            permissionsLogger.logPermission(str, "RATIONALE", permissions[i], activity);
        }
        if (isPrimary) {
            ImpressionLogger impressionLogger = (ImpressionLogger) ServiceLocator.get(2, 25912, requester.injector);
            Integer num = VisibilityState2.RATIONALE_PRIMARY;
            int count = permissions.length;
            for (int i = 0; i < count; i++) {
                impressionLogger.logImpression(num, permissions[i], "facebook");
            }
        } else {
            ImpressionLogger impressionLogger = (ImpressionLogger) ServiceLocator.get(2, 25912, requester.injector);
            Integer num = VisibilityState2.RATIONALE_SECONDARY;
            int count = permissions.length;
            for (int i = 0; i < count; i++) {
                impressionLogger.logImpression(num, permissions[i], "facebook");
            }
        }
    }

    /**
     * Keeps, in input order, the permissions for which DataHelper.shouldShowRationale is true for
     * the activity, and duplicates stay duplicated. Example: {A, B} with only B flagged returns
     * {B}.
     */
    public static String[] getRationalePermissions(RuntimePermissionsRequester requester, String[] permissions) {
        DataHelper dataHelper = (DataHelper) ServiceLocator.get(0, 18047, requester.injector);
        Activity activity = requester.activity;
        ArrayList arrayList = new ArrayList();
        int length = permissions.length;
        int i = 0;
        while(true) {
            if(i < length) {
                String str = permissions[i];
                boolean shouldShowRationale = dataHelper.shouldShowRationale(activity, str);
                if(shouldShowRationale) {
                    arrayList.add(str);
                }
                i++;
            } else {
                break;
            }
        }
        return (String[]) arrayList.toArray(new String[arrayList.size()]);
    }

    /**
     * Returns the permissions DataHelper does not report granted, in input order, looking
     * DataHelper up again for each element. Empty or fully granted input gives an empty array,
     * which callers test by length.
     */
    public static String[] getDeniedPermissions(RuntimePermissionsRequester requester, String[] permissions) {
        boolean isGranted;
        ArrayList arrayList = new ArrayList();
        int length = permissions.length;
        int i = 0;
        while(true) {
            if(i < length) {
                String str = permissions[i];
                isGranted = ((DataHelper) ServiceLocator.get(0, 18047, requester.injector)).isGranted(str);
                if(!isGranted) {
                    arrayList.add(str);
                }
                i++;
            } else {
                break;
            }
        }
        return (String[]) arrayList.toArray(new String[arrayList.size()]);
    }

    @Override
    public final void requestPermission(String str, RequestPermissionsConfig requestPermissionsConfig, PermissionListener permissionListener) {
        // Wraps the single permission in a one-element array so it takes the same path as a
        // multi-permission request.
        requestPermissions(new String[]{str}, requestPermissionsConfig, permissionListener);
    }

    public final void requestPermissionWithCallback(String str, PermissionListener permissionListener) {
        requestPermission(str, DEFAULT_CONFIG, permissionListener);
    }

    /** A requester for the activity the injector stands in. */
    public static RuntimePermissionsRequester get(InjectorContext context) {
        return new RuntimePermissionsRequester(context, ResourcesProvider.getActivity(context));
    }

    public RuntimePermissionsRequester(InjectorContext context, Activity activity) {
        // Every ServiceLocator lookup in this class uses this snapshot as its scope.
        this.injector = new ScopeSnapshot(4, context);
        this.activity = activity;
        // One listener per requester, reused by every request.
        this.activityListener = new ActivityPermissionListener(this);
    }

    @Override
    public final void requestPermissions(final String[] permissions, RequestPermissionsConfig config, PermissionListener callback) {
        // config is stored on both API paths, but callback only from API 23 on.
        this.config = config;
        // Below API 23 the answer comes straight from the current grant state, with an empty
        // never-ask array and no prompt or dialog.
        if (Build.VERSION.SDK_INT < 23) {
            if (areAllPermissionsGranted(permissions)) {
                callback.onAllGranted();
            } else {
                callback.onDenied(getDeniedPermissions(this, permissions), new String[0]);
            }
        } else {
            this.callback = callback;
            // Computed before the grant shortcut, so it is updated even for requests that return
            // at once.
            this.hasRationalePermissions = getRationalePermissions(this, permissions).length > 0;
            // Only an FbFragmentActivity host is given the activity listener; other activities are
            // left unchanged.
            if (this.activity instanceof FbFragmentActivity) {
                FbFragmentActivity fbFragmentActivity = (FbFragmentActivity) this.activity;
                fbFragmentActivity.activityListener = this.activityListener;
            }
            if (areAllPermissionsGranted(permissions)) {
                callback.onAllGranted();
                return;
            }
            // A finishing activity gets no dialog or system prompt, so the missing permissions are
            // reported denied with an empty never-ask list.
            if (this.activity.isFinishing()) {
                callback.onDenied(getDeniedPermissions(this, permissions), new String[0]);
                return;
            }
            // Modes 3 and 2 show the rationale dialog first when a missing permission fails the mode's check;
            // any other mode asks the system right away.
            boolean showRationale = false;
            // Mode 3 uses shouldShowRationaleNow; the first missing permission for which it is
            // false turns on the dialog. Example: {A granted, B missing with the check false} sets
            // showRationale at B.
            if (this.config.rationaleMode == 3) {
                for (String str : permissions) {
                    if (!((DataHelper) ServiceLocator.get(0, 18047, this.injector)).isGranted(str)
                            && !((DataHelper) ServiceLocator.get(0, 18047, this.injector)).shouldShowRationaleNow(this.activity, str)) {
                        showRationale = true;
                        break;
                    }
                }
            } else if (this.config.rationaleMode == 2) {
                // Same scan as mode 3 but with shouldShowRationale.
                for (String str : permissions) {
                    if (!((DataHelper) ServiceLocator.get(0, 18047, this.injector)).isGranted(str)
                            && !((DataHelper) ServiceLocator.get(0, 18047, this.injector)).shouldShowRationale(this.activity, str)) {
                        showRationale = true;
                        break;
                    }
                }
            }
            // The dialog gets the full permission list and the config in its arguments; its
            // callback is a RationaleAcceptListener, whose onRationaleAccepted reports denial
            // instead of prompting.
            if (showRationale) {
                RequestPermissionsConfig dialogConfig = this.config;
                Bundle bundle = new Bundle();
                bundle.putStringArray("permissions", permissions);
                bundle.putParcelable("config", dialogConfig);
                RuntimePermissionsRationaleDialogFragment runtimePermissionsRationaleDialogFragment = new RuntimePermissionsRationaleDialogFragment();
                runtimePermissionsRationaleDialogFragment.setArguments(bundle);
                runtimePermissionsRationaleDialogFragment.callback = new RationaleAcceptListener(this, permissions);
                // Every requested permission, granted or not, is logged as a rationale impression
                // to both loggers before the dialog is shown.
                ImpressionLogger impressionLogger = (ImpressionLogger) ServiceLocator.get(2, 25912, this.injector);
                Integer num = VisibilityState2.IMPRESSION;
                int length = permissions.length;
                for (int i = 0; i < length; i++) {
                    impressionLogger.logImpression(num, permissions[i], "facebook");
                }
                PermissionsLogger permissionsLogger = (PermissionsLogger) ServiceLocator.get(3, 16539, this.injector);
                Activity activity = this.activity;
                for (int i = 0; i < length; i++) {
                    permissionsLogger.logPermission("IMPRESSION", "RATIONALE", permissions[i], activity);
                }
                DialogFragmentCompat dialogFragmentCompat = runtimePermissionsRationaleDialogFragment;
                // Casts the activity to FragmentActivity to reach its fragment manager; the dialog
                // is added with a null tag.
                dialogFragmentCompat.show(((FragmentActivity) this.activity).getSupportFragmentManager(), null);
            } else {
                // No rationale is needed, so only the still-missing permissions go to the system
                // prompt.
                requestMissingPermissions(this, permissions);
            }
        }
    }

    public final void requestPermissionsWithCallback(String[] permissions, PermissionListener callback) {
        requestPermissions(permissions, DEFAULT_CONFIG, callback);
    }

    @Override
    public final boolean isPermissionGranted(String permission) {
        // Answers from DataHelper each time; the requester caches no grant state.
        return ((DataHelper) ServiceLocator.get(0, 18047, this.injector)).isGranted(permission);
    }

    public final boolean areAllPermissionsGranted(String[] permissions) {
        // Passes the whole array to DataHelper.areAllGranted instead of checking each permission
        // here.
        return ((DataHelper) ServiceLocator.get(0, 18047, this.injector)).areAllGranted(permissions);
    }
}
