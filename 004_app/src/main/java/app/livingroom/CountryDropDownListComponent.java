/*
 * A Litho component for picking a country: it lays out a clickable row, and a click opens a modal
 * popup that lists every ISO country by display name. The chosen item is turned back into a
 * country code by CountryItemClickListener, which sends it to the owner's eventHandler. The popup
 * list and that listener both index into Locale.getISOCountries(), so they stay in step only while
 * both read the same array order.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Locale;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class CountryDropDownListComponent extends Component {

    /**
     * The current country code; onCreateLayout passes it to the text builder.
     */
    @Comparable(type = 13)
    public String countryCode;

    /**
     * Handler owned by the parent component; CountryItemClickListener dispatches the selected
     * country to it.
     */
    @Comparable(type = 12)
    public EventHandler eventHandler;

    public CountryDropDownListComponent() {
        super("CountryDropDownListComponent");
    }

    public final Component onCreateLayout(ComponentContext c) {
        String countryCode = this.countryCode;
        FlexLayoutBuilder row = Row.create(c);
        row.marginDip(YogaEdge.ALL, 12.0F);
        // The click handler carries the context as params[0], which is the slot the click case in
        // dispatchOnEvent casts back to ComponentContext.
        row.clickHandler(Component.newEventHandler(c, -1351902487, new Object[]{c}));

        ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(c);
        text.A2l(countryCode, 5);
        text.A29(124, 71);
        row.childBuilder(text);

        return row.node;
    }

    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        // Routes by the numeric handler id that onCreateLayout registered; unknown ids are ignored
        // and return null.
        switch (handler.id) {
            // click on the country box
            case -1351902487: {
                ClickEvent clickEvent = (ClickEvent) event;
                HasEventDispatcher dispatcher = handler.holder;
                ComponentContext c = (ComponentContext) handler.params[0];
                View view = clickEvent.view;
                // The dispatcher is this component, so the parent's handler is read from the
                // instance that registered the click.
                EventHandler eventHandler = ((CountryDropDownListComponent) (Object) dispatcher).eventHandler;

                final ListPopupWindow popUp = new ListPopupWindow(c.androidContext);
                popUp.setAnchorView(view);
                popUp.setModal(true);
                popUp.setPromptPosition(0);

                // Position i in the adapter is the display name of getISOCountries()[i];
                // CountryItemClickListener relies on this to map the clicked position back to a
                // code, so the list must not be sorted or filtered here.
                String[] locales = Locale.getISOCountries();
                ArrayList<String> countries = new ArrayList<>();
                for (String countryCode : locales) {
                    Locale locale = new Locale("", countryCode);
                    countries.add(locale.getDisplayCountry());
                }

                ImmutableList<String> optionList = ImmutableList.copyOf(countries);

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(c.androidContext, android.R.layout.simple_dropdown_item_1line, optionList);
                popUp.setAdapter(adapter);
                popUp.setOnItemClickListener(new CountryItemClickListener(eventHandler, popUp));
                popUp.show();
                return null;
            }
            // error event
            case -1048037474:
                // Hands layout errors to Litho's standard error path, using the context stored in
                // params[0].
                Component.dispatchErrorEvent((ComponentContext) handler.params[0], (ErrorEvent) event);
                return null;
            default:
                return null;
        }
    }
}
