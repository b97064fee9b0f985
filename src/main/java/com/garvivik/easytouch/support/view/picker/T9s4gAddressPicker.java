/*
 * Shows a slide-up panel where the user picks a province, then a city, county and street, and
 * reports the choice through OnAddressChooseListener. On creation it asks the view model for area
 * data, either from parent "0" or by the caller's province and city ids. The observer accepts only
 * the response for the request in currRequest and flattens the nested tree into one list per level
 * plus full "super" lists. Later drill-downs filter those super lists by parent id without another
 * request. Tabs jump back to loaded levels, and picking a leaf reports the checked items and pops
 * the back stack.
 */
package com.garvivik.easytouch.support.view.picker;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseFragment;
import com.garvivik.easytouch.databinding.AddressPickerAreaListItemBinding;
import com.garvivik.easytouch.databinding.AddressT9s4gPickerBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.garvivik.easytouch.support.view.picker.viewmodel.T9s4gAddressPickerViewModel;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseSwipeRefreshAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Closes itself with popBackStack, both on a final pick and on a tap outside the panel, so it only
 * dismisses if the transaction that showed it was added to the back stack.
 */
public class T9s4gAddressPicker extends BaseFragment implements View.OnClickListener {

    /**
     * Level codes double as steps: fetchArea moves one level deeper by going from one code to the
     * next, and showAreaList adds one to currShowType.
     */
    private static final int TYPE_PROVINCE = 0;
    private static final int TYPE_CITY = 1;
    private static final int TYPE_COUNTY = 2;
    private static final int TYPE_STREE = 3;
    /**
     * Level before any data has arrived; fetchArea leaves it unchanged, so a fetch at this level
     * always goes to the network.
     */
    private static final int TYPE_NONE_DATA = -1;
    private int currShowType = TYPE_NONE_DATA;
    private AddressT9s4gPickerBinding binding;
    private T9s4gAddressPickerViewModel viewModel;
    /**
     * The request whose response may still be shown; the observer compares by identity, so setting
     * this to null makes any in-flight response be ignored.
     */
    private AreaListRequestVO currRequest;
    private String provinceId, cityId, countyId, street;
    private boolean isAdd;

    /**
     * Lists of the level shown or chosen so far; city, county and street lists are replaced by
     * parent-id filtering of the matching super lists.
     */
    private List<AreaVO> provinceList, cityList, countyList, streeList;
    /**
     * Every city, county and street from the last full response, holding the same AreaVO objects
     * as the level lists, so checked flags survive re-filtering.
     */
    private List<AreaVO> superCityList, superCountyList, superStreeList;

    private AreaAdapter areaAdapter;

    private static final int TRANSLATE_DURATION = 200;
    private static final int ALPHA_DURATION = 300;

    private OnAddressChooseListener onAddressChooseListener;

    /**
     * Name of the last area tapped for drilling down; showAreaList writes it onto the previous
     * tab.
     */
    private String currChooseAreaName;

