/*
 * Links data-binding layout resources to their generated binding classes and back.
 * getDataBinder(View) switches on a layout resource id and returns the result of the matching
 * class's static bind, called with the view and the DataBindingComponent; it returns null for any
 * id it does not list. getLayoutId turns a view tag of the form "layout/<name>_0" into the same
 * resource id by switching on the tag's hash and confirming the text with equals, and returns 0
 * when nothing matches. convertBrIdToString reads a one-entry name table kept in a nested class.
 * No instance field affects any method, so the methods can be called in any order.
 */
package android.databinding;

import android.view.View;

import com.ixnotix.dfcj.databinding.ActAboutUsBinding;
import com.ixnotix.dfcj.databinding.ActAddMemberBinding;
import com.ixnotix.dfcj.databinding.ActAddrBinding;
import com.ixnotix.dfcj.databinding.ActBillRecordBinding;
import com.ixnotix.dfcj.databinding.ActBindMobileBinding;
import com.ixnotix.dfcj.databinding.ActBindNewMobileBinding;
import com.ixnotix.dfcj.databinding.ActCommunityBuyingBinding;
import com.ixnotix.dfcj.databinding.ActCreatPwBinding;
import com.ixnotix.dfcj.databinding.ActCreateAddressBinding;
import com.ixnotix.dfcj.databinding.ActDaySingedBinding;
import com.ixnotix.dfcj.databinding.ActDrawPrizeBinding;
import com.ixnotix.dfcj.databinding.ActEmployerStyleBinding;
import com.ixnotix.dfcj.databinding.ActFamilyMemberBinding;
import com.ixnotix.dfcj.databinding.ActFindPasswordBinding;
import com.ixnotix.dfcj.databinding.ActGroupbuyDetailBinding;
import com.ixnotix.dfcj.databinding.ActHomeBinding;
import com.ixnotix.dfcj.databinding.ActHomeNoticesBinding;
import com.ixnotix.dfcj.databinding.ActHouseServiceBinding;
import com.ixnotix.dfcj.databinding.ActHouseworkServiceBinding;
import com.ixnotix.dfcj.databinding.ActJoinGroupBuyBinding;
import com.ixnotix.dfcj.databinding.ActJoinedGroupbuyPersonBinding;
import com.ixnotix.dfcj.databinding.ActLoginBinding;
import com.ixnotix.dfcj.databinding.ActManageMemberBinding;
import com.ixnotix.dfcj.databinding.ActMinePublishBinding;
import com.ixnotix.dfcj.databinding.ActMineRepairBinding;
import com.ixnotix.dfcj.databinding.ActMineShoppingBinding;
import com.ixnotix.dfcj.databinding.ActMineStyleBinding;
import com.ixnotix.dfcj.databinding.ActNewsDetailBinding;
import com.ixnotix.dfcj.databinding.ActNoticeDetailBinding;
import com.ixnotix.dfcj.databinding.ActNoticesBinding;
import com.ixnotix.dfcj.databinding.ActOrderDetailBinding;
import com.ixnotix.dfcj.databinding.ActPayRecordBinding;
import com.ixnotix.dfcj.databinding.ActPaymentDetailBinding;
import com.ixnotix.dfcj.databinding.ActPersonMsgBinding;
import com.ixnotix.dfcj.databinding.ActPropertyPayBinding;
import com.ixnotix.dfcj.databinding.ActPublishBegBuyBinding;
import com.ixnotix.dfcj.databinding.ActPublishBegRentBinding;
import com.ixnotix.dfcj.databinding.ActPublishSaleOrRentBinding;
import com.ixnotix.dfcj.databinding.ActPublishTypeBinding;
import com.ixnotix.dfcj.databinding.ActRegistBinding;
import com.ixnotix.dfcj.databinding.ActRequestRepairBinding;
import com.ixnotix.dfcj.databinding.ActSafeCheckBinding;
import com.ixnotix.dfcj.databinding.ActSafeCheckNextBinding;
import com.ixnotix.dfcj.databinding.ActSetNewPasswordBinding;
import com.ixnotix.dfcj.databinding.ActSetingsBinding;
import com.ixnotix.dfcj.databinding.ActSplashBinding;
import com.ixnotix.dfcj.databinding.ActUploadStyleBinding;
import com.ixnotix.dfcj.databinding.ActUserAgreementBinding;
import com.ixnotix.dfcj.databinding.ActUserRangeDetailBinding;
import com.ixnotix.dfcj.databinding.ActWinPrizeRecordBinding;
import com.ixnotix.dfcj.databinding.ActWorkerDetailBinding;
import com.ixnotix.dfcj.databinding.FragAddrSelectBinding;
import com.ixnotix.dfcj.databinding.FrgCommunityLifeBinding;
import com.ixnotix.dfcj.databinding.FrgGroupDynamicBinding;
import com.ixnotix.dfcj.databinding.FrgHomeBinding;
import com.ixnotix.dfcj.databinding.FrgHouseServiceBinding;
import com.ixnotix.dfcj.databinding.FrgHouseworkServiceBinding;
import com.ixnotix.dfcj.databinding.FrgMineBinding;
import com.ixnotix.dfcj.databinding.FrgMineOrderBinding;
import com.ixnotix.dfcj.databinding.FrgNewsBinding;
import com.ixnotix.dfcj.databinding.FrgPaymentBinding;
import com.ixnotix.dfcj.databinding.FrgUnpaidBillBinding;
import com.ixnotix.dfcj.databinding.ItemCommEmployerBinding;
import com.ixnotix.dfcj.databinding.ItemEmployerStyleBinding;
import com.ixnotix.dfcj.databinding.ItemFamilyMemberBinding;
import com.ixnotix.dfcj.databinding.ItemGoodsBinding;
import com.ixnotix.dfcj.databinding.ItemHomeNoticeBinding;
import com.ixnotix.dfcj.databinding.ItemHouseBinding;
import com.ixnotix.dfcj.databinding.ItemHouseBuyBinding;
import com.ixnotix.dfcj.databinding.ItemHouseMemberBinding;
import com.ixnotix.dfcj.databinding.ItemHousePublishBinding;
import com.ixnotix.dfcj.databinding.ItemHouseRentBinding;
import com.ixnotix.dfcj.databinding.ItemHouseSaleBinding;
import com.ixnotix.dfcj.databinding.ItemHouseWorkerBinding;
import com.ixnotix.dfcj.databinding.ItemJoinedGroupbyPersonBinding;
import com.ixnotix.dfcj.databinding.ItemManageMemberBinding;
import com.ixnotix.dfcj.databinding.ItemNewsBinding;
import com.ixnotix.dfcj.databinding.ItemNoticesBinding;
import com.ixnotix.dfcj.databinding.ItemOrderBinding;
import com.ixnotix.dfcj.databinding.ItemPaidBillBinding;
import com.ixnotix.dfcj.databinding.ItemPayRecordBinding;
import com.ixnotix.dfcj.databinding.ItemPropertyDetailBinding;
import com.ixnotix.dfcj.databinding.ItemProvinceSelectBinding;
import com.ixnotix.dfcj.databinding.ItemRangeScoreDetailBinding;
import com.ixnotix.dfcj.databinding.ItemRepairListBinding;
import com.ixnotix.dfcj.databinding.ItemSelectImgBinding;
import com.ixnotix.dfcj.databinding.ItemUnpaidBillBinding;
import com.ixnotix.dfcj.databinding.ItemWinPrizeRecordBinding;
import com.ixnotix.dfcj.databinding.ItemWorkTypeBinding;
import com.ixnotix.dfcj.databinding.LayoutBaseBottomsheetBinding;
import com.ixnotix.dfcj.databinding.LayoutBottomShareBinding;
import com.ixnotix.dfcj.databinding.PartRefreshRecyclerviewBinding;
import com.ixnotix.dfcj.databinding.PopuMenuPublishBinding;
import com.ixnotix.dfcj.databinding.PopupWorkTypeBinding;
import com.ixnotix.dfcj.databinding.TitleBarBinding;
import com.ixnotix.dfcj.databinding.ToolbarBinding;

