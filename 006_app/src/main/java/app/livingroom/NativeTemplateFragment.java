/*
 * Hosts a LithoView that shows either a placeholder component or a native template model. The
 * model, draw listener, parse listener and future provider may be put into the public fields
 * before the view exists, and onCreateView then renders them; once the view exists,
 * renderComponent can be called directly to swap in new content.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class NativeTemplateFragment extends BaseFragment {
    public static final String ORIGINAL_NAME = "com.facebook.pages.common.integrity.transparency.PagesTransparencyViewPagerAdapter$NativeTemplateContainerFragment";
    private LithoView mLithoView;
    public LithoView.OnPostDrawListener mDrawListener;
    public FutureProvider mFutures;
    public Object mModel;
    public NtParseListener mListener;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.mLithoView = new LithoView(getContext());
        // Without a model, a component built by BadgeRowPropsFactory is shown until
        // renderComponent supplies one.
        if (this.mModel == null) {
            this.mLithoView.setComponent((BadgeRowPropsFactory) BadgeRowPropsFactory.create(new ComponentContext(getContext())).A00);
        } else {
            renderComponent(this.mModel, this.mDrawListener, this.mListener, this.mFutures);
        }
        return this.mLithoView;
    }

    public final void renderComponent(Object obj, LithoView.OnPostDrawListener postDrawListener, NtParseListener ntParseListener, FutureProvider futureProvider) {
        // Skipped when the fragment has no context; mLithoView is only assigned in onCreateView,
        // so a call made before the view is created would find it null.
        if (getContext() != null) {
            LithoView lithoView = this.mLithoView;
            lithoView.setOnPostDrawListener(postDrawListener);
            ComponentContext componentContext = new ComponentContext(getContext());
            ComponentWrapper componentWrapper = new ComponentWrapper(componentContext.context);
            Component component = componentContext.component;
            if (component != null) {
                ((Component) componentWrapper).globalKey = component.key;
            }
            componentWrapper.model = obj;
            componentWrapper.ntListener = ntParseListener;
            componentWrapper.futures = futureProvider;
            lithoView.setComponent(componentWrapper);
        }
    }
}
