/*
 * Shows a toast naming the app when a picker permission request is denied, but only while the
 * picker fragment still has a context.
 */
package app.livingroom;

public final class PickerErrorCallback extends RuntimePermissionsCallback {
   public final PickerFragmentFactory mPickerFragment;

   public PickerErrorCallback(PickerFragmentFactory pickerFragment) {
      this.mPickerFragment = pickerFragment;
   }

   @Override
   public final void onError(String[] requestedPermissions, String[] deniedPermissions) {
      // Skips the toast once the fragment has no context, since both the string lookup and the app
      // name lookup need one.
      if(this.mPickerFragment.getContext() != null) {
         PickerFragmentFactory pickerFragment = this.mPickerFragment;
         ((Toaster)InjectorLookup.get(22, 17659, pickerFragment.injector)).show(new ToastMessage(pickerFragment.getContext().getString(2131820823, new Object[]{ResourceUtil.getAppName(this.mPickerFragment.getContext())})));
      }

   }
}