    /**
     * Packs the arguments into the Bundle under keys PARAM_1 to PARAM_4, which onCreateView reads
     * back.
     */
    public static T9s4gAddressPicker newInstance(boolean isAdd, String provinceId, String cityId, String countyId) {
        T9s4gAddressPicker fragment = new T9s4gAddressPicker();
        Bundle args = new Bundle();
        args.putBoolean("PARAM_1", isAdd);
        args.putString("PARAM_2", provinceId);
        args.putString("PARAM_3", cityId);
        args.putString("PARAM_4", countyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.address_t9s4g_picker, container, false);

        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and some view in the activity
        // holds focus, since the window token comes from that view.
        if (imm.isActive()) {
            View view = getActivity().getCurrentFocus();
            if (view != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        viewModel = ViewModelProviders.of(this).get(T9s4gAddressPickerViewModel.class);
        //动画播放包裹区显示
        binding.panel.startAnimation(createTranslationInAnimation());
        binding.container.startAnimation(createAlphaInAnimation());

        // Empty listener that consumes taps on the panel so they don't reach the container
        // listener, which closes the picker.
        binding.panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });


        isAdd = getArguments().getBoolean("PARAM_1");
        provinceId = getArguments().getString("PARAM_2");
        cityId = getArguments().getString("PARAM_3");
        countyId = getArguments().getString("PARAM_4");
        street = getArguments().getString("PARAM_5");
        //缺少省或市时按新增处理
        if (StringUtils.isBlank(provinceId) || StringUtils.isBlank(cityId)) {
            isAdd = true;
        }

        // Both paths call fetchArea before the adapter exists; this is harmless because at
        // TYPE_NONE_DATA fetchArea only sends a network request.
        if (isAdd) {
            fetchArea("0");
        } else {
            fetchArea4Update(provinceId, cityId);
        }

        areaAdapter = new AreaAdapter(getActivity());
        binding.addressList.setAdapter(areaAdapter);
        binding.addressList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The branch depends on the level shown: at city and county levels a row with no
                // children in the super lists finishes the pick at that level, a row with children
                // drills down, a street row always finishes, and a province row always drills
                // down.
                if (currShowType == TYPE_CITY) {
                    //判断current的地区下面 有没有区县
                    String clickedCityId = cityList.get(position).getId();
                    boolean hasChild = false;
                    // Scans every county from the last response; hasChild is set if any county's
                    // parent id equals the clicked city id, so a city with no counties ends the
                    // pick as a city.
                    for (AreaVO areaVO : superCountyList) {
                        if (areaVO.getArea_parent_id().equals(clickedCityId)) {
                            hasChild = true;
                        }
                    }
                    if (!hasChild) {
                        onPickerCitySuccess(position);
                    } else {
                        currChooseAreaName = areaAdapter.getItem(position).getArea_name();
                        setAreaChecked(position);
                        fetchArea(areaAdapter.getItem(position).getId());
                    }
                } else if (currShowType == TYPE_COUNTY) {
                    String clickedCountyId = countyList.get(position).getId();
                    boolean hasChild = false;
                    for (AreaVO areaVO : superStreeList) {
                        if (areaVO.getArea_parent_id().equals(clickedCountyId)) {
                            hasChild = true;
                        }
                    }
                    if (!hasChild) {
                        onPickerSuccess(position);
                    } else {
                        currChooseAreaName = areaAdapter.getItem(position).getArea_name();
                        setAreaChecked(position);
                        fetchArea(areaAdapter.getItem(position).getId());
                    }
                } else if (currShowType == TYPE_STREE) {
                    onStreePickerSuccess(position);
                } else {
                    currChooseAreaName = areaAdapter.getItem(position).getArea_name();
                    setAreaChecked(position);
                    fetchArea(areaAdapter.getItem(position).getId());
                }
            }
        });
        binding.btnProvince.setOnClickListener(this);
        binding.btnCity.setOnClickListener(this);
        binding.btnCounty.setOnClickListener(this);
        binding.btnStree.setOnClickListener(this);

        // Resends currRequest; if a tab or cached drill-down has cleared it to null, the view
        // model gets a null request.
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                viewModel.loadArea(currRequest);
            }
        });
        subscribeViewModel();
        return binding.getRoot();
    }


    /**
     * Moves one level deeper and tries to build the list locally first. For example, on the
     * province level with pid "12", the level becomes TYPE_CITY and cityList becomes every super
     * city whose parent id is "12". A non-null list is shown at once and currRequest is cleared so
     * any late network response is dropped; only at TYPE_NONE_DATA is the request sent to the view
     * model.
     */
    private void fetchArea(String pid) {
        currRequest = new AreaListRequestVO();
        currRequest.setArea_parent_id(pid);

        if (currShowType == TYPE_PROVINCE) {
            currShowType = TYPE_CITY;
        } else if (currShowType == TYPE_CITY) {
            currShowType = TYPE_COUNTY;
        } else if (currShowType == TYPE_COUNTY) {
            currShowType = TYPE_STREE;
        }
        List<AreaVO> list = getCurrentIdList(currShowType, pid);
        if (list != null) {
            currRequest = null;
            areaAdapter.resetItems(list);
            changeEditTypeView(currShowType, false, null);
            binding.addressList.setSelection(getCheckIndex(list));
        } else {
            viewModel.loadArea(currRequest);
        }
    }

    /**
     * Asks for the tree around an existing address by province and city id instead of by parent
     * id.
     */
    private void fetchArea4Update(String pid, String cid) {
        currRequest = new AreaListRequestVO();
        currRequest.setProvince_id(pid);
        currRequest.setCity_id(cid);
        viewModel.loadArea(currRequest);
    }

    protected void subscribeViewModel() {
        viewModel.getLoadResultData().observe(this, new Observer<Resource<AdressResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<AdressResultBean> result) {
                // Any status other than SUCCESS goes to onFailure. A success is dropped unless the
                // view model's current request is the same object as currRequest, so responses to
                // superseded requests never replace the list.
                if (result.status == Status.SUCCESS) {
                    if (viewModel.getLoadingAreaData().getValue() != currRequest) {
                        return;
                    }
                    binding.loadingMaskView.showFinishLoad();
                    AdressResultBean bean = result.data;
                    // A null or empty result leaves the list unchanged. Errors while building it
                    // are printed and not rethrown, and the error tip is shown.
                    if (bean != null && bean.getData().size() > 0)
                        try {
                            // Every success is parsed as the full nested tree, whichever request
                            // produced it.
                            showAreaList4Update(bean.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.loadingMaskView.showLoadErrorTip();
                        }
                } else {
                    onFailure();
                }
            }
        });
    }

    /**
     * Shows the error tip only for the current request and only while province, city and county
     * lists are all null, so a failure after data is shown leaves that list on screen.
     */
    protected void onFailure() {
        if (viewModel.getLoadingAreaData().getValue() == currRequest && provinceList == null && cityList == null && countyList == null) {
            binding.loadingMaskView.showLoadErrorTip();
        }
    }

    /**
     * Position -1 stands for "no county" and reports a county with empty id, name and parent id.
     * Province and city are whichever items are checked in their lists, or null if none; the
     * street is always null.
     */
    private void onPickerSuccess(int position) {
        AreaVO county;
        if (position == -1) {
            county = new AreaVO();
            county.setId("");
            county.setArea_name("");
            county.setArea_parent_id("");
        } else {
            county = countyList.get(position);
        }
        if (onAddressChooseListener != null) {
            onAddressChooseListener.oAddressChoose(getCheckAreaVO(provinceList), getCheckAreaVO(cityList), county, null);
        }
        getFragmentManager().popBackStack();
    }

    /**
     * Ends the pick at city level: the city comes from cityList, or is an empty AreaVO for -1, the
     * province is the checked one, and county and street are null.
     */
    private void onPickerCitySuccess(int position) {
        AreaVO city;
        if (position == -1) {
            city = new AreaVO();
            city.setId("");
            city.setArea_name("");
            city.setArea_parent_id("");
        } else {
            city = cityList.get(position);
        }
        if (onAddressChooseListener != null) {
            onAddressChooseListener.oAddressChoose(getCheckAreaVO(provinceList), city, null, null);
        }
        getFragmentManager().popBackStack();
    }

    /**
     * Ends the pick at street level, reporting the checked province, city and county with the
     * chosen street; any of the checked ones is null if nothing in its list is checked.
     */
    private void onStreePickerSuccess(int position) {
        AreaVO stree;
        if (position == -1) {
            stree = new AreaVO();
            stree.setId("");
            stree.setArea_name("");
            stree.setArea_parent_id("");
        } else {
            stree = streeList.get(position);
        }
        if (onAddressChooseListener != null) {
            onAddressChooseListener.oAddressChoose(getCheckAreaVO(provinceList), getCheckAreaVO(cityList), getCheckAreaVO(countyList), stree);
        }
        getFragmentManager().popBackStack();
    }

    /**
     * Flattens the nested response. Province, city, county and street lists first hold every item
     * of their level across all parents, and each item below province also goes into its super
     * list for later filtering. Null cities and counties are skipped, as are cities or counties
     * with a null child list. An exception while parsing goes back to the observer, which shows
     * the error tip.
     */
    private void showAreaList4Update(List<ProvinceBean> data) {
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        countyList = new ArrayList<>();
        streeList = new ArrayList<>();

        //网络完整数据
        superCityList = new ArrayList<>();
        superCountyList = new ArrayList<>();
        superStreeList = new ArrayList<>();

        for (ProvinceBean pb : data) {
            AreaVO vo = new AreaVO();
            vo.setId(pb.getId());
            vo.setArea_name(pb.getName());
            vo.setArea_parent_id(pb.getPid());
            provinceList.add(vo);
            for (CityBean cb : pb.getChildren()) {
                if (cb == null) {
                    continue;
                }
                AreaVO vo2 = new AreaVO();
                vo2.setId(cb.getId());
                vo2.setArea_name(cb.getName());
                vo2.setArea_parent_id(cb.getPid());
                cityList.add(vo2);
                superCityList.add(vo2);
                if (cb.getChildren() == null) {
                    continue;
                }
                for (AreaBean ab : cb.getChildren()) {
                    if (ab == null) {
                        continue;
                    }
                    AreaVO vo3 = new AreaVO();
                    vo3.setId(ab.getId());
                    vo3.setArea_name(ab.getName());
                    vo3.setArea_parent_id(ab.getPid());
                    countyList.add(vo3);
                    superCountyList.add(vo3);
                    if (ab.getChildren() == null) {
                        continue;
                    }
                    for (StreeBean sb : ab.getChildren()) {
                        AreaVO vo4 = new AreaVO();
                        vo4.setId(sb.getId());
                        vo4.setArea_name(sb.getName());
                        vo4.setArea_parent_id(sb.getPid());
                        streeList.add(vo4);
                        superStreeList.add(vo4);
                    }
                }
            }
        }
        // Marks the caller's province, if present, as checked before the province list is shown.
        int provinceIndex = StringUtils.isBlank(provinceId) ? -1 : getAreaIndexById(provinceId, provinceList);
        if (provinceIndex >= 0) {
            provinceList.get(provinceIndex).setChecked(true);
        }
        areaAdapter.resetItems(provinceList);
        // Scrolls to the top rather than to the checked province.
        binding.addressList.setSelection(0);
        currShowType = TYPE_PROVINCE;
        changeEditTypeView(currShowType, false, "");
    }

    /**
     * Adds one to the level, so from TYPE_NONE_DATA the first call shows provinces. Choosing a
     * level clears the deeper lists. At county level an empty or null list finishes at once with a
     * blank county through onPickerSuccess(-1).
     */
    private void showAreaList(AreaListResponseVO vo) {
        currShowType += 1;
        changeEditTypeView(currShowType, true, currChooseAreaName);
        if (currShowType == TYPE_PROVINCE) {
            provinceList = vo.getAreaList();
            cityList = null;
            countyList = null;
        } else if (currShowType == TYPE_CITY) {
            cityList = vo.getAreaList();
            countyList = null;
        } else if (currShowType == TYPE_COUNTY) {
            //当第三级没有数据
            if (vo.getAreaList() == null || vo.getAreaList().size() == 0) {
                onPickerSuccess(-1);
            } else {
                countyList = vo.getAreaList();
            }
        }
        areaAdapter.resetItems(vo.getAreaList());
        binding.addressList.setSelection(0);
    }

    /**
     * Underlines the tab for the given level in blue and the others transparent. When isClick is
     * true, the tab one level up gets name and deeper tabs get their default labels. At province
     * level all four defaults are restored. Any other level code changes nothing.
     */
    private void changeEditTypeView(int currShowType, boolean isClick, String name) {
        if (currShowType == TYPE_PROVINCE) {
            binding.viewUndlerlineProvice.setBackgroundResource(R.color.blue);
            binding.viewUndlerlineCity.setBackgroundResource(R.color.transparent);
            binding.viewUndlerlineCounty.setBackgroundResource(R.color.transparent);
            binding.viewUndlerlineStree.setBackgroundResource(R.color.transparent);
            if (isClick) {
                binding.btnProvince.setText("省");
                binding.btnCity.setText("市");
                binding.btnCounty.setText("区");
                binding.btnStree.setText("街道");
            }
        } else if (currShowType == TYPE_CITY) {
            binding.viewUndlerlineProvice.setBackgroundResource(R.color.transparent);
            binding.viewUndlerlineCity.setBackgroundResource(R.color.blue);
            binding.viewUndlerlineCounty.setBackgroundResource(R.color.transparent);
            binding.viewUndlerlineStree.setBackgroundResource(R.color.transparent);
            if (isClick) {
                binding.btnProvince.setText(name);
                binding.btnCity.setText("市");
                binding.btnCounty.setText("区");
                binding.btnStree.setText("街道");
            }
        } else if (currShowType == TYPE_COUNTY) {
            binding.viewUndlerlineProvice.setBackgroundResource(R.color.transparent);
            binding.viewUndlerlineCity.setBackgroundResource(R.color.transparent);
            binding.viewUndlerlineCounty.setBackgroundResource(R.color.blue);
            binding.viewUndlerlineStree.setBackgroundResource(R.color.transparent);
            if (isClick) {
                binding.btnCity.setText(name);
                binding.btnCounty.setText("区");
                binding.btnStree.setText("街道");
            }
        } else if (currShowType == TYPE_STREE) {
            binding.viewUndlerlineProvice.setBackgroundResource(R.color.transparent);
            binding.viewUndlerlineCity.setBackgroundResource(R.color.transparent);
            binding.viewUndlerlineCounty.setBackgroundResource(R.color.transparent);
            binding.viewUndlerlineStree.setBackgroundResource(R.color.blue);
            if (isClick) {
                binding.btnCounty.setText(name);
                binding.btnStree.setText("街道");
            }
        }
    }

    /**
     * Linear search by id with id.equals, so id must be non-null; returns the first match or -1.
     */
    private int getAreaIndexById(String id, List<AreaVO> list) {
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(list.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Leaves at most one checked item in the current level's list, the one at pos, or none if pos
     * is outside the list. The adapter is then refreshed so the rows redraw.
     */
    private void setAreaChecked(int pos) {
        List<AreaVO> list = getCurrentList(currShowType);
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            AreaVO vo = list.get(i);
            if (i == pos) {
                vo.setChecked(true);
            } else {
                vo.setChecked(false);
            }
        }
        areaAdapter.notifyDataSetChanged();
    }

    /**
     * Tab click. The tab switches the display only if that level's list is already loaded;
     * otherwise it does nothing. Switching clears currRequest so a pending response cannot
     * overwrite the chosen tab, and scrolls to the checked row.
     */
    @Override
    public void onClick(View view) {
        int type = TYPE_PROVINCE;
        switch (view.getId()) {
            case R.id.btn_province:
                type = TYPE_PROVINCE;
                break;
            case R.id.btn_city:
                type = TYPE_CITY;
                break;
            case R.id.btn_county:
                type = TYPE_COUNTY;
                break;
            case R.id.btn_stree:
                type = TYPE_STREE;
                break;
        }
        List<AreaVO> list = getCurrentList(type);
        if (list != null) {
            currRequest = null;
            currShowType = type;
            areaAdapter.resetItems(list);
            changeEditTypeView(type, false, null);
            binding.addressList.setSelection(getCheckIndex(list));
        }
    }

    /**
     * Maps a level code to its stored list, with no filtering; an unknown code such as
     * TYPE_NONE_DATA gives null.
     */
    private List<AreaVO> getCurrentList(int type) {
        if (type == TYPE_PROVINCE) {
            return provinceList;
        } else if (type == TYPE_CITY) {
            return cityList;
        } else if (type == TYPE_COUNTY) {
            return countyList;
        } else if (type == TYPE_STREE) {
            return streeList;
        }
        return null;
    }

    /**
     * Needs the super lists built by showAreaList4Update. For levels below province it keeps items
     * whose parent id equals pid and stores the result as that level's list. For example, super
     * cities with parents "11", "12", "12" and pid "12" give a two-item cityList. It returns null
     * only for a code other than the four levels.
     */
    private List<AreaVO> getCurrentIdList(int type, String pid) {
        if (type == TYPE_PROVINCE) {
            return provinceList;
        } else if (type == TYPE_CITY) {
            List<AreaVO> list = new ArrayList<>();
            for (AreaVO areaVO : superCityList) {
                if (areaVO.getArea_parent_id().equals(pid)) {
                    list.add(areaVO);
                }
            }
            cityList = list;
            return cityList;
        } else if (type == TYPE_COUNTY) {
            List<AreaVO> list = new ArrayList<>();
            for (AreaVO areaVO : superCountyList) {
                if (areaVO.getArea_parent_id().equals(pid)) {
                    list.add(areaVO);
                }
            }
            countyList = list;
            return countyList;
        } else if (type == TYPE_STREE) {
            List<AreaVO> list = new ArrayList<>();
            for (AreaVO areaVO : superStreeList) {
                if (areaVO.getArea_parent_id().equals(pid)) {
                    list.add(areaVO);
                }
            }
            streeList = list;
            return streeList;
        }
        return null;
    }

    /**
     * Returns the first checked index, or 0 when none is checked so the list scrolls to the top.
     */
    private int getCheckIndex(List<AreaVO> areas) {
        for (int i = 0; i < areas.size(); i++) {
            if (areas.get(i).getChecked()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns the first checked item or null; list must not be null, since iterating a null list
     * throws.
     */
    private AreaVO getCheckAreaVO(List<AreaVO> list) {
        for (AreaVO vo : list) {
            if (vo.getChecked()) {
                return vo;
            }
        }
        return null;
    }

    /**
     * Slides the panel up from one full own height below its place to its resting position over
     * 200 ms.
     */
    private Animation createTranslationInAnimation() {
        int type = TranslateAnimation.RELATIVE_TO_SELF;
        TranslateAnimation an = new TranslateAnimation(type, 0, type, 0, type, 1, type, 0);
        an.setDuration(TRANSLATE_DURATION);
        return an;
    }

    private Animation createAlphaInAnimation() {
        AlphaAnimation an = new AlphaAnimation(0, 1);
        an.setDuration(ALPHA_DURATION);
        return an;
    }

    /**
     * Slides down by one own height; fillAfter keeps the view at the end position instead of
     * snapping back when the animation ends.
     */
    private Animation createTranslationOutAnimation() {
        int type = TranslateAnimation.RELATIVE_TO_SELF;
        TranslateAnimation an = new TranslateAnimation(type, 0, type, 0, type, 0, type, 1);
        an.setDuration(TRANSLATE_DURATION);
        an.setFillAfter(true);
        return an;
    }

    /**
     * Fades from opaque to invisible and, with fillAfter, stays invisible once finished.
     */
    private Animation createAlphaOutAnimation() {
        AlphaAnimation an = new AlphaAnimation(1, 0);
        an.setDuration(ALPHA_DURATION);
        an.setFillAfter(true);
        return an;
    }

    /**
     * Starts the exit animations before the view is torn down by the superclass.
     */
    @Override
    public void onDestroyView() {
        binding.panel.startAnimation(createTranslationOutAnimation());
        binding.container.startAnimation(createAlphaOutAnimation());
        super.onDestroyView();
    }

    public void setOnAddressChooseListener(OnAddressChooseListener onAddressChooseListener) {
        this.onAddressChooseListener = onAddressChooseListener;
    }

    /**
     * Arguments not reached by the pick are null: county and street when it ends at city, street
     * when it ends at county.
     */
    public interface OnAddressChooseListener {
        void oAddressChoose(AreaVO province, AreaVO city, AreaVO county, AreaVO stree);
    }

    /**
     * Binds each AreaVO to a row from address_picker_area_list_item.
     */
    public static class AreaAdapter extends BaseSwipeRefreshAdapter<AreaVO> {

        private Context context;

        public AreaAdapter(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * View-holder pattern: a new row stores its holder as the root's tag so a recycled
         * convertView gets the same binding back. executePendingBindings applies the new item at
         * once, before the row is returned.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.address_picker_area_list_item, parent, false);
                holder.binding.getRoot().setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.binding.setVo(getItem(position));
            holder.binding.executePendingBindings();
            return holder.binding.getRoot();
        }

        public static class ViewHolder {
            public AddressPickerAreaListItemBinding binding;
        }

    }

}
