/*
 * Turns a layout resource id and an inflated root view into the binding object for one of this
 * module's 86 layouts, and answers the reverse lookups the data binding runtime asks for. A static
 * table first maps each R.layout id to a local number from 1 to 86. getDataBinder uses that number
 * to pick a switch case, checks the view's tag against the expected "layout/<name>_0" string and
 * constructs the matching binding class; numbers 51 to 86 are handed to a second method.
 * getLayoutId goes from a tag string back to the R.layout id, convertBrIdToString turns a binding
 * variable index into its name, and collectDependencies returns two more mappers. All tables are
 * filled in static initializers, and this class only reads them afterwards.
 */
package com.rentato.merchant.qianshuashua;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.databinding.ActivityAboutWomenBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityAccountBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityAddDrawBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityAddDrawResultBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityAddTerminalMessageBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityAffirmWithdrawBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityAuthenticationStatusBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityBannerInfoBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityBindBankBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityCardListBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityCardMessageBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityCheckResultItemShowBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityCheckResultShowBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityCommitMoneyCheckResultBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityFaceBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityFinanceBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityForgetLoginPasswordBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityForgetPasswordBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityHistoryBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityHomeBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityLoginBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityMessageBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityMessageChangeBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityNoYetQrcodeBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityNotificationBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityNotificationDetailsBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityPolicyPrivateBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityQrcodeBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityQuotaBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityRateBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityRealCheckResultItemShowBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityRegisterBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityResetLoginPasswordBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityResetPayPasswordBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivitySettingBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivitySettingPasswordBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityTabBarBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityTerminalCheckResultBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityTerminalShowBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityTipsBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityTradeBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityUpdatePasswordBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityUpdatePayPasswordBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityUpdateSecretBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityUserCardMessageBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityWelcomeBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ActivityWithdrawBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.DialogAffirmWithDrawBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.DialogAgreementBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.DialogDeleteBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.DialogIsDownloadBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.DialogIsLoginBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.DialogNoticeBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.DialogPrivatePolicyBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.DialogSwitchTimeBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.DialogTelephoneBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.DialogTelephoneLoginBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.FragmentAccountBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.FragmentBasePagerTempBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.FragmentBindBankBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.FragmentBindTerminalBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.FragmentChangerBankBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.FragmentFinanceBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.FragmentHomePageBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.FragmentHomeTabBar2BindingImpl;
import com.rentato.merchant.qianshuashua.databinding.FragmentIdentityBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.FragmentMarketingBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.FragmentTabBar1BindingImpl;
import com.rentato.merchant.qianshuashua.databinding.FragmentTabBar2BindingImpl;
import com.rentato.merchant.qianshuashua.databinding.FragmentTabBar3BindingImpl;
import com.rentato.merchant.qianshuashua.databinding.FragmentTabBarForeBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.FragmentTradeBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.FragmentTradeDetailBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ItemAccountBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ItemCardBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ItemGridViewCreamBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ItemHistoryBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ItemMultiple1BindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ItemMultiple2BindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ItemNotificationBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ItemQuotaShowBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ItemRateQueryBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ItemSfzShowBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ItemSingleBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.ItemYhkShowBindingImpl;
import com.rentato.merchant.qianshuashua.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance state; every answer comes from the static tables, so one instance
 * can serve any number of views. The local numbers mean something only through
 * INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout therefore takes five matching changes: a new
 * constant, a lookup entry, a switch case in the correct group, a tag entry in
 * InnerLayoutIdLookup, and the right binding import. If one of these is missing, that layout
 * either returns null or throws at bind time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0. The lookup table returns 0 for a layout id it does not
   * hold, and getDataBinder reads 0 as "not one of ours", so a layout numbered 0 could never be
   * bound.
   */
  private static final int LAYOUT_ACTIVITYABOUTWOMEN = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYADDDRAW = 3;

  private static final int LAYOUT_ACTIVITYADDDRAWRESULT = 4;

  private static final int LAYOUT_ACTIVITYADDTERMINALMESSAGE = 5;

  private static final int LAYOUT_ACTIVITYAFFIRMWITHDRAW = 6;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONSTATUS = 7;

  private static final int LAYOUT_ACTIVITYBANNERINFO = 8;

  private static final int LAYOUT_ACTIVITYBINDBANK = 9;

  private static final int LAYOUT_ACTIVITYCARDLIST = 10;

  private static final int LAYOUT_ACTIVITYCARDMESSAGE = 11;

  private static final int LAYOUT_ACTIVITYCHECKRESULTITEMSHOW = 12;

  private static final int LAYOUT_ACTIVITYCHECKRESULTSHOW = 13;

  private static final int LAYOUT_ACTIVITYCOMMITMONEYCHECKRESULT = 14;

  private static final int LAYOUT_ACTIVITYFACE = 15;

  private static final int LAYOUT_ACTIVITYFINANCE = 16;

  private static final int LAYOUT_ACTIVITYFORGETLOGINPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYHISTORY = 19;

  /**
   * Activity layouts hold numbers 1 to 47, in alphabetical order of their resource names; this one
   * is 20.
   */
  private static final int LAYOUT_ACTIVITYHOME = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYMESSAGE = 22;

  private static final int LAYOUT_ACTIVITYMESSAGECHANGE = 23;

  private static final int LAYOUT_ACTIVITYNOYETQRCODE = 24;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 25;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAILS = 26;

  private static final int LAYOUT_ACTIVITYPOLICYPRIVATE = 27;

  private static final int LAYOUT_ACTIVITYQRCODE = 28;

  private static final int LAYOUT_ACTIVITYQUOTA = 29;

  private static final int LAYOUT_ACTIVITYRATE = 30;

  private static final int LAYOUT_ACTIVITYREALCHECKRESULTITEMSHOW = 31;

  private static final int LAYOUT_ACTIVITYREGISTER = 32;

  private static final int LAYOUT_ACTIVITYRESETLOGINPASSWORD = 33;

  private static final int LAYOUT_ACTIVITYRESETPAYPASSWORD = 34;

  private static final int LAYOUT_ACTIVITYSETTING = 35;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORD = 36;

  private static final int LAYOUT_ACTIVITYTABBAR = 37;

  private static final int LAYOUT_ACTIVITYTERMINALCHECKRESULT = 38;

  private static final int LAYOUT_ACTIVITYTERMINALSHOW = 39;

  private static final int LAYOUT_ACTIVITYTIPS = 40;

  private static final int LAYOUT_ACTIVITYTRADE = 41;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 42;

  private static final int LAYOUT_ACTIVITYUPDATEPAYPASSWORD = 43;

  private static final int LAYOUT_ACTIVITYUPDATESECRET = 44;

  private static final int LAYOUT_ACTIVITYUSERCARDMESSAGE = 45;

  private static final int LAYOUT_ACTIVITYWELCOME = 46;

  /**
   * Last activity layout at 47; the dialog layouts continue without a gap from 48.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAW = 47;

  /**
   * Dialog layouts take 48 to 57. The constant's name drops the underscores of its resource name
   * dialog_affirm_with_draw, so the tag and error text for this layout spell it with underscores.
   */
  private static final int LAYOUT_DIALOGAFFIRMWITHDRAW = 48;

  private static final int LAYOUT_DIALOGAGREEMENT = 49;

  /**
   * 50 is the highest number the first switch in getDataBinder handles. Numbers above it fall
   * through to createBindingForSecondGroup, so moving this boundary means moving cases between the
   * two methods.
   */
  private static final int LAYOUT_DIALOGDELETE = 50;

  /**
   * 51 is the first number whose case lives in createBindingForSecondGroup rather than in
   * getDataBinder.
   */
  private static final int LAYOUT_DIALOGISDOWNLOAD = 51;

  private static final int LAYOUT_DIALOGISLOGIN = 52;

  private static final int LAYOUT_DIALOGNOTICE = 53;

  private static final int LAYOUT_DIALOGPRIVATEPOLICY = 54;

  private static final int LAYOUT_DIALOGSWITCHTIME = 55;

  private static final int LAYOUT_DIALOGTELEPHONE = 56;

  private static final int LAYOUT_DIALOGTELEPHONELOGIN = 57;

  /**
   * Fragment layouts take 58 to 73. fragment_account is a separate resource from activity_account
   * (2) and item_account (74), so each has its own number, tag and binding class.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 58;

  private static final int LAYOUT_FRAGMENTBASEPAGERTEMP = 59;

  private static final int LAYOUT_FRAGMENTBINDBANK = 60;

  private static final int LAYOUT_FRAGMENTBINDTERMINAL = 61;

  private static final int LAYOUT_FRAGMENTCHANGERBANK = 62;

  private static final int LAYOUT_FRAGMENTFINANCE = 63;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 64;

  /**
   * Belongs to resource fragment_home_tab_bar_2. It is distinct from LAYOUT_FRAGMENTTABBAR2 (69,
   * resource fragment_tab_bar_2), even though the two constant names differ only by "HOME".
   */
  private static final int LAYOUT_FRAGMENTHOMETABBAR2 = 65;

  private static final int LAYOUT_FRAGMENTIDENTITY = 66;

  private static final int LAYOUT_FRAGMENTMARKETING = 67;

  private static final int LAYOUT_FRAGMENTTABBAR1 = 68;

  private static final int LAYOUT_FRAGMENTTABBAR2 = 69;

  private static final int LAYOUT_FRAGMENTTABBAR3 = 70;

  private static final int LAYOUT_FRAGMENTTABBARFORE = 71;

  private static final int LAYOUT_FRAGMENTTRADE = 72;

  private static final int LAYOUT_FRAGMENTTRADEDETAIL = 73;

  /**
   * Item layouts take 74 to 85, all handled in the second group.
   */
  private static final int LAYOUT_ITEMACCOUNT = 74;

  private static final int LAYOUT_ITEMCARD = 75;

  private static final int LAYOUT_ITEMGRIDVIEWCREAM = 76;

  private static final int LAYOUT_ITEMHISTORY = 77;

  private static final int LAYOUT_ITEMMULTIPLE1 = 78;

  private static final int LAYOUT_ITEMMULTIPLE2 = 79;

  private static final int LAYOUT_ITEMNOTIFICATION = 80;

  private static final int LAYOUT_ITEMQUOTASHOW = 81;

  private static final int LAYOUT_ITEMRATEQUERY = 82;

  private static final int LAYOUT_ITEMSFZSHOW = 83;

  private static final int LAYOUT_ITEMSINGLE = 84;

  private static final int LAYOUT_ITEMYHKSHOW = 85;

  /**
   * 86 is the highest local number. It equals the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys, so both tables are sized for
   * exactly one entry per layout.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 86;

  /**
   * Keyed by the R.layout resource id, valued by the local number above. SparseIntArray.get
   * returns 0 for an absent key, which is why local numbers avoid 0. The capacity of 86 is only an
   * initial size, and more entries would still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // Each put ties one resource id to its constant. If a layout is missing here, getDataBinder
    // returns null for it even when it has a switch case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_women, LAYOUT_ACTIVITYABOUTWOMEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_draw, LAYOUT_ACTIVITYADDDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_draw_result, LAYOUT_ACTIVITYADDDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_terminal_message, LAYOUT_ACTIVITYADDTERMINALMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_affirm_withdraw, LAYOUT_ACTIVITYAFFIRMWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication_status, LAYOUT_ACTIVITYAUTHENTICATIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner_info, LAYOUT_ACTIVITYBANNERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_bank, LAYOUT_ACTIVITYBINDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_list, LAYOUT_ACTIVITYCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_message, LAYOUT_ACTIVITYCARDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_result_item_show, LAYOUT_ACTIVITYCHECKRESULTITEMSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_result_show, LAYOUT_ACTIVITYCHECKRESULTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commit_money_check_result, LAYOUT_ACTIVITYCOMMITMONEYCHECKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face, LAYOUT_ACTIVITYFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finance, LAYOUT_ACTIVITYFINANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_login_password, LAYOUT_ACTIVITYFORGETLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_change, LAYOUT_ACTIVITYMESSAGECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_yet_qrcode, LAYOUT_ACTIVITYNOYETQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_details, LAYOUT_ACTIVITYNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy_private, LAYOUT_ACTIVITYPOLICYPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quota, LAYOUT_ACTIVITYQUOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate, LAYOUT_ACTIVITYRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_check_result_item_show, LAYOUT_ACTIVITYREALCHECKRESULTITEMSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_login_password, LAYOUT_ACTIVITYRESETLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pay_password, LAYOUT_ACTIVITYRESETPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_password, LAYOUT_ACTIVITYSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_bar, LAYOUT_ACTIVITYTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terminal_check_result, LAYOUT_ACTIVITYTERMINALCHECKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terminal_show, LAYOUT_ACTIVITYTERMINALSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tips, LAYOUT_ACTIVITYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade, LAYOUT_ACTIVITYTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pay_password, LAYOUT_ACTIVITYUPDATEPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_secret, LAYOUT_ACTIVITYUPDATESECRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_card_message, LAYOUT_ACTIVITYUSERCARDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    // Last activity entry (47); the next put starts the dialog range, and the order of puts has no
    // effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    // The resource name here is dialog_affirm_with_draw while the constant is
    // LAYOUT_DIALOGAFFIRMWITHDRAW; the tag string checked later follows the resource name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_affirm_with_draw, LAYOUT_DIALOGAFFIRMWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    // Entry for 50, the last number that the first switch resolves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    // Entry for 51; bindings for this and every later entry are created in
    // createBindingForSecondGroup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_is_download, LAYOUT_DIALOGISDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_is_login, LAYOUT_DIALOGISLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_policy, LAYOUT_DIALOGPRIVATEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_time, LAYOUT_DIALOGSWITCHTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_telephone, LAYOUT_DIALOGTELEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_telephone_login, LAYOUT_DIALOGTELEPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_pager_temp, LAYOUT_FRAGMENTBASEPAGERTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_bank, LAYOUT_FRAGMENTBINDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_terminal, LAYOUT_FRAGMENTBINDTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_changer_bank, LAYOUT_FRAGMENTCHANGERBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finance, LAYOUT_FRAGMENTFINANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    // fragment_home_tab_bar_2 maps to 65 and fragment_tab_bar_2 two lines below maps to 69, so the
    // two layouts never share a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab_bar_2, LAYOUT_FRAGMENTHOMETABBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identity, LAYOUT_FRAGMENTIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marketing, LAYOUT_FRAGMENTMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_1, LAYOUT_FRAGMENTTABBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_2, LAYOUT_FRAGMENTTABBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_3, LAYOUT_FRAGMENTTABBAR3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_fore, LAYOUT_FRAGMENTTABBARFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade, LAYOUT_FRAGMENTTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_detail, LAYOUT_FRAGMENTTRADEDETAIL);
    // item_account maps to 74, apart from activity_account (2) and fragment_account (58).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_view_cream, LAYOUT_ITEMGRIDVIEWCREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiple1, LAYOUT_ITEMMULTIPLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multiple2, LAYOUT_ITEMMULTIPLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quota_show, LAYOUT_ITEMQUOTASHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rate_query, LAYOUT_ITEMRATEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sfz_show, LAYOUT_ITEMSFZSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single, LAYOUT_ITEMSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yhk_show, LAYOUT_ITEMYHKSHOW);
    // Final entry, 86. After this block runs, the table holds 86 keys, one per local number from 1
    // to 86.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Builds the binding for a single root view. The outcome depends on three things. A layout id
   * unknown to this module gives null. A known layout on a view with no tag raises
   * RuntimeException. A known layout with the wrong tag raises IllegalArgumentException. Otherwise
   * the result is a new binding constructed from the component and the view. Example: layoutId
   * R.layout.item_card and a view tagged "layout/item_card_0" give local number 75, which is not
   * in the first switch, so the second group returns a new ItemCardBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 from SparseIntArray.get, so a layout owned by a dependency
    // mapper is rejected here without its tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers from 1 to 86 pass this test, because those are the only values stored in the
    // table.
    if(localizedLayoutId > 0) {
      // The view must be non-null. Its tag is the marker the binding classes are keyed on, and
      // every case compares it with a fixed "layout/<resource>_0" string.
      final Object tag = view.getTag();
      // A known layout with an untagged root is a hard failure, not a null result. The caller
      // cannot get a binding object back in this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 50 are handled in this switch. Each case either returns a binding or throws, so
      // control leaves the switch only for a number with no case here, that is 51 to 86.
      switch(localizedLayoutId) {
        // Pattern shared by every case: call equals on the expected literal with the tag as
        // argument. A non-String tag or a String with any other text yields false and leads to the
        // throw.
        case  LAYOUT_ACTIVITYABOUTWOMEN: {
          if ("layout/activity_about_women_0".equals(tag)) {
            return new ActivityAboutWomenBindingImpl(component, view);
          }
          // The message names the resource and appends the received tag through string
          // concatenation, so the wrong tag is visible in the stack trace.
          throw new IllegalArgumentException("The tag for activity_about_women is invalid. Received: " + tag);
        }
        // Worked case: R.layout.activity_account maps to 2. Only a root tagged exactly
        // "layout/activity_account_0" gets ActivityAccountBindingImpl; a tag such as
        // "layout/activity_account_1" fails the equals and throws.
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDDRAW: {
          if ("layout/activity_add_draw_0".equals(tag)) {
            return new ActivityAddDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDDRAWRESULT: {
          if ("layout/activity_add_draw_result_0".equals(tag)) {
            return new ActivityAddDrawResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_draw_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTERMINALMESSAGE: {
          if ("layout/activity_add_terminal_message_0".equals(tag)) {
            return new ActivityAddTerminalMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_terminal_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFFIRMWITHDRAW: {
          if ("layout/activity_affirm_withdraw_0".equals(tag)) {
            return new ActivityAffirmWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_affirm_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATIONSTATUS: {
          if ("layout/activity_authentication_status_0".equals(tag)) {
            return new ActivityAuthenticationStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANNERINFO: {
          if ("layout/activity_banner_info_0".equals(tag)) {
            return new ActivityBannerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_banner_info is invalid. Received: " + tag);
        }
        // activity_bind_bank (9) and fragment_bind_bank (60) are different layouts. A root tagged
        // "layout/fragment_bind_bank_0" passed with the activity's layout id is rejected here
        // instead of being bound to the activity's binding class.
        case  LAYOUT_ACTIVITYBINDBANK: {
          if ("layout/activity_bind_bank_0".equals(tag)) {
            return new ActivityBindBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDLIST: {
          if ("layout/activity_card_list_0".equals(tag)) {
            return new ActivityCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDMESSAGE: {
          if ("layout/activity_card_message_0".equals(tag)) {
            return new ActivityCardMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKRESULTITEMSHOW: {
          if ("layout/activity_check_result_item_show_0".equals(tag)) {
            return new ActivityCheckResultItemShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_result_item_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKRESULTSHOW: {
          if ("layout/activity_check_result_show_0".equals(tag)) {
            return new ActivityCheckResultShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_result_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMITMONEYCHECKRESULT: {
          if ("layout/activity_commit_money_check_result_0".equals(tag)) {
            return new ActivityCommitMoneyCheckResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commit_money_check_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACE: {
          if ("layout/activity_face_0".equals(tag)) {
            return new ActivityFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINANCE: {
          if ("layout/activity_finance_0".equals(tag)) {
            return new ActivityFinanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finance is invalid. Received: " + tag);
        }
        // The comparison is exact. "layout/activity_forget_password_0" does not satisfy this case,
        // and "layout/activity_forget_login_password_0" does not satisfy case 18, even though the
        // names are close.
        case  LAYOUT_ACTIVITYFORGETLOGINPASSWORD: {
          if ("layout/activity_forget_login_password_0".equals(tag)) {
            return new ActivityForgetLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // Mismatch example: layoutId R.layout.activity_login with a view tagged
        // "layout/activity_home_0" gives number 21. The equals fails, and the call throws "The tag
        // for activity_login is invalid. Received: layout/activity_home_0".
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECHANGE: {
          if ("layout/activity_message_change_0".equals(tag)) {
            return new ActivityMessageChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_change is invalid. Received: " + tag);
        }
        // activity_no_yet_qrcode (24) and activity_qrcode (28) each check their own full tag, so
        // one can never be mistaken for the other.
        case  LAYOUT_ACTIVITYNOYETQRCODE: {
          if ("layout/activity_no_yet_qrcode_0".equals(tag)) {
            return new ActivityNoYetQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_yet_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONDETAILS: {
          if ("layout/activity_notification_details_0".equals(tag)) {
            return new ActivityNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICYPRIVATE: {
          if ("layout/activity_policy_private_0".equals(tag)) {
            return new ActivityPolicyPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy_private is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qrcode_0".equals(tag)) {
            return new ActivityQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUOTA: {
          if ("layout/activity_quota_0".equals(tag)) {
            return new ActivityQuotaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quota is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATE: {
          if ("layout/activity_rate_0".equals(tag)) {
            return new ActivityRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rate is invalid. Received: " + tag);
        }
        // activity_real_check_result_item_show (31) is a separate layout from
        // activity_check_result_item_show (12); each case accepts only its own tag.
        case  LAYOUT_ACTIVITYREALCHECKRESULTITEMSHOW: {
          if ("layout/activity_real_check_result_item_show_0".equals(tag)) {
            return new ActivityRealCheckResultItemShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_check_result_item_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETLOGINPASSWORD: {
          if ("layout/activity_reset_login_password_0".equals(tag)) {
            return new ActivityResetLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPAYPASSWORD: {
          if ("layout/activity_reset_pay_password_0".equals(tag)) {
            return new ActivityResetPayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPASSWORD: {
          if ("layout/activity_setting_password_0".equals(tag)) {
            return new ActivitySettingPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
        }
        // activity_tab_bar (37) is unrelated to the fragment_tab_bar_* layouts in the second
        // group. Those have their own numbers from 68 to 71.
        case  LAYOUT_ACTIVITYTABBAR: {
          if ("layout/activity_tab_bar_0".equals(tag)) {
            return new ActivityTabBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMINALCHECKRESULT: {
          if ("layout/activity_terminal_check_result_0".equals(tag)) {
            return new ActivityTerminalCheckResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terminal_check_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMINALSHOW: {
          if ("layout/activity_terminal_show_0".equals(tag)) {
            return new ActivityTerminalShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terminal_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIPS: {
          if ("layout/activity_tips_0".equals(tag)) {
            return new ActivityTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADE: {
          if ("layout/activity_trade_0".equals(tag)) {
            return new ActivityTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if ("layout/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPAYPASSWORD: {
          if ("layout/activity_update_pay_password_0".equals(tag)) {
            return new ActivityUpdatePayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATESECRET: {
          if ("layout/activity_update_secret_0".equals(tag)) {
            return new ActivityUpdateSecretBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_secret is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCARDMESSAGE: {
          if ("layout/activity_user_card_message_0".equals(tag)) {
            return new ActivityUserCardMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_card_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // Last activity case (47). The cases that follow in this switch are the three dialogs
        // numbered 48 to 50.
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // The expected tag follows the resource name dialog_affirm_with_draw, with underscores,
        // not the spelling of the constant.
        case  LAYOUT_DIALOGAFFIRMWITHDRAW: {
          if ("layout/dialog_affirm_with_draw_0".equals(tag)) {
            return new DialogAffirmWithDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_affirm_with_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        // Highest case in this switch. The remaining dialogs, fragments, items and the toolbar are
        // matched in createBindingForSecondGroup.
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
      }
      // Layout ids above 50 are handled by the second group
      return createBindingForSecondGroup(component, view, localizedLayoutId, tag);
    }
    // Reached only when the layout id is not in this module's table. The tag is not inspected on
    // that path.
    return null;
  }

  /**
   * Second half of the layout dispatch, covering numbers 51 to 86, with the same tag rule as
   * getDataBinder. It takes the tag already read and null-checked by its caller rather than
   * reading it again, so it relies on being called after that check.
   */
  private final ViewDataBinding createBindingForSecondGroup(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
      // Every number from 51 to 86 has a case here. Since getDataBinder sends only those numbers,
      // each call from there ends in a return or a throw inside this switch.
      switch(localizedLayoutId) {
      // Example: R.layout.dialog_is_download maps to 51. That is above 50, so the first switch
      // skips it, and a view tagged "layout/dialog_is_download_0" gets a
      // DialogIsDownloadBindingImpl here.
      case LAYOUT_DIALOGISDOWNLOAD: {
        if ("layout/dialog_is_download_0".equals(tag)) {
          return new DialogIsDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_is_download is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGISLOGIN: {
        if ("layout/dialog_is_login_0".equals(tag)) {
          return new DialogIsLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_is_login is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGNOTICE: {
        if ("layout/dialog_notice_0".equals(tag)) {
          return new DialogNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPRIVATEPOLICY: {
        if ("layout/dialog_private_policy_0".equals(tag)) {
          return new DialogPrivatePolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_policy is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSWITCHTIME: {
        if ("layout/dialog_switch_time_0".equals(tag)) {
          return new DialogSwitchTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_switch_time is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTELEPHONE: {
        if ("layout/dialog_telephone_0".equals(tag)) {
          return new DialogTelephoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_telephone is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTELEPHONELOGIN: {
        if ("layout/dialog_telephone_login_0".equals(tag)) {
          return new DialogTelephoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_telephone_login is invalid. Received: " + tag);
      }
      // fragment_account needs "layout/fragment_account_0". A view tagged for activity_account or
      // item_account fails this case even though all three names end in "account".
      case LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBASEPAGERTEMP: {
        if ("layout/fragment_base_pager_temp_0".equals(tag)) {
          return new FragmentBasePagerTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_pager_temp is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBINDBANK: {
        if ("layout/fragment_bind_bank_0".equals(tag)) {
          return new FragmentBindBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_bank is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBINDTERMINAL: {
        if ("layout/fragment_bind_terminal_0".equals(tag)) {
          return new FragmentBindTerminalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_terminal is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCHANGERBANK: {
        if ("layout/fragment_changer_bank_0".equals(tag)) {
          return new FragmentChangerBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_changer_bank is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFINANCE: {
        if ("layout/fragment_finance_0".equals(tag)) {
          return new FragmentFinanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finance is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEPAGE: {
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new FragmentHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      }
      // The expected tag appends "_0" after the resource's own "_2", giving
      // "layout/fragment_home_tab_bar_2_0". Dropping either suffix makes the equals fail.
      case LAYOUT_FRAGMENTHOMETABBAR2: {
        if ("layout/fragment_home_tab_bar_2_0".equals(tag)) {
          return new FragmentHomeTabBar2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_bar_2 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTIDENTITY: {
        if ("layout/fragment_identity_0".equals(tag)) {
          return new FragmentIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identity is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMARKETING: {
        if ("layout/fragment_marketing_0".equals(tag)) {
          return new FragmentMarketingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marketing is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTABBAR1: {
        if ("layout/fragment_tab_bar_1_0".equals(tag)) {
          return new FragmentTabBar1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_1 is invalid. Received: " + tag);
      }
      // Resource fragment_tab_bar_2 (69) expects "layout/fragment_tab_bar_2_0". This is not the
      // tag of fragment_home_tab_bar_2 (65), so the two fragments cannot swap bindings.
      case LAYOUT_FRAGMENTTABBAR2: {
        if ("layout/fragment_tab_bar_2_0".equals(tag)) {
          return new FragmentTabBar2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_2 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTABBAR3: {
        if ("layout/fragment_tab_bar_3_0".equals(tag)) {
          return new FragmentTabBar3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_3 is invalid. Received: " + tag);
      }
      // fragment_tab_bar_fore sits at 71, after the three numbered tab bars at 68 to 70, following
      // alphabetical order.
      case LAYOUT_FRAGMENTTABBARFORE: {
        if ("layout/fragment_tab_bar_fore_0".equals(tag)) {
          return new FragmentTabBarForeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_fore is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTRADE: {
        if ("layout/fragment_trade_0".equals(tag)) {
          return new FragmentTradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTRADEDETAIL: {
        if ("layout/fragment_trade_detail_0".equals(tag)) {
          return new FragmentTradeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade_detail is invalid. Received: " + tag);
      }
      // Item layouts start here at 74. The tag "layout/item_account_0" is the only one that yields
      // ItemAccountBindingImpl.
      case LAYOUT_ITEMACCOUNT: {
        if ("layout/item_account_0".equals(tag)) {
          return new ItemAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCARD: {
        if ("layout/item_card_0".equals(tag)) {
          return new ItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMGRIDVIEWCREAM: {
        if ("layout/item_grid_view_cream_0".equals(tag)) {
          return new ItemGridViewCreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_view_cream is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHISTORY: {
        if ("layout/item_history_0".equals(tag)) {
          return new ItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      // item_multiple1 and item_multiple2 (78 and 79) differ only by the digit before "_0", so
      // each case accepts just its own tag.
      case LAYOUT_ITEMMULTIPLE1: {
        if ("layout/item_multiple1_0".equals(tag)) {
          return new ItemMultiple1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiple1 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMULTIPLE2: {
        if ("layout/item_multiple2_0".equals(tag)) {
          return new ItemMultiple2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiple2 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMQUOTASHOW: {
        if ("layout/item_quota_show_0".equals(tag)) {
          return new ItemQuotaShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quota_show is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRATEQUERY: {
        if ("layout/item_rate_query_0".equals(tag)) {
          return new ItemRateQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rate_query is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSFZSHOW: {
        if ("layout/item_sfz_show_0".equals(tag)) {
          return new ItemSfzShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sfz_show is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSINGLE: {
        if ("layout/item_single_0".equals(tag)) {
          return new ItemSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMYHKSHOW: {
        if ("layout/item_yhk_show_0".equals(tag)) {
          return new ItemYhkShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yhk_show is invalid. Received: " + tag);
      }
      // Highest number, 86. Its tag is "layout/layout_toolbar_0", since the resource name itself
      // begins with "layout".
      case LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      }
    // Reached only if the number matches no case. Each number from 51 to 86 has one, so the call
    // from getDataBinder always returns or throws before this line.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. It reads only the first view's tag, and
   * after that check it builds nothing: every path through it returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same local-number lookup as the single-view method; 0 again means a layout this module
    // does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected. A missing tag on a known layout raises the same
      // RuntimeException as in the single-view case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and also for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse of the tag check. Given a tag such as "layout/item_card_0", it returns
   * R.layout.item_card, which can then be passed to getDataBinder as layoutId together with a view
   * carrying that same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. Unboxing that directly would throw
    // NullPointerException, hence the null test on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags give 0, the same "not found" value the layout table uses. Example:
    // "layout/item_card_1" is not a key, so the result is 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable index to its name, for example 10 to "viewModel" and 0 to "_all". Any
   * index without an entry, such as 13, gives null, because SparseArray.get returns null for
   * absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that resolve layouts and names this class does not hold, letting the
   * data binding runtime also consult them. A new list with both mappers is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper of the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the imported com.wzq.mvvmsmart package. Its layouts are not in
    // INTERNAL_LAYOUT_ID_LOOKUP, so this class returns null for them.
    result.add(new com.wzq.mvvmsmart.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the index-to-name table for convertBrIdToString. As a nested static class, it fills its
   * table the first time the class is used.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 14, while the block below stores 13 entries, indices 0 to 12.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Index 0 is "_all". Every other name is stored under a positive index.
      sKeys.put(0, "_all");
      sKeys.put(1, "callTelPhone");
      sKeys.put(2, "memberNo");
      sKeys.put(3, "fragment");
      sKeys.put(4, "adapter");
      sKeys.put(5, "activity");
      sKeys.put(6, "presenter");
      sKeys.put(7, "layoutManager");
      sKeys.put(8, "phone");
      sKeys.put(9, "mobile");
      // Example: convertBrIdToString(10) returns "viewModel".
      sKeys.put(10, "viewModel");
      sKeys.put(11, "tradeQueryParams");
      // Highest index stored is 12; lookups above it return null.
      sKeys.put(12, "dialogWithDraw");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId. Its keys are the same "layout/<resource>_0"
   * strings the switch cases compare against, so a tag string changed in one place must change in
   * the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 86, one slot per layout in this module.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

    static {
      // Each key is a tag string and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP
      // maps to a local number, so tag, resource id and number form one chain. Example:
      // "layout/activity_about_women_0" gives R.layout.activity_about_women, which maps to 1.
      sKeys.put("layout/activity_about_women_0", com.rentato.merchant.qianshuashua.R.layout.activity_about_women);
      sKeys.put("layout/activity_account_0", com.rentato.merchant.qianshuashua.R.layout.activity_account);
      sKeys.put("layout/activity_add_draw_0", com.rentato.merchant.qianshuashua.R.layout.activity_add_draw);
      sKeys.put("layout/activity_add_draw_result_0", com.rentato.merchant.qianshuashua.R.layout.activity_add_draw_result);
      sKeys.put("layout/activity_add_terminal_message_0", com.rentato.merchant.qianshuashua.R.layout.activity_add_terminal_message);
      sKeys.put("layout/activity_affirm_withdraw_0", com.rentato.merchant.qianshuashua.R.layout.activity_affirm_withdraw);
      sKeys.put("layout/activity_authentication_status_0", com.rentato.merchant.qianshuashua.R.layout.activity_authentication_status);
      sKeys.put("layout/activity_banner_info_0", com.rentato.merchant.qianshuashua.R.layout.activity_banner_info);
      sKeys.put("layout/activity_bind_bank_0", com.rentato.merchant.qianshuashua.R.layout.activity_bind_bank);
      sKeys.put("layout/activity_card_list_0", com.rentato.merchant.qianshuashua.R.layout.activity_card_list);
      sKeys.put("layout/activity_card_message_0", com.rentato.merchant.qianshuashua.R.layout.activity_card_message);
      sKeys.put("layout/activity_check_result_item_show_0", com.rentato.merchant.qianshuashua.R.layout.activity_check_result_item_show);
      sKeys.put("layout/activity_check_result_show_0", com.rentato.merchant.qianshuashua.R.layout.activity_check_result_show);
      sKeys.put("layout/activity_commit_money_check_result_0", com.rentato.merchant.qianshuashua.R.layout.activity_commit_money_check_result);
      sKeys.put("layout/activity_face_0", com.rentato.merchant.qianshuashua.R.layout.activity_face);
      sKeys.put("layout/activity_finance_0", com.rentato.merchant.qianshuashua.R.layout.activity_finance);
      sKeys.put("layout/activity_forget_login_password_0", com.rentato.merchant.qianshuashua.R.layout.activity_forget_login_password);
      sKeys.put("layout/activity_forget_password_0", com.rentato.merchant.qianshuashua.R.layout.activity_forget_password);
      sKeys.put("layout/activity_history_0", com.rentato.merchant.qianshuashua.R.layout.activity_history);
      sKeys.put("layout/activity_home_0", com.rentato.merchant.qianshuashua.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.rentato.merchant.qianshuashua.R.layout.activity_login);
      sKeys.put("layout/activity_message_0", com.rentato.merchant.qianshuashua.R.layout.activity_message);
      sKeys.put("layout/activity_message_change_0", com.rentato.merchant.qianshuashua.R.layout.activity_message_change);
      sKeys.put("layout/activity_no_yet_qrcode_0", com.rentato.merchant.qianshuashua.R.layout.activity_no_yet_qrcode);
      sKeys.put("layout/activity_notification_0", com.rentato.merchant.qianshuashua.R.layout.activity_notification);
      sKeys.put("layout/activity_notification_details_0", com.rentato.merchant.qianshuashua.R.layout.activity_notification_details);
      sKeys.put("layout/activity_policy_private_0", com.rentato.merchant.qianshuashua.R.layout.activity_policy_private);
      sKeys.put("layout/activity_qrcode_0", com.rentato.merchant.qianshuashua.R.layout.activity_qrcode);
      sKeys.put("layout/activity_quota_0", com.rentato.merchant.qianshuashua.R.layout.activity_quota);
      sKeys.put("layout/activity_rate_0", com.rentato.merchant.qianshuashua.R.layout.activity_rate);
      sKeys.put("layout/activity_real_check_result_item_show_0", com.rentato.merchant.qianshuashua.R.layout.activity_real_check_result_item_show);
      sKeys.put("layout/activity_register_0", com.rentato.merchant.qianshuashua.R.layout.activity_register);
      sKeys.put("layout/activity_reset_login_password_0", com.rentato.merchant.qianshuashua.R.layout.activity_reset_login_password);
      sKeys.put("layout/activity_reset_pay_password_0", com.rentato.merchant.qianshuashua.R.layout.activity_reset_pay_password);
      sKeys.put("layout/activity_setting_0", com.rentato.merchant.qianshuashua.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_password_0", com.rentato.merchant.qianshuashua.R.layout.activity_setting_password);
      sKeys.put("layout/activity_tab_bar_0", com.rentato.merchant.qianshuashua.R.layout.activity_tab_bar);
      sKeys.put("layout/activity_terminal_check_result_0", com.rentato.merchant.qianshuashua.R.layout.activity_terminal_check_result);
      sKeys.put("layout/activity_terminal_show_0", com.rentato.merchant.qianshuashua.R.layout.activity_terminal_show);
      sKeys.put("layout/activity_tips_0", com.rentato.merchant.qianshuashua.R.layout.activity_tips);
      sKeys.put("layout/activity_trade_0", com.rentato.merchant.qianshuashua.R.layout.activity_trade);
      sKeys.put("layout/activity_update_password_0", com.rentato.merchant.qianshuashua.R.layout.activity_update_password);
      sKeys.put("layout/activity_update_pay_password_0", com.rentato.merchant.qianshuashua.R.layout.activity_update_pay_password);
      sKeys.put("layout/activity_update_secret_0", com.rentato.merchant.qianshuashua.R.layout.activity_update_secret);
      sKeys.put("layout/activity_user_card_message_0", com.rentato.merchant.qianshuashua.R.layout.activity_user_card_message);
      sKeys.put("layout/activity_welcome_0", com.rentato.merchant.qianshuashua.R.layout.activity_welcome);
      sKeys.put("layout/activity_withdraw_0", com.rentato.merchant.qianshuashua.R.layout.activity_withdraw);
      // The key uses the resource spelling dialog_affirm_with_draw, matching the tag checked in
      // getDataBinder case 48.
      sKeys.put("layout/dialog_affirm_with_draw_0", com.rentato.merchant.qianshuashua.R.layout.dialog_affirm_with_draw);
      sKeys.put("layout/dialog_agreement_0", com.rentato.merchant.qianshuashua.R.layout.dialog_agreement);
      sKeys.put("layout/dialog_delete_0", com.rentato.merchant.qianshuashua.R.layout.dialog_delete);
      sKeys.put("layout/dialog_is_download_0", com.rentato.merchant.qianshuashua.R.layout.dialog_is_download);
      sKeys.put("layout/dialog_is_login_0", com.rentato.merchant.qianshuashua.R.layout.dialog_is_login);
      sKeys.put("layout/dialog_notice_0", com.rentato.merchant.qianshuashua.R.layout.dialog_notice);
      sKeys.put("layout/dialog_private_policy_0", com.rentato.merchant.qianshuashua.R.layout.dialog_private_policy);
      sKeys.put("layout/dialog_switch_time_0", com.rentato.merchant.qianshuashua.R.layout.dialog_switch_time);
      sKeys.put("layout/dialog_telephone_0", com.rentato.merchant.qianshuashua.R.layout.dialog_telephone);
      sKeys.put("layout/dialog_telephone_login_0", com.rentato.merchant.qianshuashua.R.layout.dialog_telephone_login);
      sKeys.put("layout/fragment_account_0", com.rentato.merchant.qianshuashua.R.layout.fragment_account);
      sKeys.put("layout/fragment_base_pager_temp_0", com.rentato.merchant.qianshuashua.R.layout.fragment_base_pager_temp);
      sKeys.put("layout/fragment_bind_bank_0", com.rentato.merchant.qianshuashua.R.layout.fragment_bind_bank);
      sKeys.put("layout/fragment_bind_terminal_0", com.rentato.merchant.qianshuashua.R.layout.fragment_bind_terminal);
      sKeys.put("layout/fragment_changer_bank_0", com.rentato.merchant.qianshuashua.R.layout.fragment_changer_bank);
      sKeys.put("layout/fragment_finance_0", com.rentato.merchant.qianshuashua.R.layout.fragment_finance);
      sKeys.put("layout/fragment_home_page_0", com.rentato.merchant.qianshuashua.R.layout.fragment_home_page);
      // Key "layout/fragment_home_tab_bar_2_0" carries both the resource's "_2" and the trailing
      // "_0".
      sKeys.put("layout/fragment_home_tab_bar_2_0", com.rentato.merchant.qianshuashua.R.layout.fragment_home_tab_bar_2);
      sKeys.put("layout/fragment_identity_0", com.rentato.merchant.qianshuashua.R.layout.fragment_identity);
      sKeys.put("layout/fragment_marketing_0", com.rentato.merchant.qianshuashua.R.layout.fragment_marketing);
      sKeys.put("layout/fragment_tab_bar_1_0", com.rentato.merchant.qianshuashua.R.layout.fragment_tab_bar_1);
      sKeys.put("layout/fragment_tab_bar_2_0", com.rentato.merchant.qianshuashua.R.layout.fragment_tab_bar_2);
      sKeys.put("layout/fragment_tab_bar_3_0", com.rentato.merchant.qianshuashua.R.layout.fragment_tab_bar_3);
      sKeys.put("layout/fragment_tab_bar_fore_0", com.rentato.merchant.qianshuashua.R.layout.fragment_tab_bar_fore);
      sKeys.put("layout/fragment_trade_0", com.rentato.merchant.qianshuashua.R.layout.fragment_trade);
      sKeys.put("layout/fragment_trade_detail_0", com.rentato.merchant.qianshuashua.R.layout.fragment_trade_detail);
      sKeys.put("layout/item_account_0", com.rentato.merchant.qianshuashua.R.layout.item_account);
      sKeys.put("layout/item_card_0", com.rentato.merchant.qianshuashua.R.layout.item_card);
      sKeys.put("layout/item_grid_view_cream_0", com.rentato.merchant.qianshuashua.R.layout.item_grid_view_cream);
      sKeys.put("layout/item_history_0", com.rentato.merchant.qianshuashua.R.layout.item_history);
      sKeys.put("layout/item_multiple1_0", com.rentato.merchant.qianshuashua.R.layout.item_multiple1);
      sKeys.put("layout/item_multiple2_0", com.rentato.merchant.qianshuashua.R.layout.item_multiple2);
      sKeys.put("layout/item_notification_0", com.rentato.merchant.qianshuashua.R.layout.item_notification);
      sKeys.put("layout/item_quota_show_0", com.rentato.merchant.qianshuashua.R.layout.item_quota_show);
      sKeys.put("layout/item_rate_query_0", com.rentato.merchant.qianshuashua.R.layout.item_rate_query);
      sKeys.put("layout/item_sfz_show_0", com.rentato.merchant.qianshuashua.R.layout.item_sfz_show);
      sKeys.put("layout/item_single_0", com.rentato.merchant.qianshuashua.R.layout.item_single);
      sKeys.put("layout/item_yhk_show_0", com.rentato.merchant.qianshuashua.R.layout.item_yhk_show);
      // Last of the 86 entries, matching the toolbar case numbered 86.
      sKeys.put("layout/layout_toolbar_0", com.rentato.merchant.qianshuashua.R.layout.layout_toolbar);
    }
  }
}
