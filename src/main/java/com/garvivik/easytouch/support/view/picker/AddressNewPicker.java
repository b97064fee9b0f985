/*
 * Shows a bottom panel over a dimmed backdrop where the user picks a province, then a city, then a
 * county, reports the three picks to a listener, and then pops itself off the back stack. Each
 * level's list comes from AddressPickerNewViewModel.loadArea. The fragment builds a request (level
 * "1", "2" or "3" plus a parent id), keeps it in currRequest, and its LiveData observer accepts a
 * result only while the view model's loading request is that same object. Loaded lists are cached
 * per level, so the three tab buttons can return to a loaded level without a reload. Tapping a
 * province or city row marks it checked and loads its children, and tapping a county row ends the
 * pick.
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
import com.garvivik.easytouch.databinding.AddressPickerAreaNewListItemBinding;
import com.garvivik.easytouch.databinding.AddressPickerBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.garvivik.easytouch.support.view.picker.viewmodel.AddressPickerNewViewModel;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseSwipeRefreshAdapter;

import java.util.List;

/**
 * Must be built with newInstance, because onCreateView reads all four arguments from the bundle
 * without a fallback.
 */
public class AddressNewPicker extends BaseFragment implements View.OnClickListener {
    public interface OnAddressChooseListener {
        /**
         * Called once per completed pick, just before the picker pops itself; the county may be an
         * empty bean with id 0.
         */
        void oAddressChoose(NAreaListBean province, NAreaListBean city, NAreaListBean county);
    }


    private static final int ALPHA_DURATION = 300;
    private static final int TRANSLATE_DURATION = 200;
    /**
     * The TYPE_ levels index getCurrentList and match request levels "1", "2" and "3" in
     * showNAreaList.
     */
    private static final int TYPE_PROVINCE = 0;
    private static final int TYPE_CITY = 1;
    private static final int TYPE_COUNTY = 2;
    private static final int TYPE_NONE_DATA = -1;

    /**
     * Set in onCreateView and used by every view update, including the exit animations in
     * onDestroyView.
     */
    private AddressPickerBinding binding;
    private AddressPickerNewViewModel viewModel;
    /**
     * The only request whose result or failure is applied; the check compares by object identity,
     * so a new request or a null here makes any earlier in-flight response be ignored.
     */
    private NAreaListRequestVO currRequest;
    private OnAddressChooseListener onAddressChooseListener;

    /**
     * True starts at the province list; false starts at the counties of the passed-in city, unless
     * onCreateView overrides it.
     */
    private boolean isAdd;
    /**
     * Ids of the passed-in areas as strings, for example id 12 becomes "12".
     */
    private String provinceId;
    private String cityId;
    private String countyId;

    /**
     * The areas passed in at creation; onPickerSuccess falls back to them for levels the user
     * never loaded, and the city tab reloads cities from mProvince's id.
     */
    private NAreaListBean mProvince;
    private NAreaListBean mCity;
    private NAreaListBean mCounty;
    /**
     * Cached lists per level, null until their level loads; their beans also carry the checked
     * flag that marks the user's choice.
     */
    private List<NAreaListBean> provinceList;
    private List<NAreaListBean> cityList;
    private List<NAreaListBean> countyList;

    /**
     * Holds TYPE_NONE_DATA until the first list arrives. It follows the list on screen and is set
     * by showNAreaList, fetchArea4Update and tab switches.
     */
    private int currShowType = TYPE_NONE_DATA;
    /**
     * Name of the row last tapped in the province or city view.
     */
    private String currChooseAreaName;
    private AreaAdapter areaAdapter;

    /**
     * The three beans must be non-null, because onCreateView reads their ids straight away.
     */
    public static AddressNewPicker newInstance(boolean isAdd, NAreaListBean province, NAreaListBean city, NAreaListBean county) {
        AddressNewPicker logisticsChoosePicker = new AddressNewPicker();

        Bundle bundle = new Bundle();
        bundle.putBoolean("PARAM_1", isAdd);
        bundle.putSerializable("PARAM_2", province);
        bundle.putSerializable("PARAM_3", city);
        bundle.putSerializable("PARAM_4", county);
        logisticsChoosePicker.setArguments(bundle);
        return logisticsChoosePicker;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.address_picker, container, false);