/**
 * Package-private, so only code in the android.databinding package can create or call it. Both
 * lookups cover the same 96 layouts, so any id that getLayoutId returns has a case in
 * getDataBinder(View). Adding a layout to one switch and not the other breaks that pairing. A tag
 * could then resolve to an id that binds to null, or an id could bind while its tag resolves to 0.
 */
class DataBinderMapper {
    /**
     * Package-visible compile-time constant set to 16. It is a static final int with a literal
     * initializer, so Java inlines the number into any class that reads it, at that class's
     * compile time.
     */
    final static int TARGET_MIN_SDK = 16;

    /**
     * Empty no-argument constructor. The class has no instance fields to set up, so every instance
     * gives the same lookups as any other.
     */
    public DataBinderMapper() {
    }

    /**
     * Builds the binding for a single root view. The result is whatever the matched class's static
     * bind returns for (view, bindingComponent); the component is passed through unchanged, and
     * this method does not examine the view. Nothing here checks that the view was inflated from
     * layoutId, so that pairing is up to the caller. An id with no case skips the whole switch and
     * yields null; 0 is one such id, since it is what getLayoutId returns for an unknown tag.
     * Callers must handle a null result.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Case labels must be compile-time constants, so the R.layout fields used here are
        // constant ints. Java also rejects duplicate labels, so no two listed layouts share an id.
        // The cases run in alphabetical order of layout name, but a switch jumps straight to the
        // matching label, so order has no effect. Example: layoutId equal to R.layout.act_login
        // goes directly to its case and returns ActLoginBinding.bind(view, bindingComponent)
        // without testing the other 95.
        switch(layoutId) {
        // Each case pairs a layout with the binding class whose name is the layout name in camel
        // case plus "Binding", for example act_about_us with ActAboutUsBinding. Every case returns
        // at once, so no case falls through into the next. A new layout needs both an import above
        // and a case here.
        case com.ixnotix.dfcj.R.layout.act_about_us:
            return ActAboutUsBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_add_member:
            return ActAddMemberBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_addr:
            return ActAddrBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_bill_record:
            return ActBillRecordBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_bind_mobile:
            return ActBindMobileBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_bind_new_mobile:
            return ActBindNewMobileBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_community_buying:
            return ActCommunityBuyingBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_creat_pw:
            return ActCreatPwBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_create_address:
            return ActCreateAddressBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_day_singed:
            return ActDaySingedBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_draw_prize:
            return ActDrawPrizeBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_employer_style:
            return ActEmployerStyleBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_family_member:
            return ActFamilyMemberBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_find_password:
            return ActFindPasswordBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_groupbuy_detail:
            return ActGroupbuyDetailBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_home:
            return ActHomeBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_home_notices:
            return ActHomeNoticesBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_house_service:
            return ActHouseServiceBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_housework_service:
            return ActHouseworkServiceBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_join_group_buy:
            return ActJoinGroupBuyBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_joined_groupbuy_person:
            return ActJoinedGroupbuyPersonBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_login:
            return ActLoginBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_manage_member:
            return ActManageMemberBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_mine_publish:
            return ActMinePublishBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_mine_repair:
            return ActMineRepairBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_mine_shopping:
            return ActMineShoppingBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_mine_style:
            return ActMineStyleBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_news_detail:
            return ActNewsDetailBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_notice_detail:
            return ActNoticeDetailBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_notices:
            return ActNoticesBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_order_detail:
            return ActOrderDetailBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_pay_record:
            return ActPayRecordBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_payment_detail:
            return ActPaymentDetailBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_person_msg:
            return ActPersonMsgBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_property_pay:
            return ActPropertyPayBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_publish_beg_buy:
            return ActPublishBegBuyBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_publish_beg_rent:
            return ActPublishBegRentBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_publish_sale_or_rent:
            return ActPublishSaleOrRentBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_publish_type:
            return ActPublishTypeBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_regist:
            return ActRegistBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_request_repair:
            return ActRequestRepairBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_safe_check:
            return ActSafeCheckBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_safe_check_next:
            return ActSafeCheckNextBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_set_new_password:
            return ActSetNewPasswordBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_setings:
            return ActSetingsBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_splash:
            return ActSplashBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_upload_style:
            return ActUploadStyleBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_user_agreement:
            return ActUserAgreementBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_user_range_detail:
            return ActUserRangeDetailBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_win_prize_record:
            return ActWinPrizeRecordBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.act_worker_detail:
            return ActWorkerDetailBinding.bind(view, bindingComponent);
        // The layouts from here on carry other prefixes (frag_, frg_, item_, layout_, part_,
        // popu_, popup_, and plain names). They follow the same naming rule: frag_addr_select
        // pairs with FragAddrSelectBinding and popu_menu_publish with PopuMenuPublishBinding,
        // spelled exactly as the layout names stand.
        case com.ixnotix.dfcj.R.layout.frag_addr_select:
            return FragAddrSelectBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.frg_community_life:
            return FrgCommunityLifeBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.frg_group_dynamic:
            return FrgGroupDynamicBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.frg_home:
            return FrgHomeBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.frg_house_service:
            return FrgHouseServiceBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.frg_housework_service:
            return FrgHouseworkServiceBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.frg_mine:
            return FrgMineBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.frg_mine_order:
            return FrgMineOrderBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.frg_news:
            return FrgNewsBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.frg_payment:
            return FrgPaymentBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.frg_unpaid_bill:
            return FrgUnpaidBillBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_comm_employer:
            return ItemCommEmployerBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_employer_style:
            return ItemEmployerStyleBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_family_member:
            return ItemFamilyMemberBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_goods:
            return ItemGoodsBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_home_notice:
            return ItemHomeNoticeBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_house:
            return ItemHouseBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_house_buy:
            return ItemHouseBuyBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_house_member:
            return ItemHouseMemberBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_house_publish:
            return ItemHousePublishBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_house_rent:
            return ItemHouseRentBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_house_sale:
            return ItemHouseSaleBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_house_worker:
            return ItemHouseWorkerBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_joined_groupby_person:
            return ItemJoinedGroupbyPersonBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_manage_member:
            return ItemManageMemberBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_news:
            return ItemNewsBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_notices:
            return ItemNoticesBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_order:
            return ItemOrderBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_paid_bill:
            return ItemPaidBillBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_pay_record:
            return ItemPayRecordBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_property_detail:
            return ItemPropertyDetailBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_province_select:
            return ItemProvinceSelectBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_range_score_detail:
            return ItemRangeScoreDetailBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_repair_list:
            return ItemRepairListBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_select_img:
            return ItemSelectImgBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_unpaid_bill:
            return ItemUnpaidBillBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_win_prize_record:
            return ItemWinPrizeRecordBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.item_work_type:
            return ItemWorkTypeBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.layout_base_bottomsheet:
            return LayoutBaseBottomsheetBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.layout_bottom_share:
            return LayoutBottomShareBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.part_refresh_recyclerview:
            return PartRefreshRecyclerviewBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.popu_menu_publish:
            return PopuMenuPublishBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.popup_work_type:
            return PopupWorkTypeBinding.bind(view, bindingComponent);
        case com.ixnotix.dfcj.R.layout.title_bar:
            return TitleBarBinding.bind(view, bindingComponent);
        // Last listed layout. An id that passes every label, this one included, leaves the switch
        // and reaches the null return below.
        case com.ixnotix.dfcj.R.layout.toolbar:
            return ToolbarBinding.bind(view, bindingComponent);
        }
        // Reached only when layoutId matched none of the cases, because each case returns
        // directly. Null here means the id is not a layout this mapper knows. It does not report a
        // failure inside any bind call.
        return null;
    }

    /**
     * Returns null for every call, whatever its arguments. No layout gets a binding over an array
     * of root views from this mapper. The views array is never read, so a null or empty array
     * behaves the same as a full one.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Resolves a view tag to a layout resource id. It works for tags written as "layout/" plus the
     * layout name plus "_0", which is the form every case below tests. The lookup takes two steps:
     * the tag's String.hashCode picks at most one case label, then equals confirms the full text.
     * That way two tags that share a hash are never confused. A null tag, or a tag that fails
     * either step, gives 0.
     */
    int getLayoutId(String tag) {
        // The guard must come before hashCode, because calling hashCode on a null reference throws
        // NullPointerException. Returning 0 gives the same not-found result as an unmatched tag,
        // so callers need only one check.
        if (tag == null) {
            return 0;
        }
        // The hash is computed once and kept in a local so the switch evaluates it a single time.
        // String.hashCode uses a fixed formula over the characters with 32-bit int arithmetic that
        // wraps on overflow. The same text therefore always gives the same value on any JVM, which
        // is why hard-coded labels work, and why many of them are negative.
        final int code = tag.hashCode();
        // Labels are in ascending numeric order, which has no effect at run time. Each label must
        // equal the hashCode of the string tested in its own body. If a layout is renamed and only
        // the quoted string is edited, the new tag's hash no longer reaches that case, and the
        // method returns 0 for it.
        switch(code) {
        // Trace: the tag "layout/act_housework_service_0" lands on this label, passes equals, and
        // returns R.layout.act_housework_service. Any other string whose hash happened to equal
        // this label would fail equals, break out, and end at the final return 0.
        case -2014606970: {
                // equals compares the whole text, case-sensitively. A tag with different capitals,
                // a trailing space, a missing "layout/" prefix or a suffix other than "_0" fails
                // here, even if it reached this label.
                if(tag.equals("layout/act_housework_service_0")) {
                    // The returned constant is the same R.layout field that getDataBinder(View)
                    // uses as a case label. The id produced here therefore feeds straight into
                    // that switch and selects ActHouseworkServiceBinding.
                    return com.ixnotix.dfcj.R.layout.act_housework_service;
                }
                // The break leaves the switch instead of falling into the next case. A hash match
                // with the wrong text goes straight to the final return 0 and is never tested
                // against another layout's string.
                break;
            }
        case -2009040888: {
                if(tag.equals("layout/act_mine_style_0")) {
                    return com.ixnotix.dfcj.R.layout.act_mine_style;
                }
                break;
            }
        case -1984008102: {
                if(tag.equals("layout/act_person_msg_0")) {
                    return com.ixnotix.dfcj.R.layout.act_person_msg;
                }
                break;
            }
        case -1905601088: {
                if(tag.equals("layout/act_find_password_0")) {
                    return com.ixnotix.dfcj.R.layout.act_find_password;
                }
                break;
            }
        case -1882423918: {
                if(tag.equals("layout/act_setings_0")) {
                    return com.ixnotix.dfcj.R.layout.act_setings;
                }
                break;
            }
        case -1738153765: {
                if(tag.equals("layout/act_safe_check_next_0")) {
                    return com.ixnotix.dfcj.R.layout.act_safe_check_next;
                }
                break;
            }
        case -1730922568: {
                if(tag.equals("layout/item_select_img_0")) {
                    return com.ixnotix.dfcj.R.layout.item_select_img;
                }
                break;
            }
        case -1592863814: {
                if(tag.equals("layout/act_joined_groupbuy_person_0")) {
                    return com.ixnotix.dfcj.R.layout.act_joined_groupbuy_person;
                }
                break;
            }
        case -1564174412: {
                if(tag.equals("layout/act_day_singed_0")) {
                    return com.ixnotix.dfcj.R.layout.act_day_singed;
                }
                break;
            }
        case -1523093048: {
                if(tag.equals("layout/act_groupbuy_detail_0")) {
                    return com.ixnotix.dfcj.R.layout.act_groupbuy_detail;
                }
                break;
            }
        case -1516503938: {
                if(tag.equals("layout/act_home_notices_0")) {
                    return com.ixnotix.dfcj.R.layout.act_home_notices;
                }
                break;
            }
        case -1486067727: {
                if(tag.equals("layout/item_house_buy_0")) {
                    return com.ixnotix.dfcj.R.layout.item_house_buy;
                }
                break;
            }
        case -1479376262: {
                if(tag.equals("layout/act_publish_beg_buy_0")) {
                    return com.ixnotix.dfcj.R.layout.act_publish_beg_buy;
                }
                break;
            }
        case -1455977205: {
                if(tag.equals("layout/item_news_0")) {
                    return com.ixnotix.dfcj.R.layout.item_news;
                }
                break;
            }
        case -1420289421: {
                if(tag.equals("layout/act_mine_shopping_0")) {
                    return com.ixnotix.dfcj.R.layout.act_mine_shopping;
                }
                break;
            }
        case -1397282557: {
                if(tag.equals("layout/act_bind_mobile_0")) {
                    return com.ixnotix.dfcj.R.layout.act_bind_mobile;
                }
                break;
            }
        case -1362549988: {
                if(tag.equals("layout/act_news_detail_0")) {
                    return com.ixnotix.dfcj.R.layout.act_news_detail;
                }
                break;
            }
        case -1321305116: {
                if(tag.equals("layout/item_paid_bill_0")) {
                    return com.ixnotix.dfcj.R.layout.item_paid_bill;
                }
                break;
            }
        case -1320184757: {
                if(tag.equals("layout/act_pay_record_0")) {
                    return com.ixnotix.dfcj.R.layout.act_pay_record;
                }
                break;
            }
        case -1298830142: {
                if(tag.equals("layout/act_bind_new_mobile_0")) {
                    return com.ixnotix.dfcj.R.layout.act_bind_new_mobile;
                }
                break;
            }
        case -1254522572: {
                if(tag.equals("layout/act_join_group_buy_0")) {
                    return com.ixnotix.dfcj.R.layout.act_join_group_buy;
                }
                break;
            }
        case -1197070342: {
                if(tag.equals("layout/act_notices_0")) {
                    return com.ixnotix.dfcj.R.layout.act_notices;
                }
                break;
            }
        case -1030308546: {
                if(tag.equals("layout/frg_house_service_0")) {
                    return com.ixnotix.dfcj.R.layout.frg_house_service;
                }
                break;
            }
        case -1000278886: {
                if(tag.equals("layout/item_repair_list_0")) {
                    return com.ixnotix.dfcj.R.layout.item_repair_list;
                }
                break;
            }
        case -998455614: {
                if(tag.equals("layout/item_home_notice_0")) {
                    return com.ixnotix.dfcj.R.layout.item_home_notice;
                }
                break;
            }
        case -946557899: {
                if(tag.equals("layout/item_province_select_0")) {
                    return com.ixnotix.dfcj.R.layout.item_province_select;
                }
                break;
            }
        case -943881960: {
                if(tag.equals("layout/item_order_0")) {
                    return com.ixnotix.dfcj.R.layout.item_order;
                }
                break;
            }
        case -830998219: {
                if(tag.equals("layout/act_community_buying_0")) {
                    return com.ixnotix.dfcj.R.layout.act_community_buying;
                }
                break;
            }
        case -827579410: {
                if(tag.equals("layout/frg_payment_0")) {
                    return com.ixnotix.dfcj.R.layout.frg_payment;
                }
                break;
            }
        case -815639003: {
                if(tag.equals("layout/item_employer_style_0")) {
                    return com.ixnotix.dfcj.R.layout.item_employer_style;
                }
                break;
            }
        case -783776443: {
                if(tag.equals("layout/item_property_detail_0")) {
                    return com.ixnotix.dfcj.R.layout.item_property_detail;
                }
                break;
            }
        case -638950836: {
                if(tag.equals("layout/layout_bottom_share_0")) {
                    return com.ixnotix.dfcj.R.layout.layout_bottom_share;
                }
                break;
            }
        case -637821217: {
                if(tag.equals("layout/item_family_member_0")) {
                    return com.ixnotix.dfcj.R.layout.item_family_member;
                }
                break;
            }
        case -524736409: {
                if(tag.equals("layout/layout_base_bottomsheet_0")) {
                    return com.ixnotix.dfcj.R.layout.layout_base_bottomsheet;
                }
                break;
            }
        case -517373414: {
                if(tag.equals("layout/act_draw_prize_0")) {
                    return com.ixnotix.dfcj.R.layout.act_draw_prize;
                }
                break;
            }
        case -499032486: {
                if(tag.equals("layout/act_set_new_password_0")) {
                    return com.ixnotix.dfcj.R.layout.act_set_new_password;
                }
                break;
            }
        case -477872004: {
                if(tag.equals("layout/frg_mine_order_0")) {
                    return com.ixnotix.dfcj.R.layout.frg_mine_order;
                }
                break;
            }
        case -471004471: {
                if(tag.equals("layout/frg_unpaid_bill_0")) {
                    return com.ixnotix.dfcj.R.layout.frg_unpaid_bill;
                }
                break;
            }
        case -299990796: {
                if(tag.equals("layout/act_create_address_0")) {
                    return com.ixnotix.dfcj.R.layout.act_create_address;
                }
                break;
            }
        case -298576616: {
                if(tag.equals("layout/item_range_score_detail_0")) {
                    return com.ixnotix.dfcj.R.layout.item_range_score_detail;
                }
                break;
            }
        case -293903912: {
                if(tag.equals("layout/act_mine_repair_0")) {
                    return com.ixnotix.dfcj.R.layout.act_mine_repair;
                }
                break;
            }
        case -134703828: {
                if(tag.equals("layout/frg_community_life_0")) {
                    return com.ixnotix.dfcj.R.layout.frg_community_life;
                }
                break;
            }
        case -116546240: {
                if(tag.equals("layout/act_creat_pw_0")) {
                    return com.ixnotix.dfcj.R.layout.act_creat_pw;
                }
                break;
            }
        case -75733893: {
                if(tag.equals("layout/act_add_member_0")) {
                    return com.ixnotix.dfcj.R.layout.act_add_member;
                }
                break;
            }
        case -73590024: {
                if(tag.equals("layout/title_bar_0")) {
                    return com.ixnotix.dfcj.R.layout.title_bar;
                }
                break;
            }
        case -50435181: {
                if(tag.equals("layout/act_about_us_0")) {
                    return com.ixnotix.dfcj.R.layout.act_about_us;
                }
                break;
            }
        case -36911279: {
                if(tag.equals("layout/act_worker_detail_0")) {
                    return com.ixnotix.dfcj.R.layout.act_worker_detail;
                }
                break;
            }
        case -6372927: {
                if(tag.equals("layout/act_property_pay_0")) {
                    return com.ixnotix.dfcj.R.layout.act_property_pay;
                }
                break;
            }
        case 4575588: {
                if(tag.equals("layout/act_win_prize_record_0")) {
                    return com.ixnotix.dfcj.R.layout.act_win_prize_record;
                }
                break;
            }
        case 19243956: {
                if(tag.equals("layout/act_addr_0")) {
                    return com.ixnotix.dfcj.R.layout.act_addr;
                }
                break;
            }
        case 29167102: {
                if(tag.equals("layout/item_manage_member_0")) {
                    return com.ixnotix.dfcj.R.layout.item_manage_member;
                }
                break;
            }
        case 42480857: {
                if(tag.equals("layout/item_win_prize_record_0")) {
                    return com.ixnotix.dfcj.R.layout.item_win_prize_record;
                }
                break;
            }
        case 140745072: {
                if(tag.equals("layout/act_employer_style_0")) {
                    return com.ixnotix.dfcj.R.layout.act_employer_style;
                }
                break;
            }
        case 150832857: {
                if(tag.equals("layout/act_safe_check_0")) {
                    return com.ixnotix.dfcj.R.layout.act_safe_check;
                }
                break;
            }
        case 230062370: {
                if(tag.equals("layout/act_home_0")) {
                    return com.ixnotix.dfcj.R.layout.act_home;
                }
                break;
            }
        case 288663863: {
                if(tag.equals("layout/act_notice_detail_0")) {
                    return com.ixnotix.dfcj.R.layout.act_notice_detail;
                }
                break;
            }
        case 306921118: {
                if(tag.equals("layout/item_joined_groupby_person_0")) {
                    return com.ixnotix.dfcj.R.layout.item_joined_groupby_person;
                }
                break;
            }
        case 350055065: {
                if(tag.equals("layout/act_user_agreement_0")) {
                    return com.ixnotix.dfcj.R.layout.act_user_agreement;
                }
                break;
            }
        case 365207915: {
                if(tag.equals("layout/item_unpaid_bill_0")) {
                    return com.ixnotix.dfcj.R.layout.item_unpaid_bill;
                }
                break;
            }
        case 470265632: {
                if(tag.equals("layout/item_goods_0")) {
                    return com.ixnotix.dfcj.R.layout.item_goods;
                }
                break;
            }
        case 497875048: {
                if(tag.equals("layout/act_bill_record_0")) {
                    return com.ixnotix.dfcj.R.layout.act_bill_record;
                }
                break;
            }
        // The tag form does not depend on the layout's prefix: a layout named plainly, like
        // toolbar, still needs "layout/toolbar_0" exactly, with the "_0" suffix added to the name.
        case 519370695: {
                if(tag.equals("layout/toolbar_0")) {
                    return com.ixnotix.dfcj.R.layout.toolbar;
                }
                break;
            }
        case 539685760: {
                if(tag.equals("layout/item_pay_record_0")) {
                    return com.ixnotix.dfcj.R.layout.item_pay_record;
                }
                break;
            }
        case 547270573: {
                if(tag.equals("layout/act_payment_detail_0")) {
                    return com.ixnotix.dfcj.R.layout.act_payment_detail;
                }
                break;
            }
        case 598515754: {
                if(tag.equals("layout/act_splash_0")) {
                    return com.ixnotix.dfcj.R.layout.act_splash;
                }
                break;
            }
        case 648238182: {
                if(tag.equals("layout/act_user_range_detail_0")) {
                    return com.ixnotix.dfcj.R.layout.act_user_range_detail;
                }
                break;
            }
        case 955580303: {
                if(tag.equals("layout/frg_housework_service_0")) {
                    return com.ixnotix.dfcj.R.layout.frg_housework_service;
                }
                break;
            }
        case 1018751097: {
                if(tag.equals("layout/frg_home_0")) {
                    return com.ixnotix.dfcj.R.layout.frg_home;
                }
                break;
            }
        case 1052498746: {
                if(tag.equals("layout/item_house_publish_0")) {
                    return com.ixnotix.dfcj.R.layout.item_house_publish;
                }
                break;
            }
        case 1078894976: {
                if(tag.equals("layout/act_request_repair_0")) {
                    return com.ixnotix.dfcj.R.layout.act_request_repair;
                }
                break;
            }
        case 1139041808: {
                if(tag.equals("layout/act_publish_sale_or_rent_0")) {
                    return com.ixnotix.dfcj.R.layout.act_publish_sale_or_rent;
                }
                break;
            }
        case 1156385517: {
                if(tag.equals("layout/frg_mine_0")) {
                    return com.ixnotix.dfcj.R.layout.frg_mine;
                }
                break;
            }
        case 1181602157: {
                if(tag.equals("layout/frg_news_0")) {
                    return com.ixnotix.dfcj.R.layout.frg_news;
                }
                break;
            }
        case 1286478450: {
                if(tag.equals("layout/item_work_type_0")) {
                    return com.ixnotix.dfcj.R.layout.item_work_type;
                }
                break;
            }
        case 1290278885: {
                if(tag.equals("layout/act_order_detail_0")) {
                    return com.ixnotix.dfcj.R.layout.act_order_detail;
                }
                break;
            }
        case 1332692532: {
                if(tag.equals("layout/act_family_member_0")) {
                    return com.ixnotix.dfcj.R.layout.act_family_member;
                }
                break;
            }
        // Tags that share a start, such as "layout/item_house_0" and "layout/item_house_buy_0",
        // are told apart by their full text. Each has its own label, and equals rejects the other
        // string even if a hash collision ever routed it here.
        case 1363743850: {
                if(tag.equals("layout/item_house_0")) {
                    return com.ixnotix.dfcj.R.layout.item_house;
                }
                break;
            }
        case 1381423797: {
                if(tag.equals("layout/act_house_service_0")) {
                    return com.ixnotix.dfcj.R.layout.act_house_service;
                }
                break;
            }
        case 1416031825: {
                if(tag.equals("layout/item_house_member_0")) {
                    return com.ixnotix.dfcj.R.layout.item_house_member;
                }
                break;
            }
        case 1418422070: {
                if(tag.equals("layout/act_upload_style_0")) {
                    return com.ixnotix.dfcj.R.layout.act_upload_style;
                }
                break;
            }
        case 1457593573: {
                if(tag.equals("layout/item_notices_0")) {
                    return com.ixnotix.dfcj.R.layout.item_notices;
                }
                break;
            }
        case 1600444397: {
                if(tag.equals("layout/act_publish_type_0")) {
                    return com.ixnotix.dfcj.R.layout.act_publish_type;
                }
                break;
            }
        case 1619524784: {
                if(tag.equals("layout/item_house_rent_0")) {
                    return com.ixnotix.dfcj.R.layout.item_house_rent;
                }
                break;
            }
        case 1644385854: {
                if(tag.equals("layout/item_house_sale_0")) {
                    return com.ixnotix.dfcj.R.layout.item_house_sale;
                }
                break;
            }
        case 1658511591: {
                if(tag.equals("layout/frg_group_dynamic_0")) {
                    return com.ixnotix.dfcj.R.layout.frg_group_dynamic;
                }
                break;
            }
        case 1688827494: {
                if(tag.equals("layout/act_mine_publish_0")) {
                    return com.ixnotix.dfcj.R.layout.act_mine_publish;
                }
                break;
            }
        case 1783764824: {
                if(tag.equals("layout/item_comm_employer_0")) {
                    return com.ixnotix.dfcj.R.layout.item_comm_employer;
                }
                break;
            }
        case 1796450582: {
                if(tag.equals("layout/popu_menu_publish_0")) {
                    return com.ixnotix.dfcj.R.layout.popu_menu_publish;
                }
                break;
            }
        case 1826960199: {
                if(tag.equals("layout/act_publish_beg_rent_0")) {
                    return com.ixnotix.dfcj.R.layout.act_publish_beg_rent;
                }
                break;
            }
        case 1842320761: {
                if(tag.equals("layout/act_regist_0")) {
                    return com.ixnotix.dfcj.R.layout.act_regist;
                }
                break;
            }
        case 1846100403: {
                if(tag.equals("layout/frag_addr_select_0")) {
                    return com.ixnotix.dfcj.R.layout.frag_addr_select;
                }
                break;
            }
        case 1876040800: {
                if(tag.equals("layout/part_refresh_recyclerview_0")) {
                    return com.ixnotix.dfcj.R.layout.part_refresh_recyclerview;
                }
                break;
            }
        case 1998060193: {
                if(tag.equals("layout/popup_work_type_0")) {
                    return com.ixnotix.dfcj.R.layout.popup_work_type;
                }
                break;
            }
        case 1999680851: {
                if(tag.equals("layout/act_manage_member_0")) {
                    return com.ixnotix.dfcj.R.layout.act_manage_member;
                }
                break;
            }
        // Trace: "layout/act_login_0" matches here and returns R.layout.act_login, which
        // getDataBinder(View) then maps to ActLoginBinding. "layout/act_login_1" does not equal
        // this string, so even if its hash landed on this label, the method would return 0.
        case 2086607560: {
                if(tag.equals("layout/act_login_0")) {
                    return com.ixnotix.dfcj.R.layout.act_login;
                }
                break;
            }
        case 2100825653: {
                if(tag.equals("layout/item_house_worker_0")) {
                    return com.ixnotix.dfcj.R.layout.item_house_worker;
                }
                break;
            }
        }
        // Shared not-found exit, for tags whose hash hit no label and for hash hits whose equals
        // failed. Android never assigns 0 as a resource id, so callers can test the result against
        // 0, and passing it on to getDataBinder(View) gives null.
        return 0;
    }

    /**
     * Maps a numeric binding-variable id to its name by indexing InnerBrLookup.sKeys. With the
     * single entry present, id 0 gives "_all". Every other id, such as 1 or -1, fails the range
     * check below and gives null.
     */
    String convertBrIdToString(int id) {
        // Both ends are checked before indexing. Without the id < 0 test, a negative id would
        // throw ArrayIndexOutOfBoundsException, and without the upper test so would id 1. The
        // bound is read from the array's length on each call, so it follows the table as declared.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Returns the table entry itself. Java strings are immutable, so a caller holding the
        // result cannot change the name stored in the table.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Nested holder class. sKeys is not a constant variable, so the JVM initializes this class,
     * and builds the array, on the first read of sKeys; here that is the first call to
     * convertBrIdToString. Because the class is private, only DataBinderMapper can reach it.
     */
    private static class InnerBrLookup {
        /**
         * The table is positional: an id's name must sit at the index equal to that id, so "_all"
         * belongs to id 0. Inserting an entry before it would shift its id, and
         * convertBrIdToString would then return a different name for 0.
         */
        static String[] sKeys = new String[] {
            "_all",
            };
    }
}
