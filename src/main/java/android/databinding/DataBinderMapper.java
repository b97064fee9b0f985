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
            case  com.garvivik.easytouch.R.layout.activity_main:
                // The binding component is handed on as given. Nothing in this method checks it or
                // replaces it when it is null.
                return com.garvivik.easytouch.databinding.ActivityMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.add_report_main:
                return com.garvivik.easytouch.databinding.AddReportMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.address_picker:
                return com.garvivik.easytouch.databinding.AddressPickerBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.address_picker_area_list_item:
                return com.garvivik.easytouch.databinding.AddressPickerAreaListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.base_recycler_view_activity:
                return com.garvivik.easytouch.databinding.BaseRecyclerViewActivityBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.base_recycler_view_fragment:
                return com.garvivik.easytouch.databinding.BaseRecyclerViewFragmentBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.base_tab_activity:
                return com.garvivik.easytouch.databinding.BaseTabActivityBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.bp_alarm_setting:
                return com.garvivik.easytouch.databinding.BpAlarmSettingBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.bp_list_item:
                return com.garvivik.easytouch.databinding.BpListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.bs_list_item:
                return com.garvivik.easytouch.databinding.BsListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.check_in_header:
                return com.garvivik.easytouch.databinding.CheckInHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.check_in_list_item:
                return com.garvivik.easytouch.databinding.CheckInListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.device_bind_by_input:
                return com.garvivik.easytouch.databinding.DeviceBindByInputBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.device_function_main:
                return com.garvivik.easytouch.databinding.DeviceFunctionMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.device_list_item:
                return com.garvivik.easytouch.databinding.DeviceListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.device_list_main:
                return com.garvivik.easytouch.databinding.DeviceListMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.device_trace_main:
                return com.garvivik.easytouch.databinding.DeviceTraceMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.device_user_info:
                return com.garvivik.easytouch.databinding.DeviceUserInfoBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.enroll_list_item:
                return com.garvivik.easytouch.databinding.EnrollListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.evaluate_dialog:
                return com.garvivik.easytouch.databinding.EvaluateDialogBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.fence_setting:
                return com.garvivik.easytouch.databinding.FenceSettingBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.fence_setting_map_main:
                return com.garvivik.easytouch.databinding.FenceSettingMapMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.fragment_girl_list_item:
                // The binding class name comes from the layout name converted to camel case with a
                // Binding suffix. The odd spellings of resource names carry over unchanged into
                // the class names, as with detai in health_report_detai_list_item.
                return com.garvivik.easytouch.databinding.FragmentGirlListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.health_main:
                return com.garvivik.easytouch.databinding.HealthMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.health_main_header:
                return com.garvivik.easytouch.databinding.HealthMainHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.health_news_list_header:
                return com.garvivik.easytouch.databinding.HealthNewsListHeaderBinding.bind(view, bindingComponent);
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
            case  com.garvivik.easytouch.R.layout.heart_rate_header:
                return com.garvivik.easytouch.databinding.HeartRateHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.heart_rate_header_2:
                return com.garvivik.easytouch.databinding.HeartRateHeader2Binding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.heart_rate_list_item:
                return com.garvivik.easytouch.databinding.HeartRateListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.home_fragment:
                return com.garvivik.easytouch.databinding.HomeFragmentBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.home_grid_item:
                return com.garvivik.easytouch.databinding.HomeGridItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.home_main:
                return com.garvivik.easytouch.databinding.HomeMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.hospital_detail_header:
                return com.garvivik.easytouch.databinding.HospitalDetailHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.hospital_detail_list_item:
                return com.garvivik.easytouch.databinding.HospitalDetailListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.hospital_list_item:
                return com.garvivik.easytouch.databinding.HospitalListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.hospital_list_main:
                return com.garvivik.easytouch.databinding.HospitalListMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.hr_alarm_setting:
                return com.garvivik.easytouch.databinding.HrAlarmSettingBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.kang_yang_list_header:
                return com.garvivik.easytouch.databinding.KangYangListHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.kang_yang_list_item:
                return com.garvivik.easytouch.databinding.KangYangListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.login_main:
                return com.garvivik.easytouch.databinding.LoginMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.map_main:
                return com.garvivik.easytouch.databinding.MapMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.map_scenic_maker:
                return com.garvivik.easytouch.databinding.MapScenicMakerBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.message_list_header:
                return com.garvivik.easytouch.databinding.MessageListHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.message_list_item:
                return com.garvivik.easytouch.databinding.MessageListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.message_list_main:
                return com.garvivik.easytouch.databinding.MessageListMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.message_main:
                return com.garvivik.easytouch.databinding.MessageMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.my_fragment:
                return com.garvivik.easytouch.databinding.MyFragmentBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.on_line_ask_list_item:
                return com.garvivik.easytouch.databinding.OnLineAskListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.on_line_ask_list_item_2:
                return com.garvivik.easytouch.databinding.OnLineAskListItem2Binding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.on_line_ask_list_main:
                return com.garvivik.easytouch.databinding.OnLineAskListMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.physical_exam_list_header:
                return com.garvivik.easytouch.databinding.PhysicalExamListHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.physical_exam_list_item:
                return com.garvivik.easytouch.databinding.PhysicalExamListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.quick_dial_setting:
                return com.garvivik.easytouch.databinding.QuickDialSettingBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.register_main:
                return com.garvivik.easytouch.databinding.RegisterMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.report_detail_main:
                return com.garvivik.easytouch.databinding.ReportDetailMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.setting_main:
                return com.garvivik.easytouch.databinding.SettingMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.shop_fragment:
                return com.garvivik.easytouch.databinding.ShopFragmentBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.sit_down_alarm_setting:
                return com.garvivik.easytouch.databinding.SitDownAlarmSettingBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.sleep_list_item:
                return com.garvivik.easytouch.databinding.SleepListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.sos_setting:
                return com.garvivik.easytouch.databinding.SosSettingBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.sos_sms_setting:
                return com.garvivik.easytouch.databinding.SosSmsSettingBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.step_counter_header:
                return com.garvivik.easytouch.databinding.StepCounterHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.step_counter_list_item:
                return com.garvivik.easytouch.databinding.StepCounterListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.step_counter_setting:
                return com.garvivik.easytouch.databinding.StepCounterSettingBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.test:
                return com.garvivik.easytouch.databinding.TestBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.test_viewpager:
                return com.garvivik.easytouch.databinding.TestViewpagerBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.treatment_list_header:
                return com.garvivik.easytouch.databinding.TreatmentListHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.treatment_list_item:
                return com.garvivik.easytouch.databinding.TreatmentListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.user_feedback:
                return com.garvivik.easytouch.databinding.UserFeedbackBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.userinfo_main:
                return com.garvivik.easytouch.databinding.UserinfoMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.webview_dialog:
                return com.garvivik.easytouch.databinding.WebviewDialogBinding.bind(view, bindingComponent);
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
            case -2033967108: {
                // Two different strings can share a hashCode, so equals confirms the match before
                // any id is returned. equals is case-sensitive, and the "_0" suffix must be
                // present, so "layout/sit_down_alarm_setting" with no suffix falls through to 0.
                if(tag.equals("layout/sit_down_alarm_setting_0")) {
                    return com.garvivik.easytouch.R.layout.sit_down_alarm_setting;
                }
                // The break leaves the switch on a hash hit whose string differs, so control ends
                // at the final return 0. There is no fall-through into the next case.
                break;
            }
            case -1963322791: {
                if(tag.equals("layout/treatment_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.treatment_list_item;
                }
                break;
            }
            case -1960276687: {
                if(tag.equals("layout/health_news_list_header_0")) {
                    return com.garvivik.easytouch.R.layout.health_news_list_header;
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
                // This is a different string from "layout/on_line_ask_list_item_0" and has its own
                // hash. The full equals check keeps either tag from resolving to the other layout,
                // even though one name is a prefix of the other.
                if(tag.equals("layout/on_line_ask_list_item_2_0")) {
                    return com.garvivik.easytouch.R.layout.on_line_ask_list_item_2;
                }
                break;
            }
            case -1826842037: {
                if(tag.equals("layout/userinfo_main_0")) {
                    return com.garvivik.easytouch.R.layout.userinfo_main;
                }
                break;
            }
            case -1758503812: {
                if(tag.equals("layout/check_in_header_0")) {
                    return com.garvivik.easytouch.R.layout.check_in_header;
                }
                break;
            }
            case -1712975012: {
                if(tag.equals("layout/bs_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.bs_list_item;
                }
                break;
            }
            case -1675696316: {
                if(tag.equals("layout/heart_rate_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.heart_rate_list_item;
                }
                break;
            }
            case -1573378716: {
                if(tag.equals("layout/base_recycler_view_fragment_0")) {
                    return com.garvivik.easytouch.R.layout.base_recycler_view_fragment;
                }
                break;
            }
            case -1545657262: {
                // heart_rate_header and heart_rate_header_2 are separate layouts. Their tags
                // differ only by the "_2" before the "_0" suffix, and that is enough to give them
                // different hashes and different cases.
                if(tag.equals("layout/heart_rate_header_2_0")) {
                    return com.garvivik.easytouch.R.layout.heart_rate_header_2;
                }
                break;
            }
            case -1455169960: {
                if(tag.equals("layout/health_report_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.health_report_list_item;
                }
                break;
            }
            case -1433111356: {
                if(tag.equals("layout/webview_dialog_0")) {
                    return com.garvivik.easytouch.R.layout.webview_dialog;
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
            case -1298554366: {
                if(tag.equals("layout/home_grid_item_0")) {
                    return com.garvivik.easytouch.R.layout.home_grid_item;
                }
                break;
            }
            case -1250875020: {
                if(tag.equals("layout/address_picker_area_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.address_picker_area_list_item;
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
            case -1059358862: {
                if(tag.equals("layout/map_main_0")) {
                    return com.garvivik.easytouch.R.layout.map_main;
                }
                break;
            }
            case -1020448145: {
                if(tag.equals("layout/device_user_info_0")) {
                    return com.garvivik.easytouch.R.layout.device_user_info;
                }
                break;
            }
            case -920168112: {
                if(tag.equals("layout/step_counter_setting_0")) {
                    return com.garvivik.easytouch.R.layout.step_counter_setting;
                }
                break;
            }
            case -832765991: {
                if(tag.equals("layout/bp_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.bp_list_item;
                }
                break;
            }
            case -760752200: {
                if(tag.equals("layout/sleep_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.sleep_list_item;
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
            case -519737272: {
                if(tag.equals("layout/device_trace_main_0")) {
                    return com.garvivik.easytouch.R.layout.device_trace_main;
                }
                break;
            }
            case -441458171: {
                if(tag.equals("layout/shop_fragment_0")) {
                    return com.garvivik.easytouch.R.layout.shop_fragment;
                }
                break;
            }
            case -401015967: {
                if(tag.equals("layout/device_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.device_list_item;
                }
                break;
            }
            case -383741273: {
                if(tag.equals("layout/bp_alarm_setting_0")) {
                    return com.garvivik.easytouch.R.layout.bp_alarm_setting;
                }
                break;
            }
            case -303926137: {
                if(tag.equals("layout/device_list_main_0")) {
                    return com.garvivik.easytouch.R.layout.device_list_main;
                }
                break;
            }
            case -290840881: {
                if(tag.equals("layout/fence_setting_map_main_0")) {
                    return com.garvivik.easytouch.R.layout.fence_setting_map_main;
                }
                break;
            }
            case -248034463: {
                if(tag.equals("layout/register_main_0")) {
                    return com.garvivik.easytouch.R.layout.register_main;
                }
                break;
            }
            case -233999604: {
                if(tag.equals("layout/fragment_girl_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.fragment_girl_list_item;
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
            case -15101486: {
                if(tag.equals("layout/add_report_main_0")) {
                    return com.garvivik.easytouch.R.layout.add_report_main;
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
            case 69214343: {
                if(tag.equals("layout/test_viewpager_0")) {
                    return com.garvivik.easytouch.R.layout.test_viewpager;
                }
                break;
            }
            case 78294140: {
                if(tag.equals("layout/home_fragment_0")) {
                    return com.garvivik.easytouch.R.layout.home_fragment;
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
            case 205903539: {
                if(tag.equals("layout/base_tab_activity_0")) {
                    return com.garvivik.easytouch.R.layout.base_tab_activity;
                }
                break;
            }
            case 240791791: {
                if(tag.equals("layout/address_picker_0")) {
                    return com.garvivik.easytouch.R.layout.address_picker;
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
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return com.garvivik.easytouch.R.layout.activity_main;
                }
                break;
            }
            case 476580494: {
                if(tag.equals("layout/fence_setting_0")) {
                    return com.garvivik.easytouch.R.layout.fence_setting;
                }
                break;
            }
            case 609791522: {
                if(tag.equals("layout/message_list_header_0")) {
                    return com.garvivik.easytouch.R.layout.message_list_header;
                }
                break;
            }
            case 635411299: {
                if(tag.equals("layout/hr_alarm_setting_0")) {
                    return com.garvivik.easytouch.R.layout.hr_alarm_setting;
                }
                break;
            }
            case 665626190: {
                if(tag.equals("layout/sos_sms_setting_0")) {
                    return com.garvivik.easytouch.R.layout.sos_sms_setting;
                }
                break;
            }
            case 739361299: {
                if(tag.equals("layout/treatment_list_header_0")) {
                    return com.garvivik.easytouch.R.layout.treatment_list_header;
                }
                break;
            }
            case 751982152: {
                if(tag.equals("layout/test_0")) {
                    return com.garvivik.easytouch.R.layout.test;
                }
                break;
            }
            case 780863572: {
                if(tag.equals("layout/step_counter_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.step_counter_list_item;
                }
                break;
            }
            case 787733300: {
                if(tag.equals("layout/sos_setting_0")) {
                    return com.garvivik.easytouch.R.layout.sos_setting;
                }
                break;
            }
            case 882378550: {
                if(tag.equals("layout/health_type_grid_item_0")) {
                    return com.garvivik.easytouch.R.layout.health_type_grid_item;
                }
                break;
            }
            case 1079954655: {
                if(tag.equals("layout/heart_rate_header_0")) {
                    return com.garvivik.easytouch.R.layout.heart_rate_header;
                }
                break;
            }
            case 1222633033: {
                if(tag.equals("layout/quick_dial_setting_0")) {
                    return com.garvivik.easytouch.R.layout.quick_dial_setting;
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
            case 1302016210: {
                if(tag.equals("layout/report_detail_main_0")) {
                    return com.garvivik.easytouch.R.layout.report_detail_main;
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
            case 1576846799: {
                if(tag.equals("layout/step_counter_header_0")) {
                    return com.garvivik.easytouch.R.layout.step_counter_header;
                }
                break;
            }
            case 1577606897: {
                if(tag.equals("layout/device_bind_by_input_0")) {
                    return com.garvivik.easytouch.R.layout.device_bind_by_input;
                }
                break;
            }
            case 1584305256: {
                if(tag.equals("layout/physical_exam_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.physical_exam_list_item;
                }
                break;
            }
            case 1745946833: {
                if(tag.equals("layout/map_scenic_maker_0")) {
                    return com.garvivik.easytouch.R.layout.map_scenic_maker;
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
            case 1894239757: {
                if(tag.equals("layout/device_function_main_0")) {
                    return com.garvivik.easytouch.R.layout.device_function_main;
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
            case 2027599400: {
                if(tag.equals("layout/message_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.message_list_item;
                }
                break;
            }
            case 2082816058: {
                if(tag.equals("layout/evaluate_dialog_0")) {
                    return com.garvivik.easytouch.R.layout.evaluate_dialog;
                }
                break;
            }
            case 2099700482: {
                if(tag.equals("layout/welcome_activity_0")) {
                    return com.garvivik.easytouch.R.layout.welcome_activity;
                }
                break;
            }
            case 2124689230: {
                if(tag.equals("layout/message_list_main_0")) {
                    return com.garvivik.easytouch.R.layout.message_list_main;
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
