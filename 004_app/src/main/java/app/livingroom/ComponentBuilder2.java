/*
 * Fills a DataDiffSection one prop at a time and checks at the end that both required props were
 * set. Each setter writes straight into the section passed to the constructor, so the builder and
 * the section share state. Many setters are aliases that forward to one of the main setters. The
 * required props are tracked as bits in requiredProps, indexed the same way as requiredPropNames,
 * and createSection or build checks them before handing the section back.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;

import java.util.BitSet;
import java.util.List;

/** Builds a section that shows a row for each item; the items and the render handler are required. */
public class ComponentBuilder2 {
    public final SectionContext context;
    public final DataDiffSection section;
    /**
     * Bit 0 marks the data as set and bit 1 the render handler; the size 2 matches the count
     * passed to checkArgs.
     */
    public final BitSet requiredProps = new BitSet(2);
    /**
     * The order must match the bit indices, so a clear bit 1 is reported under the name
     * renderEventHandler.
     */
    public final String[] requiredPropNames = {"data", "renderEventHandler"};

    public ComponentBuilder2(SectionContext context, DataDiffSection section) {
        this.context = context;
        this.section = section;
    }

    /**
     * Calling this again only replaces the list. A null list still sets the bit, because the call
     * is tracked and not the value.
     */
    public ComponentBuilder2 setData(List data) {
        this.section.data = data;
        this.requiredProps.set(0);
        return this;
    }

    public ComponentBuilder2 setItems(List items) {
        return setData(items);
    }

    public ComponentBuilder2 setIds(List ids) {
        return setData(ids);
    }

    /**
     * Sets bit 1; as with setData, any handler, including null, counts as supplied.
     */
    public ComponentBuilder2 setRenderEventHandler(EventHandler handler) {
        this.section.renderEventHandler = handler;
        this.requiredProps.set(1);
        return this;
    }

    public ComponentBuilder2 setRenderer(EventHandler handler) {
        return setRenderEventHandler(handler);
    }

    public ComponentBuilder2 setRenderHandler(EventHandler handler) {
        return setRenderEventHandler(handler);
    }

    public ComponentBuilder2 setRenderEvent(EventHandler handler) {
        return setRenderEventHandler(handler);
    }

    public ComponentBuilder2 setEventHandler(EventHandler handler) {
        return setRenderEventHandler(handler);
    }

    public ComponentBuilder2 setItemHandler(EventHandler handler) {
        return setRenderEventHandler(handler);
    }

    /**
     * Optional: no bit is recorded, so leaving this unset does not fail the check in
     * createSection.
     */
    public ComponentBuilder2 setOnCheckIsSameItemEventHandler(EventHandler handler) {
        this.section.onCheckIsSameItemEventHandler = handler;
        return this;
    }

    public ComponentBuilder2 setIsSameItem(EventHandler handler) {
        return setOnCheckIsSameItemEventHandler(handler);
    }

    public ComponentBuilder2 setSameItemHandler(EventHandler handler) {
        return setOnCheckIsSameItemEventHandler(handler);
    }

    public ComponentBuilder2 setEqualityHandler(EventHandler handler) {
        return setOnCheckIsSameItemEventHandler(handler);
    }

    public ComponentBuilder2 setComparator(EventHandler handler) {
        return setOnCheckIsSameItemEventHandler(handler);
    }

    public ComponentBuilder2 setAdjacentItemComparator(EventHandler handler) {
        return setOnCheckIsSameItemEventHandler(handler);
    }

    public ComponentBuilder2 setClickHandler(EventHandler handler) {
        return setOnCheckIsSameItemEventHandler(handler);
    }

    /**
     * Also optional, with no bit recorded, like the same-item handler.
     */
    public ComponentBuilder2 setOnCheckIsSameContentEventHandler(EventHandler handler) {
        this.section.onCheckIsSameContentEventHandler = handler;
        return this;
    }

    public ComponentBuilder2 setIdComparator(EventHandler handler) {
        return setOnCheckIsSameItemEventHandler(handler);
    }

    public ComponentBuilder2 setContentComparator(EventHandler handler) {
        return setOnCheckIsSameContentEventHandler(handler);
    }

    public ComponentBuilder2 setIsSameContent(EventHandler handler) {
        return setOnCheckIsSameContentEventHandler(handler);
    }

    public ComponentBuilder2 setSameContentHandler(EventHandler handler) {
        return setOnCheckIsSameContentEventHandler(handler);
    }

    public ComponentBuilder2 setContentChecker(EventHandler handler) {
        return setOnCheckIsSameContentEventHandler(handler);
    }

    public ComponentBuilder2 setDiffItemComparator(EventHandler handler) {
        return setOnCheckIsSameContentEventHandler(handler);
    }

    public ComponentBuilder2 setEquivalenceHandler(EventHandler handler) {
        return setOnCheckIsSameContentEventHandler(handler);
    }

    public ComponentBuilder2 setSectionKeyHandler(EventHandler handler) {
        this.section.scrollPositionEventHandler = handler;
        return this;
    }

    public ComponentBuilder2 setKeyHandler(EventHandler handler) {
        this.section.keyEventHandler = handler;
        return this;
    }

    public ComponentBuilder2 setKey(String key) {
        this.section.setKey(key);
        return this;
    }

    public DataDiffSection createSection() {
        // checkArgs compares the set bits against the first 2 names. For example, calling only
        // setData leaves bit 1 clear, so the check reports renderEventHandler as missing.
        Component.Builder.checkArgs(2, this.requiredProps, this.requiredPropNames);
        return this.section;
    }

    /**
     * Alias of createSection; the same section object comes back on each call, so building twice
     * yields one instance.
     */
    public DataDiffSection build() {
        return createSection();
    }
}
