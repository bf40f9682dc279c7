/*
 * Event that carries no data; its type code is always zero.
 */
package app.livingroom;

public final class DefaultViewType extends PaddingModelBase implements Event2 {
    @Override
    public final int getType() {
        return 0;
    }
}
