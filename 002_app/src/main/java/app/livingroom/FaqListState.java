/*
 * Holds the FAQ list parts: item types above, the question list, and item types below, all
 * starting empty.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class FaqListState {

    public List topItemTypes = new ArrayList();
    public ImmutableList questions;
    public List bottomItemTypes = new ArrayList();

    public FaqListState()
    {
        questions = EmptyImmutableList.EMPTY;
    }
}
