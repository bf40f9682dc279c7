/*
 * Adds listener dispatch, service lookup, a themed context and a view-hierarchy dump on top of
 * AbstractDialogFragment. A listener passed to addListener is buffered in a pending list until A1J
 * builds the injector. It is then put both into the DialogListenerRegistry got through
 * ServiceLocator and into this fragment's own list, which A15 uses to take the listeners out of
 * the registry again. A16, onActivityResult and onViewCreated each resolve the registry and call
 * the matching DialogEventListener method, first on its sharedListeners with no lock and then on
 * its listeners set while holding that set's monitor. A flag read from A0H decides whether
 * DialogHostUtil is called in onCreateDialog and onViewCreated. While showsDialog is set,
 * getContext hands out a cached ThemedContextWrapper, and that context feeds dialog creation, the
 * injector and the last step of getService.
 */
package app.livingroom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Dialog fragment that forwards its lifecycle events to registered {@link DialogEventListener}s.
 */
public class ListenerDialogFragment extends AbstractDialogFragment implements ServiceProvider2, DialogAware {

	/**
	 * Null until A1J builds it; every registry and helper lookup passes it to ServiceLocator,
	 * which is why listener registration waits until A1J has run.
	 */
	public ScopeSnapshot injector;
	/**
	 * Last wrapper returned by getContext, reused while its base context matches the superclass
	 * context; cleared when showsDialog is false.
	 */
	private ThemedContextWrapper themedContext;

	// Listeners added before A1J has created the injector are kept in pendingListeners.
	// Lock with pendingListenersLock when accessing pendingListeners or switching listenersReady.
	public final CopyOnWriteArrayList<DialogEventListener> listeners = new CopyOnWriteArrayList<>();
	/**
	 * Volatile so addListener and removeListener can read it without the lock; it is set to true
	 * only once, inside pendingListenersLock, at the end of A1J.
	 */
	private volatile boolean listenersReady;
	/**
	 * Created lazily by the first early addListener; being an ArrayList, it keeps duplicates until
	 * A1J flushes it.
	 */
	private List<DialogEventListener> pendingListeners;
	private final Object pendingListenersLock = new Object();

	/**
	 * Needs injector to be set. The registry set is changed under its own monitor, the lock the
	 * dispatch loops hold. The local list records the listener so that A15 can remove it later.
	 */
	private void registerListener(DialogEventListener dialogEventListener) {
		final DialogListenerRegistry registryImpl = (DialogListenerRegistry) ServiceLocator.getInstance(0, 24790, injector);
		synchronized (registryImpl.listeners) {
			registryImpl.listeners.add(dialogEventListener);
		}
		listeners.add(dialogEventListener);
	}

	/**
	 * Mirror of registerListener: drops the listener from the registry set under its monitor and
	 * from the local list.
	 */
	private void unregisterListener(DialogEventListener dialogEventListener) {
		final DialogListenerRegistry registryImpl = (DialogListenerRegistry) ServiceLocator.getInstance(0, 24790, injector);
		synchronized (registryImpl.listeners) {
			registryImpl.listeners.remove(dialogEventListener);
		}
		listeners.remove(dialogEventListener);
	}

	// Removes this fragment's listeners from the shared registry
	@Override
	public void A15() {
		// Only the entries in this fragment's own list leave the registry set; sharedListeners is
		// not touched, and the removal runs before the superclass call.
		final DialogListenerRegistry registryImpl = (DialogListenerRegistry) ServiceLocator.getInstance(0, 24790, injector);
		CopyOnWriteArrayList<DialogEventListener> currentFragmentListeners = listeners;
		synchronized (registryImpl.listeners) {
			registryImpl.listeners.removeAll(currentFragmentListeners);
		}
		super.A15();
	}

