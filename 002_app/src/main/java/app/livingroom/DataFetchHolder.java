package app.livingroom;

import com.facebook.youth.composer2.datafetch.DataFetchContainer;

/** The compact composer's data fetch container (service 25590), and the plugins' services. */
public final class DataFetchHolder {
    public final ComposerPluginsProvider pluginsProvider;
    public DataFetchContainer container;

    public DataFetchHolder(InjectorLike injector) {
        this.pluginsProvider = new ComposerPluginsProvider(injector);
    }
}
