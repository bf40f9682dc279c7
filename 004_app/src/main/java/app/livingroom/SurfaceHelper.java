package app.livingroom;

import android.app.Activity;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/**
 * A surface bound to its host: its props make its root section, which the LithoView shows; an
 * update fetches the surface's query again under its key.
 */
public class SurfaceHelper extends FriendListDataController {
    public final Activity activity;
    private SurfaceQuery surfaceQuery;

    public SurfaceHelper(InjectorLike injector, Activity activity) {
        super(injector);
        this.activity = activity;
    }

    public void buildSurface(Object host, DataFetchProps props, LoggingConfiguration loggingConfiguration) {
        bind(host, props, loggingConfiguration);
        this.surfaceQuery = new SurfaceQuery(props.createRenderer(new QueryKeyHolder(getContext(), 0)));
    }

    public SurfaceQuery getSurfaceQuery() {
        return surfaceQuery;
    }

    public LithoView createLithoView(Activity activity) {
        return buildView(new SectionComponent((c, handler) -> surfaceQuery.component, BadgeSelectorResponse.empty()));
    }

    public void updateSurface(String key, FetchPolicyBuilder query) {
        putQuery(key, query);
    }

    /** Shows the surface again, with the latest response. */
    public void resume() {
        if (this.lithoView != null && this.componentContext != null) {
            this.lithoView.setComponent(buildRoot(this.componentContext));
        }
    }

    /** The context the surface's root component is built in; null until it is bound. */
    public ComponentContext getRootComponent() {
        return this.componentContext;
    }

    /** The LithoView of the surface the props were bound with. */
    public LithoView createView(Activity activity) {
        if (this.surfaceQuery == null && this.props instanceof DataFetchProps) {
            this.surfaceQuery = new SurfaceQuery(((DataFetchProps) this.props).createRenderer(new QueryKeyHolder(getContext(), 0)));
        }
        return createLithoView(activity);
    }
}
