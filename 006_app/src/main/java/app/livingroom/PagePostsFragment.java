package app.livingroom;

import android.os.Bundle;

/** The page's posts tab; its post actions toast and report through the fields set on create. */
public class PagePostsFragment extends BaseFragment {
    public Toaster toaster;
    public InjectorLike injector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.injector = serviceLocator;
        this.toaster = Toaster.getInstance(serviceLocator);
        super.onCreate(savedInstanceState);
    }
}
