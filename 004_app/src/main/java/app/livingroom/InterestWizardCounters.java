package app.livingroom;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Atomic counters for selection changes in the group interest wizard.
 * All counters start at zero.
 */
public final class InterestWizardCounters {

    /** How many times a category with subcategories was toggled on. */
    public AtomicInteger addedCount = new AtomicInteger();

    /** How many times a category with subcategories was toggled off. */
    public AtomicInteger removedCount = new AtomicInteger();

    /** How many selections were made on categories without subcategories, subcategories or select-all. */
    public AtomicInteger selectCount = new AtomicInteger();

    /** How many deselections were made on categories without subcategories, subcategories or select-all. */
    public AtomicInteger deselectCount = new AtomicInteger();
}
