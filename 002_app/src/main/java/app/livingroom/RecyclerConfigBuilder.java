package app.livingroom;

import com.facebook.litho.sections.Section;
import com.google.common.collect.ImmutableList;

/**
 * The section of the threaded comments list: the comments, the cache of their rows, how rows are
 * made and drawn, and the thread they belong to.
 */
public class RecyclerConfigBuilder extends Section {
    public ImmutableList comments;
    public Object sparseCache;
    public Object viewHolderCreator;
    public Object videoParams;
    public ThreadSetupHolder threadSetupHolder;
    public int mode;
    public Object rowRenderer;

    public RecyclerConfigBuilder() {
        super("RecyclerConfigBuilder");
    }
}
