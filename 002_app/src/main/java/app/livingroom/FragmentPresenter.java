/*
 * Bundles a fragment with a provider factory and a main-thread executor. All three are final and
 * set once, and the class has no behavior of its own.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;
import com.facebook.inject.APAProviderShape0S0000000;

public class FragmentPresenter {
    public final Fragment fragment;
    public final APAProviderShape0S0000000 providerShapeFactory;
    public final MainThreadExecutor2 mainThreadExecutor2;

    public FragmentPresenter(Fragment fragment, APAProviderShape0S0000000 providerShapeFactory, MainThreadExecutor2 mainThreadExecutor2) {
        this.fragment = fragment;
        this.providerShapeFactory = providerShapeFactory;
        this.mainThreadExecutor2 = mainThreadExecutor2;
    }
}
