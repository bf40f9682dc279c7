/*
 * Pairs a section title, passed to the base class, with its token list.
 */
package app.livingroom;

import java.util.List;

public final class TokenSection2 extends BaseSuggestionSection {
    public final List tokens;

    public TokenSection2(String str, List list) {
        super(str);
        this.tokens = list;
    }
}
