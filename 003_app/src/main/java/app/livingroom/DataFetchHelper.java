package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/**
 * The data-fetch surface of a screen that keeps a state of its own beside the response (binding
 * 41473): a selection, filters, a picked category or the profile update shown. Its row layout
 * provider builds from both; a change of either renders again.
 */
public final class DataFetchHelper extends FriendListDataController {
    public Object state;
    public RowLayoutProvider rowLayoutProvider;
    /** Makes the builders of the profile cards the surface shows. */
    public final ProfileCardComponentFactory profileCardFactory = new ProfileCardComponentFactory();

    public DataFetchHelper(InjectorLike injector) {
        super(injector);
    }

    /** Binds the surface to its host with its props and its starting state. */
    public void init(Object host, Object props, Object state, LoggingConfiguration loggingConfiguration) {
        this.state = state;
        bind(host, props, loggingConfiguration);
    }

    public void attach(Object host, Object props, Object state, LoggingConfiguration loggingConfiguration) {
        init(host, props, state, loggingConfiguration);
    }

    public void fetch(Object host, Object props, Object state, LoggingConfiguration loggingConfiguration) {
        init(host, props, state, loggingConfiguration);
    }

    public void load(Object host, Object props, Object state, LoggingConfiguration loggingConfiguration) {
        init(host, props, state, loggingConfiguration);
    }

    @Override
    protected Component buildRoot(ComponentContext c) {
        RowLayoutProvider provider = this.rowLayoutProvider;
        if (provider == null) {
            return super.buildRoot(c);
        }
        BadgeSelectorResponse response = this.response;
        return response == null || response == BadgeSelectorResponse.empty()
                ? provider.buildLayoutFromState(c, this.state) : provider.buildLayout(c, response, this.state);
    }

    /** The LithoView of the surface, showing what the provider builds from the response and state. */
    public LithoView createView(RowLayoutProvider provider) {
        this.rowLayoutProvider = provider;
        this.rootComponent = null;
        return show();
    }

    public LithoView render(RowLayoutProvider provider) {
        return createView(provider);
    }

    /** Keeps the surface's state, so that the next render builds from it. */
    public void persist(Object state) {
        this.state = state;
    }

    /** Replaces the state and renders the current response again with it. */
    public void setUpdate(Object state) {
        this.state = state;
        setResponse(this.response);
    }

    public void setFilters(Object filters) {
        setUpdate(filters);
    }

    /** Fetches the kept queries again. */
    public void startFetch() {
        refresh();
    }

    public void startFetch(String key, Object request) {
        putQuery(key, request);
    }
}
