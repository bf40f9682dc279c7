package app.livingroom;

/**
 * Sends the contact info form's changes: a save of what was entered, a delete, or making the
 * stored value the default. The form is told when the request is done.
 */
public final class EditFormController {
    public final EditFormFragment fragment;
    public final InjectorLike injector;
    /** Whether the last request sent was a save of the entered value. */
    public boolean saved;

    public EditFormController(EditFormFragment fragment, InjectorLike injector) {
        this.fragment = fragment;
        this.injector = injector;
    }

    /** Sends a save of valid input and answers true; invalid input shows its error instead. */
    public boolean submit() {
        if (!this.fragment.isInputValid()) {
            this.fragment.setErrorShown(true);
            return false;
        }
        this.fragment.setErrorShown(false);
        performMutation("save_mutation");
        return true;
    }

    public void performMutation(String mutation) {
        this.saved = "save_mutation".equals(mutation);
        GraphQLRequest2 request = GraphQLRequest.create(mutation);
        request.queryParams = this.fragment.buildInput();
        FutureCallbacks.addCallback(GraphServiceClient.getInstance(this.injector).mutate(request), new ContactFormResultCallback(this),
                ExecutorProvider.getUiExecutor(this.injector));
    }
}
