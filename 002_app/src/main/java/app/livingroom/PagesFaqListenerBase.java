/*
 * Common AbstractAdapterItem base shared by the five FAQ fragment listeners.
 */
package app.livingroom;

public abstract class PagesFaqListenerBase extends AbstractAdapterItem
{

    public PagesFaqListenerBase()
    {
    }
}
