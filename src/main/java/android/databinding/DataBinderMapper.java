/*
 * Converts between the three identities the data binding runtime uses for a layout: the tag string
 * on an inflated root view, the R.layout id, and the generated binding object. getLayoutId turns a
 * tag such as "layout/activity_login_0" into R.layout.activity_login. getDataBinder turns that id
 * plus the root view into a binding by calling the matching class's static bind.
 * convertBrIdToString turns a BR property id into its name through a lookup table. No field is
 * shared and no call order is required; unknown ids and tags yield null or 0 rather than an
 * exception, so the two switches must list the same layouts.
 */
package android.databinding;

import android.view.View;

import com.zenvifen.ysy_member.R;

/**
 * Maps layout ids and layout tags to the binding classes in com.zenvifen.ysy_member.databinding, as
 * the binding compiler would generate it for DataBindingUtil.
 */
public class DataBinderMapper {
    /**
     * Package-private, so only classes in android.databinding can read this minimum API level;
     * changing it does not alter any mapping below.
     */
    static final int TARGET_MIN_SDK = 19;

    /**
     * The mapper holds no instance state, and every lookup is a switch over constants, so any
     * instance gives the same answers and instances can be shared or recreated freely.
     */
    public DataBinderMapper() {
    }

    /**
     * Each case calls the static bind(View, DataBindingComponent) of exactly one generated class,
     * passing the view and the component through unchanged, so the caller must hand in the root
     * view inflated from layoutId. Trace: R.layout.activity_login reaches the case that returns
     * ActivityLoginBinding.bind(view, bindingComponent), and nothing else is checked first.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Switching on an int requires every R.layout id used as a case label to be a compile-time
        // constant; two layouts sharing one value would not compile.
        switch (layoutId) {
            // The binding class cannot be derived from the layout name by a fixed rule
            // (ac_loginyodbind gives AcLoginYodBindBinding, with its own capitals), so when adding
            // or renaming a layout, take the class name from this table and mirror the entry in
            // getLayoutId.
            case R.layout.ac_loginyodbind:
                return com.zenvifen.ysy_member.databinding.AcLoginYodBindBinding.bind(view, bindingComponent);
            case R.layout.activity_account_box:
                return com.zenvifen.ysy_member.databinding.ActivityAccountBoxBinding.bind(view, bindingComponent);
            case R.layout.activity_activity_center:
                return com.zenvifen.ysy_member.databinding.ActivityActivityCenterBinding.bind(view, bindingComponent);
            case R.layout.activity_avatar:
                return com.zenvifen.ysy_member.databinding.ActivityAvatarBinding.bind(view, bindingComponent);
            case R.layout.activity_balance:
                return com.zenvifen.ysy_member.databinding.ActivityBalanceBinding.bind(view, bindingComponent);
            case R.layout.activity_balance_detail:
                return com.zenvifen.ysy_member.databinding.ActivityBalanceDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_balance_detail_child:
                return com.zenvifen.ysy_member.databinding.ActivityBalanceDetailChildBinding.bind(view, bindingComponent);
            case R.layout.activity_balance_recharge:
                return com.zenvifen.ysy_member.databinding.ActivityBalanceRechargeBinding.bind(view, bindingComponent);
            case R.layout.activity_base_webview:
                return com.zenvifen.ysy_member.databinding.ActivityBaseWebviewBinding.bind(view, bindingComponent);
            case R.layout.activity_chat:
                return com.zenvifen.ysy_member.databinding.ActivityChatBinding.bind(view, bindingComponent);
            // From here several activity layouts bind to classes whose names put Activity last or
            // drop it (activity_check_in gives CheckInActivityBinding, activity_config gives
            // ConfigActivityBinding), so a search by layout name alone will not find the class.
            case R.layout.activity_check_in:
                return com.zenvifen.ysy_member.databinding.CheckInActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_config:
                return com.zenvifen.ysy_member.databinding.ConfigActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_display_image:
                return com.zenvifen.ysy_member.databinding.DisplayImageActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_feedback:
                return com.zenvifen.ysy_member.databinding.FeedbackActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_games_all:
                return com.zenvifen.ysy_member.databinding.ActivityGamesAllBinding.bind(view, bindingComponent);
            case R.layout.activity_gift_detail:
                return com.zenvifen.ysy_member.databinding.ActivityGiftDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_gift_get_result:
                return com.zenvifen.ysy_member.databinding.ActivityGiftGetResultBinding.bind(view, bindingComponent);
            case R.layout.activity_integral:
                return com.zenvifen.ysy_member.databinding.ActivityIntegralBinding.bind(view, bindingComponent);
            case R.layout.activity_integral_details:
                return com.zenvifen.ysy_member.databinding.ActivityIntegralDetailsBinding.bind(view, bindingComponent);
            case R.layout.activity_login:
                return com.zenvifen.ysy_member.databinding.ActivityLoginBinding.bind(view, bindingComponent);
            case R.layout.activity_modify_introduce:
                return com.zenvifen.ysy_member.databinding.ActivityModifyIntroduceBinding.bind(view, bindingComponent);
            case R.layout.activity_msg_center:
                return com.zenvifen.ysy_member.databinding.ActivityMsgCenterBinding.bind(view, bindingComponent);
            case R.layout.activity_msg_set:
                return com.zenvifen.ysy_member.databinding.ActivityMsgSetBinding.bind(view, bindingComponent);
            case R.layout.activity_my_collection:
                return com.zenvifen.ysy_member.databinding.ActivityMyCollectionBinding.bind(view, bindingComponent);
            // activity_my_download binds to MyDownloadBinding with no Activity part; the notice,
            // pay result, personal information, screenshot and settings layouts below follow the
            // same shortened pattern.
            case R.layout.activity_my_download:
                return com.zenvifen.ysy_member.databinding.MyDownloadBinding.bind(view, bindingComponent);
            case R.layout.activity_notice_center:
                return com.zenvifen.ysy_member.databinding.NoticeCenterBinding.bind(view, bindingComponent);
            case R.layout.activity_notice_detail:
                return com.zenvifen.ysy_member.databinding.NoticeDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_order_center:
                return com.zenvifen.ysy_member.databinding.ActivityOrderCenterBinding.bind(view, bindingComponent);
            // Two separate layouts and classes: activity_order_detail binds to
            // ActivityOrderDetailBinding, while activity_order_detail_temp binds to
            // OrderDetailBinding; swapping them would bind a view against the wrong layout's
            // class.
            case R.layout.activity_order_detail:
                return com.zenvifen.ysy_member.databinding.ActivityOrderDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_order_detail_temp:
                return com.zenvifen.ysy_member.databinding.OrderDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_pay_result:
                return com.zenvifen.ysy_member.databinding.PayResultBinding.bind(view, bindingComponent);
            case R.layout.activity_personal_information:
                return com.zenvifen.ysy_member.databinding.PersonalInformationBinding.bind(view, bindingComponent);
            case R.layout.activity_screenshot:
                return com.zenvifen.ysy_member.databinding.ScreenshotBinding.bind(view, bindingComponent);
            case R.layout.activity_search_select_type:
                return com.zenvifen.ysy_member.databinding.SearchSelectTypeBinding.bind(view, bindingComponent);
            case R.layout.activity_settings:
                return com.zenvifen.ysy_member.databinding.SettingsBinding.bind(view, bindingComponent);
            case R.layout.activity_slide:
                return com.zenvifen.ysy_member.databinding.SlideActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_take_picture:
                return com.zenvifen.ysy_member.databinding.TakePictureActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_update_phone_one:
                return com.zenvifen.ysy_member.databinding.UpdatePhoneOneActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_update_phone_verify:
                return com.zenvifen.ysy_member.databinding.UpdatePhoneVerifyActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_upgrade:
                return com.zenvifen.ysy_member.databinding.UpgradeActivityBinding.bind(view, bindingComponent);
            case R.layout.fragment_game:
                return com.zenvifen.ysy_member.databinding.FragmentGameBinding.bind(view, bindingComponent);
            // Three look-alike layouts bind to three different classes: fragment_mine to
            // FragmentMineBinding, fragment_mine_new to MineFragmentBinding, fragment_mine_temp to
            // FragmentMineBinding2; keep each pairing exact when editing.
            case R.layout.fragment_mine:
                return com.zenvifen.ysy_member.databinding.FragmentMineBinding.bind(view, bindingComponent);
            case R.layout.fragment_mine_new:
                return com.zenvifen.ysy_member.databinding.MineFragmentBinding.bind(view, bindingComponent);
            case R.layout.fragment_mine_temp:
                return com.zenvifen.ysy_member.databinding.FragmentMineBinding2.bind(view, bindingComponent);
            case R.layout.fragment_news:
                return com.zenvifen.ysy_member.databinding.FragmentNewsBinding.bind(view, bindingComponent);
            case R.layout.holder_game_gift:
                return com.zenvifen.ysy_member.databinding.HolderGameGiftBinding.bind(view, bindingComponent);
            case R.layout.item_balance_detail_content:
                return com.zenvifen.ysy_member.databinding.ItemBalanceDetailContentBinding.bind(view, bindingComponent);
            case R.layout.item_balance_detail_section:
                return com.zenvifen.ysy_member.databinding.ItemBalanceDetailSectionBinding.bind(view, bindingComponent);
            case R.layout.item_game_category:
                return com.zenvifen.ysy_member.databinding.ItemGameCategoryBinding.bind(view, bindingComponent);
            case R.layout.item_game_item:
                return com.zenvifen.ysy_member.databinding.ItemGameItemBinding.bind(view, bindingComponent);
            case R.layout.item_game_mine:
                return com.zenvifen.ysy_member.databinding.ItemGameMineBinding.bind(view, bindingComponent);
            case R.layout.item_game_section:
                return com.zenvifen.ysy_member.databinding.ItemGameSectionBinding.bind(view, bindingComponent);
            // Several item layouts from here bind to classes with Item moved to the end or
            // dropped, e.g. item_integral_details gives IntegralDetailItemBinding and
            // item_message_center gives MessageCenterItemBinding.
            case R.layout.item_integral_details:
                return com.zenvifen.ysy_member.databinding.IntegralDetailItemBinding.bind(view, bindingComponent);
            case R.layout.item_message_center:
                return com.zenvifen.ysy_member.databinding.MessageCenterItemBinding.bind(view, bindingComponent);
            case R.layout.item_my_collection:
                return com.zenvifen.ysy_member.databinding.MyCollectionItemBinding.bind(view, bindingComponent);
            case R.layout.item_my_download:
                return com.zenvifen.ysy_member.databinding.MyDownloadItemBinding.bind(view, bindingComponent);
            case R.layout.item_my_gift:
                return com.zenvifen.ysy_member.databinding.ItemMyGiftBinding.bind(view, bindingComponent);
            case R.layout.item_news_image:
                return com.zenvifen.ysy_member.databinding.ItemNewsImageBinding.bind(view, bindingComponent);
            case R.layout.item_news_normal:
                return com.zenvifen.ysy_member.databinding.ItemNewsNormalBinding.bind(view, bindingComponent);
            case R.layout.item_news_refresh:
                return com.zenvifen.ysy_member.databinding.ItemNewsRefreshBinding.bind(view, bindingComponent);
            case R.layout.item_notice_center:
                return com.zenvifen.ysy_member.databinding.NoticeCenterItemBinding.bind(view, bindingComponent);
            case R.layout.item_order_center:
                return com.zenvifen.ysy_member.databinding.OrderCenterItemBinding.bind(view, bindingComponent);
            case R.layout.item_search_history:
                return com.zenvifen.ysy_member.databinding.SearchHistoryItemBinding.bind(view, bindingComponent);
            case R.layout.item_search_hot_key_word:
                return com.zenvifen.ysy_member.databinding.SearchHotKeyWordItemBinding.bind(view, bindingComponent);
            case R.layout.item_search_result_game:
                return com.zenvifen.ysy_member.databinding.SearchResultGameItemBinding.bind(view, bindingComponent);
            case R.layout.item_search_result_more:
                return com.zenvifen.ysy_member.databinding.SearchResultMoreItemBinding.bind(view, bindingComponent);
            // item_search_result_news binds to SearchResultNewsBinding, with no Item in the name,
            // unlike its neighbours SearchResultGameItemBinding and SearchResultMoreItemBinding.
            case R.layout.item_search_result_news:
                return com.zenvifen.ysy_member.databinding.SearchResultNewsBinding.bind(view, bindingComponent);
            case R.layout.item_search_result_section:
                return com.zenvifen.ysy_member.databinding.SearchResultSectionBinding.bind(view, bindingComponent);
            // ly_game_detail_new_top binds to GameDetailTopBinding, a name that keeps neither the
            // ly prefix nor the new part of the layout name.
            case R.layout.ly_game_detail_new_top:
                return com.zenvifen.ysy_member.databinding.GameDetailTopBinding.bind(view, bindingComponent);
            // Of the page layouts, page_charge_box, page_gift_box and page_order_list drop the
            // Page prefix in their class names, while page_photo, page_search_input and
            // page_search_result keep it.
            case R.layout.page_charge_box:
                return com.zenvifen.ysy_member.databinding.ChargeBoxBinding.bind(view, bindingComponent);
            case R.layout.page_gift_box:
                return com.zenvifen.ysy_member.databinding.GiftBoxBinding.bind(view, bindingComponent);
            case R.layout.page_order_list:
                return com.zenvifen.ysy_member.databinding.OrderListBinding.bind(view, bindingComponent);
            case R.layout.page_photo:
                return com.zenvifen.ysy_member.databinding.PagePhotoBinding.bind(view, bindingComponent);
            case R.layout.page_search_input:
                return com.zenvifen.ysy_member.databinding.PageSearchInputBinding.bind(view, bindingComponent);
            case R.layout.page_search_result:
                return com.zenvifen.ysy_member.databinding.PageSearchResultBinding.bind(view, bindingComponent);
        }
        // Reached for any id not listed, including the 0 that getLayoutId returns for an unknown
        // tag, so callers must check for null rather than expect an exception.
        return null;
    }

    // No layout has a merge root, so there is never more than one root view to bind.
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Every call yields null, even with a one-element array or a layout id listed in the other
        // overload; callers that hold a single root must use the single-view getDataBinder.
        return null;
    }

    /**
     * Expects the tag string set on a layout's root view, "layout/" plus the layout name plus
     * "_0". Trace: "layout/activity_login_0" returns R.layout.activity_login;
     * "layout/activity_login" without the suffix matches no case and returns 0.
     */
    int getLayoutId(String tag) {
        // Needed because a switch on a null String throws NullPointerException; a missing tag
        // therefore gives 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // A String switch matches by equals, so a tag must match exactly, including case and the
        // trailing "_0"; prefixes or extra spaces fall through to 0.
        switch (tag) {
            // Each tag here must have a matching id case in getDataBinder; a tag listed only here
            // resolves to an id that then binds to null.
            case "layout/ac_loginyodbind_0":
                return R.layout.ac_loginyodbind;
            case "layout/activity_account_box_0":
                return R.layout.activity_account_box;
            case "layout/activity_activity_center_0":
                return R.layout.activity_activity_center;
            case "layout/activity_avatar_0":
                return R.layout.activity_avatar;
            case "layout/activity_balance_0":
                return R.layout.activity_balance;
            case "layout/activity_balance_detail_0":
                return R.layout.activity_balance_detail;
            case "layout/activity_balance_detail_child_0":
                return R.layout.activity_balance_detail_child;
            case "layout/activity_balance_recharge_0":
                return R.layout.activity_balance_recharge;
            case "layout/activity_base_webview_0":
                return R.layout.activity_base_webview;
            case "layout/activity_chat_0":
                return R.layout.activity_chat;
            case "layout/activity_check_in_0":
                return R.layout.activity_check_in;
            case "layout/activity_config_0":
                return R.layout.activity_config;
            case "layout/activity_display_image_0":
                return R.layout.activity_display_image;
            case "layout/activity_feedback_0":
                return R.layout.activity_feedback;
            case "layout/activity_games_all_0":
                return R.layout.activity_games_all;
            case "layout/activity_gift_detail_0":
                return R.layout.activity_gift_detail;
            case "layout/activity_gift_get_result_0":
                return R.layout.activity_gift_get_result;
            case "layout/activity_integral_0":
                return R.layout.activity_integral;
            case "layout/activity_integral_details_0":
                return R.layout.activity_integral_details;
            case "layout/activity_login_0":
                return R.layout.activity_login;
            case "layout/activity_modify_introduce_0":
                return R.layout.activity_modify_introduce;
            case "layout/activity_msg_center_0":
                return R.layout.activity_msg_center;
            case "layout/activity_msg_set_0":
                return R.layout.activity_msg_set;
            case "layout/activity_my_collection_0":
                return R.layout.activity_my_collection;
            case "layout/activity_my_download_0":
                return R.layout.activity_my_download;
            case "layout/activity_notice_center_0":
                return R.layout.activity_notice_center;
            case "layout/activity_notice_detail_0":
                return R.layout.activity_notice_detail;
            case "layout/activity_order_center_0":
                return R.layout.activity_order_center;
            case "layout/activity_order_detail_0":
                return R.layout.activity_order_detail;
            // Trace of a renamed pairing: this tag gives R.layout.activity_order_detail_temp,
            // which getDataBinder binds with OrderDetailBinding, not ActivityOrderDetailBinding.
            case "layout/activity_order_detail_temp_0":
                return R.layout.activity_order_detail_temp;
            case "layout/activity_pay_result_0":
                return R.layout.activity_pay_result;
            case "layout/activity_personal_information_0":
                return R.layout.activity_personal_information;
            case "layout/activity_screenshot_0":
                return R.layout.activity_screenshot;
            case "layout/activity_search_select_type_0":
                return R.layout.activity_search_select_type;
            case "layout/activity_settings_0":
                return R.layout.activity_settings;
            case "layout/activity_slide_0":
                return R.layout.activity_slide;
            case "layout/activity_take_picture_0":
                return R.layout.activity_take_picture;
            case "layout/activity_update_phone_one_0":
                return R.layout.activity_update_phone_one;
            case "layout/activity_update_phone_verify_0":
                return R.layout.activity_update_phone_verify;
            case "layout/activity_upgrade_0":
                return R.layout.activity_upgrade;
            case "layout/fragment_game_0":
                return R.layout.fragment_game;
            case "layout/fragment_mine_0":
                return R.layout.fragment_mine;
            case "layout/fragment_mine_new_0":
                return R.layout.fragment_mine_new;
            // This tag gives R.layout.fragment_mine_temp, which getDataBinder binds with
            // FragmentMineBinding2; the "layout/fragment_mine_0" tag leads instead to
            // FragmentMineBinding.
            case "layout/fragment_mine_temp_0":
                return R.layout.fragment_mine_temp;
            case "layout/fragment_news_0":
                return R.layout.fragment_news;
            case "layout/holder_game_gift_0":
                return R.layout.holder_game_gift;
            case "layout/item_balance_detail_content_0":
                return R.layout.item_balance_detail_content;
            case "layout/item_balance_detail_section_0":
                return R.layout.item_balance_detail_section;
            case "layout/item_game_category_0":
                return R.layout.item_game_category;
            case "layout/item_game_item_0":
                return R.layout.item_game_item;
            case "layout/item_game_mine_0":
                return R.layout.item_game_mine;
            case "layout/item_game_section_0":
                return R.layout.item_game_section;
            case "layout/item_integral_details_0":
                return R.layout.item_integral_details;
            case "layout/item_message_center_0":
                return R.layout.item_message_center;
            case "layout/item_my_collection_0":
                return R.layout.item_my_collection;
            case "layout/item_my_download_0":
                return R.layout.item_my_download;
            case "layout/item_my_gift_0":
                return R.layout.item_my_gift;
            case "layout/item_news_image_0":
                return R.layout.item_news_image;
            case "layout/item_news_normal_0":
                return R.layout.item_news_normal;
            case "layout/item_news_refresh_0":
                return R.layout.item_news_refresh;
            case "layout/item_notice_center_0":
                return R.layout.item_notice_center;
            case "layout/item_order_center_0":
                return R.layout.item_order_center;
            case "layout/item_search_history_0":
                return R.layout.item_search_history;
            case "layout/item_search_hot_key_word_0":
                return R.layout.item_search_hot_key_word;
            case "layout/item_search_result_game_0":
                return R.layout.item_search_result_game;
            case "layout/item_search_result_more_0":
                return R.layout.item_search_result_more;
            case "layout/item_search_result_news_0":
                return R.layout.item_search_result_news;
            case "layout/item_search_result_section_0":
                return R.layout.item_search_result_section;
            // Full trace: a root tagged "layout/ly_game_detail_new_top_0" resolves here to
            // R.layout.ly_game_detail_new_top, and passing that id with the same root to
            // getDataBinder returns GameDetailTopBinding.bind(view, bindingComponent).
            case "layout/ly_game_detail_new_top_0":
                return R.layout.ly_game_detail_new_top;
            case "layout/page_charge_box_0":
                return R.layout.page_charge_box;
            case "layout/page_gift_box_0":
                return R.layout.page_gift_box;
            case "layout/page_order_list_0":
                return R.layout.page_order_list;
            case "layout/page_photo_0":
                return R.layout.page_photo;
            case "layout/page_search_input_0":
                return R.layout.page_search_input;
            case "layout/page_search_result_0":
                return R.layout.page_search_result;
        }
        // Returning 0 for unknown tags means the caller cannot tell a null tag from an
        // unrecognised one; both lead getDataBinder to its null result.
        return 0;
    }

