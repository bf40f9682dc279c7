package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** Names a managed directory and the policies that trim it. */
public final class DirectoryConfig {
    public final String name;
    public int placementMode;
    public final List<MaxAgePolicy> policies = new ArrayList<>();

    public DirectoryConfig(String name) {
        this.name = name;
    }

    public DirectoryConfig addPolicy(MaxAgePolicy policy) {
        this.policies.add(policy);
        return this;
    }
}
