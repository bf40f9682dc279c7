package app.livingroom;

/**
 * The groups tab's state when a single query feeds it (the discover landing): that query's
 * response, empty until it answers.
 */
public final class GroupsTabSingleFieldState {
    public final BadgeSelectorResponse response;

    public GroupsTabSingleFieldState() {
        this(BadgeSelectorResponse.empty());
    }

    public GroupsTabSingleFieldState(BadgeSelectorResponse response) {
        this.response = response != null ? response : BadgeSelectorResponse.empty();
    }
}
