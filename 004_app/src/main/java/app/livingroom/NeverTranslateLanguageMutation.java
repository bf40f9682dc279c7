package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class NeverTranslateLanguageMutation extends GraphQLMutationBase {
  /**
   * The "input" argument name here must match the key NeverTranslateClickListener passes to
   * setInput.
   */
  public NeverTranslateLanguageMutation() {
    super(GSTModelShape1S0000000.class, -1181771023, 1051622135L, false, 96, "NeverTranslateLanguageCoreMutation", "never_translate_language", "input", 1051622135L);
  }
}
