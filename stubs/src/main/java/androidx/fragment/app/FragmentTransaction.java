// Stand-in for AndroidX's FragmentTransaction: records add/replace/remove/hide/show ops and commits them to its FragmentManager.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/**
 * Each call only stamps the tag and container id on the fragment and queues an Op; nothing reaches
 * the fragment until a commit hands the whole list to the FragmentManager. AndroidX throws when
 * the fragment's class is anonymous, not public, or a non-static member class, but op() accepts
 * any class.
 */
public class FragmentTransaction implements FragmentManager.BackStackEntry {
  static final int ADD = 1;
  static final int REPLACE = 2;
  static final int REMOVE = 3;
  static final int HIDE = 4;
  static final int SHOW = 5;
  static final int DETACH = 6;
  static final int ATTACH = 7;

  static final class Op {
    final int cmd;
    final Fragment fragment;
    final List<Fragment> removed = new ArrayList<>();

    Op(int cmd, Fragment fragment) {
      this.cmd = cmd;
      this.fragment = fragment;
    }
  }

  final FragmentManager manager;
  final List<Op> ops = new ArrayList<>();
  boolean addToBackStack;
  String name;
  int index = -1;
  boolean committed;

  FragmentTransaction(FragmentManager manager) {
    this.manager = manager;
  }

  private FragmentTransaction op(int containerId, Fragment fragment, String tag, int cmd) {
    if (tag != null) {
      if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
        throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.mTag + " now " + tag);
      }
      fragment.mTag = tag;
    }
    if (containerId != 0) {
      if (fragment.A0F != 0 && fragment.A0F != containerId) {
        throw new IllegalStateException("Can't change container ID of fragment " + fragment + ": was " + fragment.A0F + " now " + containerId);
      }
      fragment.A0E = fragment.A0F = containerId;
    }
    ops.add(new Op(cmd, fragment));
    return this;
  }

  public FragmentTransaction add(Fragment fragment, String tag) {
    return op(0, fragment, tag, ADD);
  }

  public FragmentTransaction add(int containerId, Fragment fragment) {
    return op(containerId, fragment, null, ADD);
  }

  public FragmentTransaction add(int containerId, Fragment fragment, String tag) {
    return op(containerId, fragment, tag, ADD);
  }

  public FragmentTransaction replace(int containerId, Fragment fragment) {
    return replace(containerId, fragment, null);
  }

  public FragmentTransaction replace(int containerId, Fragment fragment, String tag) {
    if (containerId == 0) {
      throw new IllegalArgumentException("Must use non-zero containerViewId");
    }
    return op(containerId, fragment, tag, REPLACE);
  }

  public FragmentTransaction remove(Fragment fragment) {
    ops.add(new Op(REMOVE, fragment));
    return this;
  }

  public FragmentTransaction hide(Fragment fragment) {
    ops.add(new Op(HIDE, fragment));
    return this;
  }

  public FragmentTransaction show(Fragment fragment) {
    ops.add(new Op(SHOW, fragment));
    return this;
  }

  public FragmentTransaction detach(Fragment fragment) {
    ops.add(new Op(DETACH, fragment));
    return this;
  }

  public FragmentTransaction attach(Fragment fragment) {
    ops.add(new Op(ATTACH, fragment));
    return this;
  }

  public FragmentTransaction addToBackStack(String name) {
    this.addToBackStack = true;
    this.name = name;
    return this;
  }

  // Animations are not played by this stand-in; the ops take effect at once.
  public FragmentTransaction setCustomAnimations(int enter, int exit) {
    return this;
  }

  public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
    return this;
  }

  public FragmentTransaction setTransition(int transition) {
    return this;
  }

  public int commit() {
    return manager.commit(this, false);
  }

  public int commitAllowingStateLoss() {
    return manager.commit(this, true);
  }

  /**
   * AndroidX's commitNow throws IllegalStateException once addToBackStack has been called on the
   * transaction. This stub commits it anyway and drops the returned id.
   */
  public void commitNow() {
    manager.commit(this, false);
  }

  public void commitNowAllowingStateLoss() {
    manager.commit(this, true);
  }

  @Override
  public int getId() {
    return index;
  }

  @Override
  public String getName() {
    return name;
  }

  public final int A03() {
    return commit();
  }

  public final int A04() {
    return commitAllowingStateLoss();
  }

  public final FragmentTransaction A07(int enter, int exit, int popEnter, int popExit) {
    return setCustomAnimations(enter, exit, popEnter, popExit);
  }

  public final FragmentTransaction A08(int containerId, Fragment fragment) {
    return add(containerId, fragment);
  }

  public final FragmentTransaction A09(int containerId, Fragment fragment) {
    return replace(containerId, fragment);
  }

  public final FragmentTransaction A0B(int containerId, Fragment fragment, String tag) {
    return add(containerId, fragment, tag);
  }

  public final FragmentTransaction A0E(Fragment fragment) {
    return show(fragment);
  }

  public final FragmentTransaction A0F(Fragment fragment) {
    return remove(fragment);
  }

  public final FragmentTransaction A0H(Fragment fragment, String tag) {
    return add(fragment, tag);
  }

  public final FragmentTransaction A0I(String name) {
    return addToBackStack(name);
  }
}
