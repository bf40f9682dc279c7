/*
 * Receives the outcome of a permission request started by RequestDevicePermissionAction, writes
 * granted and denied sets into the template model through applyPermissionResults, then runs the
 * onGranted or onDenied component when one was supplied.
 */
package app.livingroom;

import java.util.HashSet;
import java.util.List;

public final class PermissionRequestCallback implements PermissionListener {
    public final RequestDevicePermissionAction action;
    public final TemplateContext context;
    public final List permissions;
    public final ComponentProps2 onGranted;
    public final ComponentProps2 onDenied;

    public PermissionRequestCallback(RequestDevicePermissionAction requestDevicePermissionAction, TemplateContext templateContext, List list, ComponentProps2 componentProps2, ComponentProps2 componentProps22) {
        this.action = requestDevicePermissionAction;
        this.context = templateContext;
        this.permissions = list;
        this.onGranted = componentProps2;
        this.onDenied = componentProps22;
    }

    /**
     * Rationale callbacks are ignored.
     */
    public final void onRationale() {
    }

    @Override
    public final void onAllGranted() {
        // Every requested permission is recorded as granted and the denied set is empty; the model
        // node is named by the string at param key 35.
        RequestDevicePermissionAction.applyPermissionResults(this.context, this.action.params.getString(35), SetOperations.toSet(this.permissions), new HashSet());
        ComponentProps2 componentProps2 = this.onGranted;
        // A null component skips the follow-up run.
        if (componentProps2 != null) {
            ComponentFactoryWithData.create(componentProps2, this.context).run();
        }
    }

    @Override
    public final void onDenied(String[] strArr, String[] strArr2) {
        HashSet set = SetOperations.toSet(this.permissions);
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        // Denied means present in both arrays passed to onDenied.
        SetOperations.intersection(SetOperations.asSet(strArr2), SetOperations.asSet(strArr)).copyInto(hashSet2);
        // Granted is requested minus denied, e.g. requesting A, B, C with A in both arrays gives
        // granted {B, C} and denied {A}.
        SetOperations.difference(set, hashSet2).copyInto(hashSet);
        RequestDevicePermissionAction.applyPermissionResults(this.context, this.action.params.getString(35), hashSet, hashSet2);
        ComponentProps2 componentProps2 = this.onDenied;
        if (componentProps2 != null) {
            ComponentFactoryWithData.create(componentProps2, this.context).run();
        }
    }
}
