/*
 * Shows a fetched scene for one story. onCreate resolves the context-scoped dependencies and the
 * funnel logger, onCreateView starts the funnel and inflates the layout, and onViewCreated reads
 * the story id, shows the spinner and starts the fetch whose callback fills the LithoView. The
 * platform calls onCreate before onCreateView, which is what lets the funnel logger be used there.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.litho.LithoView;

public final class FullscreenGltfFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.gltf.FullscreenGltfFragment";
    public FullscreenGltfDependencies dependencies;
    public FunnelLogger funnelLogger;
    public LithoView lithoView;
    public ProgressBar progressBar;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Relies on funnelLogger from onCreate; the inflated view is not attached to the parent
        // here.
        this.funnelLogger.logStart(AnalyticsEvent5.GLTF_FUNNEL);
        return layoutInflater.inflate(2132214682, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Bundle.getString gives null when story_id is absent, and that null then flows into the
        // holder and the post_id argument.
        String storyId = ((Fragment) this).A0H.getString("story_id");
        this.lithoView = (LithoView) view.findViewById(2131297657);
        this.progressBar = (ProgressBar) view.findViewById(2131299603);
        // The fetch callback hides the spinner on both success and failure.
        this.progressBar.setVisibility(View.VISIBLE);
        FullscreenGltfDependencies fullscreenGltfDependencies = this.dependencies;
        FragmentStoryHolder fragmentStoryHolder = new FragmentStoryHolder(this, storyId);
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(416);
        query.putBooleanArgument(fullscreenGltfDependencies.eventTracker.isEnabled(), 68);
        query.putInputArgument(fullscreenGltfDependencies.assetStore.getInput(), 8);
        query.putString("post_id", storyId);
        GraphQLRequest request = GraphQLRequest.build(query);
        // The callback is dispatched on the dependencies' executor and carries this fragment
        // together with the story id.
        FutureCallbacks.addCallback(fullscreenGltfDependencies.gltfFetcher.execute(request), new GltfFetchCallback(fragmentStoryHolder), fullscreenGltfDependencies.executorService);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(((Fragment) this).getContext());
        FullscreenGltfDependencies scopedDependencies;
        // Holds the class lock so that obtaining, entering and exiting the shared scope holder
        // cannot interleave between fragments.
        synchronized (FullscreenGltfDependencies.class) {
            ContextScopedInjection contextScopedInjection = FullscreenGltfDependencies.scopeHolder = ContextScopedInjection.obtain(FullscreenGltfDependencies.scopeHolder);
            ContextScopedInjection contextScopedInjection2;
            try {
                // A new instance is built only when enter returns true; otherwise the instance
                // already stored in the holder is reused.
                if (contextScopedInjection.enter(serviceLocator)) {
                    InjectorContext injectorContext = (InjectorContext) FullscreenGltfDependencies.scopeHolder.getScopeInjector();
                    FullscreenGltfDependencies.scopeHolder.instance = new FullscreenGltfDependencies(injectorContext);
                }
                contextScopedInjection2 = FullscreenGltfDependencies.scopeHolder;
                scopedDependencies = (FullscreenGltfDependencies) contextScopedInjection2.instance;
            } catch (Throwable th) {
                FullscreenGltfDependencies.scopeHolder.exit();
                throw th;
            }
            contextScopedInjection2.exit();
        }
        this.dependencies = scopedDependencies;
        this.funnelLogger = FunnelLoggerImpl.getInstance(serviceLocator);
    }
}
