/*
 * UPDATE change that carries both a previous and a new count.
 */
package app.livingroom;

public final class UpdateChanges extends StoreChange
{
    public UpdateChanges(int previousCount, int newCount, int otherCount)
    {
        super(ChangeType.UPDATE, previousCount, newCount, otherCount);
    }
}
