/*
 * When call() runs, it builds a create-form mutation from the page id and the form's title. It
 * attaches a viewer context carrying the page id and token, and hands the request to the
 * repository's request factory. Whatever execute returns is passed straight back.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.messaging.professionalservices.getquote.model.FormData;

import java.util.concurrent.Callable;

/**
 * Creates the page's get-quote form on the server, sent as the page with the admin's token.
 */
public final class GetQuoteCreateRequest implements Callable {
    public final GetQuoteRepository repository;
    public final String token;
    public final String pageId;
    public final FormData formData;

    public GetQuoteCreateRequest(GetQuoteRepository repository, String token, String pageId, FormData formData) {
        this.repository = repository;
        this.token = token;
        this.pageId = pageId;
        this.formData = formData;
    }

    @Override
    public final Object call() {
        // Only the page id and the form title go into the input; no other field of the form data
        // is sent.
        GraphQlCallInput input = new GraphQlCallInput();
        input.putString("page_id", this.pageId);
        input.putString("form_title", this.formData.title);
        PageCTAGetQuoteCreateFormMutation mutation = new PageCTAGetQuoteCreateFormMutation();
        mutation.setVariable("input", input);
        MutationRequest request = new MutationRequest(mutation);
        // The viewer context has to be on the request before execute is called, so that the page
        // id and token travel with it.
        request.viewerContext = new ViewerContext(this.pageId, this.token, null, true, false, null, null, null);
        return this.repository.requestFactory.execute(request);
    }
}
