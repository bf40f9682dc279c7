/*
 * Dialog button listener that sends the never-translate mutation for the story's language.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;

/**
* Runs the mutation that marks the story's language as never to be translated.
*/
public final class NeverTranslateClickListener implements DialogInterface.OnClickListener {

    public final LanguageMenuController parent;

    public NeverTranslateClickListener(LanguageMenuController parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // Read from the controller's narrowed story model at click time.
        String sourceLanguage = ((GraphQLModel) parent.story)
            .getStringValue(-1709880830);
        GraphQlCallInput input =
            new GQLCallInputCInputShape1S0000000(357);
        // The language value goes under the key language_dialect, and the whole input goes under
        // the argument name "input", which NeverTranslateLanguageMutation expects.
        input.A0A("language_dialect", sourceLanguage);
        NeverTranslateLanguageMutation neverTranslate =
            new NeverTranslateLanguageMutation();
        neverTranslate.setInput("input", input);
        MutationRequest request = new MutationRequest(neverTranslate);
        // Runs through the client held by the shared store; the dialog's button index i is
        // ignored.
        parent.translationStore.mutationRunner.execute(request);
    }

}
