/*
 * Backs the health page with two kinds of data: a paged article list, supplied through the loading
 * hooks inherited from BaseRecyclerViewModel, and a banner and a menu request. The banner and menu
 * each start when a caller posts a value with requestBanner or requestMenu. Each derived result
 * LiveData then builds a new HttpRequestTempleProcessor request, and getmBannerResult and
 * getmMenuResult expose the results. As with any switchMap result, a request is only made while
 * something observes the derived LiveData.
 */
package com.garvivik.easytouch.function.homepage.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.health.HealthArticleListResultBean;
import com.garvivik.easytouch.entity.health.HealthArticleTypeListResultBean;
import com.garvivik.easytouch.entity.health.HealthMainResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.List;

public class HealthViewModel extends BaseRecyclerViewModel {

    /**
     * Public and also returned by getHeaderData, so callers can write header content into it
     * directly; nothing in this class sets it.
     */
    public final MutableLiveData<HealthMainResultBean> headerData = new MutableLiveData<>();

    private final MutableLiveData<String> banner = new MutableLiveData<>();
    private final MutableLiveData<String> menu = new MutableLiveData<>();

    /**
     * Every value posted to banner swaps in a new request's LiveData, so repeated requestBanner
     * calls each start a fresh fetch.
     */
    private final LiveData<Resource<HealthMainResultBean>> mBannerResult =
            Transformations.switchMap(banner, new Function<String, LiveData<Resource<HealthMainResultBean>>>() {
                @Override
                public LiveData<Resource<HealthMainResultBean>> apply(String input) {
                    return getBanner(input);
                }
            });

    private final LiveData<Resource<HealthArticleTypeListResultBean>> mMenuResult =
            Transformations.switchMap(menu, new Function<String, LiveData<Resource<HealthArticleTypeListResultBean>>>() {
                @Override
                public LiveData<Resource<HealthArticleTypeListResultBean>> apply(String input) {
                    return getMenu(input);
                }
            });


    public HealthViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the stored open key and the fixed argument "1" to healthyMain; the trigger string is
     * not forwarded.
     */
    private LiveData<Resource<HealthMainResultBean>> getBanner(String input) {
        HttpRequestTempleProcessor<HealthMainResultBean> request = new HttpRequestTempleProcessor(ApiManager.getInstance().getApiUser().healthyMain(UserVORepository.getInstance().getOpenKey(), "1"));
        return request.request();
    }

    private LiveData<Resource<HealthArticleTypeListResultBean>> getMenu(String input) {
        HttpRequestTempleProcessor<HealthArticleTypeListResultBean> request = new HttpRequestTempleProcessor(ApiManager.getInstance().getNewApiUser().getArticleTypeList());
        return request.request();
    }

    /**
     * Paging hook for the base list model: it asks for the given page with 10 articles per page,
     * so page 3 covers articles 21 to 30.
     */
    @Override
    public Observable loadData(int page) {
        return ApiManager.getInstance().getNewApiUser().getHomeArticleList(page, 10);
    }

    /**
     * The result must be a HealthArticleListResultBean, because the cast throws for any other
     * BaseHttpBean; its data list becomes the rows for that page.
     */
    @Override
    public List getDataList(int page, BaseHttpBean result) {
        return ((HealthArticleListResultBean) result).getData();
    }

    public MutableLiveData<HealthMainResultBean> getHeaderData() {
        return headerData;
    }

    public void requestBanner(String val) {
        banner.setValue(val);
    }

    public void requestMenu(String val) {
        menu.setValue(val);
    }

    public LiveData<Resource<HealthMainResultBean>> getmBannerResult() {
        return mBannerResult;
    }

    public LiveData<Resource<HealthArticleTypeListResultBean>> getmMenuResult() {
        return mMenuResult;
    }
}
