/*
 * Turns layout resource IDs into data binding objects, turns layout tag strings back into those
 * IDs, and turns small integer binding-variable IDs into their names. getDataBinder switches on an
 * R.layout constant. It passes the given root view and DataBindingComponent to the static bind
 * method of the matching binding class, and returns null for any ID it does not list. getLayoutId
 * maps a tag of the form "layout/<name>_0" to the same R.layout constants, so its result can be
 * passed straight to getDataBinder. convertBrIdToString reads a fixed name table held in a nested
 * holder class. No method writes any field, so calls may come in any order.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, so only code in the android.databinding package can create or call it. It
 * declares no instance fields, so one instance can answer any number of lookups, and each answer
 * depends only on the arguments passed in.
 */
class DataBinderMapper {
    /**
     * Declared final static with a constant initializer, so it is a compile-time constant. Java
     * copies compile-time constants into the classes that read them, so classes in this package
     * that use it keep the old value until they are rebuilt as well.
     */
    final static int TARGET_MIN_SDK = 19;
    /**
     * Empty no-argument constructor; with no fields to set up, a new instance is ready for lookups
     * at once.
     */
    public DataBinderMapper() {
    }

    /**
     * Returns the binding object for a single root view inflated from layoutId. A listed ID leads
     * to one call of the matching binding class's static bind(view, bindingComponent), and that
     * call's result is returned unchanged. An ID that is not listed falls out of the switch and
     * yields null. Neither view nor bindingComponent is checked here; both go to the bind call
     * exactly as received.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Java requires each case label to be a constant expression, so this switch only compiles
        // while the R.layout fields it names are static final constants. Java also rejects two
        // labels with the same value, so no two layouts listed here can share one ID. Cases match
        // by value, not by position, so their order has no effect on the result.
        switch (layoutId) {
            // Worked path: when layoutId equals R.layout.activity_bigphoto, this label matches and
            // ActivityBigphotoBinding.bind receives the same view and bindingComponent. The method
            // then returns that object at once. Every case ends in a return, so control never
            // falls through into the next label.
            case  com.garvivik.easytouch.R.layout.activity_bigphoto:
                return com.garvivik.easytouch.databinding.ActivityBigphotoBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.activity_health_monitor:
                return com.garvivik.easytouch.databinding.ActivityHealthMonitorBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.activity_userinfo:
                return com.garvivik.easytouch.databinding.ActivityUserinfoBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.activity_with_tab:
                return com.garvivik.easytouch.databinding.ActivityWithTabBinding.bind(view, bindingComponent);
            // The binding class name is the layout name in upper camel case followed by Binding,
            // with digits and odd segments kept as they stand. For example, add_report_main maps
            // to AddReportMainBinding, content_bg_0 to ContentBg0Binding, and
            // device_bind_by_input_for_t9s4g_watch to DeviceBindByInputForT9s4gWatchBinding. A
            // layout rename therefore means renaming the class in its return line too.
            case  com.garvivik.easytouch.R.layout.add_report_main:
                return com.garvivik.easytouch.databinding.AddReportMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.address_book_input_ll:
                return com.garvivik.easytouch.databinding.AddressBookInputLlBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.address_book_list_item:
                return com.garvivik.easytouch.databinding.AddressBookListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.address_list_item:
                return com.garvivik.easytouch.databinding.AddressListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.address_list_main:
                return com.garvivik.easytouch.databinding.AddressListMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.address_picker:
                return com.garvivik.easytouch.databinding.AddressPickerBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.address_picker_area_list_item:
                return com.garvivik.easytouch.databinding.AddressPickerAreaListItemBinding.bind(view, bindingComponent);
            // This label still comes from the same R class as its neighbours, but its return names
            // a binding class in a second package. The switch compares only the ID value, so the
            // package of the binding class has no effect on which case matches. Moving or renaming
            // such a class means updating only the fully qualified name on its return line.
            case  com.garvivik.easytouch.R.layout.address_picker_area_list_item_yq:
                return cn.telvobex.garvivik.databinding.AddressPickerAreaListItemYqBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.address_picker_area_new_list_item:
                return com.garvivik.easytouch.databinding.AddressPickerAreaNewListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.address_picker_yq:
                return cn.telvobex.garvivik.databinding.AddressPickerYqBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.address_select:
                return com.garvivik.easytouch.databinding.AddressSelectBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.address_t9s4g_picker:
                return com.garvivik.easytouch.databinding.AddressT9s4gPickerBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.alarm_clock_list_item:
                return com.garvivik.easytouch.databinding.AlarmClockListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.alarm_input_ll:
                return com.garvivik.easytouch.databinding.AlarmInputLlBinding.bind(view, bindingComponent);
            // base_recycler_view_activity and base_recycler_view_activity_yq are separate IDs with
            // separate binding classes, and the yq one below lives in the second binding package.
            // Nothing here picks a variant on its own: the caller's layoutId alone decides which
            // bind method receives the view.
            case  com.garvivik.easytouch.R.layout.base_recycler_view_activity:
                return com.garvivik.easytouch.databinding.BaseRecyclerViewActivityBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.base_recycler_view_activity_yq:
                return cn.telvobex.garvivik.databinding.BaseRecyclerViewActivityYqBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.base_recycler_view_fragment:
                return com.garvivik.easytouch.databinding.BaseRecyclerViewFragmentBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.base_recycler_view_fragment_yq:
                return cn.telvobex.garvivik.databinding.BaseRecyclerViewFragmentYqBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.base_tab_activity:
                return com.garvivik.easytouch.databinding.BaseTabActivityBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.blood_setting:
                return com.garvivik.easytouch.databinding.BloodSettingBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.bp_alarm_setting:
                return com.garvivik.easytouch.databinding.BpAlarmSettingBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.bp_list_item:
                return com.garvivik.easytouch.databinding.BpListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.bs_list_item:
                return com.garvivik.easytouch.databinding.BsListItemBinding.bind(view, bindingComponent);
            // bt_base_recycler_view_activity is its own resource with its own binding class, not a
            // variant chosen from base_recycler_view_activity. A view inflated from it must be
            // passed with this ID, or it is handed to the bind method of another layout.
            case  com.garvivik.easytouch.R.layout.bt_base_recycler_view_activity:
                return com.garvivik.easytouch.databinding.BtBaseRecyclerViewActivityBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.check_in_header:
                return com.garvivik.easytouch.databinding.CheckInHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.check_in_list_item:
                return com.garvivik.easytouch.databinding.CheckInListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.class_forbid_setting:
                return com.garvivik.easytouch.databinding.ClassForbidSettingBinding.bind(view, bindingComponent);
            // The six content_bg layouts numbered 0 to 5 each have their own label and their own
            // binding class, with no shared handler. Adding a seventh means adding a label here
            // and, for tag lookups to find it, a matching entry in getLayoutId.
            case  com.garvivik.easytouch.R.layout.content_bg_0:
                return com.garvivik.easytouch.databinding.ContentBg0Binding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.content_bg_1:
                return com.garvivik.easytouch.databinding.ContentBg1Binding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.content_bg_2:
                return com.garvivik.easytouch.databinding.ContentBg2Binding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.content_bg_3:
                return com.garvivik.easytouch.databinding.ContentBg3Binding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.content_bg_4:
                return com.garvivik.easytouch.databinding.ContentBg4Binding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.content_bg_5:
                return com.garvivik.easytouch.databinding.ContentBg5Binding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.content_circle_bp:
                return com.garvivik.easytouch.databinding.ContentCircleBpBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.content_circle_bt:
                return com.garvivik.easytouch.databinding.ContentCircleBtBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.content_circle_spo2h:
                return com.garvivik.easytouch.databinding.ContentCircleSpo2hBinding.bind(view, bindingComponent);
            // The five content_history_item layouts with suffixes bp, bt, ecg, hr and spo2h map
            // one to one onto five binding classes. The suffix is part of the resource name, so
            // each needs its own label, and a suffix that is not listed falls through to null.
            case  com.garvivik.easytouch.R.layout.content_history_item_bp:
                return com.garvivik.easytouch.databinding.ContentHistoryItemBpBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.content_history_item_bt:
                return com.garvivik.easytouch.databinding.ContentHistoryItemBtBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.content_history_item_ecg:
                return com.garvivik.easytouch.databinding.ContentHistoryItemEcgBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.content_history_item_hr:
                return com.garvivik.easytouch.databinding.ContentHistoryItemHrBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.content_history_item_spo2h:
                return com.garvivik.easytouch.databinding.ContentHistoryItemSpo2hBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.content_setting_about:
                return com.garvivik.easytouch.databinding.ContentSettingAboutBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.content_setting_ecg:
                return com.garvivik.easytouch.databinding.ContentSettingEcgBinding.bind(view, bindingComponent);
            // Two device_bind_by_input layouts with different suffixes each get a distinct binding
            // class, next to device_bind_by_input_ll further down. Only the ID passed in picks
            // which bind method runs, so giving the ID of one of these for a view inflated from
            // another hands that view to the other layout's bind method.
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
            case  com.garvivik.easytouch.R.layout.dialog_ecg_gain_list:
                return com.garvivik.easytouch.databinding.DialogEcgGainListBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.dialog_ecg_pager_speed_list:
                return com.garvivik.easytouch.databinding.DialogEcgPagerSpeedListBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.dormancy_setting:
                return com.garvivik.easytouch.databinding.DormancySettingBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.enroll_list_item:
                return com.garvivik.easytouch.databinding.EnrollListItemBinding.bind(view, bindingComponent);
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
            // fragment_data and the fragment_* layouts after it are matched purely by their IDs.
            // The Fragment prefix in each binding class name comes from the layout name, and this
            // mapper treats these entries no differently from list items or activities.
            case  com.garvivik.easytouch.R.layout.fragment_data:
                return com.garvivik.easytouch.databinding.FragmentDataBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.fragment_dialog_dev_list:
                return com.garvivik.easytouch.databinding.FragmentDialogDevListBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.fragment_measure_bg:
                return com.garvivik.easytouch.databinding.FragmentMeasureBgBinding.bind(view, bindingComponent);
            // fragment_measure_bg, fragment_measure_bp and fragment_measure_bt differ by one
            // letter in their resource names but are unrelated values here. Each has its own label
            // and binding class, so a change to one of these bind calls does not touch the others.
            case  com.garvivik.easytouch.R.layout.fragment_measure_bp:
                return com.garvivik.easytouch.databinding.FragmentMeasureBpBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.fragment_measure_bt:
                return com.garvivik.easytouch.databinding.FragmentMeasureBtBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.fragment_measure_ecg:
                return com.garvivik.easytouch.databinding.FragmentMeasureEcgBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.fragment_measure_pager:
                return com.garvivik.easytouch.databinding.FragmentMeasurePagerBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.fragment_measure_spo2h:
                return com.garvivik.easytouch.databinding.FragmentMeasureSpo2hBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.fragment_more:
                return com.garvivik.easytouch.databinding.FragmentMoreBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.fragment_tab_content:
                return com.garvivik.easytouch.databinding.FragmentTabContentBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.fragment_trend_ecg:
                return com.garvivik.easytouch.databinding.FragmentTrendEcgBinding.bind(view, bindingComponent);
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
            // heart_rate_header, heart_rate_list_item and heart_rate_list_t9s4g_item are three
            // distinct IDs, and none of them stands in for another. A header and its list rows
            // need separate bind calls, each with its own root view.
            case  com.garvivik.easytouch.R.layout.heart_rate_header:
                return com.garvivik.easytouch.databinding.HeartRateHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.heart_rate_list_item:
                return com.garvivik.easytouch.databinding.HeartRateListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.heart_rate_list_t9s4g_item:
                return com.garvivik.easytouch.databinding.HeartRateListT9s4gItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.history_module_ecg_listview_item:
                return com.garvivik.easytouch.databinding.HistoryModuleEcgListviewItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.home_fragment:
                return com.garvivik.easytouch.databinding.HomeFragmentBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.home_fragment_2:
                return com.garvivik.easytouch.databinding.HomeFragment2Binding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.home_grid_item:
                return com.garvivik.easytouch.databinding.HomeGridItemBinding.bind(view, bindingComponent);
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
            case  com.garvivik.easytouch.R.layout.hr_alarm_setting:
                return com.garvivik.easytouch.databinding.HrAlarmSettingBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.item_ble_dev:
                return com.garvivik.easytouch.databinding.ItemBleDevBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.item_data_bg:
                return com.garvivik.easytouch.databinding.ItemDataBgBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.item_data_bp:
                return com.garvivik.easytouch.databinding.ItemDataBpBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.item_data_bt:
                return com.garvivik.easytouch.databinding.ItemDataBtBinding.bind(view, bindingComponent);
            // item_data_default sits among the measurement-specific item_data layouts but is
            // matched like any other ID. Nothing in this switch falls back to it for an unknown
            // ID; unknown IDs reach the null at the end instead.
            case  com.garvivik.easytouch.R.layout.item_data_default:
                return com.garvivik.easytouch.databinding.ItemDataDefaultBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.item_data_ecg:
                return com.garvivik.easytouch.databinding.ItemDataEcgBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.item_data_spo2h:
                return com.garvivik.easytouch.databinding.ItemDataSpo2hBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.kang_yang_list_header:
                return com.garvivik.easytouch.databinding.KangYangListHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.kang_yang_list_item:
                return com.garvivik.easytouch.databinding.KangYangListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.login_main:
                return com.garvivik.easytouch.databinding.LoginMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.makefriend_list_item:
                return com.garvivik.easytouch.databinding.MakefriendListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.map_main:
                return com.garvivik.easytouch.databinding.MapMainBinding.bind(view, bindingComponent);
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
            case  com.garvivik.easytouch.R.layout.other_setting:
                return com.garvivik.easytouch.databinding.OtherSettingBinding.bind(view, bindingComponent);
            // From here through per_topic_type_list_item, and again for the point_mall layouts
            // below, the returns use the second binding package. getLayoutId still maps the tags
            // of these layouts to the same R class, so a tag lookup followed by this switch works
            // the same way as for any other layout.
            case  com.garvivik.easytouch.R.layout.per_topic_header:
                return cn.telvobex.garvivik.databinding.PerTopicHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.per_topic_list_by_type:
                return cn.telvobex.garvivik.databinding.PerTopicListByTypeBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.per_topic_list_item:
                return cn.telvobex.garvivik.databinding.PerTopicListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.per_topic_list_item_new:
                return cn.telvobex.garvivik.databinding.PerTopicListItemNewBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.per_topic_main:
                return cn.telvobex.garvivik.databinding.PerTopicMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.per_topic_main_list:
                return cn.telvobex.garvivik.databinding.PerTopicMainListBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.per_topic_new_list_item:
                return cn.telvobex.garvivik.databinding.PerTopicNewListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.per_topic_tab_item:
                return cn.telvobex.garvivik.databinding.PerTopicTabItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.per_topic_type_list_item:
                return cn.telvobex.garvivik.databinding.PerTopicTypeListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.photo_list_item:
                return com.garvivik.easytouch.databinding.PhotoListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.physical_exam_list_header:
                return com.garvivik.easytouch.databinding.PhysicalExamListHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.physical_exam_list_item:
                return com.garvivik.easytouch.databinding.PhysicalExamListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.point_mall_check_in_dialog:
                return cn.telvobex.garvivik.databinding.PointMallCheckInDialogBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.point_mall_goods_detail:
                return cn.telvobex.garvivik.databinding.PointMallGoodsDetailBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.point_mall_goods_list_item:
                return cn.telvobex.garvivik.databinding.PointMallGoodsListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.point_mall_main:
                return cn.telvobex.garvivik.databinding.PointMallMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.point_mall_main_header:
                return cn.telvobex.garvivik.databinding.PointMallMainHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.point_mall_my_order_main:
                return cn.telvobex.garvivik.databinding.PointMallMyOrderMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.point_mall_order_detail:
                return cn.telvobex.garvivik.databinding.PointMallOrderDetailBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.point_mall_order_list_item:
                return cn.telvobex.garvivik.databinding.PointMallOrderListItemBinding.bind(view, bindingComponent);
            // This is the longest layout name in the switch, and it maps to
            // PointMallPayTypeAndBuyCountChooseViewBinding by the same name rule as the shorter
            // ones. The length of a name has no effect on the switch, which compares only int IDs.
            case  com.garvivik.easytouch.R.layout.point_mall_pay_type_and_buy_count_choose_view:
                return cn.telvobex.garvivik.databinding.PointMallPayTypeAndBuyCountChooseViewBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.point_mall_record_list_item:
                return cn.telvobex.garvivik.databinding.PointMallRecordListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.quick_dial_setting:
                return com.garvivik.easytouch.databinding.QuickDialSettingBinding.bind(view, bindingComponent);
            // quick_dial_setting, quick_dial_setting_t9s and quick_dial_setting_t9s4g are three
            // separate resources, and each has its own binding class. A view from one of them must
            // be paired with its own ID; there is no matching by shared prefix.
            case  com.garvivik.easytouch.R.layout.quick_dial_setting_t9s:
                return com.garvivik.easytouch.databinding.QuickDialSettingT9sBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.quick_dial_setting_t9s4g:
                return com.garvivik.easytouch.databinding.QuickDialSettingT9s4gBinding.bind(view, bindingComponent);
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
            case  com.garvivik.easytouch.R.layout.send_service:
                return cn.telvobex.garvivik.databinding.SendServiceBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.service_fragment:
                return com.garvivik.easytouch.databinding.ServiceFragmentBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.service_hot_list_item:
                return com.garvivik.easytouch.databinding.ServiceHotListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.setting_address:
                return com.garvivik.easytouch.databinding.SettingAddressBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.setting_address_edit:
                return cn.telvobex.garvivik.databinding.SettingAddressEditBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.setting_address_list_item:
                return cn.telvobex.garvivik.databinding.SettingAddressListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.setting_main:
                return com.garvivik.easytouch.databinding.SettingMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.setting_main_new:
                return com.garvivik.easytouch.databinding.SettingMainNewBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.setting_user_info_activity:
                return com.garvivik.easytouch.databinding.SettingUserInfoActivityBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.setting_userinfo:
                return com.garvivik.easytouch.databinding.SettingUserinfoBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.shop_fragment:
                return com.garvivik.easytouch.databinding.ShopFragmentBinding.bind(view, bindingComponent);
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
            // test_viewpager is mapped in the same way as the screens around it. Removing the
            // layout means removing this label, because a label that names an R field which no
            // longer exists stops this class from compiling.
            case  com.garvivik.easytouch.R.layout.test_viewpager:
                return com.garvivik.easytouch.databinding.TestViewpagerBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.topic_hot_list_item:
                return com.garvivik.easytouch.databinding.TopicHotListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.topic_like_list_item:
                return cn.telvobex.garvivik.databinding.TopicLikeListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.topic_type_list_item:
                return cn.telvobex.garvivik.databinding.TopicTypeListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.topic_type_list_new_item:
                return cn.telvobex.garvivik.databinding.TopicTypeListNewItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.topic_v4_add:
                return cn.telvobex.garvivik.databinding.TopicV4AddBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.topic_v4_all_type:
                return cn.telvobex.garvivik.databinding.TopicV4AllTypeBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.topic_v4_comment_item:
                return cn.telvobex.garvivik.databinding.TopicV4CommentItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.topic_v4_comment_item_new:
                return cn.telvobex.garvivik.databinding.TopicV4CommentItemNewBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.topic_v4_detail:
                return cn.telvobex.garvivik.databinding.TopicV4DetailBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.topic_v4_detail_foot:
                return cn.telvobex.garvivik.databinding.TopicV4DetailFootBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.topic_v4_detail_header:
                return cn.telvobex.garvivik.databinding.TopicV4DetailHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.topic_v4_detail_header_new:
                return cn.telvobex.garvivik.databinding.TopicV4DetailHeaderNewBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.topic_v4_reply_item:
                return cn.telvobex.garvivik.databinding.TopicV4ReplyItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.treatment_list_header:
                return com.garvivik.easytouch.databinding.TreatmentListHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.treatment_list_item:
                return com.garvivik.easytouch.databinding.TreatmentListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.user_act_list_item:
                return com.garvivik.easytouch.databinding.UserActListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.user_feedback:
                return com.garvivik.easytouch.databinding.UserFeedbackBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.userinfo_main:
                return com.garvivik.easytouch.databinding.UserinfoMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.webview_dialog:
                return com.garvivik.easytouch.databinding.WebviewDialogBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.welcome_activity:
                return com.garvivik.easytouch.databinding.WelcomeActivityBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.xt_list_item:
                return com.garvivik.easytouch.databinding.XtListItemBinding.bind(view, bindingComponent);
            // This is the last label. Control passes beyond it to the return below only when
            // layoutId matched none of the cases.
            case  com.garvivik.easytouch.R.layout.xy_list_item:
                return com.garvivik.easytouch.databinding.XyListItemBinding.bind(view, bindingComponent);
        }
        // Reached only when layoutId matched no case above. That includes 0, which getLayoutId
        // returns for a null or unknown tag and which Android never assigns as a resource ID.
        // Worked pair: getLayoutId(null) gives 0, and getDataBinder(component, view, 0) then gives
        // null, so callers must check for null before using the result.
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    /**
     * Maps a view tag string to its R.layout constant, or to 0 when there is no match. It first
     * switches on the tag's hashCode to reach at most one candidate case, then confirms with an
     * exact equals against that case's literal before returning. Matching is exact and
     * case-sensitive, with no trimming and no prefix matching.
     */
    int getLayoutId(String tag) {
        // tag.hashCode() below would throw NullPointerException on a null reference. A null tag
        // therefore returns 0 here, the same value an unknown tag gets at the end.
        if (tag == null) {
            return 0;
        }
        // hashCode is computed once and reused by the switch. String.hashCode gives the same int
        // for equal strings, so each case constant below is the hashCode of the literal tested
        // inside that case. An entry whose constant does not match its literal's hash can never be
        // reached.
        final int code = tag.hashCode();
        // Switching on the int first narrows the search to one case. Different strings can share a
        // hash, so each case confirms with equals before returning. Java rejects duplicate case
        // labels, so two tags with equal hashes would have to share one case holding two equals
        // tests.
        switch(code) {
            // The case constants run in ascending numeric order, from the most negative hash to
            // the most positive. The order has no effect on matching; it only makes a value easy
            // to find when adding an entry. A new entry needs the exact hashCode of its new tag
            // literal.
            case -2123695651: {
                // Worked path: the tag "layout/address_select_0" has the hash in this case label,
                // so it lands here, passes equals and returns R.layout.address_select. A different
                // string with the same hash would fail equals, break, and end at return 0.
                if(tag.equals("layout/address_select_0")) {
                    return com.garvivik.easytouch.R.layout.address_select;
                }
                // break leaves the switch instead of falling into the next case. A hash match with
                // the wrong text therefore goes straight to the final return 0.
                break;
            }
            case -2122421907: {
                if(tag.equals("layout/address_t9s4g_picker_0")) {
                    return com.garvivik.easytouch.R.layout.address_t9s4g_picker;
                }
                break;
            }
            case -2098721974: {
                if(tag.equals("layout/point_mall_order_detail_0")) {
                    return com.garvivik.easytouch.R.layout.point_mall_order_detail;
                }
                break;
            }
            case -2087891013: {
                if(tag.equals("layout/address_list_main_0")) {
                    return com.garvivik.easytouch.R.layout.address_list_main;
                }
                break;
            }
            // The whole tag must match, so numeric parts of a resource name stay in place before
            // the closing _0. "layout/home_fragment_2_0" returns home_fragment_2, while
            // "layout/home_fragment_0" (case 78294140) returns home_fragment; no parsing strips
            // suffixes.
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
            case -2001434194: {
                if(tag.equals("layout/topic_v4_detail_0")) {
                    return com.garvivik.easytouch.R.layout.topic_v4_detail;
                }
                break;
            }
            case -2000504303: {
                if(tag.equals("layout/setting_user_info_activity_0")) {
                    return com.garvivik.easytouch.R.layout.setting_user_info_activity;
                }
                break;
            }
            case -1995714899: {
                if(tag.equals("layout/other_setting_0")) {
                    return com.garvivik.easytouch.R.layout.other_setting;
                }
                break;
            }
            case -1963322791: {
                if(tag.equals("layout/treatment_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.treatment_list_item;
                }
                break;
            }
            case -1923369626: {
                if(tag.equals("layout/fragment_dialog_dev_list_0")) {
                    return com.garvivik.easytouch.R.layout.fragment_dialog_dev_list;
                }
                break;
            }
            case -1914571343: {
                if(tag.equals("layout/enroll_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.enroll_list_item;
                }
                break;
            }
            case -1892942329: {
                if(tag.equals("layout/history_module_ecg_listview_item_0")) {
                    return com.garvivik.easytouch.R.layout.history_module_ecg_listview_item;
                }
                break;
            }
            case -1885956231: {
                if(tag.equals("layout/alarm_input_ll_0")) {
                    return com.garvivik.easytouch.R.layout.alarm_input_ll;
                }
                break;
            }
            case -1850544222: {
                if(tag.equals("layout/on_line_ask_list_item_2_0")) {
                    return com.garvivik.easytouch.R.layout.on_line_ask_list_item_2;
                }
                break;
            }
            case -1837484158: {
                if(tag.equals("layout/class_forbid_setting_0")) {
                    return com.garvivik.easytouch.R.layout.class_forbid_setting;
                }
                break;
            }
            case -1826842037: {
                if(tag.equals("layout/userinfo_main_0")) {
                    return com.garvivik.easytouch.R.layout.userinfo_main;
                }
                break;
            }
            case -1769323019: {
                if(tag.equals("layout/content_circle_spo2h_0")) {
                    return com.garvivik.easytouch.R.layout.content_circle_spo2h;
                }
                break;
            }
            case -1758503812: {
                if(tag.equals("layout/check_in_header_0")) {
                    return com.garvivik.easytouch.R.layout.check_in_header;
                }
                break;
            }
            case -1745028841: {
                if(tag.equals("layout/blood_setting_0")) {
                    return com.garvivik.easytouch.R.layout.blood_setting;
                }
                break;
            }
            case -1729274074: {
                if(tag.equals("layout/setting_address_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.setting_address_list_item;
                }
                break;
            }
            case -1722244682: {
                if(tag.equals("layout/base_recycler_view_activity_yq_0")) {
                    // This tag maps to an R.layout constant from the same R class as every other
                    // case, even though its binding class in getDataBinder lives in the second
                    // package. getLayoutId never touches binding classes, so moving one needs no
                    // change here.
                    return com.garvivik.easytouch.R.layout.base_recycler_view_activity_yq;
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
            case -1701167298: {
                if(tag.equals("layout/per_topic_main_list_0")) {
                    return com.garvivik.easytouch.R.layout.per_topic_main_list;
                }
                break;
            }
            case -1694598679: {
                if(tag.equals("layout/user_act_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.user_act_list_item;
                }
                break;
            }
            case -1679174395: {
                if(tag.equals("layout/address_picker_area_list_item_yq_0")) {
                    return com.garvivik.easytouch.R.layout.address_picker_area_list_item_yq;
                }
                break;
            }
            case -1675696316: {
                if(tag.equals("layout/heart_rate_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.heart_rate_list_item;
                }
                break;
            }
            case -1576212466: {
                if(tag.equals("layout/point_mall_record_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.point_mall_record_list_item;
                }
                break;
            }
            case -1573378716: {
                if(tag.equals("layout/base_recycler_view_fragment_0")) {
                    return com.garvivik.easytouch.R.layout.base_recycler_view_fragment;
                }
                break;
            }
            case -1544940779: {
                if(tag.equals("layout/base_recycler_view_fragment_yq_0")) {
                    return com.garvivik.easytouch.R.layout.base_recycler_view_fragment_yq;
                }
                break;
            }
            case -1544551144: {
                if(tag.equals("layout/my_service_0")) {
                    return com.garvivik.easytouch.R.layout.my_service;
                }
                break;
            }
            case -1512041165: {
                if(tag.equals("layout/device_bind_by_input_for_old_watch_0")) {
                    return com.garvivik.easytouch.R.layout.device_bind_by_input_for_old_watch;
                }
                break;
            }
            case -1466976028: {
                if(tag.equals("layout/content_history_item_ecg_0")) {
                    return com.garvivik.easytouch.R.layout.content_history_item_ecg;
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
            case -1432594505: {
                if(tag.equals("layout/per_topic_type_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.per_topic_type_list_item;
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
            case -1388427515: {
                if(tag.equals("layout/point_mall_check_in_dialog_0")) {
                    return com.garvivik.easytouch.R.layout.point_mall_check_in_dialog;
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
            case -1268489710: {
                if(tag.equals("layout/fence_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.fence_list_item;
                }
                break;
            }
            case -1266643989: {
                if(tag.equals("layout/dialog_ecg_pager_speed_list_0")) {
                    return com.garvivik.easytouch.R.layout.dialog_ecg_pager_speed_list;
                }
                break;
            }
            case -1250875020: {
                if(tag.equals("layout/address_picker_area_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.address_picker_area_list_item;
                }
                break;
            }
            case -1243235131: {
                if(tag.equals("layout/fragment_data_0")) {
                    return com.garvivik.easytouch.R.layout.fragment_data;
                }
                break;
            }
            case -1232412429: {
                if(tag.equals("layout/activity_health_monitor_0")) {
                    return com.garvivik.easytouch.R.layout.activity_health_monitor;
                }
                break;
            }
            case -1209278876: {
                if(tag.equals("layout/service_hot_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.service_hot_list_item;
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
            case -1135442252: {
                if(tag.equals("layout/send_service_0")) {
                    return com.garvivik.easytouch.R.layout.send_service;
                }
                break;
            }
            case -1096256829: {
                if(tag.equals("layout/content_history_item_spo2h_0")) {
                    return com.garvivik.easytouch.R.layout.content_history_item_spo2h;
                }
                break;
            }
            case -1064981536: {
                if(tag.equals("layout/content_setting_ecg_0")) {
                    return com.garvivik.easytouch.R.layout.content_setting_ecg;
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
            case -1005906886: {
                if(tag.equals("layout/setting_address_edit_0")) {
                    return com.garvivik.easytouch.R.layout.setting_address_edit;
                }
                break;
            }
            case -972699216: {
                if(tag.equals("layout/fragment_more_0")) {
                    return com.garvivik.easytouch.R.layout.fragment_more;
                }
                break;
            }
            case -920168112: {
                if(tag.equals("layout/step_counter_setting_0")) {
                    return com.garvivik.easytouch.R.layout.step_counter_setting;
                }
                break;
            }
            case -915752011: {
                if(tag.equals("layout/topic_v4_all_type_0")) {
                    return com.garvivik.easytouch.R.layout.topic_v4_all_type;
                }
                break;
            }
            case -907575377: {
                if(tag.equals("layout/fragment_measure_ecg_0")) {
                    return com.garvivik.easytouch.R.layout.fragment_measure_ecg;
                }
                break;
            }
            case -887723873: {
                if(tag.equals("layout/address_book_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.address_book_list_item;
                }
                break;
            }
            case -879340635: {
                if(tag.equals("layout/per_topic_tab_item_0")) {
                    return com.garvivik.easytouch.R.layout.per_topic_tab_item;
                }
                break;
            }
            case -863785426: {
                if(tag.equals("layout/fragment_trend_ecg_0")) {
                    return com.garvivik.easytouch.R.layout.fragment_trend_ecg;
                }
                break;
            }
            case -835868719: {
                if(tag.equals("layout/setting_address_0")) {
                    return com.garvivik.easytouch.R.layout.setting_address;
                }
                break;
            }
            case -832765991: {
                if(tag.equals("layout/bp_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.bp_list_item;
                }
                break;
            }
            // String.hashCode sums s[i]*31^(n-1-i), so tags that differ in one character differ by
            // that character's code gap times a power of 31. Here the three tags differ only in
            // the third character from the end, where the weight is 31^2 = 961. g to p is 9, so
            // the hash rises 8649 from -805067388 to -805058739; p to t is 4, so it rises 3844 to
            // -805054895.
            case -805067388: {
                if(tag.equals("layout/item_data_bg_0")) {
                    return com.garvivik.easytouch.R.layout.item_data_bg;
                }
                break;
            }
            case -805058739: {
                if(tag.equals("layout/item_data_bp_0")) {
                    return com.garvivik.easytouch.R.layout.item_data_bp;
                }
                break;
            }
            case -805054895: {
                if(tag.equals("layout/item_data_bt_0")) {
                    return com.garvivik.easytouch.R.layout.item_data_bt;
                }
                break;
            }
            case -768002033: {
                if(tag.equals("layout/per_topic_list_item_new_0")) {
                    return com.garvivik.easytouch.R.layout.per_topic_list_item_new;
                }
                break;
            }
            case -760752200: {
                if(tag.equals("layout/sleep_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.sleep_list_item;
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
            case -589096752: {
                if(tag.equals("layout/topic_v4_comment_item_0")) {
                    return com.garvivik.easytouch.R.layout.topic_v4_comment_item;
                }
                break;
            }
            case -580224530: {
                if(tag.equals("layout/per_topic_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.per_topic_list_item;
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
            case -520604316: {
                if(tag.equals("layout/content_setting_about_0")) {
                    return com.garvivik.easytouch.R.layout.content_setting_about;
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
            // Same pattern as the item_data tags: the letter third from the end moves from g to p
            // to t. The hashes step by 9*961 = 8649 (-445004447 to -444995798) and then by 4*961 =
            // 3844 (to -444991954).
            case -445004447: {
                if(tag.equals("layout/fragment_measure_bg_0")) {
                    return com.garvivik.easytouch.R.layout.fragment_measure_bg;
                }
                break;
            }
            case -444995798: {
                if(tag.equals("layout/fragment_measure_bp_0")) {
                    return com.garvivik.easytouch.R.layout.fragment_measure_bp;
                }
                break;
            }
            case -444991954: {
                if(tag.equals("layout/fragment_measure_bt_0")) {
                    return com.garvivik.easytouch.R.layout.fragment_measure_bt;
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
            case -383143218: {
                if(tag.equals("layout/fragment_measure_spo2h_0")) {
                    return com.garvivik.easytouch.R.layout.fragment_measure_spo2h;
                }
                break;
            }
            // Only the last letter before _0 differs here, p against t, a gap of 4 at weight 961.
            // That gives -339509917 + 3844 = -339506073, which is the next case's constant.
            case -339509917: {
                if(tag.equals("layout/content_circle_bp_0")) {
                    return com.garvivik.easytouch.R.layout.content_circle_bp;
                }
                break;
            }
            case -339506073: {
                if(tag.equals("layout/content_circle_bt_0")) {
                    return com.garvivik.easytouch.R.layout.content_circle_bt;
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
            case -243765881: {
                if(tag.equals("layout/xt_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.xt_list_item;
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
            case -47575995: {
                if(tag.equals("layout/point_mall_goods_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.point_mall_goods_list_item;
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
            case 25728507: {
                if(tag.equals("layout/item_ble_dev_0")) {
                    return com.garvivik.easytouch.R.layout.item_ble_dev;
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
            case 86394544: {
                if(tag.equals("layout/dormancy_setting_0")) {
                    return com.garvivik.easytouch.R.layout.dormancy_setting;
                }
                break;
            }
            case 95312204: {
                if(tag.equals("layout/kang_yang_list_header_0")) {
                    return com.garvivik.easytouch.R.layout.kang_yang_list_header;
                }
                break;
            }
            case 117522989: {
                if(tag.equals("layout/point_mall_main_header_0")) {
                    return com.garvivik.easytouch.R.layout.point_mall_main_header;
                }
                break;
            }
            case 123124813: {
                if(tag.equals("layout/device_bind_by_input_for_t9s4g_watch_0")) {
                    return com.garvivik.easytouch.R.layout.device_bind_by_input_for_t9s4g_watch;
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
            case 164612642: {
                if(tag.equals("layout/sm_counter_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.sm_counter_list_item;
                }
                break;
            }
            case 190687894: {
                if(tag.equals("layout/fragment_tab_content_0")) {
                    return com.garvivik.easytouch.R.layout.fragment_tab_content;
                }
                break;
            }
            case 205903539: {
                if(tag.equals("layout/base_tab_activity_0")) {
                    return com.garvivik.easytouch.R.layout.base_tab_activity;
                }
                break;
            }
            case 216450145: {
                if(tag.equals("layout/per_topic_main_0")) {
                    return com.garvivik.easytouch.R.layout.per_topic_main;
                }
                break;
            }
            case 220461982: {
                if(tag.equals("layout/topic_hot_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.topic_hot_list_item;
                }
                break;
            }
            case 240791791: {
                if(tag.equals("layout/address_picker_0")) {
                    return com.garvivik.easytouch.R.layout.address_picker;
                }
                break;
            }
            case 293097894: {
                if(tag.equals("layout/topic_v4_add_0")) {
                    return com.garvivik.easytouch.R.layout.topic_v4_add;
                }
                break;
            }
            case 346265073: {
                if(tag.equals("layout/topic_v4_comment_item_new_0")) {
                    return com.garvivik.easytouch.R.layout.topic_v4_comment_item_new;
                }
                break;
            }
            case 350264798: {
                if(tag.equals("layout/health_report_detail_list_header_0")) {
                    return com.garvivik.easytouch.R.layout.health_report_detail_list_header;
                }
                break;
            }
            case 366141856: {
                if(tag.equals("layout/bt_base_recycler_view_activity_0")) {
                    return com.garvivik.easytouch.R.layout.bt_base_recycler_view_activity;
                }
                break;
            }
            case 407436951: {
                if(tag.equals("layout/hospital_detail_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.hospital_detail_list_item;
                }
                break;
            }
            // The six content_bg tags differ only in the digit third from the end, and each step
            // of 1 in that digit adds 961. Worked: 421354738 + 961 = 421355699 for content_bg_1_0,
            // and so on up to 421359543 for content_bg_5_0. The inner digit is part of the
            // resource name and the outer _0 closes the tag, so "layout/content_bg_0" alone finds
            // no case.
            case 421354738: {
                if(tag.equals("layout/content_bg_0_0")) {
                    return com.garvivik.easytouch.R.layout.content_bg_0;
                }
                break;
            }
            case 421355699: {
                if(tag.equals("layout/content_bg_1_0")) {
                    return com.garvivik.easytouch.R.layout.content_bg_1;
                }
                break;
            }
            case 421356660: {
                if(tag.equals("layout/content_bg_2_0")) {
                    return com.garvivik.easytouch.R.layout.content_bg_2;
                }
                break;
            }
            case 421357621: {
                if(tag.equals("layout/content_bg_3_0")) {
                    return com.garvivik.easytouch.R.layout.content_bg_3;
                }
                break;
            }
            case 421358582: {
                if(tag.equals("layout/content_bg_4_0")) {
                    return com.garvivik.easytouch.R.layout.content_bg_4;
                }
                break;
            }
            case 421359543: {
                if(tag.equals("layout/content_bg_5_0")) {
                    return com.garvivik.easytouch.R.layout.content_bg_5;
                }
                break;
            }
            case 454715873: {
                if(tag.equals("layout/topic_v4_detail_foot_0")) {
                    return com.garvivik.easytouch.R.layout.topic_v4_detail_foot;
                }
                break;
            }
            case 476580494: {
                if(tag.equals("layout/fence_setting_0")) {
                    return com.garvivik.easytouch.R.layout.fence_setting;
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
            case 627536097: {
                if(tag.equals("layout/topic_v4_detail_header_new_0")) {
                    return com.garvivik.easytouch.R.layout.topic_v4_detail_header_new;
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
            case 708465620: {
                if(tag.equals("layout/topic_type_list_new_item_0")) {
                    return com.garvivik.easytouch.R.layout.topic_type_list_new_item;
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
            case 743066229: {
                if(tag.equals("layout/per_topic_header_0")) {
                    return com.garvivik.easytouch.R.layout.per_topic_header;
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
            case 814016553: {
                if(tag.equals("layout/fragment_measure_pager_0")) {
                    return com.garvivik.easytouch.R.layout.fragment_measure_pager;
                }
                break;
            }
            case 815375340: {
                if(tag.equals("layout/item_data_ecg_0")) {
                    return com.garvivik.easytouch.R.layout.item_data_ecg;
                }
                break;
            }
            case 835147690: {
                if(tag.equals("layout/address_picker_yq_0")) {
                    return com.garvivik.easytouch.R.layout.address_picker_yq;
                }
                break;
            }
            case 862157097: {
                if(tag.equals("layout/per_topic_list_by_type_0")) {
                    return com.garvivik.easytouch.R.layout.per_topic_list_by_type;
                }
                break;
            }
            case 882378550: {
                if(tag.equals("layout/health_type_grid_item_0")) {
                    return com.garvivik.easytouch.R.layout.health_type_grid_item;
                }
                break;
            }
            // content_history_item_bp and content_history_item_bt again differ by 4*961: 922432341
            // + 3844 = 922436185. content_history_item_hr differs in two letters, so its hash
            // 922613009 is not a single such step.
            case 922432341: {
                if(tag.equals("layout/content_history_item_bp_0")) {
                    return com.garvivik.easytouch.R.layout.content_history_item_bp;
                }
                break;
            }
            case 922436185: {
                if(tag.equals("layout/content_history_item_bt_0")) {
                    return com.garvivik.easytouch.R.layout.content_history_item_bt;
                }
                break;
            }
            case 922613009: {
                if(tag.equals("layout/content_history_item_hr_0")) {
                    return com.garvivik.easytouch.R.layout.content_history_item_hr;
                }
                break;
            }
            case 1042008125: {
                if(tag.equals("layout/point_mall_order_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.point_mall_order_list_item;
                }
                break;
            }
            case 1079954655: {
                if(tag.equals("layout/heart_rate_header_0")) {
                    return com.garvivik.easytouch.R.layout.heart_rate_header;
                }
                break;
            }
            case 1126163425: {
                if(tag.equals("layout/point_mall_main_0")) {
                    return com.garvivik.easytouch.R.layout.point_mall_main;
                }
                break;
            }
            case 1187996082: {
                if(tag.equals("layout/topic_like_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.topic_like_list_item;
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
            // Tags that share a prefix are not matched by prefix. "layout/quick_dial_setting_0",
            // "layout/quick_dial_setting_t9s_0" and "layout/quick_dial_setting_t9s4g_0" each need
            // their own exact entry. Their hashes, 1222633033, 1918598296 and 1230767307, fall in
            // unrelated places in the ordered list.
            case 1230767307: {
                if(tag.equals("layout/quick_dial_setting_t9s4g_0")) {
                    return com.garvivik.easytouch.R.layout.quick_dial_setting_t9s4g;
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
            case 1343118244: {
                if(tag.equals("layout/item_data_default_0")) {
                    return com.garvivik.easytouch.R.layout.item_data_default;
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
            case 1414668234: {
                if(tag.equals("layout/forbid_other_phone_0")) {
                    return com.garvivik.easytouch.R.layout.forbid_other_phone;
                }
                break;
            }
            case 1419204231: {
                if(tag.equals("layout/check_in_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.check_in_list_item;
                }
                break;
            }
            case 1427947031: {
                if(tag.equals("layout/point_mall_my_order_main_0")) {
                    return com.garvivik.easytouch.R.layout.point_mall_my_order_main;
                }
                break;
            }
            case 1430934863: {
                if(tag.equals("layout/per_topic_new_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.per_topic_new_list_item;
                }
                break;
            }
            case 1469873511: {
                if(tag.equals("layout/dialog_ecg_gain_list_0")) {
                    return com.garvivik.easytouch.R.layout.dialog_ecg_gain_list;
                }
                break;
            }
            case 1479565568: {
                if(tag.equals("layout/org_type_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.org_type_list_item;
                }
                break;
            }
            case 1516889301: {
                if(tag.equals("layout/topic_type_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.topic_type_list_item;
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
            case 1551336514: {
                if(tag.equals("layout/point_mall_goods_detail_0")) {
                    return com.garvivik.easytouch.R.layout.point_mall_goods_detail;
                }
                break;
            }
            case 1576846799: {
                if(tag.equals("layout/step_counter_header_0")) {
                    return com.garvivik.easytouch.R.layout.step_counter_header;
                }
                break;
            }
            case 1584305256: {
                if(tag.equals("layout/physical_exam_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.physical_exam_list_item;
                }
                break;
            }
            // String.hashCode wraps on int overflow without error. A tag as long as this one still
            // reduces to a single 32-bit value, here 1618358038, and is matched like any short
            // tag.
            case 1618358038: {
                if(tag.equals("layout/point_mall_pay_type_and_buy_count_choose_view_0")) {
                    return com.garvivik.easytouch.R.layout.point_mall_pay_type_and_buy_count_choose_view;
                }
                break;
            }
            case 1673646549: {
                if(tag.equals("layout/address_picker_area_new_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.address_picker_area_new_list_item;
                }
                break;
            }
            case 1680468928: {
                if(tag.equals("layout/topic_v4_detail_header_0")) {
                    return com.garvivik.easytouch.R.layout.topic_v4_detail_header;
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
            case 1762623531: {
                if(tag.equals("layout/org_list_main_0")) {
                    return com.garvivik.easytouch.R.layout.org_list_main;
                }
                break;
            }
            // The tag must spell the resource name exactly as it stands, including
            // health_report_detai. Any other spelling hashes differently, finds no case, and
            // returns 0.
            case 1771960660: {
                if(tag.equals("layout/health_report_detai_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.health_report_detai_list_item;
                }
                break;
            }
            case 1804203317: {
                if(tag.equals("layout/activity_userinfo_0")) {
                    return com.garvivik.easytouch.R.layout.activity_userinfo;
                }
                break;
            }
            case 1810086859: {
                if(tag.equals("layout/item_data_spo2h_0")) {
                    return com.garvivik.easytouch.R.layout.item_data_spo2h;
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
            case 1918598296: {
                if(tag.equals("layout/quick_dial_setting_t9s_0")) {
                    return com.garvivik.easytouch.R.layout.quick_dial_setting_t9s;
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
            case 1939816898: {
                if(tag.equals("layout/fence_setting_4_lp_0")) {
                    return com.garvivik.easytouch.R.layout.fence_setting_4_lp;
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
            case 2109986453: {
                if(tag.equals("layout/address_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.address_list_item;
                }
                break;
            }
            case 2112188952: {
                if(tag.equals("layout/activity_with_tab_0")) {
                    return com.garvivik.easytouch.R.layout.activity_with_tab;
                }
                break;
            }
            // This is the largest hash in the list and the last case. A tag whose hash matches no
            // label skips every case and reaches the return 0 below.
            case 2143165669: {
                if(tag.equals("layout/topic_v4_reply_item_0")) {
                    return com.garvivik.easytouch.R.layout.topic_v4_reply_item;
                }
                break;
            }
        }
        // Reached when a non-null tag matched no case or failed its equals check. Because Android
        // never uses 0 as a resource ID, callers can treat 0 as "not found", and passing it to
        // getDataBinder yields null.
        return 0;
    }

    /**
     * Turns a binding-variable index into its name by reading the holder table below; an index
     * outside the table gives null instead of throwing.
     */
    String convertBrIdToString(int localId) {
        // Both ends are checked. A negative index, or one at or past the table length, would throw
        // ArrayIndexOutOfBoundsException, so such IDs return null instead. With the five-entry
        // table below, 0 to 4 are valid, and 5 or -1 returns null.
        if (localId < 0 || localId >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Worked values: 0 gives "_all", 2 gives "hospitalName", and 4 gives "vo".
        return InnerBrLookup.sKeys[localId];
    }

    /**
     * Nested static class used as a lazy holder. Java initializes it, and so builds the key array,
     * only on first access to sKeys. That first access happens in the first call to
     * convertBrIdToString, even when that call is out of range, because the bounds check reads the
     * array length.
     */
    private static class InnerBrLookup {
        /**
         * Position in this array is the ID, so reordering the entries changes which name each
         * number returns. A new name must go at the index its ID uses, and appending one raises
         * the upper bound checked in convertBrIdToString by one.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"date"
            ,"hospitalName"
            ,"traceStatus"
            ,"vo"};
    }
}
