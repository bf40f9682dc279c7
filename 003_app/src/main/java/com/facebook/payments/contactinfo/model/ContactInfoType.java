/*
 * Maps each kind of contact entry to the form style it is edited with and the section type it
 * belongs to. ContactInfoCommonFormParams compares mContactInfoFormStyle with its own style.
 */
package com.facebook.payments.contactinfo.model;

import app.livingroom.ContactInfoFormStyle;
import app.livingroom.SectionType;

import com.facebook.common.json.AutoGenJsonDeserializer;

@AutoGenJsonDeserializer
public enum ContactInfoType {
    EMAIL(ContactInfoFormStyle.EMAIL, SectionType.CONTACT_EMAIL),
    /**
     * NAME has no section, so its mSectionType is null.
     */
    NAME(ContactInfoFormStyle.NAME, null),
    PHONE_NUMBER(ContactInfoFormStyle.PHONE_NUMBER, SectionType.CONTACT_PHONE_NUMBER);

    public final ContactInfoFormStyle mContactInfoFormStyle;
    public final SectionType mSectionType;

    private ContactInfoType(ContactInfoFormStyle contactInfoFormStyle, SectionType sectionType) {
        this.mContactInfoFormStyle = contactInfoFormStyle;
        this.mSectionType = sectionType;
    }
}
