package app.livingroom;

public final class ResultBindingController implements ResultListener5 {

    public final ResultAdapter adapter;
    public final TemplateContext config;

    public ResultBindingController(ResultAdapter adapter, TemplateContext config) {
        this.adapter = adapter;
        this.config = config;
    }

    /**
     * The adapter must be a MenuItemBuilder here, or the cast throws ClassCastException.
     */
    @Override
    public final void bindResult(PropsBase2 props) {
        ((MenuItemBuilder) this.adapter).bind(props.get(this.config.key));
    }

    @Override
    public final void onChange(ChangeEvent event) {
        // The query is set before the image options; both come from the same event.
        ResultAdapter adapter$delegate = this.adapter;
        adapter$delegate.setQuery(event.getQuery());
        ImageSizeOptions options = event.getOptions();
        adapter$delegate.provider.getDelegate().setOptions(options);
    }
}
