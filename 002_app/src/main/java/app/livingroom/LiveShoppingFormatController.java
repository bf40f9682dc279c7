package app.livingroom;

/**
 * The live shopping format of the composer. While registered, shoppingHandle hears the shopping
 * format's text change; release() unregisters it.
 */
public final class LiveShoppingFormatController extends ControllerBase {
    public final LiveBroadcastComposer owner;
    public ShoppingFormatHandle shoppingHandle;
    public String text;

    public LiveShoppingFormatController(ControllerHost host, LiveBroadcastComposer owner) {
        super(host);
        this.owner = owner;
        this.shoppingHandle = new ShoppingFormatHandle() {
            @Override
            public void onTextChanged(String newText) {
                LiveShoppingFormatController.this.text = newText;
            }
        };
    }
}
