package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Hands a tap on a search field's clear button to the search component the field was mounted for,
 * which empties its stored text and tells its action handler.
 */
public final class TextInteractionListener implements ClearableEditText.ClearListener {
    private static final int CLEAR_EVENT = -1508228149;

    public final ComponentContext context;

    public TextInteractionListener(ComponentContext context) {
        this.context = context;
    }

    @Override
    public void onClearText() {
        Component scope = context.A04;
        if (!(scope instanceof SearchEditText3)) {
            return;
        }
        SearchEditText3 search = (SearchEditText3) scope;
        InvocationKey key = search.leftEvent != null && search.leftEvent.kind == CLEAR_EVENT ? search.leftEvent : search.rightEvent;
        if (key == null || key.kind != CLEAR_EVENT) {
            key = new InvocationKey("", CLEAR_EVENT, "");
            key.handler = search;
        }
        key.invoke(null, new Object[0]);
    }
}
