/*
 * Each setter writes one prop straight into the wrapped section and marks its bit in required.
 * Bits 0 to 3 line up by index with the names in requiredPropNames.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;

import java.util.BitSet;

/** Sets up a DataDiffListSection; its data key, key and both handlers are required. */
public final class DataDiffListSectionBuilder {
    public final SectionContext context;
    public final DataDiffListSection section;
    /**
     * One bit for each required prop. A set bit means its setter has been called at least once;
     * calling it again only overwrites the value.
     */
    public final BitSet required = new BitSet(4);
    /**
     * Index i names the prop whose setter sets bit i, so this array and the setters' bit numbers
     * must keep the same order when a prop is added.
     */
    public final String[] requiredPropNames = {"data", "key", "renderEventHandler", "onCheckIsSameItemEventHandler"};

    public DataDiffListSectionBuilder(SectionContext context, DataDiffListSection section) {
        this.context = context;
        this.section = section;
    }

    public DataDiffListSectionBuilder data(ListDataKey dataKey) {
        this.section.dataKey = dataKey;
        this.required.set(0);
        return this;
    }

    public DataDiffListSectionBuilder key(String key) {
        // The key goes onto the section itself through setKey, not onto a field of its own.
        this.section.setKey(key);
        this.required.set(1);
        return this;
    }

    public DataDiffListSectionBuilder renderEventHandler(EventHandler renderEventHandler) {
        this.section.renderEventHandler = renderEventHandler;
        this.required.set(2);
        return this;
    }

    public DataDiffListSectionBuilder onCheckIsSameItemEventHandler(EventHandler onCheckIsSameItemEventHandler) {
        this.section.onCheckIsSameItemEventHandler = onCheckIsSameItemEventHandler;
        this.required.set(3);
        return this;
    }
}
