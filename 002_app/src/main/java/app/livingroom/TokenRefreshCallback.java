/*
 * On refresh, recomputes the presenter's results from its configured tokens, data source,
 * selection and listener, replacing the results field rather than merging into it.
 */
package app.livingroom;

public final class TokenRefreshCallback implements RefreshListener {
    public final TokenPresenter presenter;

    public TokenRefreshCallback(TokenPresenter p) {
        this.presenter = p;
    }

    @Override
    public final void onRefresh() {
        this.presenter.results = TokenPresenter.computeResults(
                this.presenter,
                this.presenter.config.tokens,
                this.presenter.dataSource,
                this.presenter.selection,
                this.presenter.listener);
    }
}
