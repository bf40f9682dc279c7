package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/** Collects a hosting page for an Owner, or for the store's Owner2. */
public final class OwnerBuilder {
    public String id;
    public String name;
    public String profilePictureUrl;
    public boolean isPrimary;
    public Integer subscriptionStatus;
    public TermsOfServiceData termsOfServiceData;
    public String message;
    public Integer ownerType;
    public Set<String> explicitlySetFields;

    public OwnerBuilder() {
        this.explicitlySetFields = new HashSet<>();
    }

    /** Copies the stored fields and a fresh presence set, so absent fields stay absent. */
    public OwnerBuilder(Owner2 owner) {
        ArgumentChecks.checkNotNull(owner);
        this.id = owner.id;
        this.name = owner.name;
        this.isPrimary = owner.isPrimary;
        this.subscriptionStatus = owner.subscriptionStatus;
        this.termsOfServiceData = owner.termsOfServiceData;
        this.message = owner.message;
        this.explicitlySetFields = new HashSet<>(owner.explicitlySetFields);
    }

    public final void setOwnerType(Integer ownerType) {
        this.ownerType = ownerType;
        ArgumentChecks.enforceNonNull(ownerType, "ownerType");
        this.explicitlySetFields.add("ownerType");
    }
}
