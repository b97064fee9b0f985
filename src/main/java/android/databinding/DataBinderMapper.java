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
            case  com.garvivik.easytouch.R.layout.address_book_input_ll:
                return com.garvivik.easytouch.databinding.AddressBookInputLlBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.address_book_list_item:
                return com.garvivik.easytouch.databinding.AddressBookListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.address_list_item:
                return com.garvivik.easytouch.databinding.AddressListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.address_list_main:
                return com.garvivik.easytouch.databinding.AddressListMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.address_select:
                return com.garvivik.easytouch.databinding.AddressSelectBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.alarm_clock_list_item:
                return com.garvivik.easytouch.databinding.AlarmClockListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.alarm_input_ll:
                return com.garvivik.easytouch.databinding.AlarmInputLlBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.base_recycler_view_activity:
                return com.garvivik.easytouch.databinding.BaseRecyclerViewActivityBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.base_recycler_view_fragment:
                return com.garvivik.easytouch.databinding.BaseRecyclerViewFragmentBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.blood_setting:
                return com.garvivik.easytouch.databinding.BloodSettingBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.bp_alarm_setting:
                return com.garvivik.easytouch.databinding.BpAlarmSettingBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.bp_list_item:
                return com.garvivik.easytouch.databinding.BpListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.bs_list_item:
                return com.garvivik.easytouch.databinding.BsListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.bt_base_recycler_view_activity:
                return com.garvivik.easytouch.databinding.BtBaseRecyclerViewActivityBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.class_forbid_setting:
                return com.garvivik.easytouch.databinding.ClassForbidSettingBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.device_bind_by_input_for_old_watch:
                return com.garvivik.easytouch.databinding.DeviceBindByInputForOldWatchBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.device_bind_by_input_for_t9s4g_watch:
                return com.garvivik.easytouch.databinding.DeviceBindByInputForT9s4gWatchBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.device_bind_by_input_ll:
                return com.garvivik.easytouch.databinding.DeviceBindByInputLlBinding.bind(view, bindingComponent);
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
            case  com.garvivik.easytouch.R.layout.dormancy_setting:
                return com.garvivik.easytouch.databinding.DormancySettingBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.fence_list_item:
                return com.garvivik.easytouch.databinding.FenceListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.fence_setting:
                return com.garvivik.easytouch.databinding.FenceSettingBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.fence_setting_4_lp:
                return com.garvivik.easytouch.databinding.FenceSetting4LpBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.fence_setting_map_main:
                return com.garvivik.easytouch.databinding.FenceSettingMapMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.forbid_other_phone:
                return com.garvivik.easytouch.databinding.ForbidOtherPhoneBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.health_main:
                return com.garvivik.easytouch.databinding.HealthMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.health_main_header:
                return com.garvivik.easytouch.databinding.HealthMainHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.health_news_list_item:
                return com.garvivik.easytouch.databinding.HealthNewsListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.heart_rate_header:
                return com.garvivik.easytouch.databinding.HeartRateHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.heart_rate_list_item:
                return com.garvivik.easytouch.databinding.HeartRateListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.heart_rate_list_t9s4g_item:
                return com.garvivik.easytouch.databinding.HeartRateListT9s4gItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.home_fragment_2:
                return com.garvivik.easytouch.databinding.HomeFragment2Binding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.home_grid_item_new:
                return com.garvivik.easytouch.databinding.HomeGridItemNewBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.home_main:
                return com.garvivik.easytouch.databinding.HomeMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.home_menu_grid_item:
                return com.garvivik.easytouch.databinding.HomeMenuGridItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.hr_alarm_setting:
                return com.garvivik.easytouch.databinding.HrAlarmSettingBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.login_main:
                return com.garvivik.easytouch.databinding.LoginMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.makefriend_list_item:
                return com.garvivik.easytouch.databinding.MakefriendListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.map_main:
                return com.garvivik.easytouch.databinding.MapMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.my_fragment:
                return com.garvivik.easytouch.databinding.MyFragmentBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.other_setting:
                return com.garvivik.easytouch.databinding.OtherSettingBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.quick_dial_setting:
                return com.garvivik.easytouch.databinding.QuickDialSettingBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.quick_dial_setting_t9s4g:
                return com.garvivik.easytouch.databinding.QuickDialSettingT9s4gBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.register_main:
                return com.garvivik.easytouch.databinding.RegisterMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.scoialcircles_fragment:
                return com.garvivik.easytouch.databinding.ScoialcirclesFragmentBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.service_fragment:
                return com.garvivik.easytouch.databinding.ServiceFragmentBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.sit_down_alarm_setting:
                return com.garvivik.easytouch.databinding.SitDownAlarmSettingBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.sleep_list_item:
                return com.garvivik.easytouch.databinding.SleepListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.sm_counter_list_item:
                return com.garvivik.easytouch.databinding.SmCounterListItemBinding.bind(view, bindingComponent);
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
            case  com.garvivik.easytouch.R.layout.talk_activity:
                return com.garvivik.easytouch.databinding.TalkActivityBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.welcome_activity:
                return com.garvivik.easytouch.databinding.WelcomeActivityBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.xt_list_item:
                return com.garvivik.easytouch.databinding.XtListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.xy_list_item:
                return com.garvivik.easytouch.databinding.XyListItemBinding.bind(view, bindingComponent);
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
            case -2123695651: {
                if(tag.equals("layout/address_select_0")) {
                    return com.garvivik.easytouch.R.layout.address_select;
                }
                break;
            }
            case -2087891013: {
                if(tag.equals("layout/address_list_main_0")) {
                    return com.garvivik.easytouch.R.layout.address_list_main;
                }
                break;
            }
            case -2068737873: {
                if(tag.equals("layout/home_fragment_2_0")) {
                    return com.garvivik.easytouch.R.layout.home_fragment_2;
                }
                break;
            }
            case -2033967108: {
                if(tag.equals("layout/sit_down_alarm_setting_0")) {
                    return com.garvivik.easytouch.R.layout.sit_down_alarm_setting;
                }
                break;
            }
            case -1995714899: {
                if(tag.equals("layout/other_setting_0")) {
                    return com.garvivik.easytouch.R.layout.other_setting;
                }
                break;
            }
            case -1885956231: {
                if(tag.equals("layout/alarm_input_ll_0")) {
                    return com.garvivik.easytouch.R.layout.alarm_input_ll;
                }
                break;
            }
            case -1837484158: {
                if(tag.equals("layout/class_forbid_setting_0")) {
                    return com.garvivik.easytouch.R.layout.class_forbid_setting;
                }
                break;
            }
            case -1745028841: {
                if(tag.equals("layout/blood_setting_0")) {
                    return com.garvivik.easytouch.R.layout.blood_setting;
                }
                break;
            }
            case -1712975012: {
                if(tag.equals("layout/bs_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.bs_list_item;
                }
                break;
            }
            case -1710780916: {
                if(tag.equals("layout/xy_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.xy_list_item;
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
            case -1512041165: {
                if(tag.equals("layout/device_bind_by_input_for_old_watch_0")) {
                    return com.garvivik.easytouch.R.layout.device_bind_by_input_for_old_watch;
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
            case -1338157360: {
                if(tag.equals("layout/device_bind_by_input_ll_0")) {
                    return com.garvivik.easytouch.R.layout.device_bind_by_input_ll;
                }
                break;
            }
            case -1268489710: {
                if(tag.equals("layout/fence_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.fence_list_item;
                }
                break;
            }
            case -1192948489: {
                if(tag.equals("layout/health_news_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.health_news_list_item;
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
            case -887723873: {
                if(tag.equals("layout/address_book_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.address_book_list_item;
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
            case -635349106: {
                if(tag.equals("layout/talk_activity_0")) {
                    return com.garvivik.easytouch.R.layout.talk_activity;
                }
                break;
            }
            case -519737272: {
                if(tag.equals("layout/device_trace_main_0")) {
                    return com.garvivik.easytouch.R.layout.device_trace_main;
                }
                break;
            }
            case -473974482: {
                if(tag.equals("layout/activity_bigphoto_0")) {
                    return com.garvivik.easytouch.R.layout.activity_bigphoto;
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
            case -243765881: {
                if(tag.equals("layout/xt_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.xt_list_item;
                }
                break;
            }
            case -89616312: {
                if(tag.equals("layout/health_main_0")) {
                    return com.garvivik.easytouch.R.layout.health_main;
                }
                break;
            }
            case 22154319: {
                if(tag.equals("layout/my_fragment_0")) {
                    return com.garvivik.easytouch.R.layout.my_fragment;
                }
                break;
            }
            case 86394544: {
                if(tag.equals("layout/dormancy_setting_0")) {
                    return com.garvivik.easytouch.R.layout.dormancy_setting;
                }
                break;
            }
            case 123124813: {
                if(tag.equals("layout/device_bind_by_input_for_t9s4g_watch_0")) {
                    return com.garvivik.easytouch.R.layout.device_bind_by_input_for_t9s4g_watch;
                }
                break;
            }
            case 161126608: {
                if(tag.equals("layout/service_fragment_0")) {
                    return com.garvivik.easytouch.R.layout.service_fragment;
                }
                break;
            }
            case 164612642: {
                if(tag.equals("layout/sm_counter_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.sm_counter_list_item;
                }
                break;
            }
            case 366141856: {
                if(tag.equals("layout/bt_base_recycler_view_activity_0")) {
                    return com.garvivik.easytouch.R.layout.bt_base_recycler_view_activity;
                }
                break;
            }
            case 476580494: {
                if(tag.equals("layout/fence_setting_0")) {
                    return com.garvivik.easytouch.R.layout.fence_setting;
                }
                break;
            }
            case 557537175: {
                if(tag.equals("layout/makefriend_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.makefriend_list_item;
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
            case 752700353: {
                if(tag.equals("layout/alarm_clock_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.alarm_clock_list_item;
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
            case 1079954655: {
                if(tag.equals("layout/heart_rate_header_0")) {
                    return com.garvivik.easytouch.R.layout.heart_rate_header;
                }
                break;
            }
            case 1213540716: {
                if(tag.equals("layout/address_book_input_ll_0")) {
                    return com.garvivik.easytouch.R.layout.address_book_input_ll;
                }
                break;
            }
            case 1222633033: {
                if(tag.equals("layout/quick_dial_setting_0")) {
                    return com.garvivik.easytouch.R.layout.quick_dial_setting;
                }
                break;
            }
            case 1230767307: {
                if(tag.equals("layout/quick_dial_setting_t9s4g_0")) {
                    return com.garvivik.easytouch.R.layout.quick_dial_setting_t9s4g;
                }
                break;
            }
            case 1291405189: {
                if(tag.equals("layout/login_main_0")) {
                    return com.garvivik.easytouch.R.layout.login_main;
                }
                break;
            }
            case 1414668234: {
                if(tag.equals("layout/forbid_other_phone_0")) {
                    return com.garvivik.easytouch.R.layout.forbid_other_phone;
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
            case 1702883319: {
                if(tag.equals("layout/scoialcircles_fragment_0")) {
                    return com.garvivik.easytouch.R.layout.scoialcircles_fragment;
                }
                break;
            }
            case 1711217474: {
                if(tag.equals("layout/heart_rate_list_t9s4g_item_0")) {
                    return com.garvivik.easytouch.R.layout.heart_rate_list_t9s4g_item;
                }
                break;
            }
            case 1894239757: {
                if(tag.equals("layout/device_function_main_0")) {
                    return com.garvivik.easytouch.R.layout.device_function_main;
                }
                break;
            }
            case 1920322680: {
                if(tag.equals("layout/home_menu_grid_item_0")) {
                    return com.garvivik.easytouch.R.layout.home_menu_grid_item;
                }
                break;
            }
            case 1939816898: {
                if(tag.equals("layout/fence_setting_4_lp_0")) {
                    return com.garvivik.easytouch.R.layout.fence_setting_4_lp;
                }
                break;
            }
            case 2099700482: {
                if(tag.equals("layout/welcome_activity_0")) {
                    return com.garvivik.easytouch.R.layout.welcome_activity;
                }
                break;
            }
            case 2109986453: {
                if(tag.equals("layout/address_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.address_list_item;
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
