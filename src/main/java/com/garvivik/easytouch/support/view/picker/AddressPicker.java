/*
 * Shows a bottom panel where the user picks a province, then a city, then a county, and reports
 * the three checked AreaVO objects to OnAddressChooseListener. onCreateView reads the arguments
 * set by newInstance and starts one of two loads. In add mode it loads the areas under parent id
 * "0". In update mode it sends the saved province and city ids in a single request. Each reply
 * arrives in the observer in subscribeViewModel, which drops replies whose request is not
 * currRequest and then calls showAreaList or showAreaList4Update. The shared state is
 * currShowType, the three lists and the checked flags on their items; tab clicks only switch among
 * lists already held.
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
import com.garvivik.easytouch.databinding.AddressPickerBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.garvivik.easytouch.support.view.picker.viewmodel.AddressPickerViewModel;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseSwipeRefreshAdapter;

import java.util.List;

public class AddressPicker extends BaseFragment implements View.OnClickListener {

  /**
   * Durations are in milliseconds: the panel slides for 200 and the backdrop fades for 300, both
   * on entry and on exit.
   */
  private static final int TRANSLATE_DURATION = 200;
  private static final int ALPHA_DURATION = 300;
  /**
   * The levels are consecutive numbers, so showAreaList moves one level down with ++. Starting at
   * -1 makes the first normal load land on TYPE_PROVINCE.
   */
  private static final int TYPE_NONE_DATA = -1;
  private static final int TYPE_PROVINCE = 0;
  private static final int TYPE_CITY = 1;
  private static final int TYPE_COUNTY = 2;

  private AddressPickerBinding binding;
  private AddressPickerViewModel viewModel;

  /**
   * Set by ++ on each normal load, and set directly by tab clicks and by the update path.
   */
  private int currShowType = TYPE_NONE_DATA;//0:当前显示省份，1:当前显示城市，2:当前显示区县
  private List<AreaVO> provinceList;//省
  private List<AreaVO> cityList;//市
  private List<AreaVO> countyList;//区县

  /**
   * Name of the province or city tapped last. It is written into that level's tab label once the
   * next level's list arrives.
   */
  private String currChooseAreaName;
  private AreaAdapter areaAdapter;
  /**
   * Compared by identity with the request the view model reports as loading, so replies to older
   * requests are ignored. Set to null on a tab click so that any reply still in flight is dropped.
   */
  private AreaListRequestVO currRequest;

  /**
   * True means start from the top level; false means open on the area given by the three ids.
   */
  private boolean isAdd;
  private String provinceId;
  private String cityId;
  private String countyId;

  private OnAddressChooseListener onAddressChooseListener;

  /**
   * 创建地址选择器
   */
  public static AddressPicker newInstance(boolean isAdd, String provinceId, String cityId, String countyId) {
    // The four values travel as fragment arguments under PARAM_1 to PARAM_4 and are read back in
    // onCreateView.
    AddressPicker addressPicker = new AddressPicker();
    Bundle bundle = new Bundle();
    bundle.putBoolean("PARAM_1", isAdd);
    bundle.putString("PARAM_2", provinceId);
    bundle.putString("PARAM_3", cityId);
    bundle.putString("PARAM_4", countyId);
    addressPicker.setArguments(bundle);
    return addressPicker;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.address_picker, container, false);

    // Hides the soft keyboard of whichever view has focus before the panel appears.
    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (inputMethodManager.isActive()) {
      View nowFocusView = getActivity().getCurrentFocus();
      if (nowFocusView != null) {
        inputMethodManager.hideSoftInputFromWindow(nowFocusView.getWindowToken(), 0);
      }
    }

    viewModel = ViewModelProviders.of(this).get(AddressPickerViewModel.class);

    // The panel slides up into place while the container fades in.
    binding.panel.startAnimation(createTranslationInAnimation());
    binding.container.startAnimation(createAlphaInAnimation());
    // A tap on the panel is handled here and does nothing; only taps on the container close the
    // picker.
    binding.panel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

      }
    });
    binding.container.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        getFragmentManager().popBackStack();
      }
    });

    isAdd = getArguments().getBoolean("PARAM_1");
    provinceId = getArguments().getString("PARAM_2");
    cityId = getArguments().getString("PARAM_3");
    countyId = getArguments().getString("PARAM_4");

    // Without both a province and a city there is nothing to restore, so add mode is forced. A
    // blank county id alone does not force it.
    if (StringUtils.isBlank(provinceId) || StringUtils.isBlank(cityId)) {
      isAdd = true;
    }

    if (isAdd) {
      // The reply to this request becomes the province list.
      fetchArea("0");
    } else {
      fetchArea4Update(provinceId, cityId);
    }

    areaAdapter = new AreaAdapter(getActivity());
    binding.addressList.setAdapter(areaAdapter);
    binding.addressList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int index, long row) {
        // At county level a tap ends the pick. At a higher level the tapped item is checked, the
        // lists below it are discarded, and its children are requested.
        if (currShowType == TYPE_COUNTY) {//当前显示区县
          onPickerSuccess(index);
        } else {
          currChooseAreaName = ((AreaVO) areaAdapter.getItem(index)).getArea_name();
          setAreaChecked(index);
          if (currShowType == TYPE_PROVINCE) {
            // A new province makes both the city and county lists stale; a new city makes only the
            // county list stale. The tabs therefore never show children of a parent that is no
            // longer checked.
            cityList = null;
          }
          countyList = null;
          fetchArea(((AreaVO) areaAdapter.getItem(index)).getId());
        }
      }
    });
    binding.btnProvince.setOnClickListener(this);
    binding.btnCity.setOnClickListener(this);
    binding.btnCounty.setOnClickListener(this);

    binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
      @Override
      public void onReloadClick() {
        // Retry sends the same request object again, so its reply still passes the identity check.
        viewModel.loadArea(currRequest);
      }
    });

    subscribeViewModel();

    return binding.getRoot();
  }

  private void fetchArea(String parentId) {
    // A fresh object per call lets the identity check tell this request from earlier ones.
    currRequest = new AreaListRequestVO();
    currRequest.setArea_parent_id(parentId);
    viewModel.loadArea(currRequest);
  }

  private void fetchArea4Update(String provinceId, String cityId) {
    currRequest = new AreaListRequestVO();
    currRequest.setProvince_id(provinceId);
    currRequest.setCity_id(cityId);
    viewModel.loadArea(currRequest);
  }

  protected void subscribeViewModel() {
    viewModel.getLoadResultData().observe(this, new Observer<Resource<AreaListResponseVO>>() {
      @Override
      public void onChanged(@Nullable Resource<AreaListResponseVO> listResultData) {
        if (listResultData.status == Status.SUCCESS) {
          // A reply whose request is not the latest is dropped, so a slow old reply cannot replace
          // a newer list.
          if (viewModel.getLoadingAreaData().getValue() != currRequest) {//如果不是最新的请求
            return;
          }
          binding.loadingMaskView.showFinishLoad();
          AreaListResponseVO responseVO = listResultData.data;
          // The update layout needs both a province list and a city list. If either is missing or
          // empty, the reply is shown as a plain next-level list.
          if (responseVO.getAreaList() == null || responseVO.getAreaList().size() <= 0
              || responseVO.getCityList() == null || responseVO.getCityList().size() <= 0) {
            showAreaList(responseVO);
          } else {
            // showAreaList4Update throws if a saved id is null or not found, because its lookup
            // then returns -1 for get. Such replies fall back to showAreaList.
            try {
              showAreaList4Update(responseVO);
            } catch (Exception e) {
              e.printStackTrace();
              showAreaList(responseVO);
            }
          }
        } else {
          onFailure();
        }
      }
    });
  }

  /**
   * The error mask appears only while no list has ever loaded; otherwise the list already on
   * screen stays.
   */
  protected void onFailure() {
    if (viewModel.getLoadingAreaData().getValue() != currRequest) {//如果不是最新的请求
      return;
    }
    if (provinceList == null && cityList == null && countyList == null) {
      binding.loadingMaskView.showLoadErrorTip();
    }
  }

  private void onPickerSuccess(int index) {
    AreaVO areaVO = null;
    // An index of -1 means the county level came back empty. The listener then gets a county
    // object with empty id, name and parent id.
    if (index == -1) {
      areaVO = new AreaVO();
      areaVO.setId("");
      areaVO.setArea_name("");
      areaVO.setArea_parent_id("");
    } else {
      areaVO = countyList.get(index);
    }
    if (onAddressChooseListener != null) {
      // Province and city are found through their checked flags, which setAreaChecked or
      // showAreaList4Update set.
      onAddressChooseListener.oAddressChoose(getCheckAreaVO(provinceList), getCheckAreaVO(cityList), areaVO);
    }
    // The picker closes even when no listener is set.
    getFragmentManager().popBackStack();
  }

  private void showAreaList4Update(AreaListResponseVO responseVO) {
    // In this reply areaList holds the provinces, and cityList and countyList hold the siblings of
    // the saved city and county.
    provinceList = responseVO.getAreaList();
    cityList = responseVO.getCityList();
    countyList = responseVO.getCountyList();

    AreaVO province = provinceList.get(getAreaIndexById(provinceId, provinceList));
    province.setChecked(true);
    binding.btnProvince.setText(province.getArea_name());

    int index = -1;
    // With a county list, the picker opens on the county level with the saved county checked.
    // Without one, it opens on the city level and checks the saved city.
    if (countyList != null && countyList.size() > 0) {
      AreaVO city = cityList.get(getAreaIndexById(cityId, cityList));
      city.setChecked(true);
      binding.btnCity.setText(city.getArea_name());

      index = getAreaIndexById(countyId, countyList);
      AreaVO area = countyList.get(index);
      area.setChecked(true);
      areaAdapter.resetItems(countyList);
      binding.btnCounty.setText(area.getArea_name());
      currShowType = TYPE_COUNTY;
    } else {
      index = getAreaIndexById(cityId, cityList);
      AreaVO city = cityList.get(index);
      city.setChecked(true);
      binding.btnCity.setText(city.getArea_name());

      countyList = null;
      areaAdapter.resetItems(cityList);
      currShowType = TYPE_CITY;
    }
    // Scrolls to the checked row.
    binding.addressList.setSelection(index);
    // false leaves the tab labels just set from the saved names.
    changeEditTypeView(currShowType, false, "");
  }

  private void showAreaList(AreaListResponseVO responseVO) {
    // Trace: -1 becomes 0 and the provinces are shown. After a province tap, 0 becomes 1, the city
    // list is shown and the province tab takes the tapped name. After a city tap, 1 becomes 2.
    currShowType++;
    changeEditTypeView(currShowType, true, currChooseAreaName);
    if (currShowType == TYPE_PROVINCE) {
      provinceList = responseVO.getAreaList();
      cityList = null;
      countyList = null;
    } else if (currShowType == TYPE_CITY) {
      cityList = responseVO.getAreaList();
      countyList = null;
    } else if (currShowType == TYPE_COUNTY) {
      // A city with no counties completes the pick at once.
      if (responseVO.getAreaList() == null || responseVO.getAreaList().size() == 0) {
        onPickerSuccess(-1);
      } else {
        countyList = responseVO.getAreaList();
      }
    }
    // An empty county reply still reaches this line after the pick has already been reported.
    areaAdapter.resetItems(responseVO.getAreaList());
    binding.addressList.setSelection(0);
  }

  private void changeEditTypeView(int type, boolean changeLabel, String areaName) {
    // The active level gets a blue underline and the others a transparent one. When changeLabel is
    // true, the level's parent tab shows areaName and the lower tabs get fixed placeholder labels.
    if (type == TYPE_PROVINCE) {
      binding.viewUndlerlineProvice.setBackgroundResource(R.color.blue);
      binding.viewUndlerlineCity.setBackgroundResource(R.color.transparent);
      binding.viewUndlerlineCounty.setBackgroundResource(R.color.transparent);
      if (changeLabel) {
        binding.btnProvince.setText("\u7701");
        binding.btnCity.setText("\u5e02");
        binding.btnCounty.setText("\u533a");
      }
    } else if (type == TYPE_CITY) {
      binding.viewUndlerlineProvice.setBackgroundResource(R.color.transparent);
      binding.viewUndlerlineCity.setBackgroundResource(R.color.blue);
      binding.viewUndlerlineCounty.setBackgroundResource(R.color.transparent);
      if (changeLabel) {
        binding.btnProvince.setText(areaName);
        binding.btnCity.setText("\u5e02");
        binding.btnCounty.setText("\u533a");
      }
    } else if (type == TYPE_COUNTY) {
      binding.viewUndlerlineProvice.setBackgroundResource(R.color.transparent);
      binding.viewUndlerlineCity.setBackgroundResource(R.color.transparent);
      binding.viewUndlerlineCounty.setBackgroundResource(R.color.blue);
      if (changeLabel) {
        binding.btnCity.setText(areaName);
        binding.btnCounty.setText("\u533a");
      }
    }
  }

  /**
   * 根据id获取游标
   */
  private int getAreaIndexById(String id, List<AreaVO> areaList) {
    // AreaVO does not override equals, so indexOf finds this same object. Returns -1 when no id
    // matches, and throws when id is null.
    for (AreaVO area : areaList) {
      if (id.equals(area.getId())) {
        return areaList.indexOf(area);
      }
    }
    return -1;
  }

  /**
   * 勾选item
   */
  private void setAreaChecked(int index) {
    // Leaves exactly one checked item in the current list. getCheckAreaVO and getCheckIndex rely
    // on this when the pick ends or a tab is reopened.
    List<AreaVO> currList = getCurrentList(currShowType);
    if (currList == null) {
      return;
    }
    AreaVO areaVO;
    for (int i = 0; i < currList.size(); i++) {
      areaVO = currList.get(i);
      if (i == index) {
        areaVO.setChecked(true);
      } else {
        areaVO.setChecked(false);
      }
    }
    areaAdapter.notifyDataSetChanged();
  }

  @Override
  public void onClick(View view) {
    int type;
    // Any view other than the county or city tab counts as the province tab.
    switch (view.getId()) {
      case R.id.btn_county:
        type = TYPE_COUNTY;
        break;
      case R.id.btn_city:
        type = TYPE_CITY;
        break;
      default:
        type = TYPE_PROVINCE;
        break;
    }
    List<AreaVO> list = getCurrentList(type);
    // A tab works only once its level has loaded. Switching drops any request in flight and leaves
    // the labels unchanged.
    if (list != null) {
      currRequest = null;
      currShowType = type;
      areaAdapter.resetItems(list);
      changeEditTypeView(type, false, null);
      binding.addressList.setSelection(getCheckIndex(list));
    }
  }

  private List<AreaVO> getCurrentList(int type) {
    // Returns null for TYPE_NONE_DATA and for levels not yet loaded.
    List<AreaVO> currList = null;
    if (type == TYPE_PROVINCE) {
      currList = provinceList;
    } else if (type == TYPE_CITY) {
      currList = cityList;
    } else if (type == TYPE_COUNTY) {
      currList = countyList;
    }
    return currList;
  }

  /**
   * 获取勾选的位置
   */
  private int getCheckIndex(List<AreaVO> areaList) {
    for (int i = 0; i < areaList.size(); i++) {
      if (areaList.get(i).getChecked()) {
        return i;
      }
    }
    // With nothing checked, the list scrolls to the top.
    return 0;
  }

  /**
   * 获取勾选对象
   */
  private AreaVO getCheckAreaVO(List<AreaVO> areaList) {
    AreaVO vo;
    for (int i = 0; i < areaList.size(); i++) {
      vo = areaList.get(i);
      if (vo.getChecked()) {
        return vo;
      }
    }
    // Returns null when no item in the list is checked.
    return null;
  }

  private Animation createTranslationInAnimation() {
    // Moves the panel from one height of itself below its place up to its place.
    TranslateAnimation anim = new TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
        Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0
    );
    anim.setDuration(TRANSLATE_DURATION);
    return anim;
  }

  private Animation createAlphaInAnimation() {
    AlphaAnimation anim = new AlphaAnimation(0, 1);
    anim.setDuration(ALPHA_DURATION);
    return anim;
  }

  private Animation createTranslationOutAnimation() {
    TranslateAnimation anim = new TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1
    );
    anim.setDuration(TRANSLATE_DURATION);
    // fillAfter keeps the panel at its end position, off screen, after the animation ends.
    anim.setFillAfter(true);
    return anim;
  }

  private Animation createAlphaOutAnimation() {
    AlphaAnimation anim = new AlphaAnimation(1, 0);
    anim.setDuration(ALPHA_DURATION);
    anim.setFillAfter(true);
    return anim;
  }

  @Override
  public void onDestroyView() {
    // The exit animations start before the base class tears the view down.
    binding.panel.startAnimation(createTranslationOutAnimation());
    binding.container.startAnimation(createAlphaOutAnimation());
    super.onDestroyView();
  }

  public void setOnAddressChooseListener(OnAddressChooseListener onAddressChooseListener) {
    this.onAddressChooseListener = onAddressChooseListener;
  }

  /**
   * Called once per completed pick with the province, city and county chosen.
   */
  public interface OnAddressChooseListener {
    void oAddressChoose(AreaVO provinceVO, AreaVO cityVO, AreaVO countyVO);
  }

  /**
   * List adapter that shows each AreaVO through a data-bound row layout.
   */
  public static class AreaAdapter extends BaseSwipeRefreshAdapter<AreaVO> {
    private Context context;

    public AreaAdapter(Context context) {
      super(context);
      this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      AreaAdapter.ViewHolder viewHolder;
      // A new row stores its holder as the root's tag, so a recycled row gets its binding back
      // from the tag.
      if (convertView == null) {
        viewHolder = new AreaAdapter.ViewHolder();
        AddressPickerAreaListItemBinding binding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.address_picker_area_list_item, parent, false);
        viewHolder.binding = binding;
        viewHolder.binding.getRoot().setTag(viewHolder);
      } else {
        viewHolder = (AreaAdapter.ViewHolder) convertView.getTag();
      }
      // executePendingBindings applies the new item at once, so a recycled row never shows its
      // previous area.
      viewHolder.binding.setVo(getItem(position));
      viewHolder.binding.executePendingBindings();
      return viewHolder.binding.getRoot();
    }

    public static class ViewHolder {
      public AddressPickerAreaListItemBinding binding;
    }
  }

}
