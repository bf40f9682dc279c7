package com.facebook.redex;

/**
 * Rebuilds the payments contact info parcelables; the type, given by each class's CREATOR, selects
 * which one this creator produces.
 */
public class ContactInfoParcelCreator extends PCreatorEBaseShapeContactInfo {
    public ContactInfoParcelCreator(int type) {
        super(type);
    }
}
