package app.livingroom;

/**
 * The item a lead form is about, shown in its header: its name and the address of its image.
 */
public class ItemModel implements NameProvider {
    public final String name;
    public final String imageUri;

    public ItemModel(String name, String imageUri) {
        this.name = name;
        this.imageUri = imageUri;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
