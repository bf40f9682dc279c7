package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

import java.util.HashMap;
import java.util.Map;

/**
 * The child sections a group section is made of, as its createChildren returns them; made
 * through a SectionTreeBuilder.
 */
public class SectionTree extends Children {
    public static SectionTreeBuilder create() {
        return new SectionTreeBuilder();
    }

    public static SectionTreeBuilder newBuilder() {
        return create();
    }

    /**
     * The rows of the tree under root, top to bottom, in one column: each group section is asked
     * for its children in its own scope, down to the one-row sections. A section with state gets
     * its initial state the first time it stands at its place in the tree and takes over the state
     * kept in states for that place after that; states is left holding the states of this build.
     */
    public static Component render(SectionContext c, Section root, Map<String, StateContainer> states) {
        Column.Builder column = Column.create(c);
        Map<String, StateContainer> built = new HashMap<>();
        if (root != null) {
            addRows(c, root, "", new HashMap<String, Integer>(), states, built, column);
        }
        states.clear();
        states.putAll(built);
        return column.build();
    }

    private static void addRows(SectionContext parent, Section section, String ownerKey, Map<String, Integer> siblings,
            Map<String, StateContainer> states, Map<String, StateContainer> built, Column.Builder column) {
        if (section instanceof SectionBuilderFactory2) {
            Component row = ((SectionBuilderFactory2) section).component;
            if (row != null) {
                column.child(row);
            }
            return;
        }
        String localKey = section.getKey() != null ? section.getKey() : section.getSimpleName();
        Integer seen = siblings.get(localKey);
        siblings.put(localKey, seen == null ? 1 : seen + 1);
        String globalKey = ownerKey + "," + localKey + (seen == null ? "" : "!" + seen);
        SectionContext c = new SectionContext(parent);
        c.sectionScope = section;
        StateContainer state = section.getStateContainer();
        if (state != null) {
            StateContainer previous = states.get(globalKey);
            if (previous == null) {
                section.createInitialState(c);
            } else if (previous != state) {
                section.transferState(previous, state);
            }
            built.put(globalKey, state);
        }
        Children children = section.createChildren(c);
        if (children != null) {
            Map<String, Integer> childKeys = new HashMap<>();
            for (Section child : children.sections) {
                addRows(c, child, globalKey, childKeys, states, built, column);
            }
        }
    }
}
