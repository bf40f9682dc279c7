/*
 * Feeds a result adapter: bindResult passes it the prop value under the configured key, and
 * onChange sets its query and then its provider delegate's image size options.
 */
package app.livingroom;

public final class ResultBindingController implements ResultListener5 {

    public final ResultViewAdapter adapter;
    public final TemplateContext config;

    public ResultBindingController(ResultViewAdapter adapter, TemplateContext config) {
        this.adapter = adapter;
        this.config = config;
    }

    @Override
    public final void bindResult(PropsBase2 props) {
        // The key comes from the config given at construction.
        this.adapter.bind(props.get(this.config.key));
    }

    @Override
    public final void onChange(ChangeEvent event) {
        ResultViewAdapter adapter$delegate = this.adapter;
        adapter$delegate.setQuery(event.getQuery());
        ImageSizeOptions options = event.getOptions();
        adapter$delegate.provider.getDelegate().setOptions(options);
    }
}
