/*
 * Names user actions by a fixed string value and turns such strings back into constants. Each
 * constant stores its value at construction. Companion.find scans values() for an exact,
 * case-sensitive match and otherwise yields UNKNOWN, and valuesArray returns a freshly built array
 * of the constants. The values follow no single pattern derived from the constant names:
 * underscores, hyphens, joined words and mixed case all appear. A lookup therefore has to use the
 * exact stored string.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum LogBehaviourAction {
    /**
     * UNKNOWN is both the constant for the literal value "unknown" and what find returns for any
     * string that matches nothing, so callers cannot tell these two cases apart from the result.
     */
    UNKNOWN("unknown"),
    POSTER("poster"),
    VIEW("view"),
    CLOSE("close"),
    TIMEOUT("timeout"),
    /**
     * The value joins the words with no separator, so find("readall") returns READ_ALL while
     * find("read_all") returns UNKNOWN; DELETE_ALL below works the same way.
     */
    READ_ALL("readall"),
    DELETE_ALL("deleteall"),
    CHANNEL_BY_NUMBER("channel_by_number"),
    CHANNEL_CH_PLUS_MINUS("channel_ch_plus_minus"),
    CATEGORY("category"),
    IMPRESSED("impressed"),
    /**
     * LEFT_MENU and every LEFT_MENU_ constant further down write "leftmenu" with no underscore
     * between the two words.
     */
    LEFT_MENU("leftmenu"),
    ICON_SEARCH("icon_search"),
    FOCUS("focus"),
    ADD("add"),
    EDIT("edit"),
    DELETE("delete"),
    HELP("help"),
    SEARCH_CLICK("search_click"),
    SEARCH_CLEAR_HISTORY("search_clear_history"),
    SEARCH_HOTKEY("search_hotkey"),
    SEARCH_BY_HISTORY("search_by_history"),
    SEARCH_BY_SUGGESTION("search_by_suggestion"),
    FINALIZE_SEARCH("finalize_search"),
    HOME_PROFILE("home_profile"),
    CANCEL("cancel"),
    NEXT("next"),
    PREVIOUS("previous"),
    WATCH_NOW("watch_now"),
    LUCKY_WHEEL_HOME("lucky_wheel_home"),
    LUCKY_WHEEL_SPIN("lucky_wheel_spin"),
    LUCKY_WHEEL_TERM("lucky_wheel_term"),
    LUCKY_WHEEL_WIN("lucky_wheel_win"),
    LUCKY_WHEEL_LOSE("lucky_wheel_lose"),
    /**
     * This is the only value here with capital letters. Since find compares exactly, "home_RCU"
     * resolves to HOME_REMOTE_CONTROLLER but "home_rcu" resolves to UNKNOWN.
     */
    HOME_REMOTE_CONTROLLER("home_RCU"),
    HOME_SUPPORT("home_support"),
    HOME_BUY_PRODUCT("home_buy_product"),
    /**
     * The value starts with "homepage_" instead of the "home_" used by the neighbouring HOME_
     * constants.
     */
    HOME_SERVICE("homepage_service"),
    VIEW_MORE("view_more"),
    SYSTEM_BACK("system_back"),
    BACK("back"),
    SPEED("speed"),
    PLAY("play"),
    PAUSE("pause"),
    ADD_TO_MY_LIST("add_to_my_list"),
    REMOVE_FROM_LIST("remove_from_list"),
    THUMB_UP("thumb_up"),
    THUMB_DOWN("thumb_down"),
    REMOVE_ADS("remove_ads"),
    /**
     * From here on, some values use hyphens instead of underscores. The separator is part of the
     * match, so "choose_partition" would resolve to UNKNOWN.
     */
    CHOOSE_PARTITION("choose-partition"),
    /**
     * Differs from the value of VIEW_MORE only by a hyphen in place of the underscore, which is
     * enough for find to keep the two apart.
     */
    DETAIL_VIEW_MORE("view-more"),
    PLAY_FROM_BEGIN("play-from-beginning"),
    MAIN_PACKAGE("main_package"),
    EXTRA_PACKAGE("extra_package"),
    EXTRA_PACKAGE_REGISTER("extra_package_register"),
    EXTRA_PACKAGE_CANCEL("extra_package_cancel"),
    RESTART("restart"),
    LAST_CHANNEL("last_channel"),
    CONFIG_AUTO_STARTUP("config_auto_startup"),
    SWITCH_TAB("switch_tab"),
    /**
     * The value drops the trailing "_code" of the name, so it is "login_with_qr" and not
     * "login_with_qr_code".
     */
    LOGIN_WITH_QR_CODE("login_with_qr"),
    LOGIN_WITH_CODE("login_with_code"),
    CANCEL_QR("cancel_qr"),
    CANCEL_CODE("cancel_code"),
    CONNECT_SUCCESS("connect_success"),
    CLICK("click"),
    REMOVE_DEVICE("remove_device"),
    CANCEL_REMOVE_DEVICE("cancel_remove_device"),
    CONFIRM_REMOVE_DEVICE("confirm_remove_device"),
    UPDATE("update"),
    THUMBNAIL("thumbnail"),
    PLAYER_SCHEDULE("player_schedule"),
    PLAYER_CHANNEL_LIST("player_channel_list"),
    PLAY_CONTENT("play_content"),
    /**
     * SELECT_SERI uses "select_seri" while SELECT_SERIES further down uses "select-seri", so the
     * two differ only by separator.
     */
    SELECT_SERI("select_seri"),
    CONTINUE("continue"),
    CONFIRM("confirm"),
    CHANNEL_SORT_ORDER("channel_sort_order"),
    CHANNEL_SORT_ORDER_RESET("channel_sort_order_reset"),
    ECO_PACKAGE_REGISTER("eco_package_register"),
    ECO_PACKAGE_CANCEL("eco_package_cancel"),
    CYCLE("cycle"),
    PAYMENT_METHOD("payment_method"),
    RE_SEND_OTP("re_send_otp"),
    GALAXY_SETTING("galaxy_setting"),
    LOGOUT("logout"),
    RE_MAKE_QR("re_make_qr"),
    DISCONNECT("disconnect"),
    GUIDE("guide"),
    ATM_BANK("atm_bank"),
    RELATED_CONTENT("related-content"),
    PLAY_CONTINUE("play-continue"),
    /**
     * The value "multi-sub-audio" shares no word with the constant name.
     */
    SUBTITLE("multi-sub-audio"),
    NEXT_PARTITION("next-partition"),
    PREVIOUS_PARTITION("previous-partition"),
    NEXT_CONTENT("next-content"),
    PREVIOUS_CONTENT("previous-content"),
    LEFT_MENU_SUPPORT("leftmenu_support"),
    LEFT_MENU_SEARCH("leftmenu_search"),
    LEFT_MENU_HOME("leftmenu_home"),
    LEFT_MENU_CATEGORY("leftmenu_category"),
    LEFT_MENU_MORE("leftmenu_more"),
    LEFT_MENU_WATCH_LIST("leftmenu_watch_list"),
    LEFT_MENU_CHANGE_PROFILE("leftmenu_change_profile"),
    LEFT_MENU_BUY_PACKAGE("leftmenu_buy_package"),
    LEFT_MENU_REMOTE("leftmenu_remote"),
    LEFT_MENU_MORE_CATEGORY("leftmenu_more_category"),
    /**
     * The value ends in "subcate", not "sub_menu".
     */
    LEFT_MENU_SUB_MENU("leftmenu_subcate"),
    ADD_WATCH_LIST("add_watch_list"),
    REMOVE_WATCH_LIST("remove_watch_list"),

    BACK_TO_TOP("back_to_top"),
    SELECT_SERIES("select-seri"),
    CHANNEL_ID_OPEN("channel_id_open"),
    CHANNEL_NAME_OPEN("channel_name_open"),
    SEARCH("search"),
    VOD_OPEN("vod_open"),
    VOLUME_UP("volume_up"),
    VOLUME_DOWN("volume_down"),
    MUTE("mute"),
    UNMUTE("unmute"),
    VOLUME_CHANGE("volume_change"),
    REWIND_UP("rewind_up"),
    REWIND_DOWN("rewind_down"),
    REWIND_CHANGE("rewind_change"),
    SCREEN_OPEN("screen_open"),
    /**
     * The value is hyphenated and writes "playlist" as one word, unlike the underscored
     * "add_to_my_list" of ADD_TO_MY_LIST.
     */
    ADD_TO_PLAY_LIST("add-to-playlist"),

    MY_PRIZES("my_prizes"),
    TERMS("terms"),
    ACCEPT_GIFT("accept_gift"),
    EXIT("exit"),
    OPEN_GIFTS("open_gifts"),
    RECEIVE_GIFT("receive_gift"),
    CHOOSE_GIFT("choose_gift"),
    CHOOSE_CARD_TYPE("choose_card_type"),
    FEED_BACK("feed_back"),
    WATCH_ALL("watch_all"),
    WATCH_ALL_LOOP("watch_all_loop"),
    /**
     * The value writes "watchlater" as one word.
     */
    SAVE_ALBUM_WATCH_LATER("save_album_watchlater"),
    REMOVE_ALBUM_WATCH_LATER("remove_album_watchlater"),
    PLAY_ALBUM_CONTENT("play_album_content"),
    NEXT_ALBUM_CONTENT("next-album-content"),
    PREVIOUS_ALBUM_CONTENT("previous-album-content"),
    BUY_PACKAGE_SUCCESS("buy_package_success"),
    /**
     * COMING_SOON_SET and COMING_SOON_REMOVE carry only "set" and "remove", so find("set") returns
     * COMING_SOON_SET; the COMING_SOON prefix is not part of the value.
     */
    COMING_SOON_SET("set"),
    COMING_SOON_REMOVE("remove"),

    PACKAGE_REGISTER("package_register"),
    CHOOSE_DURATION("choose_duration"),
    CHOOSE_PAYMENT_METHOD("choose_payment_method"),
    RECREATE_CODE("recreate_code"),
    POPUP_BUY_PACKAGE_CANCEL("popup_buy_package_cancel"),
    /**
     * values(), and therefore find, picks up a new constant automatically. valuesArray lists the
     * constants by hand, so it has to be extended separately.
     */
    AUTO_SHOW("auto_show")
    ;

    /**
     * The string that find matches against, set once per constant at construction and never
     * reassigned.
     */
    public final String value;

    LogBehaviourAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Single static Companion instance through which find is reached.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Falls back to UNKNOWN when no action has the given value
        public final LogBehaviourAction find(String value) {
            // A null value throws here before the scan, so find never returns UNKNOWN for null.
            Intrinsics.checkNotNullParameter(value, "value");
            // Scans in declaration order and returns the first constant whose value equals the
            // argument. No two values here are equal, so each stored string maps back to exactly
            // one constant: "play-continue" gives PLAY_CONTINUE and "play_continue" gives UNKNOWN.
            // Each call walks a fresh copy returned by values().
            for (LogBehaviourAction logBehaviourAction : LogBehaviourAction.values()) {
                if (Intrinsics.areEqual(logBehaviourAction.getValue(), value)) {
                    return logBehaviourAction;
                }
            }
            return LogBehaviourAction.UNKNOWN;
        }
    }

    /**
     * Builds a new array on every call, listing the constants in declaration order, so a caller
     * may change it without affecting other callers.
     */
    public static final LogBehaviourAction[] valuesArray() {
        return new LogBehaviourAction[]{
                UNKNOWN,
                POSTER,
                VIEW,
                CLOSE,
                TIMEOUT,
                READ_ALL,
                DELETE_ALL,
                CHANNEL_BY_NUMBER,
                CHANNEL_CH_PLUS_MINUS,
                CATEGORY,
                IMPRESSED,
                LEFT_MENU,
                ICON_SEARCH,
                FOCUS,
                ADD,
                EDIT,
                DELETE,
                HELP,
                SEARCH_CLICK,
                SEARCH_CLEAR_HISTORY,
                SEARCH_HOTKEY,
                SEARCH_BY_HISTORY,
                SEARCH_BY_SUGGESTION,
                FINALIZE_SEARCH,
                HOME_PROFILE,
                CANCEL,
                NEXT,
                PREVIOUS,
                WATCH_NOW,
                LUCKY_WHEEL_HOME,
                LUCKY_WHEEL_SPIN,
                LUCKY_WHEEL_TERM,
                LUCKY_WHEEL_WIN,
                LUCKY_WHEEL_LOSE,
                HOME_REMOTE_CONTROLLER,
                HOME_SUPPORT,
                HOME_BUY_PRODUCT,
                HOME_SERVICE,
                VIEW_MORE,
                SYSTEM_BACK,
                BACK,
                SPEED,
                PLAY,
                PAUSE,
                ADD_TO_MY_LIST,
                REMOVE_FROM_LIST,
                THUMB_UP,
                THUMB_DOWN,
                REMOVE_ADS,
                CHOOSE_PARTITION,
                DETAIL_VIEW_MORE,
                PLAY_FROM_BEGIN,
                MAIN_PACKAGE,
                EXTRA_PACKAGE,
                EXTRA_PACKAGE_REGISTER,
                EXTRA_PACKAGE_CANCEL,
                RESTART,
                LAST_CHANNEL,
                CONFIG_AUTO_STARTUP,
                SWITCH_TAB,
                LOGIN_WITH_QR_CODE,
                LOGIN_WITH_CODE,
                CANCEL_QR,
                CANCEL_CODE,
                CONNECT_SUCCESS,
                CLICK,
                REMOVE_DEVICE,
                CANCEL_REMOVE_DEVICE,
                CONFIRM_REMOVE_DEVICE,
                UPDATE,
                THUMBNAIL,
                PLAYER_SCHEDULE,
                PLAYER_CHANNEL_LIST,
                PLAY_CONTENT,
                SELECT_SERI,
                CONTINUE,
                CONFIRM,
                CHANNEL_SORT_ORDER,
                CHANNEL_SORT_ORDER_RESET,
                ECO_PACKAGE_REGISTER,
                ECO_PACKAGE_CANCEL,
                CYCLE,
                PAYMENT_METHOD,
                RE_SEND_OTP,
                GALAXY_SETTING,
                LOGOUT,
                RE_MAKE_QR,
                DISCONNECT,
                GUIDE,
                ATM_BANK,
                RELATED_CONTENT,
                PLAY_CONTINUE,
                SUBTITLE,
                NEXT_PARTITION,
                PREVIOUS_PARTITION,
                NEXT_CONTENT,
                PREVIOUS_CONTENT,
                LEFT_MENU_SUPPORT,
                LEFT_MENU_SEARCH,
                LEFT_MENU_HOME,
                LEFT_MENU_CATEGORY,
                LEFT_MENU_MORE,
                LEFT_MENU_WATCH_LIST,
                LEFT_MENU_CHANGE_PROFILE,
                LEFT_MENU_BUY_PACKAGE,
                LEFT_MENU_REMOTE,
                LEFT_MENU_MORE_CATEGORY,
                LEFT_MENU_SUB_MENU,
                ADD_WATCH_LIST,
                REMOVE_WATCH_LIST,

                BACK_TO_TOP,
                SELECT_SERIES,
                CHANNEL_ID_OPEN,
                CHANNEL_NAME_OPEN,
                SEARCH,
                VOD_OPEN,
                VOLUME_UP,
                VOLUME_DOWN,
                MUTE,
                UNMUTE,
                VOLUME_CHANGE,
                REWIND_UP,
                REWIND_DOWN,
                REWIND_CHANGE,
                SCREEN_OPEN,
                ADD_TO_PLAY_LIST,

                MY_PRIZES,
                TERMS,
                ACCEPT_GIFT,
                EXIT,
                OPEN_GIFTS, RECEIVE_GIFT,
                CHOOSE_GIFT,
                CHOOSE_CARD_TYPE,
                FEED_BACK,
                WATCH_ALL,
                WATCH_ALL_LOOP,
                SAVE_ALBUM_WATCH_LATER,
                REMOVE_ALBUM_WATCH_LATER,
                PLAY_ALBUM_CONTENT,
                NEXT_ALBUM_CONTENT,
                PREVIOUS_ALBUM_CONTENT,
                BUY_PACKAGE_SUCCESS,
                COMING_SOON_SET,
                COMING_SOON_REMOVE,
                PACKAGE_REGISTER,
                CHOOSE_DURATION,
                CHOOSE_PAYMENT_METHOD,
                RECREATE_CODE,
                POPUP_BUY_PACKAGE_CANCEL,
                AUTO_SHOW

        };
    }
}
