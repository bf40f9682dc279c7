/*
 * Returns the component rendered for a message row, built from the row content, the message count
 * and the message groups.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;

import java.util.List;

public interface RowDecorator {
    Component decorate(SectionContext c, Component content, Message2 message, int messageCount, List messageGroups);
}
