/*
 * Handles the result of the scene fetch started by FullscreenGltfFragment. A result is usable only
 * if it is non-null, has data, and that data holds model 116 with object 95; anything else goes
 * through onFailure with an IOException. Both paths hide the spinner and log a funnel event tagged
 * with the story id.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.LithoView;

import java.io.IOException;

import com.facebook.litho.ComponentContext;

public final class GltfFetchCallback implements ResultCallback6 {
    public final FragmentStoryHolder holder;

    public GltfFetchCallback(FragmentStoryHolder fragmentStoryHolder) {
        this.holder = fragmentStoryHolder;
    }

    /**
     * Hides the spinner and logs the failure action with the storyId parameter.
     */
    @Override
    public final void onFailure(Throwable th) {
        FragmentStoryHolder fragmentStoryHolder = this.holder;
        fragmentStoryHolder.fragment.progressBar.setVisibility(View.GONE);
        FullscreenGltfFragment fullscreenGltfFragment = fragmentStoryHolder.fragment;
        String action = StringTable.$const$string(790);
        String str = fragmentStoryHolder.storyId;
        AnalyticsParams params = AnalyticsParams.create();
        params.put("storyId", str);
        fullscreenGltfFragment.funnelLogger.logEvent(AnalyticsEvent5.GLTF_FUNNEL, action, null, params);
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (graphQLResult != null) {
            Object data = ((ReactionDataResult) (Object) graphQLResult).value;
            if (data != null) {
                GSTModelShape1S0000000 scene = ((GSTModelShape1S0000000) data).getModel(116);
                // The success path requires the nested object, so a response with the model but
                // without the object counts as a failure.
                if (scene != null && scene.getObject(95) != null) {
                    FragmentStoryHolder fragmentStoryHolder = this.holder;
                    GSTModelShape1S0000000 resultModel = (GSTModelShape1S0000000) data;
                    fragmentStoryHolder.fragment.progressBar.setVisibility(View.GONE);
                    FullscreenGltfFragment fullscreenGltfFragment = fragmentStoryHolder.fragment;
                    String str = fragmentStoryHolder.storyId;
                    AnalyticsParams params = AnalyticsParams.create();
                    params.put("storyId", str);
                    // Logged before the fragment checks below, so a download is recorded as
                    // successful even if the scene is never shown.
                    fullscreenGltfFragment.funnelLogger.logEvent(AnalyticsEvent5.GLTF_FUNNEL, "download_successful", null, params);
                    Context context = ((Fragment) fragmentStoryHolder.fragment).getContext();
                    // Skips rendering when the fragment has no context or is no longer active.
                    if (context != null && ((BaseFragment) fragmentStoryHolder.fragment).isActive()) {
                        GSTModelShape1S0000000 sceneModel = resultModel.getModel(116);
                        if (sceneModel != null) {
                            Object sceneObject = sceneModel.getObject(95);
                            if (sceneObject != null) {
                                LithoView lithoView = fragmentStoryHolder.fragment.lithoView;
                                // Builds a Litho component around the scene object and replaces
                                // the LithoView's content with it.
                                ComponentBuilderCBuilderShape1_0S0300000 builder = ComponentBuilderFactory2.create(new ComponentContext(context));
                                builder.A1g(sceneObject);
                                lithoView.setComponent(builder.A1d());
                            }
                        }
                    }
                    // Returning here keeps a successful result from falling through to onFailure.
                    return;
                }
            }
        }
        onFailure(new IOException("GraphQL error."));
    }
}
