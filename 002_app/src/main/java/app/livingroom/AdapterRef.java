/*
 * Holds a token list adapter so a filter can publish results to it.
 */
package app.livingroom;

public final class AdapterRef {
    public final TokenListAdapter adapter;

    public AdapterRef(TokenListAdapter tokenListAdapter) {
        this.adapter = tokenListAdapter;
    }
}
