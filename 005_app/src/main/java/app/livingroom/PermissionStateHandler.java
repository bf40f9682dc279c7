/*
 * Turns a permission state string from template parameters into a call on the opt-in activity. A
 * value equal to the constant reports the permission as granted, and "DENIED" reports it as
 * denied. Any other value, a null or empty string, or a missing PermissionStateHolder dependency
 * leaves the activity untouched.
 */
package app.livingroom;

import com.facebook.location.optin.LocationSettingsOptInActivityBase;
import com.google.common.base.Strings;

public final class PermissionStateHandler extends ScopedComponent {
    private final ComponentProps2 params;

    public PermissionStateHandler(ComponentProps2 params2, TemplateContext context) {
        super(params2, context);
        this.params = params2;
    }

    public final void handleStateUpdate(TemplateContext templatecontext) {
        PermissionStateHolder permissionstateholder = (PermissionStateHolder)templatecontext.getDependency(PermissionStateHolder.class);
        String s = params.getString(35);
        if (!Strings.isNullOrEmpty(s) && permissionstateholder != null) {
            if (s.equals(StringConstants5.$const$string(109)))
            {
                LocationSettingsOptInActivityBase.onPermissionGranted(permissionstateholder.state.activity);
            } else
            if (s.equals("DENIED"))
            {
                LocationSettingsOptInActivityBase.onPermissionDenied(permissionstateholder.state.activity);
                return;
            }
        }
    }
}
