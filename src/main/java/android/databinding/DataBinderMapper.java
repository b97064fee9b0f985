package android.databinding;

import android.view.View;

/**
 * Maps layout resource ids and root view tags to their binding classes, and binding-variable ids
 * to their names. Every layout listed here has to appear in both switches below, or it resolves by
 * one route and not the other.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 19;
    public DataBinderMapper() {
    }

    /**
     * Binds an already inflated single-root view to the binding class for layoutId. The view must
     * have come from that same layout, because each bind call reads the view through its own
     * layout's structure. An id not listed in the switch gives null rather than an exception, so
     * callers have to check the result.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The case labels are R.layout constants, so a Java switch accepts them only while they
        // stay compile-time constants. Case order does not matter here because each case returns
        // at once.
        switch (layoutId) {
            case  com.garvivik.easytouch.R.layout.activity_bigphoto:
                return com.garvivik.easytouch.databinding.ActivityBigphotoBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.base_recycler_view_activity:
                return com.garvivik.easytouch.databinding.BaseRecyclerViewActivityBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.base_recycler_view_fragment:
                return com.garvivik.easytouch.databinding.BaseRecyclerViewFragmentBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.base_tab_activity:
                return com.garvivik.easytouch.databinding.BaseTabActivityBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.check_in_header:
                return com.garvivik.easytouch.databinding.CheckInHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.check_in_list_item:
                return com.garvivik.easytouch.databinding.CheckInListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.enroll_list_item:
                return com.garvivik.easytouch.databinding.EnrollListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.health_main:
                return com.garvivik.easytouch.databinding.HealthMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.health_main_header:
                return com.garvivik.easytouch.databinding.HealthMainHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.health_news_list_item:
                return com.garvivik.easytouch.databinding.HealthNewsListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.health_report_date_list_item:
                return com.garvivik.easytouch.databinding.HealthReportDateListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.health_report_detai_list_item:
                return com.garvivik.easytouch.databinding.HealthReportDetaiListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.health_report_detail_list_header:
                return com.garvivik.easytouch.databinding.HealthReportDetailListHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.health_report_list_header:
                return com.garvivik.easytouch.databinding.HealthReportListHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.health_report_list_item:
                return com.garvivik.easytouch.databinding.HealthReportListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.health_report_main:
                return com.garvivik.easytouch.databinding.HealthReportMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.health_type_grid_item:
                return com.garvivik.easytouch.databinding.HealthTypeGridItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.home_fragment_2:
                return com.garvivik.easytouch.databinding.HomeFragment2Binding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.home_grid_item_new:
                return com.garvivik.easytouch.databinding.HomeGridItemNewBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.home_main:
                return com.garvivik.easytouch.databinding.HomeMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.home_menu_grid_item:
                return com.garvivik.easytouch.databinding.HomeMenuGridItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.hospital_detail_header:
                return com.garvivik.easytouch.databinding.HospitalDetailHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.hospital_detail_list_item:
                return com.garvivik.easytouch.databinding.HospitalDetailListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.hospital_detail_list_item2:
                return com.garvivik.easytouch.databinding.HospitalDetailListItem2Binding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.hospital_list_item:
                return com.garvivik.easytouch.databinding.HospitalListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.hospital_list_main:
                return com.garvivik.easytouch.databinding.HospitalListMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.kang_yang_list_header:
                return com.garvivik.easytouch.databinding.KangYangListHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.kang_yang_list_item:
                return com.garvivik.easytouch.databinding.KangYangListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.login_main:
                return com.garvivik.easytouch.databinding.LoginMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.makefriend_list_item:
                return com.garvivik.easytouch.databinding.MakefriendListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.message_list_header:
                return com.garvivik.easytouch.databinding.MessageListHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.message_list_item:
                return com.garvivik.easytouch.databinding.MessageListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.message_main:
                return com.garvivik.easytouch.databinding.MessageMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.more_aboutus_layout:
                return com.garvivik.easytouch.databinding.MoreAboutusLayoutBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.my_fragment:
                return com.garvivik.easytouch.databinding.MyFragmentBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.my_service:
                return com.garvivik.easytouch.databinding.MyServiceBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.on_line_ask_list_item:
                return com.garvivik.easytouch.databinding.OnLineAskListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.on_line_ask_list_item_2:
                return com.garvivik.easytouch.databinding.OnLineAskListItem2Binding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.on_line_ask_list_main:
                return com.garvivik.easytouch.databinding.OnLineAskListMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.org_list_main:
                return com.garvivik.easytouch.databinding.OrgListMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.org_type_list_item:
                return com.garvivik.easytouch.databinding.OrgTypeListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.photo_list_item:
                return com.garvivik.easytouch.databinding.PhotoListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.physical_exam_list_header:
                return com.garvivik.easytouch.databinding.PhysicalExamListHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.physical_exam_list_item:
                return com.garvivik.easytouch.databinding.PhysicalExamListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.receviefriend_list_item:
                return com.garvivik.easytouch.databinding.ReceviefriendListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.recommend_shop_list_item:
                return com.garvivik.easytouch.databinding.RecommendShopListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.register_main:
                return com.garvivik.easytouch.databinding.RegisterMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.scoialcircles_fragment:
                return com.garvivik.easytouch.databinding.ScoialcirclesFragmentBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.scoila_menu_grid_item:
                return com.garvivik.easytouch.databinding.ScoilaMenuGridItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.service_fragment:
                return com.garvivik.easytouch.databinding.ServiceFragmentBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.setting_address:
                return com.garvivik.easytouch.databinding.SettingAddressBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.setting_main:
                return com.garvivik.easytouch.databinding.SettingMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.setting_main_new:
                return com.garvivik.easytouch.databinding.SettingMainNewBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.setting_user_info_activity:
                return com.garvivik.easytouch.databinding.SettingUserInfoActivityBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.setting_userinfo:
                return com.garvivik.easytouch.databinding.SettingUserinfoBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.talk_activity:
                return com.garvivik.easytouch.databinding.TalkActivityBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.treatment_list_header:
                return com.garvivik.easytouch.databinding.TreatmentListHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.treatment_list_item:
                return com.garvivik.easytouch.databinding.TreatmentListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.user_act_list_item:
                return com.garvivik.easytouch.databinding.UserActListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.user_feedback:
                return com.garvivik.easytouch.databinding.UserFeedbackBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.welcome_activity:
                return com.garvivik.easytouch.databinding.WelcomeActivityBinding.bind(view, bindingComponent);
        }
        // This is reached only when layoutId matched no case. That covers 0, the value getLayoutId
        // returns for an unknown tag.
        return null;
    }

    /**
     * This overload takes a layout whose content is an array of root views. It always returns null
     * for every layoutId, so no layout is bound through this path.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    /**
     * Turns a root view tag of the form "layout/<name>_0" back into that layout's resource id. It
     * returns 0 for null and for any tag that matches no entry exactly. Zero is not a resource id
     * the Android resource system assigns, so callers can treat it as "no binding layout".
     */
    int getLayoutId(String tag) {
        // This check has to come before hashCode, which would throw on a null tag.
        if (tag == null) {
            return 0;
        }
        // Switching on String.hashCode narrows the search to one case in constant time, instead of
        // comparing the tag against every name in turn. Each case label is the hashCode of the
        // exact string compared inside that case. Renaming a layout therefore means changing the
        // label and the string together.
        final int code = tag.hashCode();
        // The cases are sorted by hash value, from the most negative to the most positive. That
        // order is for reading only; a switch does not depend on it.
        switch(code) {
            case -2068737873: {
                if(tag.equals("layout/home_fragment_2_0")) {
                    return com.garvivik.easytouch.R.layout.home_fragment_2;
                }
                break;
            }
            case -2000504303: {
                if(tag.equals("layout/setting_user_info_activity_0")) {
                    return com.garvivik.easytouch.R.layout.setting_user_info_activity;
                }
                break;
            }
            case -1963322791: {
                if(tag.equals("layout/treatment_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.treatment_list_item;
                }
                break;
            }
            case -1914571343: {
                if(tag.equals("layout/enroll_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.enroll_list_item;
                }
                break;
            }
            case -1850544222: {
                if(tag.equals("layout/on_line_ask_list_item_2_0")) {
                    return com.garvivik.easytouch.R.layout.on_line_ask_list_item_2;
                }
                break;
            }
            case -1758503812: {
                if(tag.equals("layout/check_in_header_0")) {
                    return com.garvivik.easytouch.R.layout.check_in_header;
                }
                break;
            }
            case -1694598679: {
                if(tag.equals("layout/user_act_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.user_act_list_item;
                }
                break;
            }
            case -1573378716: {
                if(tag.equals("layout/base_recycler_view_fragment_0")) {
                    return com.garvivik.easytouch.R.layout.base_recycler_view_fragment;
                }
                break;
            }
            case -1544551144: {
                if(tag.equals("layout/my_service_0")) {
                    return com.garvivik.easytouch.R.layout.my_service;
                }
                break;
            }
            case -1455169960: {
                if(tag.equals("layout/health_report_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.health_report_list_item;
                }
                break;
            }
            case -1429116492: {
                if(tag.equals("layout/more_aboutus_layout_0")) {
                    return com.garvivik.easytouch.R.layout.more_aboutus_layout;
                }
                break;
            }
            case -1397869021: {
                if(tag.equals("layout/home_grid_item_new_0")) {
                    return com.garvivik.easytouch.R.layout.home_grid_item_new;
                }
                break;
            }
            case -1341518043: {
                if(tag.equals("layout/home_main_0")) {
                    return com.garvivik.easytouch.R.layout.home_main;
                }
                break;
            }
            case -1322104450: {
                if(tag.equals("layout/setting_main_0")) {
                    return com.garvivik.easytouch.R.layout.setting_main;
                }
                break;
            }
            case -1192948489: {
                if(tag.equals("layout/health_news_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.health_news_list_item;
                }
                break;
            }
            case -1180010495: {
                if(tag.equals("layout/health_report_date_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.health_report_date_list_item;
                }
                break;
            }
            case -835868719: {
                if(tag.equals("layout/setting_address_0")) {
                    return com.garvivik.easytouch.R.layout.setting_address;
                }
                break;
            }
            case -680607841: {
                if(tag.equals("layout/setting_main_new_0")) {
                    return com.garvivik.easytouch.R.layout.setting_main_new;
                }
                break;
            }
            case -635349106: {
                if(tag.equals("layout/talk_activity_0")) {
                    return com.garvivik.easytouch.R.layout.talk_activity;
                }
                break;
            }
            case -552039854: {
                if(tag.equals("layout/health_report_list_header_0")) {
                    return com.garvivik.easytouch.R.layout.health_report_list_header;
                }
                break;
            }
            case -525941321: {
                if(tag.equals("layout/health_report_main_0")) {
                    return com.garvivik.easytouch.R.layout.health_report_main;
                }
                break;
            }
            case -473974482: {
                if(tag.equals("layout/activity_bigphoto_0")) {
                    return com.garvivik.easytouch.R.layout.activity_bigphoto;
                }
                break;
            }
            case -254398147: {
                if(tag.equals("layout/hospital_detail_list_item2_0")) {
                    return com.garvivik.easytouch.R.layout.hospital_detail_list_item2;
                }
                break;
            }
            case -248034463: {
                if(tag.equals("layout/register_main_0")) {
                    return com.garvivik.easytouch.R.layout.register_main;
                }
                break;
            }
            case -194118558: {
                if(tag.equals("layout/physical_exam_list_header_0")) {
                    return com.garvivik.easytouch.R.layout.physical_exam_list_header;
                }
                break;
            }
            case -89616312: {
                if(tag.equals("layout/health_main_0")) {
                    return com.garvivik.easytouch.R.layout.health_main;
                }
                break;
            }
            case -15391790: {
                if(tag.equals("layout/kang_yang_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.kang_yang_list_item;
                }
                break;
            }
            case 22154319: {
                if(tag.equals("layout/my_fragment_0")) {
                    return com.garvivik.easytouch.R.layout.my_fragment;
                }
                break;
            }
            case 48986117: {
                if(tag.equals("layout/hospital_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.hospital_list_item;
                }
                break;
            }
            case 95312204: {
                if(tag.equals("layout/kang_yang_list_header_0")) {
                    return com.garvivik.easytouch.R.layout.kang_yang_list_header;
                }
                break;
            }
            case 146075947: {
                if(tag.equals("layout/hospital_list_main_0")) {
                    return com.garvivik.easytouch.R.layout.hospital_list_main;
                }
                break;
            }
            case 161126608: {
                if(tag.equals("layout/service_fragment_0")) {
                    return com.garvivik.easytouch.R.layout.service_fragment;
                }
                break;
            }
            case 205903539: {
                if(tag.equals("layout/base_tab_activity_0")) {
                    return com.garvivik.easytouch.R.layout.base_tab_activity;
                }
                break;
            }
            case 350264798: {
                if(tag.equals("layout/health_report_detail_list_header_0")) {
                    return com.garvivik.easytouch.R.layout.health_report_detail_list_header;
                }
                break;
            }
            case 407436951: {
                if(tag.equals("layout/hospital_detail_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.hospital_detail_list_item;
                }
                break;
            }
            case 537416740: {
                if(tag.equals("layout/recommend_shop_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.recommend_shop_list_item;
                }
                break;
            }
            case 557537175: {
                if(tag.equals("layout/makefriend_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.makefriend_list_item;
                }
                break;
            }
            case 609791522: {
                if(tag.equals("layout/message_list_header_0")) {
                    return com.garvivik.easytouch.R.layout.message_list_header;
                }
                break;
            }
            case 712029843: {
                if(tag.equals("layout/photo_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.photo_list_item;
                }
                break;
            }
            case 732896446: {
                if(tag.equals("layout/setting_userinfo_0")) {
                    return com.garvivik.easytouch.R.layout.setting_userinfo;
                }
                break;
            }
            case 739361299: {
                if(tag.equals("layout/treatment_list_header_0")) {
                    return com.garvivik.easytouch.R.layout.treatment_list_header;
                }
                break;
            }
            case 882378550: {
                if(tag.equals("layout/health_type_grid_item_0")) {
                    return com.garvivik.easytouch.R.layout.health_type_grid_item;
                }
                break;
            }
            case 1232882663: {
                if(tag.equals("layout/message_main_0")) {
                    return com.garvivik.easytouch.R.layout.message_main;
                }
                break;
            }
            case 1291405189: {
                if(tag.equals("layout/login_main_0")) {
                    return com.garvivik.easytouch.R.layout.login_main;
                }
                break;
            }
            case 1363602140: {
                if(tag.equals("layout/receviefriend_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.receviefriend_list_item;
                }
                break;
            }
            case 1372401260: {
                if(tag.equals("layout/hospital_detail_header_0")) {
                    return com.garvivik.easytouch.R.layout.hospital_detail_header;
                }
                break;
            }
            case 1419204231: {
                if(tag.equals("layout/check_in_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.check_in_list_item;
                }
                break;
            }
            case 1479565568: {
                if(tag.equals("layout/org_type_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.org_type_list_item;
                }
                break;
            }
            case 1541407331: {
                if(tag.equals("layout/base_recycler_view_activity_0")) {
                    return com.garvivik.easytouch.R.layout.base_recycler_view_activity;
                }
                break;
            }
            case 1547183078: {
                if(tag.equals("layout/health_main_header_0")) {
                    return com.garvivik.easytouch.R.layout.health_main_header;
                }
                break;
            }
            case 1584305256: {
                if(tag.equals("layout/physical_exam_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.physical_exam_list_item;
                }
                break;
            }
            case 1702883319: {
                if(tag.equals("layout/scoialcircles_fragment_0")) {
                    return com.garvivik.easytouch.R.layout.scoialcircles_fragment;
                }
                break;
            }
            case 1762623531: {
                if(tag.equals("layout/org_list_main_0")) {
                    return com.garvivik.easytouch.R.layout.org_list_main;
                }
                break;
            }
            case 1771960660: {
                if(tag.equals("layout/health_report_detai_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.health_report_detai_list_item;
                }
                break;
            }
            case 1884105775: {
                if(tag.equals("layout/on_line_ask_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.on_line_ask_list_item;
                }
                break;
            }
            case 1920322680: {
                if(tag.equals("layout/home_menu_grid_item_0")) {
                    return com.garvivik.easytouch.R.layout.home_menu_grid_item;
                }
                break;
            }
            case 1921579525: {
                if(tag.equals("layout/user_feedback_0")) {
                    return com.garvivik.easytouch.R.layout.user_feedback;
                }
                break;
            }
            case 1981195605: {
                if(tag.equals("layout/on_line_ask_list_main_0")) {
                    return com.garvivik.easytouch.R.layout.on_line_ask_list_main;
                }
                break;
            }
            case 2015972216: {
                if(tag.equals("layout/scoila_menu_grid_item_0")) {
                    return com.garvivik.easytouch.R.layout.scoila_menu_grid_item;
                }
                break;
            }
            case 2027599400: {
                if(tag.equals("layout/message_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.message_list_item;
                }
                break;
            }
            case 2099700482: {
                if(tag.equals("layout/welcome_activity_0")) {
                    return com.garvivik.easytouch.R.layout.welcome_activity;
                }
                break;
            }
        }
        // Reached for a hash that matches no case, or for a hash that matches but whose string
        // does not. Both results are the same 0 as for a null tag.
        return 0;
    }

    /**
     * Returns the name that belongs to a binding-variable id, with the id used as a position in
     * sKeys. The valid range is 0 through sKeys.length - 1. For example, 0 gives "_all", 3 gives
     * "traceStatus" and 4 gives "vo".
     */
    String convertBrIdToString(int localId) {
        // The lower bound is checked explicitly because a negative index would throw
        // ArrayIndexOutOfBoundsException, not return null. With five keys, both -1 and 5 return
        // null.
        if (localId < 0 || localId >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // The id is tied to its name only by its position. Inserting, removing or reordering
        // entries in sKeys changes the name returned for every id after that point.
        return InnerBrLookup.sKeys[localId];
    }

    /**
     * Holding the array in a nested class means it is loaded only the first time
     * convertBrIdToString touches it.
     */
    private static class InnerBrLookup {
        /**
         * Index 0 holds "_all" and the remaining names follow in alphabetical order. A new
         * variable name must go at the position its id expects, not simply at the end.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"date"
            ,"hospitalName"
            ,"traceStatus"
            ,"vo"};
    }
}
