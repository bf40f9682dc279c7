package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

import java.util.HashMap;

/**
 * The mention sticker's picker: its options (while search results are shown) above the list of
 * mentions, which listHandler makes for the query typed so far. A tap outside the rows dismisses
 * the picker.
 */
public final class MentionPickerSpecBuilder extends Component {
    private static final int DISMISS_CLICK_EVENT = 1;

    @Comparable(type = 3)
    public int count;
    @Comparable(type = 13)
    public StickerPickerHost host;
    @Comparable(type = 3)
    public boolean showMentions;
    public EventHandler listHandler;
    @Comparable(type = 3)
    public boolean showSearchResults;
    @Comparable(type = 13)
    public PickerDismissListener dismissListener;
    @Comparable(type = 10)
    public Component pickerOptions;
    // The text typed into the picker so far; null before any.
    public String query;

    public MentionPickerSpecBuilder() {
        super("MentionPickerSpecBuilder");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (pickerOptions != null) {
            column.child(pickerOptions);
        }
        if (showMentions && listHandler != null) {
            SectionContext sectionContext = new SectionContext(c);
            MentionsListEvent event = new MentionsListEvent();
            event.sectionContext = sectionContext;
            event.queryString = showSearchResults ? query : null;
            Section list = (Section) listHandler.dispatchEvent(event);
            column.child(SectionTree.render(sectionContext, list, new HashMap<String, StateContainer>()));
        }
        Component picker = column.build();
        Component.getCommonProps(picker).clickHandler(new EventHandler(this, DISMISS_CLICK_EVENT, null));
        return picker;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == DISMISS_CLICK_EVENT && dismissListener != null) {
            dismissListener.onDismiss();
        }
        return null;
    }
}
