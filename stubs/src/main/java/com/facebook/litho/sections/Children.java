// Stand-in for Litho's Children: the ordered child sections a group section is made of.
package com.facebook.litho.sections;

import java.util.ArrayList;
import java.util.List;

public class Children {
    public final List<Section> sections = new ArrayList<>();
    // The same list, under the name some callers add to.
    public final List<Section> children = sections;

    public static Builder create() {
        return new Builder();
    }

    public static Builder A00() {
        return create();
    }

    public static class Builder {
        // The children being built, under the name some callers read them by.
        public final Children A00 = new Children();

        /** Adds the section; a null section adds nothing. */
        public Builder child(Section section) {
            if (section != null) {
                A00.sections.add(section.makeShallowCopy(false));
            }
            return this;
        }

        public Builder A01(Section section) {
            return child(section);
        }

        public Builder child(List<? extends Section> sections) {
            if (sections != null) {
                for (Section section : sections) {
                    child(section);
                }
            }
            return this;
        }

        public Children build() {
            return A00;
        }
    }
}
