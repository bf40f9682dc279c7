/*
 * Template action that asks for device permissions and records the outcome in the template model.
 * execute reads the permission list, rationale mode, texts and extra permissions from its params,
 * builds PermissionRequestOptions and passes them to the PermissionChecker with a
 * PermissionRequestCallback. When that callback fires, applyPermissionResults writes the granted
 * and denied sets as JSON text into the model of the node named in the params. Below API 29
 * background location is dropped from the request and its result is then derived from two
 * StringConstants2 permissions.
 */
package app.livingroom;

import android.os.Build;

import com.facebook.runtimepermissions.RequestPermissionsConfig;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RequestDevicePermissionAction extends ScopedComponent {
    private ScopeSnapshot injectorProvider;
    /**
     * Param keys read here are 35, 36, 38 and 40 to 44.
     */
    public final ComponentProps2 params;

    public RequestDevicePermissionAction(InjectorContext injectorContext, ComponentProps2 componentProps2, TemplateContext templateContext) {
        super(componentProps2, templateContext);
        this.injectorProvider = new ScopeSnapshot(1, injectorContext);
        this.params = componentProps2;
    }

    public static void applyPermissionResults(TemplateContext templateContext, String str, Set set, Set set2) {
        // Returns without writing anything when no node matches the key.
        ComponentProps2 component = templateContext.store.getNodeByKey(str, templateContext);
        if (component != null) {
            // ACCESS_BACKGROUND_LOCATION is a runtime permission only from API 29, so below that
            // it is reported in a set whenever either StringConstants2 permission is in that set.
            if (Build.VERSION.SDK_INT < 29) {
                if (set.contains(StringConstants2.$const$string(12)) || set.contains(StringConstants2.$const$string(11))) {
                    set.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
                if (set2.contains(StringConstants2.$const$string(12)) || set2.contains(StringConstants2.$const$string(11))) {
                    set2.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                }
            }
            ModelRef model = ModelTreeUtil.getModel(component, templateContext);
            JSONArray jSONArray = new JSONArray(set);
            JSONArray jSONArray2 = new JSONArray(set2);
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("granted_permissions", jSONArray);
                jSONObject.put("denied_permissions", jSONArray2);
            } catch (JSONException e) {
                Logger2.logError("FBRequestDevicePermissionAction", "Unable to store extra data JSON: ", e);
            }
            // The model value becomes the JSON text, like
            // {"granted_permissions":["A"],"denied_permissions":[]}.
            ModelTreeUtil.setValue(model, jSONObject.toString());
        }
    }

    @Override
    public final void execute(TemplateContext templateContext) {
        // Components run after all are granted (key 38) or after a denial (key 36); either may be
        // null.
        ComponentProps2 component = this.params.getFirstOf(38);
        ComponentProps2 component2 = this.params.getFirstOf(36);
        List listValue = this.params.getList(40);
        if (Build.VERSION.SDK_INT < 29) {
            // Removed before the request on older releases; this same list later goes to the
            // callback.
            listValue.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        // An empty list is only logged and the request still goes ahead.
        if (listValue.isEmpty()) {
            Logger2.logWarning("FBRequestDevicePermissionAction", "No permissions are being requested.");
        }
        PermissionChecker permissionChecker = ((PermissionManager) ServiceLocator.get(0, 10195, this.injectorProvider)).getPermissionChecker(templateContext.androidContext);
        String[] strArr = (String[]) listValue.toArray(new String[0]);
        String string = this.params.getString(42);
        String string2 = this.params.getString(44);
        String string3 = this.params.getString(43);
        List listValue2 = this.params.getList(41);
        PermissionRequestOptions permissionRequestOptions = new PermissionRequestOptions();
        int mode;
        // Mode mapping: always gives 3, never 0, only_show_for_settings 1; always_show_after_deny,
        // any other text or a null string give 2.
        if (string != null) {
            switch (string) {
                case "always":
                    mode = 3;
                    break;
                case "never":
                    mode = 0;
                    break;
                case "only_show_for_settings":
                    mode = 1;
                    break;
                case "always_show_after_deny":
                default:
                    mode = 2;
                    break;
            }
        } else {
            mode = 2;
        }
        permissionRequestOptions.setMode(mode);
        permissionRequestOptions.rationaleMessage = string2;
        permissionRequestOptions.rationaleTitle = string3;
        // Null entries in the extra list are skipped.
        if (listValue2 != null && !listValue2.isEmpty()) {
            Iterator it = listValue2.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str != null) {
                    permissionRequestOptions.extraPermissions.add(str);
                }
            }
        }
        // The callback gets the filtered list, so its granted set matches what was actually
        // requested.
        permissionChecker.requestPermissions(strArr, new RequestPermissionsConfig(permissionRequestOptions), new PermissionRequestCallback(this, templateContext, listValue, component, component2));
    }
}
