package app.livingroom;

import android.app.Activity;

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
}
