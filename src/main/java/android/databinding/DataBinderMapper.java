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
            case  com.garvivik.easytouch.R.layout.address_picker:
                return com.garvivik.easytouch.databinding.AddressPickerBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.address_picker_area_list_item:
                return com.garvivik.easytouch.databinding.AddressPickerAreaListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.address_picker_area_new_list_item:
                return com.garvivik.easytouch.databinding.AddressPickerAreaNewListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.address_picker_yq:
                return cn.telvobex.garvivik.databinding.AddressPickerYqBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.address_t9s4g_picker:
                return com.garvivik.easytouch.databinding.AddressT9s4gPickerBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.base_recycler_view_activity:
                return com.garvivik.easytouch.databinding.BaseRecyclerViewActivityBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.base_recycler_view_activity_yq:
                return cn.telvobex.garvivik.databinding.BaseRecyclerViewActivityYqBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.base_recycler_view_fragment:
                return com.garvivik.easytouch.databinding.BaseRecyclerViewFragmentBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.base_recycler_view_fragment_yq:
                return cn.telvobex.garvivik.databinding.BaseRecyclerViewFragmentYqBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.bt_base_recycler_view_activity:
                return com.garvivik.easytouch.databinding.BtBaseRecyclerViewActivityBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.health_main:
                return com.garvivik.easytouch.databinding.HealthMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.health_main_header:
                return com.garvivik.easytouch.databinding.HealthMainHeaderBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.health_news_list_item:
                return com.garvivik.easytouch.databinding.HealthNewsListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.home_fragment_2:
                return com.garvivik.easytouch.databinding.HomeFragment2Binding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.home_grid_item_new:
                return com.garvivik.easytouch.databinding.HomeGridItemNewBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.home_main:
                return com.garvivik.easytouch.databinding.HomeMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.home_menu_grid_item:
                return com.garvivik.easytouch.databinding.HomeMenuGridItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.login_main:
                return com.garvivik.easytouch.databinding.LoginMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.makefriend_list_item:
                return com.garvivik.easytouch.databinding.MakefriendListItemBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.my_fragment:
                return com.garvivik.easytouch.databinding.MyFragmentBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.register_main:
                return com.garvivik.easytouch.databinding.RegisterMainBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.scoialcircles_fragment:
                return com.garvivik.easytouch.databinding.ScoialcirclesFragmentBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.service_fragment:
                return com.garvivik.easytouch.databinding.ServiceFragmentBinding.bind(view, bindingComponent);
            case  com.garvivik.easytouch.R.layout.talk_activity:
                return com.garvivik.easytouch.databinding.TalkActivityBinding.bind(view, bindingComponent);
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
            case -2122421907: {
                if(tag.equals("layout/address_t9s4g_picker_0")) {
                    return com.garvivik.easytouch.R.layout.address_t9s4g_picker;
                }
                break;
            }
            case -2068737873: {
                if(tag.equals("layout/home_fragment_2_0")) {
                    return com.garvivik.easytouch.R.layout.home_fragment_2;
                }
                break;
            }
            case -1722244682: {
                if(tag.equals("layout/base_recycler_view_activity_yq_0")) {
                    return com.garvivik.easytouch.R.layout.base_recycler_view_activity_yq;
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
            case -1433111356: {
                if(tag.equals("layout/webview_dialog_0")) {
                    return com.garvivik.easytouch.R.layout.webview_dialog;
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
            case -635349106: {
                if(tag.equals("layout/talk_activity_0")) {
                    return com.garvivik.easytouch.R.layout.talk_activity;
                }
                break;
            }
            case -473974482: {
                if(tag.equals("layout/activity_bigphoto_0")) {
                    return com.garvivik.easytouch.R.layout.activity_bigphoto;
                }
                break;
            }
            case -248034463: {
                if(tag.equals("layout/register_main_0")) {
                    return com.garvivik.easytouch.R.layout.register_main;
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
            case 161126608: {
                if(tag.equals("layout/service_fragment_0")) {
                    return com.garvivik.easytouch.R.layout.service_fragment;
                }
                break;
            }
            case 240791791: {
                if(tag.equals("layout/address_picker_0")) {
                    return com.garvivik.easytouch.R.layout.address_picker;
                }
                break;
            }
            case 366141856: {
                if(tag.equals("layout/bt_base_recycler_view_activity_0")) {
                    return com.garvivik.easytouch.R.layout.bt_base_recycler_view_activity;
                }
                break;
            }
            case 557537175: {
                if(tag.equals("layout/makefriend_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.makefriend_list_item;
                }
                break;
            }
            case 835147690: {
                if(tag.equals("layout/address_picker_yq_0")) {
                    return com.garvivik.easytouch.R.layout.address_picker_yq;
                }
                break;
            }
            case 1291405189: {
                if(tag.equals("layout/login_main_0")) {
                    return com.garvivik.easytouch.R.layout.login_main;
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
            case 1673646549: {
                if(tag.equals("layout/address_picker_area_new_list_item_0")) {
                    return com.garvivik.easytouch.R.layout.address_picker_area_new_list_item;
                }
                break;
            }
            case 1702883319: {
                if(tag.equals("layout/scoialcircles_fragment_0")) {
                    return com.garvivik.easytouch.R.layout.scoialcircles_fragment;
                }
                break;
            }
            case 1920322680: {
                if(tag.equals("layout/home_menu_grid_item_0")) {
                    return com.garvivik.easytouch.R.layout.home_menu_grid_item;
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
