package app.livingroom;

import com.facebook.widget.popover.PopoverFragment;

/**
 * Hears the icebreaker picked in the picker's content and closes the popover holding it.
 */
public final class IcebreakersListener {
    public final PopoverFragment popover;

    public IcebreakersListener(PopoverFragment popover) {
        this.popover = popover;
    }

    public void onIcebreakerSelected(String icebreaker) {
        this.popover.dismissPopover();
    }
}