	@Override
	public void A16() {
		super.A16();
		final DialogListenerRegistry registryImpl = (DialogListenerRegistry) ServiceLocator.getInstance(0, 24790, injector);
		// super.A16 runs first. sharedListeners is then iterated with no lock, and after it the
		// registry's listener set is iterated while holding its monitor. registerListener and
		// unregisterListener also take that monitor on the set they get.
		for (DialogEventListener dialogEventListener : (Set<DialogEventListener>) registryImpl.sharedListeners) {
			dialogEventListener.onDialogStart(this);
		}
		synchronized (registryImpl.listeners) {
			for (DialogEventListener dialogEventListener : (Set<DialogEventListener>) registryImpl.listeners) {
				dialogEventListener.onDialogStart(this);
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		final DialogListenerRegistry registryImpl = (DialogListenerRegistry) ServiceLocator.getInstance(0, 24790, injector);
		// Same two-pass dispatch as A16, after the superclass has handled the result.
		for (DialogEventListener dialogEventListener : (Set<DialogEventListener>) registryImpl.sharedListeners) {
			dialogEventListener.onDialogActivityResult(requestCode, resultCode, intent);
		}
		synchronized (registryImpl.listeners) {
			for (DialogEventListener dialogEventListener : (Set<DialogEventListener>) registryImpl.listeners) {
				dialogEventListener.onDialogActivityResult(requestCode, resultCode, intent);
			}
		}
	}

	@Override
	public void A1J(Bundle bundle) {
		super.A1J(bundle);
		Context context = getContext();
		// getContext returns the ThemedContextWrapper while showsDialog is set, so in that case
		// the injector is built from the wrapper.
		this.injector = new ScopeSnapshot(2, ServiceLocator.get(context));
		// The flush and the flag change share one lock. An addListener that rechecks the flag
		// inside this lock either lands in pendingListeners before the flush or registers directly
		// after it, so no early listener is dropped.
		synchronized (pendingListenersLock) {
			if (pendingListeners != null) {
				// Pending listeners go to the same two places registerListener fills: the registry
				// set and the local list.
				final DialogListenerRegistry registryImpl = (DialogListenerRegistry) ServiceLocator.getInstance(0, 24790, injector);
				synchronized (registryImpl.listeners) {
					registryImpl.listeners.addAll(pendingListeners);
				}
				listeners.addAll(pendingListeners);
				pendingListeners = null;
			}
			listenersReady = true;
		}
	}

	// Notifies the dialog host unless the argument flag is set, then informs the listeners
	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Dialog dialog = this.dialog;
		final Bundle bundle2 = A0H;
		// DialogHostUtil is called only when a dialog exists and the flag is not set; a null A0H
		// counts as the flag being unset.
		if (!(bundle2 != null && bundle2.getBoolean(StringConstants5.$const$string(73))) && dialog != null) {
			app.livingroom.DialogHostUtil.notifyDialogShown(dialog);
		}
		// Listeners are notified before super.onViewCreated runs.
		final DialogListenerRegistry registryImpl = (DialogListenerRegistry) ServiceLocator.getInstance(0, 24790, injector);
		for (DialogEventListener dialogEventListener : (Set<DialogEventListener>) registryImpl.sharedListeners) {
			dialogEventListener.onDialogViewCreated(this);
		}
		synchronized (registryImpl.listeners) {
			for (DialogEventListener dialogEventListener : (Set<DialogEventListener>) registryImpl.listeners) {
				dialogEventListener.onDialogViewCreated(this);
			}
		}
		super.onViewCreated(view, bundle);
	}

	// Appends the view hierarchy to the fragment dump
	@Override
	public final void dump(String prefix, FileDescriptor fd, PrintWriter pw, String[] args) {
		super.dump(prefix, fd, pw, args);
		// When A0q() returns null, nothing is written beyond the superclass dump.
		View view = A0q();
		if (view != null) {
			pw.write(prefix);
			pw.write("FbDialogFragment View Hierarchy:\n");
			dumpViewHierarchy(prefix, pw, view);
		}
	}

	// Tells the lifecycle helper when the fragment gets hidden
	@Override
	public final void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Only the change to hidden is reported, and a null helper is skipped; becoming visible
		// again does nothing here.
		if (hidden) {
			DialogLifecycleHelper helper = ((DialogLifecycleHelper) ServiceLocator.getInstance(1, 33292, this.injector));
			if (helper != null) {
				helper.onFragmentHidden(this);
			}
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle bundle) {
		// Built with getContext, so while showsDialog is set the dialog gets the
		// ThemedContextWrapper. The same A0H flag as in onViewCreated suppresses the
		// DialogHostUtil call.
		FragmentDialog dialog = new FragmentDialog(this, getContext(), getTheme());
		final Bundle bundle2 = A0H;
		if (!(bundle2 != null && bundle2.getBoolean(StringConstants5.$const$string(73)))) {
			app.livingroom.DialogHostUtil.notifyDialogDismissed(dialog);
		}
		return dialog;
	}

	@Override
	public final void onFragmentViewCreated(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle, View view) {
		super.onFragmentViewCreated(layoutInflater, viewGroup, bundle, view);
		((DialogLifecycleHelper) ServiceLocator.getInstance(1, 33292, this.injector)).onFragmentViewCreated(this);
	}

	/**
	 * Returns the Activity that this fragment's context resolves to.
	 */
	public final Activity findActivity() {
		// getContext can return the ThemedContextWrapper rather than the superclass context, so
		// the activity comes from ContextInstanceFinder instead of a direct cast.
		return (Activity) ContextInstanceFinder.findContextOfType(getContext(), Activity.class);
	}

	public final View findViewById2(int resource_id) {
		return ViewFinder2.findViewById(A0q(), resource_id);
	}

	public boolean isBackgroundDismissible() {
		return false;
	}

	/** A back press closes the dialog; subclasses with steps to go back through override it. */
	public void onBackPressed() {
		dismiss();
	}

	// Looks the service up on this fragment, then on the parent fragment or else on the context
	@Override
	public final Object getService(Class serviceClass) {
		// Lookup order is this fragment, then A0O when it is a ServiceProvider2, otherwise the
		// context. A ServiceProvider2 in A0O ends the search, so if it returns null the context is
		// never asked. The context tried is getContext(), which is the ThemedContextWrapper while
		// showsDialog is set.
		Object serviceInstance = serviceClass.isInstance(this) ? this : null;
		if (serviceInstance == null) {
			Fragment parentFragment = A0O;
			if (parentFragment instanceof ServiceProvider2) {
				serviceInstance = ((ServiceProvider2) parentFragment).getService(serviceClass);
			} else {
				Context context = getContext();
				if (context instanceof ServiceProvider2) {
					serviceInstance = ((ServiceProvider2) context).getService(serviceClass);
				} else {
					serviceInstance = null;
				}
			}
		}
		return serviceInstance;
	}

	/**
	 * Prints one line per view and recurses into ViewGroup children with a deeper prefix from
	 * StringUtil2.indent; a null view prints null. Example line: android.widget.FrameLayout{1f2e3d
	 * V.ED.... ... 0,0-1080,600 #7f0a0012 app:id/root}, meaning visible, not focusable, enabled,
	 * drawing, no scrollbars, not clickable, not focused, selected or pressed.
	 */
	private static void dumpViewHierarchy(String prefix, PrintWriter pw, View view) {
		pw.print(prefix);
		if (view == null) {
			pw.println("null");
		} else {
			StringBuilder stringBuilder = new StringBuilder(128);
			stringBuilder.append(view.getClass().getName());
			stringBuilder.append('{');
			stringBuilder.append(Integer.toHexString(System.identityHashCode(view)));
			stringBuilder.append(' ');
			// Any other visibility value prints '.'.
			switch (view.getVisibility()) {
			case View.VISIBLE:
				stringBuilder.append('V');
				break;
			case View.INVISIBLE:
				stringBuilder.append('I');
				break;
			case View.GONE:
				stringBuilder.append('G');
				break;
			default:
				stringBuilder.append('.');
				break;
			}
			char c = view.isFocusable() ? 'F' : '.';
			stringBuilder.append(c);
			char c2 = view.isEnabled() ? 'E' : '.';
			stringBuilder.append(c2);
			// Inverted test: D means the view does draw.
			char c3 = view.willNotDraw() ? '.' : 'D';
			stringBuilder.append(c3);
			char c4 = view.isHorizontalScrollBarEnabled() ? 'H' : '.';
			stringBuilder.append(c4);
			char c5 = view.isVerticalScrollBarEnabled() ? 'V' : '.';
			stringBuilder.append(c5);
			char c6 = view.isClickable() ? 'C' : '.';
			stringBuilder.append(c6);
			char c7 = view.isLongClickable() ? 'L' : '.';
			stringBuilder.append(c7);
			stringBuilder.append(' ');
			char c8 = view.isFocused() ? 'F' : '.';
			stringBuilder.append(c8);
			char c9 = view.isSelected() ? 'S' : '.';
			stringBuilder.append(c9);
			char c10 = view.isPressed() ? 'P' : '.';
			stringBuilder.append(c10);
			stringBuilder.append(' ');
			stringBuilder.append(view.getLeft());
			stringBuilder.append(',');
			stringBuilder.append(view.getTop());
			stringBuilder.append('-');
			stringBuilder.append(view.getRight());
			stringBuilder.append(',');
			stringBuilder.append(view.getBottom());
			// An id of -1 skips the whole #id part; an id of 0 prints #0 with no name lookup.
			int identifier = view.getId();
			if (identifier != -1) {
				stringBuilder.append(" #");
				stringBuilder.append(Integer.toHexString(identifier));
				Resources resources = view.getResources();
				if (identifier != 0 && resources != null) {
					try {
						String str;
						// The mask keeps the top byte of the id: 0x01 gives android, 0x7f gives
						// app, and any other value asks Resources for the package. Example:
						// 0x7f0a0012 & 0xff000000 = 0x7f000000 = 2130706432, so app.
						switch (-16777216 & identifier) {
						case 16777216:
							str = "android";
							break;
						case 2130706432:
							str = "app";
							break;
						default:
							str = resources.getResourcePackageName(identifier);
							break;
						}
						// All three lookups come before any append, so if one throws
						// NotFoundException none of the name is added and the line keeps only the
						// hex id.
						String resourceTypeName = resources.getResourceTypeName(identifier);
						String resourceEntryName = resources.getResourceEntryName(identifier);
						stringBuilder.append(" ");
						stringBuilder.append(str);
						stringBuilder.append(":");
						stringBuilder.append(resourceTypeName);
						stringBuilder.append("/");
						stringBuilder.append(resourceEntryName);
					} catch (Resources.NotFoundException unused) {
					}
				}
			}
			stringBuilder.append("}");
			pw.println(stringBuilder.toString());
			if (view instanceof ViewGroup) {
				ViewGroup viewGroup = (ViewGroup) view;
				// Children print in index order; a group with no children adds no further lines.
				int childCount = viewGroup.getChildCount();
				if (childCount > 0) {
					String indent = StringUtil2.indent(prefix, "  ");
					for (int i = 0; i < childCount; i++) {
						dumpViewHierarchy(indent, pw, viewGroup.getChildAt(i));
					}
				}
			}
		}
	}

	public final void addListener(DialogEventListener dialogEventListener) {
		// A null listener is ignored.
		if (dialogEventListener == null) {
			return;
		}
		// Double-checked: the unlocked read is the fast path once A1J has run. Before that the
		// flag is read again under the lock, because A1J may finish in between; in that case the
		// listener registers directly instead of being buffered.
		if (!listenersReady) {
			synchronized (pendingListenersLock) {
				if (listenersReady) {
					registerListener(dialogEventListener);
				} else {
					if (pendingListeners == null) {
						pendingListeners = new ArrayList<>();
					}
					pendingListeners.add(dialogEventListener);
				}
			}
		} else {
			registerListener(dialogEventListener);
		}
	}

	public final void removeListener(DialogEventListener dialogEventListener) {
		// Before A1J the listener is only taken out of pendingListeners; if nothing was buffered,
		// the call does nothing.
		if (listenersReady) {
			unregisterListener(dialogEventListener);
			return;
		}
		synchronized (pendingListenersLock) {
			if (listenersReady) {
				unregisterListener(dialogEventListener);
			} else if (pendingListeners != null) {
				pendingListeners.remove(dialogEventListener);
			}
		}
	}

	@Override
	public Context getContext() {
		// While showsDialog is set, one wrapper is reused until the superclass context changes.
		// Example: the first call with base C creates W(C) and later calls return W. Once the
		// superclass returns C2, getBaseContext() differs and a new W(C2) replaces it.
		Context context = super.getContext();
		if (this.showsDialog) {
			ThemedContextWrapper themedContextWrapper = this.themedContext;
			if (themedContextWrapper == null || themedContextWrapper.getBaseContext() != context) {
				this.themedContext = new ThemedContextWrapper(context);
			}
			return this.themedContext;
		}
		this.themedContext = null;
		return context;
	}

	public final boolean isShowingDialog() {
		return !A0g && BTK() && !A0Y && A1c();
	}
}
