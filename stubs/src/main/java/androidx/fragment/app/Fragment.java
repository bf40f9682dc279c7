// Stand-in for AndroidX's Fragment: attached by its FragmentManager to its activity, runs its lifecycle and puts its view into the container.
package androidx.fragment.app;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.UUID;

public class Fragment implements ComponentCallbacks, LifecycleOwner {
  static final int INITIALIZING = 0;
  static final int ATTACHED = 1;
  static final int CREATED = 2;
  static final int ACTIVITY_CREATED = 3;
  static final int STARTED = 4;
  static final int RESUMED = 5;

  /** The state handed back to a new instance by {@link #setInitialSavedState}. */
  public static class SavedState implements Parcelable {
    final Bundle state;

    SavedState(Bundle state) {
      this.state = state;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeBundle(state);
    }

    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
      @Override
      public SavedState createFromParcel(Parcel in) {
        return new SavedState(in.readBundle(SavedState.class.getClassLoader()));
      }

      @Override
      public SavedState[] newArray(int size) {
        return new SavedState[size];
      }
    };
  }

  /** The arguments. */
  public Bundle A0H;
  /** The parent fragment, null when the activity hosts this fragment. */
  public Fragment A0O;
  /** The host: its activity and context. */
  public FragmentHostCallback A0Q;
  /** The manager this fragment is added to. */
  public FragmentManager A0S;
  /** The container view id. */
  public int A0E;
  /** The fragment id: the container id, as AndroidX gives it. */
  public int A0F;
  /** Set while removing. */
  public boolean A0g;
  /** Set while detached. */
  public boolean A0Y;
  String mTag;
  // Names this fragment across recreation, so a result it waits for finds it again.
  String mWho = UUID.randomUUID().toString();
  int mState = INITIALIZING;
  private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
  boolean mAdded;
  boolean mHidden;
  boolean mUserVisibleHint = true;
  boolean mHasMenu;
  Bundle mSavedState;
  View mView;
  ViewGroup mContainer;
  LayoutInflater mLayoutInflater;
  FragmentManager mChildFragmentManager;

  public Fragment() {
  }

  public static Fragment instantiate(Context context, String fname, Bundle args) {
    try {
      Fragment f = (Fragment) Class.forName(fname, true, context.getClassLoader()).getConstructor().newInstance();
      if (args != null) {
        args.setClassLoader(f.getClass().getClassLoader());
        f.setArguments(args);
      }
      return f;
    } catch (ReflectiveOperationException e) {
      // A failure comes out as a plain RuntimeException here; AndroidX throws
      // Fragment.InstantiationException.
      throw new RuntimeException("Unable to instantiate fragment " + fname, e);
    }
  }

  public static Fragment instantiate(Context context, String fname) {
    return instantiate(context, fname, null);
  }

  // Arguments, host and manager.

  public void setArguments(Bundle args) {
    if (A0S != null && A0S.isStateSaved()) {
      throw new IllegalStateException("Fragment already added and state has been saved");
    }
    A0H = args;
  }

  public final void A1M(Bundle args) {
    setArguments(args);
  }

  public final Bundle getArguments() {
    return A0H;
  }

  public void setInitialSavedState(SavedState state) {
    mSavedState = state != null ? state.state : null;
  }

  public Context getContext() {
    return A0Q == null ? null : A0Q.A01;
  }

  public final Context requireContext() {
    Context context = getContext();
    if (context == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to a context.");
    }
    return context;
  }

  public final Context A0m() {
    return requireContext();
  }

  public final FragmentActivity getActivity() {
    return A0Q == null ? null : A0Q.A00;
  }

  public final FragmentActivity A0t() {
    return getActivity();
  }

  public final FragmentActivity requireActivity() {
    FragmentActivity activity = getActivity();
    if (activity == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
    }
    return activity;
  }

  public final Resources getResources() {
    return requireContext().getResources();
  }

  public final Resources A0n() {
    return getResources();
  }

  public final String getString(int resId) {
    return getResources().getString(resId);
  }

  public final String A0x(int resId) {
    return getString(resId);
  }

  public final String getString(int resId, Object... formatArgs) {
    return getResources().getString(resId, formatArgs);
  }

  public final String A0y(int resId, Object... formatArgs) {
    return getString(resId, formatArgs);
  }

  public final CharSequence getText(int resId) {
    return getResources().getText(resId);
  }

  public final FragmentManager getFragmentManager() {
    return A0S;
  }

  public final FragmentManager getParentFragmentManager() {
    if (A0S == null) {
      throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
    }
    return A0S;
  }

  public final FragmentManager A0v() {
    return getParentFragmentManager();
  }

  public final FragmentManager getChildFragmentManager() {
    // This stub makes the manager on first use, even before attach, and starts it at this
    // fragment's current state; AndroidX throws when the fragment has no host yet.
    if (mChildFragmentManager == null) {
      mChildFragmentManager = new FragmentManager(this);
      mChildFragmentManager.state = mState;
    }
    return mChildFragmentManager;
  }

  public final FragmentManager Atm() {
    return getChildFragmentManager();
  }

  public FragmentManager BJ3() {
    return getFragmentManager();
  }

  public final Fragment getParentFragment() {
    return A0O;
  }

  public final String getTag() {
    return mTag;
  }

  public final int getId() {
    return A0F;
  }

  public final View getView() {
    return mView;
  }

  public final View A0q() {
    return getView();
  }

  public final View requireView() {
    if (mView == null) {
      throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
    }
    return mView;
  }

  public final LayoutInflater getLayoutInflater() {
    if (mLayoutInflater == null) {
      mLayoutInflater = A0p(mSavedState);
    }
    return mLayoutInflater;
  }

  // State.

  public final boolean isAdded() {
    return A0Q != null && mAdded;
  }

  public boolean BTK() {
    return isAdded();
  }

  public final boolean A1b() {
    return isVisible();
  }

  public final boolean isResumed() {
    return mState >= RESUMED;
  }

  public final boolean A1c() {
    return isResumed();
  }

  public final boolean isVisible() {
    return isAdded() && !mHidden && mView != null && mView.getWindowToken() != null && mView.getVisibility() == View.VISIBLE;
  }

  public final boolean isHidden() {
    return mHidden;
  }

  public final boolean isRemoving() {
    return A0g;
  }

  public final boolean isDetached() {
    return A0Y;
  }

  public final boolean isStateSaved() {
    return A0S != null && A0S.isStateSaved();
  }

  public void setUserVisibleHint(boolean isVisibleToUser) {
    mUserVisibleHint = isVisibleToUser;
  }

  public void A1Z(boolean isVisibleToUser) {
    setUserVisibleHint(isVisibleToUser);
  }

  public boolean getUserVisibleHint() {
    return mUserVisibleHint;
  }

  public final boolean A1a() {
    return getUserVisibleHint();
  }

  public void setHasOptionsMenu(boolean hasMenu) {
    // This stub only records the flag; AndroidX also asks the host to rebuild its options menu
    // when the fragment is added and not hidden.
    mHasMenu = hasMenu;
  }

  /**
   * Empty in this stub; AndroidX keeps a retained instance across configuration changes instead of
   * recreating it.
   */
  public void setRetainInstance(boolean retain) {
  }

  // Activities started from a fragment bring their result back to it.

  public void startActivity(Intent intent) {
    requireActivity().startActivity(intent);
  }

  public void startActivityForResult(Intent intent, int requestCode) {
    requireActivity().startActivityFromFragment(this, intent, requestCode);
  }

  // Permission requests made from a fragment bring their result back to it too.

  public final void requestPermissions(String[] permissions, int requestCode) {
    requireActivity().requestPermissionsFromFragment(this, permissions, requestCode);
  }

  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
  }

  public boolean shouldShowRequestPermissionRationale(String permission) {
    return getActivity() != null && getActivity().shouldShowRequestPermissionRationale(permission);
  }

  // Callbacks: the manager calls the short names, which call AndroidX's names by default.

  public void onAttach(Context context) {
  }

  public void A1D(Context context) {
    onAttach(context);
  }

  public void onAttachFragment(Fragment childFragment) {
  }

  public void onCreate(Bundle savedInstanceState) {
  }

  public void A1J(Bundle savedInstanceState) {
    onCreate(savedInstanceState);
  }

  public LayoutInflater A0p(Bundle savedInstanceState) {
    // This stub gives a plain inflater of the host context; AndroidX clones the host's inflater
    // and gives it the child manager's factory, so <fragment> tags in this view become child
    // fragments.
    LayoutInflater inflater = LayoutInflater.from(A0Q.A01);
    return inflater;
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return null;
  }

  public View A0r(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return onCreateView(inflater, container, savedInstanceState);
  }

  public void onViewCreated(View view, Bundle savedInstanceState) {
  }

  public void A1R(View view, Bundle savedInstanceState) {
    onViewCreated(view, savedInstanceState);
  }

  /** Called with the view that onCreateView made, before onViewCreated. */
  public void onFragmentViewCreated(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, View view) {
  }

  public void A1w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, View view) {
    onFragmentViewCreated(inflater, container, savedInstanceState, view);
  }

  public void onActivityCreated(Bundle savedInstanceState) {
  }

  public void A1I(Bundle savedInstanceState) {
    onActivityCreated(savedInstanceState);
  }

  public void onStart() {
  }

  public void A18() {
    onStart();
  }

  public void onResume() {
  }

  public void A1j() {
    onResume();
  }

  public void onPause() {
  }

  public void onStop() {
  }

  public void A19() {
    onStop();
  }

  public void onDestroyView() {
  }

  public void A16() {
    onDestroyView();
  }

  public void onDestroy() {
  }

  public void A15() {
    onDestroy();
  }

  public void onDetach() {
  }

  public void A17() {
    onDetach();
  }

  public void onSaveInstanceState(Bundle outState) {
  }

  public void A1K(Bundle outState) {
    onSaveInstanceState(outState);
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }

  public void A1B(int requestCode, int resultCode, Intent data) {
    onActivityResult(requestCode, resultCode, data);
  }

  public void onHiddenChanged(boolean hidden) {
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
  }

  @Override
  public void onLowMemory() {
  }

  public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    writer.print(prefix);
    writer.print("mFragmentId=#");
    writer.print(Integer.toHexString(A0F));
    writer.print(" mTag=");
    writer.print(mTag);
    writer.print(" mState=");
    writer.print(mState);
    writer.print(" mAdded=");
    writer.print(mAdded);
    writer.print(" mRemoving=");
    writer.print(A0g);
    writer.print(" mHidden=");
    writer.println(mHidden);
    if (A0H != null) {
      writer.print(prefix);
      writer.print("mArguments=");
      writer.println(A0H);
    }
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycleRegistry;
  }

  // The steps the manager takes, each dispatching to the child fragments afterwards.

  void performAttach(Context context) {
    mState = ATTACHED;
    A1D(context);
  }

  void performCreate() {
    mState = CREATED;
    if (mSavedState != null && mSavedState.containsKey(FragmentManager.STATE_KEY)) {
      getChildFragmentManager().restoreSaveState(mSavedState);
    }
    A1J(mSavedState);
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    if (mChildFragmentManager != null) {
      mChildFragmentManager.dispatchState(CREATED);
    }
  }

  void performCreateView(ViewGroup container) {
    mContainer = container;
    mLayoutInflater = A0p(mSavedState);
    View view = A0r(mLayoutInflater, container, mSavedState);
    mView = view;
    // This stub creates the view and runs onActivityCreated in one step; AndroidX runs
    // onActivityCreated as a later step of its own.
    mState = ACTIVITY_CREATED;
    A1w(mLayoutInflater, container, mSavedState, view);
    if (view != null) {
      if (container != null && view.getParent() == null) {
        container.addView(view);
      }
      if (mHidden) {
        view.setVisibility(View.GONE);
      }
      // No saved view hierarchy state is put back into the view here, unlike AndroidX.
      A1R(view, mSavedState);
    }
    A1I(mSavedState);
    mSavedState = null;
    if (mChildFragmentManager != null) {
      mChildFragmentManager.dispatchState(ACTIVITY_CREATED);
    }
  }

  void performStart() {
    mState = STARTED;
    A18();
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    if (mChildFragmentManager != null) {
      mChildFragmentManager.dispatchState(STARTED);
    }
  }

  void performResume() {
    mState = RESUMED;
    A1j();
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    if (mChildFragmentManager != null) {
      mChildFragmentManager.dispatchState(RESUMED);
    }
  }

  void performPause() {
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    if (mChildFragmentManager != null) {
      mChildFragmentManager.dispatchState(STARTED);
    }
    mState = STARTED;
    onPause();
  }

  void performStop() {
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    if (mChildFragmentManager != null) {
      mChildFragmentManager.dispatchState(ACTIVITY_CREATED);
    }
    mState = ACTIVITY_CREATED;
    A19();
  }

  void performDestroyView() {
    if (mChildFragmentManager != null) {
      mChildFragmentManager.dispatchState(CREATED);
    }
    mState = CREATED;
    A16();
    if (mView != null && mView.getParent() instanceof ViewGroup) {
      ((ViewGroup) mView.getParent()).removeView(mView);
    }
    mView = null;
    mContainer = null;
    mLayoutInflater = null;
  }

  void performDestroy() {
    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    if (mChildFragmentManager != null) {
      mChildFragmentManager.dispatchState(INITIALIZING);
      mChildFragmentManager = null;
    }
    mState = ATTACHED;
    A15();
  }

  // The child fragments' state is saved with this fragment's, under the key the activity saves its fragments by.
  void performSaveInstanceState(Bundle outState) {
    A1K(outState);
    if (mChildFragmentManager != null) {
      mChildFragmentManager.dispatchSaveInstanceState(outState);
    }
  }

  void performConfigurationChanged(Configuration newConfig) {
    onConfigurationChanged(newConfig);
    if (mChildFragmentManager != null) {
      mChildFragmentManager.dispatchConfigurationChanged(newConfig);
    }
  }

  void performDetach() {
    mState = INITIALIZING;
    A17();
    A0Q = null;
  }
}
