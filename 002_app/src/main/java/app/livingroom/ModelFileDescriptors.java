/*
 * Holds the remote model descriptor built through RasDescriptorFactory, which ModelFileManager
 * uses as the primary model file.
 */
package app.livingroom;

public final class ModelFileDescriptors
{
    public static final FileDescriptor2 modelDescriptor;

    static
    {
        modelDescriptor = RasDescriptorFactory.createRasDescriptor("1a7e8106", "AQAHhiSqvpfK", "7d9b78c986907392b84c40540ee3facb");
        // Class initialization fails if the factory returned null.
        Preconditions3.checkNotNull(ModelFileDescriptors.modelDescriptor, "RasFiles.descriptorOf(\"1\u20266907392b84c40540ee3facb\")");
    }

    public ModelFileDescriptors()
    {
        return;
    }
}
