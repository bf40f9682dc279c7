/*
 * Per-script model state: the loaded bigram model and its offset, filled by
 * TransliterationController, plus the file manager and error logger used while loading.
 */
package app.livingroom;

public final class ModelState2
{
    public final int scriptId;

    public final ModelFileManager modelFileManager;

    public final ErrorReporter7 logger;

    public BigramModel bigramModel;

    public int bigramOffset;

    public ModelState2(InjectorContext injectorContext, Integer scriptId)
    {
        super();
        // -1 means no model has been loaded; a successful load sets it to the stored offset or to
        // 0.
        this.bigramOffset = -1;
        this.modelFileManager = ModelFileManager.getInstance(injectorContext);
        this.logger = LoggerProvider2.getInstance(injectorContext);
        this.scriptId = scriptId.intValue();
        return;
    }
}
