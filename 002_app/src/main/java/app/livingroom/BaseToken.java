/*
 * Base for tokens in the tokenized input. It carries highlight, selection and removal flags and
 * derives deletability and display text by testing the concrete subclass with instanceof. An
 * EmptyToken is never deletable and displays as an empty string; any other token stays deletable
 * until removed is set.
 */
package app.livingroom;

import com.facebook.facecast.typeahead.SimpleMessengerThreadToken;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.widget.tokenizedtypeahead.model.SimpleFriendlistToken;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

public abstract class BaseToken {
    /**
     * Fixed at construction; the no-argument constructor sets it to false.
     */
    public final boolean allowsDuplicate;
    public boolean highlighted;
    public boolean selected;
    public boolean removed;
    public boolean isDeletable() {
        if (this instanceof EmptyToken) {
            return false;
        }
        return !removed;
    }

    public BaseToken() {
        this(false);
    }
    public BaseToken(boolean allowsDuplicate) {
        this.allowsDuplicate = allowsDuplicate;
    }

    /**
     * The subclass tests run in a fixed chain, and UntitledToken yields null. A token that matches
     * none of the listed types falls through to the FriendListItem cast at the end.
     */
    public String getDisplayText() {
        if (!(this instanceof EmptyToken)) {
            if (!(this instanceof SimpleFriendlistToken)) {

                if (!(this instanceof SuggestionGroup)) {
                    if (!(this instanceof UntitledToken)) {
                        if (!(this instanceof SimpleMessengerThreadToken)) {
                            if (!(this instanceof ModelToken)) {
                                return ((FriendListItem) this).model.getStringValue(310);
                            } else {
                                return ((ModelToken) this).model.getStringField(1615086568);
                            }
                        } else {
                            return ((SimpleMessengerThreadToken) this).threadName;
                        }
                    } else {
                        return null;
                    }
                } else {
                    SuggestionGroup suggestionGroup = (SuggestionGroup) this;
                    StringBuilder builder = new StringBuilder();
                    // Each member is cast to SimpleUserToken and display names are joined with a
                    // comma and space. A member with a null name adds no text, but its separator
                    // is still written, so names A, null, B give "A, , B".
                    for(int i = 0; i < suggestionGroup.members.size(); ++i) {
                        Name name = ((SimpleUserToken) suggestionGroup.members.get(i)).name;
                        if (name != null) {
                            builder.append(name.displayName);
                        }

                        if (i < suggestionGroup.members.size() - 1) {
                            builder.append(", ");
                        }
                    }

                    return builder.toString();
                }
            } else {
                return ((SimpleFriendlistToken) this).listName;
            }
        } else {
            return "";
        }
    }
}
