/*
 * Holds one fixed descriptor for a model file in the transliteration folder, which
 * ModelFileManager passes as the fallback when it resolves the model file.
 */
package app.livingroom;

public final class BundledModelDescriptor
{
    public static final FileDescriptor2 bundledDescriptor;

    static
    {
        bundledDescriptor = new ModelDescriptor("transliteration_model_1_0.bin", "", "", "transliteration");
    }

    public BundledModelDescriptor()
    {
        return;
    }
}
