/*
 * Fragment that lets the user pick a province, city and county, one level at a time, from lists
 * loaded over the network. It starts either with the top-level list (parent id "0") or with one
 * combined request that restores an existing address. Tapping an item fetches its children, and
 * each plain response moves currShowType down one level. At county level, a tap ends the pick: the
 * checked province and city plus the chosen county go to the listener, and the fragment pops
 * itself off the back stack. Only the latest request in currRequest is acted on, and the tab
 * buttons switch between levels that are already loaded.
 */
package cn.telvobex.support.view.picker;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.AddressPickerAreaListItemYqBinding;
import cn.telvobex.garvivik.databinding.AddressPickerYqBinding;
import cn.telvobex.garvivik.model.protocol.rushbuy.AreaListRequest;
import cn.telvobex.garvivik.model.protocol.rushbuy.AreaListResponse;
import cn.telvobex.garvivik.model.vo.rushbuy.AreaVO;
import cn.telvobex.support.component.BaseFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseSwipeRefreshAdapter;

import java.util.List;

public class AddressPicker extends BaseFragment implements View.OnClickListener {
    public static interface OnAddressChooseListener{
        public void oAddressChoose(AreaVO provice, AreaVO city, AreaVO county);
    }

    /**
     * Levels are numbered in display order, so incrementing currShowType moves one level deeper.
     */
    private static final int TYPE_PROVINCE = 0;
    private static final int TYPE_CITY = 1;
    private static final int TYPE_COUNTY = 2;

    /**
     * Serves both as the level before any list has loaded and as the position passed to
     * onPickerSuccess when a county level comes back empty.
     */
    private static final int TYPE_NONE_DATA = -1;
    private static final int TRANSLATE_DURATION = 200;
    private static final int ALPHA_DURATION = 300;

    /**
     * When isAdd is true the picker starts from the top level, and the ids are only used to
     * restore an existing address.
     */
    public static AddressPicker newInstance(boolean isAdd, String provinceId, String cityId, String countyId){
        AddressPicker addressPicker = new AddressPicker();
        Bundle bundle = new Bundle();
        bundle.putBoolean("PARAM_1", isAdd);
        bundle.putString("PARAM_2", provinceId);
        bundle.putString("PARAM_3", cityId);
        bundle.putString("PARAM_4", countyId);
        addressPicker.setArguments(bundle);
        return addressPicker;
    }

    private AddressPickerYqBinding binding;
    /**
     * Index of the level shown now. It starts at -1, so the first plain response lands on province
     * (0).
     */
    private int currShowType = TYPE_NONE_DATA;
    private AreaAdapter areaAdapter;
    /**
     * The only request whose response or failure is handled. Setting it to null makes any pending
     * response be ignored.
     */
    private AreaListRequest currRequest;
    /**
     * Name of the item tapped last. It is written onto the parent level's button once the child
     * list arrives.
     */
    private String currChooseAreaName;
    private String provinceId, cityId, countyId;

    /**
     * One list per level, each null until loaded or after a higher level changes. A null list
     * disables its tab button.
     */
    private List<AreaVO> provinceList, cityList, countyList;
    private OnAddressChooseListener onAddressChooseListener;

