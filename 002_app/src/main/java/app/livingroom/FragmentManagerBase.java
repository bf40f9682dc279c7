/*
 * Declares, as abstract methods only, the operations a fragment manager offers: beginning
 * transactions, finding fragments by id or tag, popping and reading the back stack, registering
 * lifecycle callbacks, storing fragment references in a Bundle, dumping state and running pending
 * transactions. It holds no state and no logic, so a subclass supplies all behaviour and decides
 * how these calls interact.
 */
package app.livingroom;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager.BackStackEntry;
import androidx.fragment.app.FragmentTransaction;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;

// Abstract fragment manager operations
public abstract class FragmentManagerBase {
  public abstract FragmentTransaction beginTransaction();
  public abstract boolean isStateSaved();
  public abstract boolean isDestroyed();
  public abstract Fragment findFragmentById(int id);
  public abstract Fragment findFragmentByTag(String tag);
  public abstract void popBackStack(String name, int flags);
  /**
   * The String overload returns a boolean, while the int-id overload below returns void, so
   * callers of the id form get no result to check.
   */
  public abstract boolean popBackStackImmediate(String name, int flags);
  public abstract void popBackStackImmediate(int id, int flags);
  public abstract boolean isStackEmpty();
  public abstract int getBackStackEntryCount();
  public abstract BackStackEntry getBackStackEntryAt(int index);
  public abstract void registerFragmentCallbacks(FragmentLifecycleListener cb);
  public abstract void unregisterFragmentCallbacks(FragmentLifecycleListener cb);
  /**
   * Raw List type, so each caller must cast the elements it reads.
   */
  public abstract List getFragments();
  public abstract Fragment.SavedState saveFragmentInstanceState(Fragment fragment);
  public abstract void putFragment(Bundle bundle, String key, Fragment fragment);
  public abstract Fragment getFragment(Bundle bundle, String key);
  public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
  public abstract boolean hasPendingTransactions();
  public abstract void executePendingTransactions();
}
