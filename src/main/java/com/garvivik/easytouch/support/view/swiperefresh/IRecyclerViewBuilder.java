/*
 * Supplies the adapter and paged view model that RefreshRecyclerViewHelper reads, in initView and
 * subscribeToModel respectively.
 */
package com.garvivik.easytouch.support.view.swiperefresh;

import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

public interface IRecyclerViewBuilder {

    BaseRecyclerViewAdapter getRecyclerAdapter();

    BaseRecyclerViewModel getViewModel();

}