    private boolean isAdd;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.address_picker_yq, container, false);

        // Hides the soft keyboard if a view has focus, so it does not cover the picker.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(inputMethodManager.isActive()){
            View view = getActivity().getCurrentFocus();
            if(view != null){
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        // The panel slides up from one panel-height below over 200ms while the backdrop fades in
        // over 300ms.
        binding.panel.startAnimation(createTranslationInAnimation());
        binding.container.startAnimation(createAlphaInAnimation());

        // This empty listener makes the panel clickable, so taps inside it are not passed on to
        // the container, which would close the picker.
        binding.panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressPicker.this.getFragmentManager().popBackStack();
            }
        });
        isAdd = getArguments().getBoolean("PARAM_1");
        provinceId = getArguments().getString("PARAM_2");
        cityId = getArguments().getString("PARAM_3");
        countyId = getArguments().getString("PARAM_4");
        // Restoring an address needs both a province id and a city id, so if either is blank the
        // picker falls back to a fresh pick.
        if(StringUtils.isBlank(provinceId) || StringUtils.isBlank(cityId)){
            isAdd = true;
        }
        if(isAdd){
            fetchArea("0");
        }else{
            fetchArea4Update(provinceId, cityId);
        }

        areaAdapter = new AreaAdapter(getActivity());
        binding.addressList.setAdapter(areaAdapter);
        binding.addressList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // At county level a tap finishes the pick instead of fetching children.
                if (currShowType == TYPE_COUNTY) {
                    onPickerSuccess(position);
                    return;
                }

                final AreaVO areaBean = areaAdapter.getItem(position);
                currChooseAreaName = areaBean.getArea_name();
                setAreaChecked(position);
                // Choosing a new province drops the old cities, and choosing either level drops
                // the old counties, so no tab can show children of the previous choice.
                if (currShowType == TYPE_PROVINCE) {
                    cityList = null;
                }
                countyList = null;
                // The response arrives through onResponse and advances currShowType by one level.
                fetchArea(areaAdapter.getItem(position).getId());
            }
        });

        binding.btnProvince.setOnClickListener(this);
        binding.btnCity.setOnClickListener(this);
        binding.btnCounty.setOnClickListener(this);

        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                // Sends the last stored request again.
                request(currRequest, AreaListResponse.class);
            }
        });
        return binding.getRoot();
    }

    private void fetchArea(String parentId){
        currRequest = new AreaListRequest();
        currRequest.setArea_parent_id(parentId);
        request(currRequest, AreaListResponse.class);
    }

    private void fetchArea4Update(String provinceId, String cityId){
        currRequest = new AreaListRequest();
        currRequest.setProvince_id(provinceId);
        currRequest.setCity_id(cityId);
        request(currRequest, AreaListResponse.class);
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);

        // Drops responses that are not from the latest request, for example one still pending
        // after a tab button was clicked.
        if(request != currRequest){
            return;
        }

        binding.loadingMaskView.showFinishLoad();

        AreaListResponse listResponse = (AreaListResponse) response;
        // A response with both an area list and a city list is handled as the restore case from
        // fetchArea4Update. Anything else is treated as a single child level.
        if((listResponse.getAreaList()!=null && listResponse.getAreaList().size()>0)
            &&(listResponse.getCityList()!= null && listResponse.getCityList().size() > 0)){
            showAreaList4Update(listResponse);
        }else{
            showAreaList(listResponse);
        }

    }

    @Override
    protected void onFailure(Request request, String errorCode, String errorMsg) {
        // Failures of stale requests are ignored before the base class sees them.
        if(request != currRequest){
            return;
        }
        super.onFailure(request, errorCode, errorMsg);

        // The error tip only appears when nothing has loaded yet. Otherwise the current list stays
        // on screen.
        if(provinceList == null && cityList == null && countyList == null){
            binding.loadingMaskView.showLoadErrorTip();
        }
    }

    private void onPickerSuccess(int position){
        AreaVO countyVO;
        // A county level with no entries yields a county whose id, name and parent id are all
        // empty strings.
        if(position == TYPE_NONE_DATA){             //无区、县数据，设置ID为""
            countyVO = new AreaVO();
            countyVO.setId("");
            countyVO.setArea_name("");
            countyVO.setArea_parent_id("");
        }else{
            countyVO = countyList.get(position);
        }

        if(onAddressChooseListener != null){
            // Province and city come from their entries marked checked, not from the current
            // position.
            onAddressChooseListener.oAddressChoose(getCheckAreaVO(provinceList), getCheckAreaVO(cityList), countyVO);
        }
        getFragmentManager().popBackStack();
    }

    //更新已有地址时，显示省市区
    private void showAreaList4Update(AreaListResponse listResponse){
        int position;

        provinceList = listResponse.getAreaList();
        cityList = listResponse.getCityList();
        countyList = listResponse.getCountyList();

        // Entries are marked checked here so that getCheckAreaVO and getCheckIndex can find them
        // later.
        position = getAreaIndexById(provinceId, provinceList);
        AreaVO province = provinceList.get(position);
        province.setChecked(true);
        binding.btnProvince.setText(province.getArea_name());

        // If counties came back, the picker opens at county level. Otherwise it opens at city
        // level, and countyList is set to null so the county tab stays inactive.
        if(countyList != null && countyList.size() > 0){
            position = getAreaIndexById(cityId, cityList);
            AreaVO city = cityList.get(position);
            city.setChecked(true);
            binding.btnCity.setText(city.getArea_name());

            position = getAreaIndexById(countyId, countyList);
            AreaVO county = countyList.get(position);
            county.setChecked(true);
            areaAdapter.resetItems(countyList);
            binding.btnCounty.setText(county.getArea_name());
            currShowType = TYPE_COUNTY;
        }else{
            position = getAreaIndexById(cityId, cityList);
            AreaVO city = cityList.get(position);
            city.setChecked(true);
            binding.btnCity.setText(city.getArea_name());

            countyList = null;
            areaAdapter.resetItems(cityList);
            currShowType = TYPE_CITY;
        }

        // position now holds the index of the restored entry in the list shown, so the list
        // scrolls to it.
        binding.addressList.setSelection(position);
        // Passing false keeps the restored names already written on the buttons.
        changeEditTypeView(currShowType, false, "");
    }

    private void showAreaList(AreaListResponse listResponse){
        // The first response moves from -1 to province. After a tab click the level is reset, so
        // the next fetch lands on the level just below that tab.
        currShowType ++;
        changeEditTypeView(currShowType, true, currChooseAreaName);

        if (currShowType == TYPE_PROVINCE){
            provinceList = listResponse.getAreaList();
            cityList = null;
            countyList = null;
        }else if(currShowType == TYPE_CITY){
            cityList = listResponse.getAreaList();
            countyList = null;
        }else if(currShowType == TYPE_COUNTY){
            // An empty county level ends the pick at once with an empty county.
            if (listResponse.getAreaList() == null || listResponse.getAreaList().size() == 0) {
                onPickerSuccess(TYPE_NONE_DATA);
            } else {
                countyList = listResponse.getAreaList();
            }
        }

        // The adapter is reset even after an empty county result, so it then shows an empty list.
        areaAdapter.resetItems(listResponse.getAreaList());
        binding.addressList.setSelection(0);
    }

    /**
     * Underlines the active level's button in blue and clears the others. When isShowText is true,
     * the buttons below the active level go back to their placeholder labels, and areaName is
     * written on the button of the level above.
     */
    private void changeEditTypeView(int type, boolean isShowText, String areaName) {
        if(type == TYPE_PROVINCE){
            binding.viewUndlerlineProvice.setBackgroundResource(R.color.blue);
            binding.viewUndlerlineCity.setBackgroundResource(R.color.transparent);
            binding.viewUndlerlineCounty.setBackgroundResource(R.color.transparent);
            if(isShowText){
                binding.btnProvince.setText("省");
                binding.btnCity.setText("市");
                binding.btnCounty.setText("区");
            }
        }else if(type == TYPE_CITY){
            binding.viewUndlerlineProvice.setBackgroundResource(R.color.transparent);
            binding.viewUndlerlineCity.setBackgroundResource(R.color.blue);
            binding.viewUndlerlineCounty.setBackgroundResource(R.color.transparent);
            if(isShowText){
                binding.btnProvince.setText(areaName);
                binding.btnCity.setText("市");
                binding.btnCounty.setText("区");
            }
        }else if(type == TYPE_COUNTY){
            binding.viewUndlerlineProvice.setBackgroundResource(R.color.transparent);
            binding.viewUndlerlineCity.setBackgroundResource(R.color.transparent);
            binding.viewUndlerlineCounty.setBackgroundResource(R.color.blue);
            if(isShowText){
                // The province button keeps the text it was given at the city step.
                binding.btnCity.setText(areaName);
                binding.btnCounty.setText("区");
            }
        }
    }

    /**
     * Linear search by id that returns -1 when no entry matches. The id is the receiver of equals.
     */
    private int getAreaIndexById(String id, List<AreaVO> list){
        for(int i=0; i<list.size(); i++){
            AreaVO area = list.get(i);
            if(id.equals(area.getId())){
                return i;
            }
        }
        return -1;
    }

    /**
     * Keeps exactly one checked entry in the level shown and redraws the list. It does nothing if
     * that level's list is null.
     */
    private void setAreaChecked(int position) {
        List<AreaVO> currList = getCurrentList(currShowType);
        if(currList == null){
            return;
        }
        for (int i = 0; i < currList.size(); i++) {
            AreaVO areaBean = currList.get(i);
            if (i == position) {
                areaBean.setChecked(true);
            } else {
                areaBean.setChecked(false);
            }
        }
        areaAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view fall back to the province level.
        int type = TYPE_PROVINCE;
        if(v.getId()==(R.id.btn_province)){
            type = TYPE_PROVINCE;
        }else if (v.getId()==(R.id.btn_city)){
            type = TYPE_CITY;
        } else if(v.getId()==(R.id.btn_county)){
            type = TYPE_COUNTY;
        }

        List<AreaVO> showList = getCurrentList(type);
        // Tabs only switch to levels already loaded. Clearing currRequest makes any in-flight
        // fetch be ignored.
        if(showList != null){
            currRequest = null;
            currShowType = type;
            areaAdapter.resetItems(showList);
            changeEditTypeView(type, false, null);
            // Scrolls to the checked entry, or to the top if none is checked.
            binding.addressList.setSelection(getCheckIndex(showList));
        }

    }

    /**
     * Returns null for an unknown level or one not loaded yet.
     */
    private List<AreaVO> getCurrentList(int type){
        if(type == TYPE_PROVINCE){
            return provinceList;
        }else if(type == TYPE_CITY){
            return cityList;
        }else if(type == TYPE_COUNTY){
            return countyList;
        }
        return null;
    }

    /**
     * Returns the first checked index, or 0 if none is checked.
     */
    private int getCheckIndex(List<AreaVO> list){
        for(int i=0; i<list.size(); i++){
            AreaVO one = list.get(i);
            if(one.getChecked()){
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns the first checked entry, or null if none is checked.
     */
    private AreaVO getCheckAreaVO(List<AreaVO> list){
        for (AreaVO one : list){
            if(one.getChecked()){
                return one;
            }
        }
        return null;
    }

    private Animation createTranslationInAnimation() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);

        animation.setDuration(TRANSLATE_DURATION);
        return animation;
    }

    private Animation createAlphaInAnimation() {
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(ALPHA_DURATION);
        return animation;
    }

    /**
     * Slides the panel down by its own height. FillAfter keeps it hidden when the animation ends.
     */
    private Animation createTranslationOutAnimation() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);

        animation.setDuration(TRANSLATE_DURATION);
        animation.setFillAfter(true);
        return animation;
    }

    private Animation createAlphaOutAnimation() {
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(ALPHA_DURATION);
        animation.setFillAfter(true);
        return animation;
    }

    @Override
    public void onDestroyView() {
        // The exit animations start before the view is torn down.
        binding.panel.startAnimation(createTranslationOutAnimation());
        binding.container.startAnimation(createAlphaOutAnimation());

        super.onDestroyView();
    }



    /**
     * Draws each area entry through a data-bound item layout.
     */
    public static class AreaAdapter extends BaseSwipeRefreshAdapter<AreaVO> {
        public static class ViewHolder {
            public AddressPickerAreaListItemYqBinding binding;
        }
        private Context context;
        public AreaAdapter(Context context) {
            super(context);
            this.context = context;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            AddressPicker.AreaAdapter.ViewHolder holder;
            // A new row keeps its binding in a ViewHolder stored as the root's tag, so recycled
            // rows reuse it rather than inflating again.
            if (convertView == null) {
                holder = new AddressPicker.AreaAdapter.ViewHolder();
                holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.address_picker_area_list_item_yq, parent, false);
                holder.binding.getRoot().setTag(holder);
            }else{
                holder = (AddressPicker.AreaAdapter.ViewHolder) convertView.getTag();
            }

            holder.binding.setVo(getItem(position));
            // Applies the binding at once so a recycled row never shows the previous entry.
            holder.binding.executePendingBindings();
            return holder.binding.getRoot();
        }
    }

    /**
     * If no listener is set, a finished pick only closes the picker.
     */
    public void setOnAddressChooseListener(OnAddressChooseListener onAddressChooseListener){
        this.onAddressChooseListener = onAddressChooseListener;
    }

}