        // Hides any open soft keyboard, using the focused view's window token, so it does not
        // cover the sliding panel.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            View currentView = getActivity().getCurrentFocus();
            if (currentView != null) {
                inputMethodManager.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
            }
        }
        // Scoped to this fragment, so loaded data and the pending request survive configuration
        // changes together with the fragment.
        viewModel = ViewModelProviders.of(this).get(AddressPickerNewViewModel.class);

        binding.panel.startAnimation(createTranslationInAnimation());
        binding.container.startAnimation(createAlphaInAnimation());

        // The empty listener makes the panel clickable, so taps on it are consumed and do nothing
        // instead of closing the picker.
        binding.panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // A tap on the backdrop dismisses the picker without notifying the listener.
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

        isAdd = getArguments().getBoolean("PARAM_1");

        mProvince = (NAreaListBean) getArguments().getSerializable("PARAM_2");
        // The string form is used for the blank and "0" checks below; it also throws at once if a
        // bean is missing.
        provinceId = "" + mProvince.getId();
        mCity = (NAreaListBean) getArguments().getSerializable("PARAM_3");
        cityId = "" + mCity.getId();
        mCounty = (NAreaListBean) getArguments().getSerializable("PARAM_4");
        countyId = "" + mCounty.getId();

        // Without a known province and city the update path has nothing to load under, so the
        // picker starts from the province list. A county id of "0" alone does not force this.
        if (StringUtils.isBlank(provinceId) || StringUtils.isBlank(cityId) ||
                provinceId.equals("0") || cityId.equals("0")) {
            isAdd = true;
        }


        // fetchArea("0") asks for level 1 with no parent; the update path goes straight to the
        // counties of cityId.
        if (isAdd) {
            fetchArea("0");
        } else {
            fetchArea4Update(provinceId, cityId);
        }

        areaAdapter = new AreaAdapter(getActivity());
        binding.addressList.setAdapter(areaAdapter);
        binding.addressList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A county tap finishes the pick. Any other tap records and checks the row, then
                // loads that row's children.
                if (currShowType == TYPE_COUNTY) {
                    onPickerSuccess(position);
                } else {
                    currChooseAreaName = ((NAreaListBean) areaAdapter.getItem(position)).getName();
                    setAreaChecked(position);
                    // Choosing a new province makes the old counties stale. With countyList null,
                    // the county tab does nothing until a city is picked.
                    if (currShowType == TYPE_PROVINCE) {
                        countyList = null;
                    }
                    // fetchArea reads currShowType, which still names the level on screen, to pick
                    // the child level; showNAreaList updates currShowType only when the response
                    // arrives.
                    fetchArea("" + ((NAreaListBean) areaAdapter.getItem(position)).getId());
                }
            }
        });

        binding.btnProvince.setOnClickListener(this);
        binding.btnCity.setOnClickListener(this);
        binding.btnCounty.setOnClickListener(this);

        // Retries the last request. Because it reuses the same currRequest object, the identity
        // check in the observer still accepts the retried result.
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                viewModel.loadArea(currRequest);
            }
        });

        // Subscribing after the first loadArea call is fine, because LiveData delivers its latest
        // value to a new observer.
        subscribeViewModel();

        return binding.getRoot();
    }

    /**
     * For pid "0" this asks for provinces with no parent. Otherwise the level is one below the
     * list on screen: province view to "2", city view to "3". Example: tapping a province with id
     * 5 gives level "2" and pid "5".
     */
    private void fetchArea(String pid) {
        currRequest = new NAreaListRequestVO();
        if (pid.equals("0")) {
            currRequest.setLevel("1");
            currRequest.setPid(null);
        } else {
            if (currShowType == TYPE_PROVINCE) //如果当前显示的是省，加载的就是市
            {
                currRequest.setLevel("2");
            } else if (currShowType == TYPE_CITY) {
                currRequest.setLevel("3");
            }
            currRequest.setPid(pid);
        }
        viewModel.loadArea(currRequest);
    }

    /**
     * Only cityId goes into the request; the province list and city list stay unloaded until their
     * tabs are tapped.
     */
    private void fetchArea4Update(String provinceId, String cityId) {
        // Set before the response arrives, so a failure still leaves the county tab underlined
        // state consistent with the request.
        currShowType = TYPE_COUNTY;
        currRequest = new NAreaListRequestVO();
        currRequest.setPid(cityId);
        currRequest.setLevel("3");
        viewModel.loadArea(currRequest);
    }

    protected void subscribeViewModel() {
        viewModel.getLoadResultData().observe(this, new Observer<Resource<NAreaListResponseVO>>() {
            @Override
            public void onChanged(@Nullable Resource<NAreaListResponseVO> listResource) {
                if (listResource.status == Status.SUCCESS) {
                    // Drops a result from a request that is no longer current, for example one
                    // superseded by a newer row tap or by a tab switch that cleared currRequest.
                    if (viewModel.getLoadingAreaData().getValue() != currRequest)
                        return;
                    binding.loadingMaskView.showFinishLoad();
                    NAreaListResponseVO responseVO = listResource.data;
                    // An empty or null list keeps the current list and tab on screen; only the
                    // loading mask is cleared.
                    if (responseVO.getData() != null && responseVO.getData().size() > 0) {
                        // Any exception while showing the list is printed and swallowed, so a bad
                        // response leaves the previous list in place.
                        try {
                            showNAreaList(responseVO.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Every status other than SUCCESS goes here, without the identity check above;
                    // onFailure makes that check itself.
                    onFailure();
                }
            }
        });
    }


    private void showAreaList(AreaListResponseVO responseVO) {
    }


    /**
     * The level string of the request that produced this data picks the slot: for example, level
     * "2" stores the data as cityList, shows it, and switches the tabs to the city view.
     */
    private void showNAreaList(List<NAreaListBean> responseVO) {
        if (currRequest.getLevel().equals("1")) {
            //省
            currShowType = TYPE_PROVINCE;
            provinceList = responseVO;

            areaAdapter.resetItems(provinceList);
            binding.addressList.smoothScrollToPosition(0);
        } else if (currRequest.getLevel().equals("2")) {
            //市
            currShowType = TYPE_CITY;
            cityList = responseVO;
            areaAdapter.resetItems(cityList);
            binding.addressList.smoothScrollToPosition(0);
        } else if (currRequest.getLevel().equals("3")) {
            //县
            currShowType = TYPE_COUNTY;
            countyList = responseVO;

            areaAdapter.resetItems(countyList);
            binding.addressList.smoothScrollToPosition(0);
        }
        // false leaves the tab labels alone and only moves the blue underline to the new level.
        changeEditTypeView(currShowType, false, "");

    }

    private void showAreaList4Update(AreaListResponseVO responseVO) {
    }

    /**
     * Shows the error mask only when no level has loaded yet; once any list exists, a failed load
     * leaves that list visible with no error tip.
     */
    protected void onFailure() {
        if (viewModel.getLoadingAreaData().getValue() != currRequest)
            return;
        if (provinceList == null && cityList == null && countyList == null) {
            binding.loadingMaskView.showLoadErrorTip();
        }
    }

    private void onPickerSuccess(int position) {
        NAreaListBean countyVO;
        // A position of -1 stands for "no county" and sends an empty bean with id 0 and name "".
        if (position == -1) {
            countyVO = new NAreaListBean();
            countyVO.setId(0);
            countyVO.setName("");
        } else {
            countyVO = countyList.get(position);
        }
        if (onAddressChooseListener != null) {
            // If either upper list was never loaded (edit mode, or partial navigation), the
            // passed-in province is used. The city is the checked loaded one if a city list
            // exists and one of its rows is checked, otherwise the passed-in city. getCheckAreaVO
            // returns null when nothing is checked.
            if (provinceList == null || provinceList.size() == 0
                    || cityList == null || cityList.size() == 0) {

                if (cityList != null && cityList.size() > 0 && getCheckAreaVO(cityList) != null) {
                    onAddressChooseListener.oAddressChoose(mProvince, getCheckAreaVO(cityList), countyVO);
                } else {
                    onAddressChooseListener.oAddressChoose(mProvince, mCity, countyVO);
                }
            } else {
                // Both upper lists were loaded in this session, so the checked rows are the user's
                // choices; either may be null if no row of its list is checked.
                onAddressChooseListener.oAddressChoose(getCheckAreaVO(provinceList), getCheckAreaVO(cityList), countyVO);
            }
        }
        // Pops the picker even when no listener is set.
        getFragmentManager().popBackStack();
    }


    /**
     * 设置类型显示
     *
     * @param showType
     */
    private void changeEditTypeView(int showType, boolean isSetAll, String provinceName) {
        // The blue underline marks the active level. With isSetAll, the labels after the active
        // level are reset to their defaults, and the label before it shows the given name.
        if (showType == TYPE_PROVINCE) {
            binding.viewUndlerlineProvice.setBackgroundResource(R.color.blue);
            binding.viewUndlerlineCity.setBackgroundResource(R.color.transparent);
            binding.viewUndlerlineCounty.setBackgroundResource(R.color.transparent);
            if (isSetAll) {
                binding.btnProvince.setText("省");
                binding.btnCity.setText("市");
                binding.btnCounty.setText("区");
            }
        } else if (showType == TYPE_CITY) {
            binding.viewUndlerlineProvice.setBackgroundResource(R.color.transparent);
            binding.viewUndlerlineCity.setBackgroundResource(R.color.blue);
            binding.viewUndlerlineCounty.setBackgroundResource(R.color.transparent);
            if (isSetAll) {
                binding.btnProvince.setText(provinceName);
                binding.btnCity.setText("市");
                binding.btnCounty.setText("区");
            }
        } else if (showType == TYPE_COUNTY) {
            binding.viewUndlerlineProvice.setBackgroundResource(R.color.transparent);
            binding.viewUndlerlineCity.setBackgroundResource(R.color.transparent);
            binding.viewUndlerlineCounty.setBackgroundResource(R.color.blue);
            if (isSetAll) {
                binding.btnCity.setText(provinceName);
                binding.btnCounty.setText("区");
            }
        }
    }


    /**
     * Linear search comparing id with each item's getId by equals; it returns the first matching
     * index, or -1 if none match.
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
     * Keeps at most one checked row in the list on screen: the tapped row is set and every other
     * row is cleared.
     */
    private void setAreaChecked(int position) {
        List<NAreaListBean> list = getCurrentList(currShowType);
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            NAreaListBean area = list.get(i);
            if (i == position) {
                area.setChecked(true);
            } else {
                area.setChecked(false);
            }
        }
        // Redraws the rows so the check marks show the change in the beans.
        areaAdapter.notifyDataSetChanged();
    }

    /**
     * Tab buttons switch to a level that is already loaded without reloading it; an unloaded
     * province or city level is fetched instead.
     */
    @Override
    public void onClick(View v) {
        // The default of 0 equals TYPE_PROVINCE, so an unmatched view id acts like the province
        // tab.
        int currSwitchType = 0;
        switch (v.getId()) {
            case R.id.btn_province:
                currSwitchType = TYPE_PROVINCE;
                break;
            case R.id.btn_city:
                currSwitchType = TYPE_CITY;
                break;
            case R.id.btn_county:
                currSwitchType = TYPE_COUNTY;
                break;
        }

        List<NAreaListBean> list = getCurrentList(currSwitchType);
        if (list != null) {
            // Clearing the request makes the observer and onFailure ignore any load still in
            // flight, so it cannot replace the list the user switched to.
            currRequest = null;
            currShowType = currSwitchType;
            areaAdapter.resetItems(list);
            changeEditTypeView(currSwitchType, false, null);
            // Scrolls to the checked row, or to row 0 when nothing is checked.
            binding.addressList.setSelection(getCheckIndex(list));
        } else {
            // 需要重新加载数据
            if (currSwitchType == TYPE_PROVINCE) {
                // 0 is TYPE_PROVINCE; with pid "0", fetchArea ignores the level on screen anyway.
                currShowType = 0;
                fetchArea("" + 0);
            } else if (currSwitchType == TYPE_CITY) {
                // Pretending the province level is on screen makes fetchArea ask for level "2",
                // the cities under the passed-in province. An unloaded county level has no branch,
                // so its tab does nothing.
                currShowType = TYPE_PROVINCE;
                fetchArea("" + mProvince.getId());
            }
        }
    }

    /**
     * Maps a TYPE_ level to its cached list; TYPE_NONE_DATA or any unknown value gives null.
     */
    private List<NAreaListBean> getCurrentList(int currShowType) {
        if (currShowType == TYPE_PROVINCE) {
            return provinceList;
        } else if (currShowType == TYPE_CITY) {
            return cityList;
        } else if (currShowType == TYPE_COUNTY) {
            return countyList;
        } else {
            return null;
        }
    }

    /**
     * Returns the first checked index, or 0 when none is checked, so the list falls back to its
     * top.
     */
    private int getCheckIndex(List<NAreaListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            NAreaListBean vo = list.get(i);
            if (vo.isChecked()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns the first checked bean, or null when no row is checked.
     */
    private NAreaListBean getCheckAreaVO(List<NAreaListBean> list) {
        for (NAreaListBean a : list) {
            if (a.isChecked()) {
                return a;
            }
        }
        return null;
    }

    /**
     * List adapter for all three levels; resetItems swaps the item list whenever the level
     * changes.
     */
    public static class AreaAdapter extends BaseSwipeRefreshAdapter<NAreaListBean> {
        private Context context;

        public AreaAdapter(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row inflates its binding and tags the root with the holder, so a recycled row
            // gets the same binding back from the tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                viewHolder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.address_picker_area_new_list_item, parent, false);
                viewHolder.binding.getRoot().setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Rebinds the bean on every call, so a recycled row shows the current item, including
            // its checked state.
            viewHolder.binding.setVo(getItem(position));
            // Applies the binding at once rather than on the next frame, so a recycled row does
            // not briefly show its old item.
            viewHolder.binding.executePendingBindings();
            return viewHolder.binding.getRoot();
        }

        /**
         * Holds a row's binding, so a recycled row does not need a second inflate or view lookup.
         */
        public static class ViewHolder {
            public AddressPickerAreaNewListItemBinding binding;
        }
    }

    /**
     * Slides the panel up from one panel height below its resting place into position.
     */
    private Animation createTranslationInAnimation() {
        TranslateAnimation translationAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        // At 200 ms, the slide ends before the 300 ms backdrop fade.
        translationAnimation.setDuration(TRANSLATE_DURATION);
        return translationAnimation;
    }

    private Animation createAlphaInAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(ALPHA_DURATION);
        return alphaAnimation;
    }

    /**
     * Mirror of the slide-in: the panel moves down by its own height.
     */
    private Animation createTranslationOutAnimation() {
        TranslateAnimation translationAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1f);
        translationAnimation.setDuration(TRANSLATE_DURATION);
        // fillAfter keeps the panel at its end position instead of snapping back before the view
        // is removed.
        translationAnimation.setFillAfter(true);
        return translationAnimation;
    }

    private Animation createAlphaOutAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(ALPHA_DURATION);
        alphaAnimation.setFillAfter(true);
        return alphaAnimation;
    }

    /**
     * The exit animations start before super.onDestroyView while the binding's views still exist.
     */
    @Override
    public void onDestroyView() {
        binding.panel.startAnimation(createTranslationOutAnimation());
        binding.container.startAnimation(createAlphaOutAnimation());
        super.onDestroyView();
    }

    /**
     * Must be set before the user picks a county; with no listener, the picker closes without
     * reporting.
     */
    public void setOnAddressChooseListener(OnAddressChooseListener onAddressChooseListener) {
        this.onAddressChooseListener = onAddressChooseListener;
    }
}
