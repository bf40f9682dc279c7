package app.livingroom;

/**
 * One page of a payment PIN flow. The flows pick each page's controller by ordinal, so the order
 * is fixed: the five creation entry pages, then their five confirmations in the same order, then
 * the change flow's three entry, new and confirmation pages, then the single pages.
 */
public enum PinSlot {
    CREATE(R.string.livingroom_pin_header_create, R.string.livingroom_pin_title_create, false),
    RESET_CREATE(R.string.livingroom_pin_header_create, R.string.livingroom_pin_title_reset, false),
    CREATE_NUX(R.string.livingroom_pin_header_create, R.string.livingroom_pin_title_create, false),
    CREATE_V2(R.string.livingroom_pin_header_create, R.string.livingroom_pin_title_create, false),
    CREATE_V3(R.string.livingroom_pin_header_create, R.string.livingroom_pin_title_create, false),
    CREATE_CONFIRMATION(R.string.livingroom_pin_header_confirm, R.string.livingroom_pin_title_create, false),
    RESET_CREATE_CONFIRMATION(R.string.livingroom_pin_header_confirm, R.string.livingroom_pin_title_reset, false),
    CREATE_CONFIRMATION_NUX(R.string.livingroom_pin_header_confirm, R.string.livingroom_pin_title_create, false),
    CREATE_CONFIRMATION_V2(R.string.livingroom_pin_header_confirm, R.string.livingroom_pin_title_create, false),
    CREATE_CONFIRMATION_V3(R.string.livingroom_pin_header_confirm, R.string.livingroom_pin_title_create, false),
    CHANGE_ENTER_OLD(R.string.livingroom_pin_header_enter_current, R.string.livingroom_pin_title_change, false),
    CHANGE_ENTER_OLD_V2(R.string.livingroom_pin_header_enter_current, R.string.livingroom_pin_title_change, false),
    CHANGE_ENTER_OLD_V3(R.string.livingroom_pin_header_enter_current, R.string.livingroom_pin_title_change, false),
    CHANGE_CREATE_NEW(R.string.livingroom_pin_header_create_new, R.string.livingroom_pin_title_change, false),
    CHANGE_CREATE_NEW_V2(R.string.livingroom_pin_header_create_new, R.string.livingroom_pin_title_change, false),
    CHANGE_CREATE_NEW_V3(R.string.livingroom_pin_header_create_new, R.string.livingroom_pin_title_change, false),
    CHANGE_CREATE_NEW_CONFIRMATION(R.string.livingroom_pin_header_confirm_new, R.string.livingroom_pin_title_change, false),
    CHANGE_CREATE_NEW_CONFIRMATION_V2(R.string.livingroom_pin_header_confirm_new, R.string.livingroom_pin_title_change, false),
    CHANGE_CREATE_NEW_CONFIRMATION_V3(R.string.livingroom_pin_header_confirm_new, R.string.livingroom_pin_title_change, false),
    DELETE(R.string.livingroom_pin_header_delete, R.string.livingroom_pin_title_delete, false),
    DELETE_V2(R.string.livingroom_pin_header_delete, R.string.livingroom_pin_title_delete, false),
    DELETE_WITH_PASSWORD(R.string.livingroom_pin_header_password, R.string.livingroom_pin_title_delete, true),
    DELETE_WITH_PASSWORD_V2(R.string.livingroom_pin_header_password, R.string.livingroom_pin_title_delete, true),
    DELETE_WITH_PASSWORD_V3(R.string.livingroom_pin_header_password, R.string.livingroom_pin_title_delete, true),
    FORGOT_PIN(R.string.livingroom_pin_header_forgot, R.string.livingroom_pin_title_reset, false),
    PIN_LOCKED(R.string.livingroom_pin_header_locked, R.string.livingroom_pin_title_reset, false),
    RESET(R.string.livingroom_pin_header_reset, R.string.livingroom_pin_title_reset, true),
    RESET_V2(R.string.livingroom_pin_header_reset, R.string.livingroom_pin_title_reset, true),
    RESET_V3(R.string.livingroom_pin_header_reset, R.string.livingroom_pin_title_reset, true),
    UPDATE(R.string.livingroom_pin_header_update, R.string.livingroom_pin_title_update, false),
    UPDATE_V2(R.string.livingroom_pin_header_update, R.string.livingroom_pin_title_update, false),
    VERIFY(R.string.livingroom_pin_header_verify, R.string.livingroom_pin_title_verify, false),
    VERIFY_V2(R.string.livingroom_pin_header_verify, R.string.livingroom_pin_title_verify, false);

    /** The title the page shows, which is announced when the page comes up. */
    public final int mHeaderTextResId;
    public final int mActionBarTitleResId;
    /** Password pages submit with the action bar's Done button; PIN pages submit on the last digit. */
    public final boolean mShowActionButton;
    /** Makes the page that shows this slot. */
    public final PinPageFactory mFragmentProvider = new PinPageFactory();

    PinSlot(int headerTextResId, int actionBarTitleResId, boolean showActionButton) {
        this.mHeaderTextResId = headerTextResId;
        this.mActionBarTitleResId = actionBarTitleResId;
        this.mShowActionButton = showActionButton;
    }
}
