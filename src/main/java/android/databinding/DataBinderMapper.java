/*
 * Maps Android data-binding layout resource ids to the generated binding class for each layout,
 * and maps the tag strings on inflated root views back to those ids. A tag such as
 * "layout/my_wallet_0" goes through getLayoutId, which hashes it, confirms the exact string and
 * yields R.layout.my_wallet. Passing that id and the view to getDataBinder picks
 * MyWalletBinding.bind. Both switches cover the same 72 layouts, and each answers unknown input
 * with 0 or null instead of throwing. convertBrIdToString reads a fixed name array by index, and
 * because the class keeps no instance state, its methods can be called in any order.
 */
package android.databinding;

import android.view.View;

import com.yq008.basepro.applib.databinding.AppFrameLayoutBinding;
import com.yq008.yidu.databinding.CommonConversationBinding;
import com.yq008.yidu.databinding.CommonConversationlistBinding;
import com.yq008.yidu.databinding.CommonDoctorServiceDetailsBinding;
import com.yq008.yidu.databinding.CommonHospitalHomeBinding;
import com.yq008.yidu.databinding.CommonHospitalProfileBinding;
import com.yq008.yidu.databinding.CommonHospitalServiceDetailsBinding;
import com.yq008.yidu.databinding.CommonHospitalServiceSearchBinding;
import com.yq008.yidu.databinding.CommonItemConversationListBinding;
import com.yq008.yidu.databinding.CommonItemHospitalEvaluateBinding;
import com.yq008.yidu.databinding.CommonRefreshListWithLoadingLayoutBinding;
import com.yq008.yidu.databinding.DoctorEvaluateBinding;
import com.yq008.yidu.databinding.DoctorOrderDetailsBinding;
import com.yq008.yidu.databinding.DoctorOrderEvaBinding;
import com.yq008.yidu.databinding.DoctorOrderListBinding;
import com.yq008.yidu.databinding.DoctorOrderLookEvaBinding;
import com.yq008.yidu.databinding.DoctorOrderPayBinding;
import com.yq008.yidu.databinding.DoctorOrderRefundBinding;
import com.yq008.yidu.databinding.HomeAllClassifyBinding;
import com.yq008.yidu.databinding.HomeClassifyBinding;
import com.yq008.yidu.databinding.HomeClassifyDoctorBinding;
import com.yq008.yidu.databinding.HomeDoctorIntroductionBinding;
import com.yq008.yidu.databinding.HomeFragmentBinding;
import com.yq008.yidu.databinding.HomeSearchBinding;
import com.yq008.yidu.databinding.HomeSearchResultBinding;
import com.yq008.yidu.databinding.HospitalOrderDetailsBinding;
import com.yq008.yidu.databinding.HospitalOrderEvaBinding;
import com.yq008.yidu.databinding.HospitalOrderListBinding;
import com.yq008.yidu.databinding.HospitalOrderLookEvaBinding;
import com.yq008.yidu.databinding.HospitalOrderPayBinding;
import com.yq008.yidu.databinding.HospitalOrderRefundBinding;
import com.yq008.yidu.databinding.ItemDoctorAttentionBinding;
import com.yq008.yidu.databinding.ItemDoctorCollectBinding;
import com.yq008.yidu.databinding.ItemDoctorEvaluateBinding;
import com.yq008.yidu.databinding.ItemHomeClassifyBinding;
import com.yq008.yidu.databinding.ItemHospitalAttentionBinding;
import com.yq008.yidu.databinding.ItemHospitalDetailsServiceBinding;
import com.yq008.yidu.databinding.ItemHospitalServiceContentBinding;
import com.yq008.yidu.databinding.ItemMyWalletBinding;
import com.yq008.yidu.databinding.ItemMyWithdrawDetailsBinding;
import com.yq008.yidu.databinding.ItemOrderBinding;
import com.yq008.yidu.databinding.ItemQuestionBinding;
import com.yq008.yidu.databinding.ItemQuickBinding;
import com.yq008.yidu.databinding.ItemServiceCollectBinding;
import com.yq008.yidu.databinding.LoginForgetPasswordBinding;
import com.yq008.yidu.databinding.LoginIndexBinding;
import com.yq008.yidu.databinding.MyAttentionBinding;
import com.yq008.yidu.databinding.MyCollectBinding;
import com.yq008.yidu.databinding.MyFeedBackBinding;
import com.yq008.yidu.databinding.MyFragmentBinding;
import com.yq008.yidu.databinding.MyInfoBinding;
import com.yq008.yidu.databinding.MyQuestionBinding;
import com.yq008.yidu.databinding.MyQuickAnswerDetailBinding;
import com.yq008.yidu.databinding.MySettingAlterPwdBinding;
import com.yq008.yidu.databinding.MySettingBdPhoneFirstBinding;
import com.yq008.yidu.databinding.MySettingBdPhoneLastBinding;
import com.yq008.yidu.databinding.MySettingsBinding;
import com.yq008.yidu.databinding.MyVipRangeBinding;
import com.yq008.yidu.databinding.MyWalletAddBankBinding;
import com.yq008.yidu.databinding.MyWalletBankListBinding;
import com.yq008.yidu.databinding.MyWalletBinding;
import com.yq008.yidu.databinding.MyWalletRechargeBinding;
import com.yq008.yidu.databinding.MyWalletWithdrawBinding;
import com.yq008.yidu.databinding.MyWalletWithdrawDetailsBinding;
import com.yq008.yidu.databinding.NearFragmentBinding;
import com.yq008.yidu.databinding.OrderRefundBinding;
import com.yq008.yidu.databinding.QuickFragmentBinding;
import com.yq008.yidu.databinding.QuickReleaseBinding;
import com.yq008.yidu.databinding.RegisterBinding;
import com.yq008.yidu.databinding.ShoppingCartFragmentBinding;
import com.yq008.yidu.databinding.SystemMsgDetailsBinding;
import com.yq008.yidu.databinding.TabMainIndexBinding;

