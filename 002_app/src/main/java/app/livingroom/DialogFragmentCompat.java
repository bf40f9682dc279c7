package app.livingroom;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A Fragment that can take complete control of a user-visible dialog.
 */
public class DialogFragmentCompat extends Fragment implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {
  public int style = 0;
  public int theme = 0;
  public boolean cancelable = true;
  public boolean showsDialog = true;
  public Dialog dialog;
  public boolean dismissed = false;
  public boolean showRequested = false;
  @Override
  public final LayoutInflater A0p(Bundle savedInstanceState) {
    if (!showsDialog) {
      return super.A0p(savedInstanceState);
    }
    // The dialog is created here so that the fragment's view inflates with the dialog's context. A
    // null dialog falls back to the inflater from A0Q.A01.
    dialog = onCreateDialog(savedInstanceState);
    LayoutInflater result;
    if (dialog != null) {
      setupDialog(dialog, style);
      result = (LayoutInflater) dialog.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    } else {
      Context context = A0Q.A01;
      result = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    return result;
  }
  @Override
  public void A16() {
    super.A16();
    if (dialog != null) {
      // Set removed here because this dismissal is just to hide
      // the dialog -- we don't want this to cause the fragment to
      // actually be removed.
      dismissHandled = true;
      dialog.dismiss();
      dialog = null;
    }
  }
  @Override
  public void A17() {
    super.A17();
    // Unless show() was requested, this marks the fragment dismissed, so a later dismissInternal
    // does nothing.
    if (!showRequested && !dismissed) {
      dismissed = true;
    }
  }
  @Override
  public void A18() {
    super.A18();
    if (dialog != null) {
      // Cleared before show so that a user dismissal from now on reaches dismissInternal through
      // onDismiss.
      dismissHandled = false;
      dialog.show();
    }
  }
  @Override
  public void A19() {
    super.A19();
    if (dialog != null) {
      dialog.hide();
    }
  }
  @Override
  public void A1D(Context context) {
    super.A1D(context);
    // Reset the dismissed state unless showing was requested
    if (!showRequested) {
      dismissed = false;
    }
  }
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (!showsDialog) {
      return;
    }
    View view = A0q();
    if (view != null) {
      // The fragment view becomes the dialog content, so it must not already have a parent.
      if (view.getParent() != null) {
        throw new IllegalStateException("DialogFragment can not be attached to a container view");
      }
      dialog.setContentView(view);
    }
    FragmentActivity activity = A0t();
    if (activity != null) {
      dialog.setOwnerActivity(activity);
    }
    dialog.setCancelable(cancelable);
    // This fragment receives the dismiss callbacks, so onDismiss removes the fragment unless
    // dismissHandled is set.
    dialog.setOnCancelListener(this);
    dialog.setOnDismissListener(this);
    if (savedInstanceState != null) {
      Bundle dialogState = savedInstanceState.getBundle("android:savedDialogState");
      if (dialogState != null) {
        dialog.onRestoreInstanceState(dialogState);
      }
    }
  }
  @Override
  public void A1J(Bundle savedInstanceState) {
    super.A1J(savedInstanceState);
    // Defaults to true only when A0E is 0. A saved value overrides it.
    showsDialog = A0E == 0;
    if (savedInstanceState != null) {
      style = savedInstanceState.getInt("android:style", 0);
      theme = savedInstanceState.getInt("android:theme", 0);
      cancelable = savedInstanceState.getBoolean("android:cancelable", true);
      showsDialog = savedInstanceState.getBoolean("android:showsDialog", showsDialog);
      backStackId = savedInstanceState.getInt("android:backStackId", -1);
    }
  }
  @Override
  public void A1K(Bundle outState) {
    // Only non-default values are written. A1J restores each missing key to the same default (0,
    // 0, true, the computed showsDialog, -1), so both methods must keep matching defaults.
    super.A1K(outState);
    if (dialog != null) {
      Bundle dialogState = dialog.onSaveInstanceState();
      if (dialogState != null) {
        outState.putBundle("android:savedDialogState", dialogState);
      }
    }
    if (style != 0) {
      outState.putInt("android:style", style);
    }
    if (theme != 0) {
      outState.putInt("android:theme", theme);
    }
    if (!cancelable) {
      outState.putBoolean("android:cancelable", cancelable);
    }
    if (!showsDialog) {
      outState.putBoolean("android:showsDialog", showsDialog);
    }
    if (backStackId != -1) {
      outState.putInt("android:backStackId", backStackId);
    }
  }
  @Override
  public void onCancel(DialogInterface dialog) {
  }
  @Override
  public void onDismiss(DialogInterface dialog) {
    // dismissInternal and A16 set dismissHandled themselves. Only other dismissals, such as by the
    // user, remove the fragment here, with a state-loss-tolerant commit.
    if (!dismissHandled) {
      dismissInternal(true);
    }
  }
  /**
   * Return the theme resource that will be used by the dialog.
   *
   * @see #setStyle(int, int)
   */
  public int getTheme() {
    return theme;
  }
  /**
   * Override to build your own custom Dialog container. The default implementation
   * simply instantiates and returns a {@link Dialog} with {@link #getTheme()}.
   *
   * @param savedInstanceState The last saved instance state of the Fragment,
   * or null if this is a freshly created Fragment.
   *
   * @return Return a new Dialog instance to be displayed by the Fragment.
   */
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new Dialog(getContext(), getTheme());
  }
  /** The dialog this fragment shows, or null before it is created and after it is dismissed. */
  public Dialog getDialog() {
    return dialog;
  }
  //region dismiss related stuff
  /** Set while the dialog is dismissed internally, so that onDismiss does not remove the fragment. */
  public boolean dismissHandled;
  /**
   * Dismisses the dialog and removes this fragment, committing the transaction normally.
   *
   * @see #dismissAllowingStateLoss()
   */
  public void dismiss() {
    dismissInternal(false);
  }
  /**
   * Does the same as dismiss(), but commits the removal with the state-loss-tolerant commit.
   */
  public void dismissAllowingStateLoss() {
    dismissInternal(true);
  }
  private final void dismissInternal(boolean isAllowingStateLoss) {
    // dismissed is set first, so an onDismiss callback from dialog.dismiss below re-enters here
    // and returns at once.
    if (!dismissed) {
      dismissed = true;
      showRequested = false;
      if (dialog != null) {
        dialog.dismiss();
      }
      dismissHandled = true;
      if (backStackId >= 0) {
        // Pop the back stack entry this fragment was added with
        A0v().popBackStackImmediate(backStackId, 1);
        backStackId = -1;
      } else {
        // Without a back stack entry, the fragment is removed by a transaction: A04 is used when
        // state loss is allowed, A03 otherwise.
        FragmentTransaction ft = A0v().beginTransaction();
        ft.A0F(this);
        if (isAllowingStateLoss) {
          ft.A04();
        } else {
          ft.A03();
        }
      }
    }
  }
  /**
   * Back stack entry that is popped when the dialog is dismissed, or -1 if there is none.
   */
  public int backStackId = -1;
  /**
   * Call to customize the basic appearance of the DialogFragment.
   *
   * <p>The values allowed for {@code style} have the following effect on the window of the
   * dialog:</p>
   * <ul>
   * <li> 1 - No title bar is shown.
   * <li> 2 - No title bar is shown and the panel theme is used.
   * <li> 3 - Like 2, and the window gets
   * {@link WindowManager.LayoutParams#FLAG_NOT_FOCUSABLE} and
   * {@link WindowManager.LayoutParams#FLAG_NOT_TOUCHABLE}.
   * </ul>
   *
   * @param style   Selects the style; 0 uses the default style.
   * @param theme   Selects a particular theme; 0 keeps the current one.
   */
  public final void setStyle(int style, int theme) {
    this.style = style;
    // Styles 2 and 3 switch to the panel theme. A nonzero theme argument still wins because it is
    // applied afterwards.
    if (this.style == 2 || this.style == 3) {
      this.theme = android.R.style.Theme_Panel;
    }
    if (theme != 0) {
      this.theme = theme;
    }
  }
  public void setupDialog(Dialog dialog, int style) {
    // The cases fall through on purpose: 3 adds the window flags and then, like 2 and 1, drops the
    // title. requestWindowFeature must run before content is set, which onActivityCreated does later.
    switch (style) {
      case 3:
        dialog.getWindow().addFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
      case 2:
      case 1: // fall-through
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      default:
        break;
    }
  }
  //endregion
  /**
   * Adds this fragment to the given manager under the tag and commits the transaction.
   */
  public final void show(FragmentManager manager, String tag) {
    // Resetting dismissed lets a previously dismissed fragment be shown again. showRequested stops
    // A1D and A17 from changing dismissed until the fragment is dismissed.
    dismissed = false;
    showRequested = true;
    FragmentTransaction ft = manager.beginTransaction();
    ft.A0H(this, tag);
    ft.A03();
  }
  /** As show(manager, tag); with allowStateLoss it commits even after the manager's state is saved. */
  public final void show(FragmentManager manager, String tag, boolean allowStateLoss) {
    dismissed = false;
    showRequested = true;
    FragmentTransaction ft = manager.beginTransaction();
    ft.A0H(this, tag);
    if (allowStateLoss) {
      ft.A04();
    } else {
      ft.A03();
    }
  }
  /**
   * Control whether the shown Dialog is cancelable. Also applies the value to an
   * already created dialog.
   *
   * @param cancelable If true, the dialog is cancelable.  The default is true.
   */
  public final void setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
    if (dialog != null) {
      dialog.setCancelable(cancelable);
    }
  }
}
