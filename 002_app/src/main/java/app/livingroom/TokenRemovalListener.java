/*
 * Callbacks asked to remove one token, optionally animated, or all tokens.
 */
package app.livingroom;

public interface TokenRemovalListener {
    boolean onRemoveToken(SearchEditText2 view, BaseToken token, boolean animate);
    boolean onRemoveAllTokens(SearchEditText2 view);
}
