/*
 * ThreadKey that also carries a name. A null name throws NullPointerException after the superclass
 * constructor has run.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class NamedThreadKey extends ThreadKey {

    public final String name;

    public NamedThreadKey(String pName, String username, int doesnt, boolean invitependingThreadsEnabled)
    {
        super(username, doesnt, invitependingThreadsEnabled);
        Preconditions.checkNotNull(pName);
        name = pName;
    }
   

}