class DataBinderMapper {
  /**
   * Package-private, static and final with a constant initializer, so other classes in the
   * android.databinding package can read it, and the compiler inlines the value 16 wherever it is
   * used as a constant expression.
   */
  final static int TARGET_MIN_SDK = 16;
  /**
   * The constructor sets nothing, because every method works only from its arguments, the R.layout
   * constants and the static key array. One instance can serve any number of lookups, and a fresh
   * instance behaves exactly like an old one.
   */
  public DataBinderMapper() {
  }
  /**
   * Picks the generated binding class by layoutId and lets that class's static bind attach to the
   * already-inflated view, passing bindingComponent through unchanged. For example,
   * R.layout.my_wallet leads to MyWalletBinding.bind(view, bindingComponent), whose result is
   * returned directly. The method never inspects the view, so the id alone decides which bind
   * runs. Any id without a case, including the 0 that getLayoutId gives for an unknown tag, yields
   * null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A switch over R.layout fields compiles only because they are compile-time constants in this
    // module. Adding a layout means adding a case here and a matching tag branch in getLayoutId,
    // or this method returns null for it.
    switch(layoutId) {
        // This binding class lives in com.yq008.basepro.applib.databinding, yet its case uses the
        // id from com.yq008.yidu.R, so the layout is matched through this module's resource table
        // like every other case.
        case com.yq008.yidu.R.layout.app_frame_layout:
          return AppFrameLayoutBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.common_conversation:
          return CommonConversationBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.common_conversationlist:
          return CommonConversationlistBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.common_doctor_service_details:
          return CommonDoctorServiceDetailsBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.common_hospital_home:
          return CommonHospitalHomeBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.common_hospital_profile:
          return CommonHospitalProfileBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.common_hospital_service_details:
          return CommonHospitalServiceDetailsBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.common_hospital_service_search:
          return CommonHospitalServiceSearchBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.common_item_conversation_list:
          return CommonItemConversationListBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.common_item_hospital_evaluate:
          return CommonItemHospitalEvaluateBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.common_refresh_list_with_loading_layout:
          return CommonRefreshListWithLoadingLayoutBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.doctor_evaluate:
          return DoctorEvaluateBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.doctor_order_details:
          return DoctorOrderDetailsBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.doctor_order_eva:
          return DoctorOrderEvaBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.doctor_order_list:
          return DoctorOrderListBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.doctor_order_look_eva:
          return DoctorOrderLookEvaBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.doctor_order_pay:
          return DoctorOrderPayBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.doctor_order_refund:
          return DoctorOrderRefundBinding.bind(view, bindingComponent);
        // Java rejects duplicate case labels at compile time. Two layouts such as
        // home_all_classify and home_classify therefore cannot end up sharing an id here without
        // the build failing, so no case can shadow another.
        case com.yq008.yidu.R.layout.home_all_classify:
          return HomeAllClassifyBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.home_classify:
          return HomeClassifyBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.home_classify_doctor:
          return HomeClassifyDoctorBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.home_doctor_introduction:
          return HomeDoctorIntroductionBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.home_fragment:
          return HomeFragmentBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.home_search:
          return HomeSearchBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.home_search_result:
          return HomeSearchResultBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.hospital_order_details:
          return HospitalOrderDetailsBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.hospital_order_eva:
          return HospitalOrderEvaBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.hospital_order_list:
          return HospitalOrderListBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.hospital_order_look_eva:
          return HospitalOrderLookEvaBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.hospital_order_pay:
          return HospitalOrderPayBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.hospital_order_refund:
          return HospitalOrderRefundBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.item_doctor_attention:
          return ItemDoctorAttentionBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.item_doctor_collect:
          return ItemDoctorCollectBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.item_doctor_evaluate:
          return ItemDoctorEvaluateBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.item_home_classify:
          return ItemHomeClassifyBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.item_hospital_attention:
          return ItemHospitalAttentionBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.item_hospital_details_service:
          return ItemHospitalDetailsServiceBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.item_hospital_service_content:
          return ItemHospitalServiceContentBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.item_my_wallet:
          return ItemMyWalletBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.item_my_withdraw_details:
          return ItemMyWithdrawDetailsBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.item_order:
          return ItemOrderBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.item_question:
          return ItemQuestionBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.item_quick:
          return ItemQuickBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.item_service_collect:
          return ItemServiceCollectBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.login_forget_password:
          return LoginForgetPasswordBinding.bind(view, bindingComponent);
        // Worked path: a view tagged "layout/login_index_0" is resolved by getLayoutId to
        // R.layout.login_index and arrives here, where LoginIndexBinding.bind builds its binding.
        case com.yq008.yidu.R.layout.login_index:
          return LoginIndexBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.my_attention:
          return MyAttentionBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.my_collect:
          return MyCollectBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.my_feed_back:
          return MyFeedBackBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.my_fragment:
          return MyFragmentBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.my_info:
          return MyInfoBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.my_question:
          return MyQuestionBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.my_quick_answer_detail:
          return MyQuickAnswerDetailBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.my_setting_alter_pwd:
          return MySettingAlterPwdBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.my_setting_bd_phone_first:
          return MySettingBdPhoneFirstBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.my_setting_bd_phone_last:
          return MySettingBdPhoneLastBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.my_settings:
          return MySettingsBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.my_vip_range:
          return MyVipRangeBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.my_wallet:
          return MyWalletBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.my_wallet_add_bank:
          return MyWalletAddBankBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.my_wallet_bank_list:
          return MyWalletBankListBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.my_wallet_recharge:
          return MyWalletRechargeBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.my_wallet_withdraw:
          return MyWalletWithdrawBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.my_wallet_withdraw_details:
          return MyWalletWithdrawDetailsBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.near_fragment:
          return NearFragmentBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.order_refund:
          return OrderRefundBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.quick_fragment:
          return QuickFragmentBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.quick_release:
          return QuickReleaseBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.register:
          return RegisterBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.shopping_cart_fragment:
          return ShoppingCartFragmentBinding.bind(view, bindingComponent);
        case com.yq008.yidu.R.layout.system_msg_details:
          return SystemMsgDetailsBinding.bind(view, bindingComponent);
        // Cases are listed alphabetically by layout name for reading only, because a switch jumps
        // straight to the matching id whatever the order.
        case com.yq008.yidu.R.layout.tab_main_index:
          return TabMainIndexBinding.bind(view, bindingComponent);
    }
    // Reached only when no case matched. Callers get null rather than an exception, so they must
    // check the result before using it.
    return null;
  }
  /**
   * The overload taking an array of views returns null for any array and any id, even ids the
   * single-view method knows. A caller passing views gets no binding from this mapper.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }
  /**
   * Turns a root-view tag into a layout id. Tags take the form "layout/<layout name>_0", and only
   * that exact spelling matches. So "layout/my_info_0" gives R.layout.my_info, while
   * "layout/my_info_1" or "my_info_0" give 0. A result of 0 means no match, and getDataBinder
   * answers that id with null.
   */
  int getLayoutId(String tag) {
    // A null tag cannot be hashed, so it is answered with 0 before tag.hashCode() would throw a
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // Switching on the String hash turns what would be up to 72 string comparisons into one jump
    // plus a single equals inside the matching case. String.hashCode is defined by the language
    // library, so each label stays valid across runs.
    final int code = tag.hashCode();
    switch(code) {
        // Every branch follows this pattern. A hash match alone is not enough, because different
        // strings can share a hash, so equals confirms the exact tag. Changing a tag string means
        // recomputing its label with String.hashCode; otherwise a tag equal to the new string
        // hashes elsewhere and never reaches this branch.
        case -2096733805: {
          if(tag.equals("layout/near_fragment_0")) {
            return com.yq008.yidu.R.layout.near_fragment;
          }
          // Without the break, a tag whose hash matched but whose text differed would fall into
          // the next case's block and keep testing unrelated strings. With it, control leaves the
          // switch and the method ends with 0.
          break;
        }
        case -1957286942: {
          if(tag.equals("layout/item_hospital_service_content_0")) {
            return com.yq008.yidu.R.layout.item_hospital_service_content;
          }
          break;
        }
        case -1953609776: {
          if(tag.equals("layout/app_frame_layout_0")) {
            return com.yq008.yidu.R.layout.app_frame_layout;
          }
          break;
        }
        case -1869403406: {
          if(tag.equals("layout/common_item_hospital_evaluate_0")) {
            return com.yq008.yidu.R.layout.common_item_hospital_evaluate;
          }
          break;
        }
        case -1845261398: {
          if(tag.equals("layout/item_service_collect_0")) {
            return com.yq008.yidu.R.layout.item_service_collect;
          }
          break;
        }
        case -1805858351: {
          if(tag.equals("layout/item_hospital_attention_0")) {
            return com.yq008.yidu.R.layout.item_hospital_attention;
          }
          break;
        }
        case -1803840760: {
          if(tag.equals("layout/login_index_0")) {
            return com.yq008.yidu.R.layout.login_index;
          }
          break;
        }
        case -1778266815: {
          if(tag.equals("layout/quick_release_0")) {
            return com.yq008.yidu.R.layout.quick_release;
          }
          break;
        }
        case -1673818568: {
          if(tag.equals("layout/common_doctor_service_details_0")) {
            return com.yq008.yidu.R.layout.common_doctor_service_details;
          }
          break;
        }
        case -1632599581: {
          if(tag.equals("layout/login_forget_password_0")) {
            return com.yq008.yidu.R.layout.login_forget_password;
          }
          break;
        }
        case -1582269313: {
          if(tag.equals("layout/order_refund_0")) {
            return com.yq008.yidu.R.layout.order_refund;
          }
          break;
        }
        case -1466747711: {
          if(tag.equals("layout/my_attention_0")) {
            return com.yq008.yidu.R.layout.my_attention;
          }
          break;
        }
        case -1386107097: {
          if(tag.equals("layout/doctor_order_details_0")) {
            return com.yq008.yidu.R.layout.doctor_order_details;
          }
          break;
        }
        case -1231818871: {
          // The longest tag still needs only one hashCode pass and one equals, so lookup cost
          // grows with the tag's length, not with the number of layouts.
          if(tag.equals("layout/common_refresh_list_with_loading_layout_0")) {
            return com.yq008.yidu.R.layout.common_refresh_list_with_loading_layout;
          }
          break;
        }
        case -1104678088: {
          if(tag.equals("layout/my_wallet_0")) {
            return com.yq008.yidu.R.layout.my_wallet;
          }
          break;
        }
        case -943881960: {
          if(tag.equals("layout/item_order_0")) {
            return com.yq008.yidu.R.layout.item_order;
          }
          break;
        }
        case -880543344: {
          if(tag.equals("layout/home_classify_doctor_0")) {
            return com.yq008.yidu.R.layout.home_classify_doctor;
          }
          break;
        }
        case -854931923: {
          if(tag.equals("layout/my_info_0")) {
            return com.yq008.yidu.R.layout.my_info;
          }
          break;
        }
        case -750574290: {
          if(tag.equals("layout/item_home_classify_0")) {
            return com.yq008.yidu.R.layout.item_home_classify;
          }
          break;
        }
        case -586030354: {
          if(tag.equals("layout/shopping_cart_fragment_0")) {
            return com.yq008.yidu.R.layout.shopping_cart_fragment;
          }
          break;
        }
        case -480228476: {
          if(tag.equals("layout/common_hospital_profile_0")) {
            return com.yq008.yidu.R.layout.common_hospital_profile;
          }
          break;
        }
        case -265391093: {
          if(tag.equals("layout/my_feed_back_0")) {
            return com.yq008.yidu.R.layout.my_feed_back;
          }
          break;
        }
        case -216062397: {
          if(tag.equals("layout/my_wallet_add_bank_0")) {
            return com.yq008.yidu.R.layout.my_wallet_add_bank;
          }
          break;
        }
        case -205567522: {
          if(tag.equals("layout/item_question_0")) {
            return com.yq008.yidu.R.layout.item_question;
          }
          break;
        }
        case -126029938: {
          if(tag.equals("layout/home_all_classify_0")) {
            return com.yq008.yidu.R.layout.home_all_classify;
          }
          break;
        }
        // String.hashCode uses int arithmetic that may overflow, which is why many labels are
        // negative. The ascending order of labels has no effect on which branch matches.
        case 22154319: {
          if(tag.equals("layout/my_fragment_0")) {
            return com.yq008.yidu.R.layout.my_fragment;
          }
          break;
        }
        case 48510070: {
          if(tag.equals("layout/my_wallet_withdraw_details_0")) {
            return com.yq008.yidu.R.layout.my_wallet_withdraw_details;
          }
          break;
        }
        case 78294140: {
          if(tag.equals("layout/home_fragment_0")) {
            return com.yq008.yidu.R.layout.home_fragment;
          }
          break;
        }
        case 133187122: {
          if(tag.equals("layout/hospital_order_look_eva_0")) {
            return com.yq008.yidu.R.layout.hospital_order_look_eva;
          }
          break;
        }
        case 161532366: {
          if(tag.equals("layout/common_item_conversation_list_0")) {
            return com.yq008.yidu.R.layout.common_item_conversation_list;
          }
          break;
        }
        case 188161172: {
          if(tag.equals("layout/home_search_0")) {
            return com.yq008.yidu.R.layout.home_search;
          }
          break;
        }
        case 369774491: {
          if(tag.equals("layout/doctor_order_list_0")) {
            return com.yq008.yidu.R.layout.doctor_order_list;
          }
          break;
        }
        case 377561546: {
          if(tag.equals("layout/item_my_withdraw_details_0")) {
            return com.yq008.yidu.R.layout.item_my_withdraw_details;
          }
          break;
        }
        case 433897281: {
          if(tag.equals("layout/common_conversationlist_0")) {
            return com.yq008.yidu.R.layout.common_conversationlist;
          }
          break;
        }
        case 447366634: {
          if(tag.equals("layout/system_msg_details_0")) {
            return com.yq008.yidu.R.layout.system_msg_details;
          }
          break;
        }
        case 509799874: {
          if(tag.equals("layout/item_doctor_collect_0")) {
            return com.yq008.yidu.R.layout.item_doctor_collect;
          }
          break;
        }
        case 529513402: {
          if(tag.equals("layout/hospital_order_refund_0")) {
            return com.yq008.yidu.R.layout.hospital_order_refund;
          }
          break;
        }
        case 533124685: {
          if(tag.equals("layout/my_collect_0")) {
            return com.yq008.yidu.R.layout.my_collect;
          }
          break;
        }
        case 575615142: {
          if(tag.equals("layout/common_hospital_home_0")) {
            return com.yq008.yidu.R.layout.common_hospital_home;
          }
          break;
        }
        case 588045104: {
          // Tags that differ only near their end, like this one and the my_setting_bd_phone_last
          // tag, get unrelated hashes and land in separate cases, while equals still checks every
          // character.
          if(tag.equals("layout/my_setting_bd_phone_first_0")) {
            return com.yq008.yidu.R.layout.my_setting_bd_phone_first;
          }
          break;
        }
        case 612666067: {
          if(tag.equals("layout/common_hospital_service_details_0")) {
            return com.yq008.yidu.R.layout.common_hospital_service_details;
          }
          break;
        }
        case 711295760: {
          if(tag.equals("layout/home_doctor_introduction_0")) {
            return com.yq008.yidu.R.layout.home_doctor_introduction;
          }
          break;
        }
        case 863004592: {
          if(tag.equals("layout/home_classify_0")) {
            return com.yq008.yidu.R.layout.home_classify;
          }
          break;
        }
        case 867332752: {
          if(tag.equals("layout/my_wallet_recharge_0")) {
            return com.yq008.yidu.R.layout.my_wallet_recharge;
          }
          break;
        }
        case 876122648: {
          if(tag.equals("layout/my_setting_bd_phone_last_0")) {
            return com.yq008.yidu.R.layout.my_setting_bd_phone_last;
          }
          break;
        }
        case 893612595: {
          if(tag.equals("layout/my_wallet_withdraw_0")) {
            return com.yq008.yidu.R.layout.my_wallet_withdraw;
          }
          break;
        }
        case 921564151: {
          if(tag.equals("layout/item_quick_0")) {
            return com.yq008.yidu.R.layout.item_quick;
          }
          break;
        }
        case 972056057: {
          if(tag.equals("layout/common_hospital_service_search_0")) {
            return com.yq008.yidu.R.layout.common_hospital_service_search;
          }
          break;
        }
        case 1065426870: {
          if(tag.equals("layout/item_my_wallet_0")) {
            return com.yq008.yidu.R.layout.item_my_wallet;
          }
          break;
        }
        case 1084407138: {
          if(tag.equals("layout/my_settings_0")) {
            return com.yq008.yidu.R.layout.my_settings;
          }
          break;
        }
        case 1112124661: {
          if(tag.equals("layout/doctor_order_refund_0")) {
            return com.yq008.yidu.R.layout.doctor_order_refund;
          }
          break;
        }
        case 1151290272: {
          if(tag.equals("layout/hospital_order_list_0")) {
            return com.yq008.yidu.R.layout.hospital_order_list;
          }
          break;
        }
        case 1159267288: {
          if(tag.equals("layout/quick_fragment_0")) {
            return com.yq008.yidu.R.layout.quick_fragment;
          }
          break;
        }
        case 1161549896: {
          if(tag.equals("layout/my_setting_alter_pwd_0")) {
            return com.yq008.yidu.R.layout.my_setting_alter_pwd;
          }
          break;
        }
        case 1171820858: {
          if(tag.equals("layout/my_wallet_bank_list_0")) {
            return com.yq008.yidu.R.layout.my_wallet_bank_list;
          }
          break;
        }
        case 1223769987: {
          if(tag.equals("layout/item_doctor_evaluate_0")) {
            return com.yq008.yidu.R.layout.item_doctor_evaluate;
          }
          break;
        }
        case 1252758837: {
          if(tag.equals("layout/doctor_order_eva_0")) {
            return com.yq008.yidu.R.layout.doctor_order_eva;
          }
          break;
        }
        case 1262315021: {
          if(tag.equals("layout/doctor_order_pay_0")) {
            return com.yq008.yidu.R.layout.doctor_order_pay;
          }
          break;
        }
        case 1287075225: {
          if(tag.equals("layout/register_0")) {
            return com.yq008.yidu.R.layout.register;
          }
          break;
        }
        case 1389881733: {
          if(tag.equals("layout/doctor_evaluate_0")) {
            return com.yq008.yidu.R.layout.doctor_evaluate;
          }
          break;
        }
        case 1397015294: {
          if(tag.equals("layout/my_vip_range_0")) {
            return com.yq008.yidu.R.layout.my_vip_range;
          }
          break;
        }
        case 1505962922: {
          if(tag.equals("layout/home_search_result_0")) {
            return com.yq008.yidu.R.layout.home_search_result;
          }
          break;
        }
        case 1580322860: {
          if(tag.equals("layout/tab_main_index_0")) {
            return com.yq008.yidu.R.layout.tab_main_index;
          }
          break;
        }
        case 1673615461: {
          if(tag.equals("layout/my_question_0")) {
            return com.yq008.yidu.R.layout.my_question;
          }
          break;
        }
        case 1676858541: {
          if(tag.equals("layout/doctor_order_look_eva_0")) {
            return com.yq008.yidu.R.layout.doctor_order_look_eva;
          }
          break;
        }
        case 1797441315: {
          if(tag.equals("layout/common_conversation_0")) {
            return com.yq008.yidu.R.layout.common_conversation;
          }
          break;
        }
        case 1832158352: {
          if(tag.equals("layout/hospital_order_eva_0")) {
            return com.yq008.yidu.R.layout.hospital_order_eva;
          }
          break;
        }
        case 1841714536: {
          if(tag.equals("layout/hospital_order_pay_0")) {
            return com.yq008.yidu.R.layout.hospital_order_pay;
          }
          break;
        }
        case 1887912694: {
          if(tag.equals("layout/item_doctor_attention_0")) {
            return com.yq008.yidu.R.layout.item_doctor_attention;
          }
          break;
        }
        case 1888013763: {
          if(tag.equals("layout/my_quick_answer_detail_0")) {
            return com.yq008.yidu.R.layout.my_quick_answer_detail;
          }
          break;
        }
        case 1951989355: {
          if(tag.equals("layout/item_hospital_details_service_0")) {
            return com.yq008.yidu.R.layout.item_hospital_details_service;
          }
          break;
        }
        // This last label is the largest hash. A tag whose hash matches no label skips every case
        // and goes straight to the return below.
        case 2027780354: {
          if(tag.equals("layout/hospital_order_details_0")) {
            return com.yq008.yidu.R.layout.hospital_order_details;
          }
          break;
        }
    }
    // Reached for any non-null tag that names no layout here, or for a hash hit whose equals
    // failed. 0 is not a valid Android resource id, so it cannot be mistaken for a real layout.
    return 0;
  }
  /**
   * Maps a binding-resource index to its name by position in InnerBrLookup.sKeys. For example, 0
   * gives "_all", 4 gives "act" and 7 gives "item". The index is simply the array position, so
   * results hold only while the array order stays as written.
   */
  String convertBrIdToString(int id) {
    // The range check catches negative ids and ids at or beyond the array length (8 or more with
    // the current eight keys) before they could throw ArrayIndexOutOfBoundsException. Both -1 and
    // 8 return null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Strings are immutable, so handing out the array element directly cannot alter the stored
    // name.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Nested static holder for the key array. The JVM initializes it on first access, so the array
   * is built the first time convertBrIdToString reads it rather than when DataBinderMapper loads.
   * Because it is private, only this class reaches it.
   */
  private static class InnerBrLookup {
    /**
     * Positions are the ids: "_all" 0, "LoginIndexAct" 1, "QuickAdapter" 2, "TabMainIndexAct" 3,
     * "act" 4, "adapter" 5, "fragment" 6, "item" 7. Inserting or reordering entries shifts the id
     * of every name after the change, since each name answers only to its position.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"LoginIndexAct"
      ,"QuickAdapter"
      ,"TabMainIndexAct"
      ,"act"
      ,"adapter"
      ,"fragment"
      ,"item"};
  }
}
