package app.livingroom;

/** Hears a tap on an empty state: the section's action runs, when it has one. */
public final class EmptyStateActionListener {
    public final EmptyStateSection section;

    public EmptyStateActionListener(EmptyStateSection section) {
        this.section = section;
    }

    public void onAction() {
        if (section.action != null) {
            section.action.run();
        }
    }
}
