/*
 * Lays out a row of language names, one per entry in languages, with the selected language in
 * bold. Each name carries a click handler whose id is its index, and dispatchOnEvent turns a click
 * back into a LanguageSelection for that index, sent to controllerEventHandler. A null list, or
 * one of fewer than two languages, lays out nothing.
 */
package app.livingroom;

import android.graphics.Typeface;
import android.text.TextUtils;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.collect.ImmutableList;

import java.util.Locale;

/**
 * The languages a text comes in, side by side, the selected one in bold; a tap on one sends it to
 * controllerEventHandler as a LanguageSelection. Nothing shows for fewer than two languages.
 */
public final class LanguageList extends Component {
    @Comparable(type = 5)
    public ImmutableList<String> languages;
    @Comparable(type = 13)
    public String selectedLanguage;
    @Comparable(type = 13)
    public EventHandler controllerEventHandler;

    public LanguageList() {
        super("LanguageList");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        if (this.languages == null || this.languages.size() < 2) {
            return null;
        }
        Row.Builder row = Row.create(c).justifyContent(YogaJustify.CENTER).paddingDip(YogaEdge.VERTICAL, 8.0F);
        for (int i = 0; i < this.languages.size(); i++) {
            String language = this.languages.get(i);
            Text name = new Text();
            // Each name is shown in its own language, so the tag "fr" reads as "français"; when
            // the locale data has no name for a tag, the raw tag is shown instead.
            name.text = Locale.forLanguageTag(language).getDisplayLanguage(Locale.forLanguageTag(language));
            if (TextUtils.isEmpty(name.text)) {
                name.text = language;
            }
            name.typeface = language.equals(this.selectedLanguage) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
            Component.getCommonProps(name).paddingDip(YogaEdge.HORIZONTAL, 8.0F);
            // The handler id is the index i, which dispatchOnEvent uses to look the language up
            // again in the holder's list, so the list has to keep its order between layout and
            // click.
            Component.getCommonProps(name).clickHandler(new EventHandler(this, i, new Object[] {c}));
            row.child(name);
        }
        return row.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler handler, Object event) {
        LanguageList list = (LanguageList) (Object) handler.holder;
        // Clicks with no controllerEventHandler set are dropped, and the method always returns
        // null.
        if (event instanceof ClickEvent && list.controllerEventHandler != null) {
            list.controllerEventHandler.dispatchEvent(new LanguageSelection(list.languages.get(handler.id)));
        }
        return null;
    }
}