    /**
     * BR ids index the table directly, so the name comes from one array read. Trace: 0 gives
     * "_all", 5 gives "author", 1 gives null because that slot is empty, and -1 gives null from
     * the range check.
     */
    String convertBrIdToString(int id) {
        // Both bounds are checked before indexing, so a negative id or one equal to or above the
        // table length returns null instead of throwing ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // An id inside the range can still return null when its slot in the table is empty, so
        // callers must handle null for valid-looking ids too.
        return InnerBrLookup.sKeys[id];
    }

    // Indexed by the ids in com.zenvifen.ysy_member.BR; ids no name is declared for hold null.
    private static class InnerBrLookup {
        /**
         * Position i must hold the name of the BR property whose id is i; the null slots keep
         * later names at their ids, so removing a null or reordering entries shifts every later
         * name onto a wrong id. Index 0 holds "_all", indexes 1 to 4 are null, index 5 holds
         * "author".
         */
        static final String[] sKeys = new String[]{
                "_all", null, null, null, null, "author", "avatar", "balance",
                "bannerPicture", null, "game", "cashBlance", "change", "channel", "money", "charges",
                "chatLogin", "signedIn", "code", "finishTime", "buttonText", "balanceItem", "continuousText", "cost",
                "coupon", null, "detailItem", "details", "discount", "disturb", "running", "emPwd",
                "showEmpty", "emptyMessage", null, "expense", "account", null, null, "gameName",
                null, "tabNames", "gameUrl", null, null, "gifts", "groupId", "groupVersion",
                "headPic", null, null, null, "icon", "imageRes", "iconUrl", "id",
                "idInt", "imageLeftUrl", "imageMiddleUrl", null, "imageRightUrl", "imageUrl", "income", "tab",
                "integral", "integralText", "introduce", "ip", "items", null, "leftVideoVisible", "leftVisible",
                "login", "middleVideoVisible", "middleVisible", null, null, "name", null, "nickName",
                null, "note", null, "totalText", null, "rewardText", null, "autoUpdateOn",
                "autoUpdateIconRes", null, "orderNo", null, "extraParamThree", "payMoney", "payTime", "platform",
                "platformName", "port", "position", "positionName", "clickHandler", "progressPercent", "protocol", "pushSwitch",
                "pwd", null, null, "readCount", "realName", "recommand", "accountMoney", "state",
                "remark", "rightVideoVisible", "rightVisible", "section", null, "hasHistory", null, "showBadge",
                "showTime", "signature", null, "status", "statusColorId", "statusName", "statusResId", "rewards",
                null, "surplusTime", "switchLabel", "selectedTab", "telPhone", "tgStatus", "time", "title",
                "token", "totalCost", "tradeType", "type", "unReadCount", "url", "userInfo", "userName",
                "extraParamTwo", "extraParamOne", "videoVisible", "visible", "viewModel", "pushOn", "pushIconRes", "balance2",
                "balanceState", "chatTitle", "clickListener", "config", "content", "couponMoney", "footerText", "gameDetail",
                "gift", "handler", "hintText", "homepage", "iconPath", "item", "keyWord", "listener",
                "message", "model", "more", "news", "newsModel", "notice", "order", "orderId",
                "presenter", "results", "sizeText", "speedText", "subtitle", "switchIcon", "tabIndex", "tradeTypeName",
                "typeName", "versionName"
        };
    }
}
