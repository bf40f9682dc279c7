package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's fragment: onFragmentCreate runs inside onCreate, views are looked up in the fragment's
 * own view, and added listeners hear its lifecycle.
 */
public class BaseFragment extends Fragment {
    private final CopyOnWriteArrayList<FragmentLifecycleListener> fragmentListeners = new CopyOnWriteArrayList<>();

    public final void addFragmentListener(FragmentLifecycleListener listener) {
        fragmentListeners.addIfAbsent(listener);
    }

    public final void bindSectionTarget(FragmentLifecycleListener listener) {
        addFragmentListener(listener);
    }

    public final void addLifecycleObserver(FragmentLifecycleListener listener) {
        addFragmentListener(listener);
    }

    public final void addSection(FragmentLifecycleListener listener) {
        addFragmentListener(listener);
    }

    public final void removeFragmentListener(FragmentLifecycleListener listener) {
        fragmentListeners.remove(listener);
    }

    public void onFragmentCreate(Bundle savedInstanceState) {
    }

    public void A22(Bundle savedInstanceState) {
        onFragmentCreate(savedInstanceState);
    }

    @Override
    public void A1J(Bundle savedInstanceState) {
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentPreCreated(this, savedInstanceState);
        }
        super.A1J(savedInstanceState);
        A22(savedInstanceState);
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentCreated(this, savedInstanceState);
        }
    }

    @Override
    public void A1R(View view, Bundle savedInstanceState) {
        super.A1R(view, savedInstanceState);
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentViewCreated(this, view, savedInstanceState);
        }
    }

    @Override
    public void A18() {
        super.A18();
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentStarted(this);
        }
    }

    @Override
    public void A1j() {
        super.A1j();
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentResumed(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentPaused(this);
        }
    }

    @Override
    public void A19() {
        super.A19();
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentStopped(this);
        }
    }

    @Override
    public void A16() {
        super.A16();
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentViewDestroyed(this);
        }
    }

    @Override
    public void A15() {
        super.A15();
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentDestroyed(this);
        }
    }

    @Override
    public void A1K(Bundle outState) {
        super.A1K(outState);
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentSaveInstanceState(this, outState);
        }
    }

    @Override
    public void A1B(int requestCode, int resultCode, Intent data) {
        super.A1B(requestCode, resultCode, data);
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void A1Z(boolean isVisibleToUser) {
        super.A1Z(isVisibleToUser);
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentVisibilityChanged(this, isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentHiddenChanged(this, hidden);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (FragmentLifecycleListener listener : fragmentListeners) {
            listener.onFragmentConfigurationChanged(this, newConfig);
        }
    }

    /** The view with this id in the fragment's view, or null before the view is made. */
    @SuppressWarnings("unchecked")
    public final <T extends View> T findViewById(int id) {
        View view = getView();
        return view == null ? null : (T) view.findViewById(id);
    }

    /** The view with this id in the fragment's view, or null before the view is made. */
    public final View getViewById(int id) {
        return findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public final <T extends View> T requireViewById(int id) {
        View found = requireView().findViewById(id);
        if (found == null) {
            throw new IllegalArgumentException("ID does not reference a View inside this fragment's view");
        }
        return (T) found;
    }

    /** The name of the surface this fragment shows, for logging; none unless a fragment names one. */
    public String getSurfaceName() {
        return null;
    }

    public final Context getHostContext() {
        return getContext();
    }

    /** The activity that hosts this fragment, found through its context. */
    public final Activity getHostActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return getActivity();
    }

    public final FragmentManager getHostFragmentManager() {
        return getFragmentManager();
    }

    /**
     * The first of the parent fragments, then the hosting activity, that is an instance of the
     * class; null when none is.
     */
    public Object findInterface(Class<?> type) {
        for (Fragment fragment = getParentFragment(); fragment != null; fragment = fragment.getParentFragment()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        Activity activity = getHostActivity();
        return type.isInstance(activity) ? activity : null;
    }

    /** This fragment when it is one, else the first parent fragment or the activity that is. */
    public Object getService(Class<?> type) {
        return type.isInstance(this) ? this : findInterface(type);
    }

    public final Object getHostInterface(Class<?> type) {
        return findInterface(type);
    }

    public Object getInterface(Class<?> type) {
        return findInterface(type);
    }

    public final Object getCapability(Class<?> type) {
        return findInterface(type);
    }

    public final Object findComponent(Class<?> type) {
        return findInterface(type);
    }

    public final Object getComponent(Class<?> type) {
        return findInterface(type);
    }

    public final Object getPlugin(Class<?> type) {
        return findInterface(type);
    }

    public final boolean isFragmentAlive() {
        Activity activity = getHostActivity();
        return isAdded() && !isRemoving() && !isDetached() && activity != null && !activity.isFinishing();
    }

    public final boolean isActive() {
        return isAdded() && !isRemoving();
    }

    /** The first parent fragment or the hosting activity that is an instance of the class. */
    public Object queryInterface(Class<?> type) {
        return findInterface(type);
    }

    public boolean isFragmentActive() {
        return isFragmentAlive();
    }

    /** The sections shown by this fragment follow its lifecycle. */
    public void setSectionsSource(FragmentLifecycleListener sectionsSource) {
        addFragmentListener(sectionsSource);
    }

    /** A feature of the screen: the first parent fragment or the hosting activity of the class. */
    public Object findFeature(Class<?> type) {
        return findInterface(type);
    }
}
