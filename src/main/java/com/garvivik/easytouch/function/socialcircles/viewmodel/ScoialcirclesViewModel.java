/*
 * Turns one-shot request calls into LiveData results for the social-circles screen. Each public
 * request method sets a String trigger. The switchMap transformations map every new trigger to a
 * fresh LiveData from an HttpRequestTempleProcessor, and the screen observes these through
 * getmHomeMenu and getmTopicLists. Because every trigger builds a new source, switchMap stops
 * forwarding the previous request and relays only the latest one. Nothing is fetched until a
 * request method is called while the mapped LiveData has an active observer.
 */
package com.garvivik.easytouch.function.socialcircles.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.scoialcircles.TopicListResultBean;
import com.garvivik.easytouch.entity.scoialcircles.ToplistNewResponse;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;

public class ScoialcirclesViewModel extends AndroidViewModel {

    private final MutableLiveData<String> homeMenu = new MutableLiveData<>();
    private final MutableLiveData<String> topicLists = new MutableLiveData<>();
    /**
     * The trigger value is not passed on, so any string, "1" included, produces the same menu
     * request.
     */
    private final LiveData<Resource<ToplistNewResponse>> mHomeMenu = Transformations.switchMap(homeMenu, new Function<String, LiveData<Resource<ToplistNewResponse>>>() {
        @Override
        public LiveData<Resource<ToplistNewResponse>> apply(String input) {
            return getHomeMenus();
        }
    });
    /**
     * The input reaches getTopiclists, but the request built there uses only the fixed arguments.
     */
    private final LiveData<Resource<TopicListResultBean>> mTopicLists = Transformations.switchMap(topicLists, new Function<String, LiveData<Resource<TopicListResultBean>>>() {
        @Override
        public LiveData<Resource<TopicListResultBean>> apply(String input) {
            return getTopiclists(input);
        }
    });

    public ScoialcirclesViewModel(@NonNull Application application) {
        super(application);
    }

    private LiveData<Resource<ToplistNewResponse>> getHomeMenus() {
        HttpRequestTempleProcessor<ToplistNewResponse> process = new HttpRequestTempleProcessor<>(
                ApiManager.getInstance().getNewApiUser().getScoialcirclesMenuList()
        );
        LiveData<Resource<ToplistNewResponse>> result = process.request();
        return result;
    }

    private LiveData<Resource<TopicListResultBean>> getTopiclists(String s) {
        HttpRequestTempleProcessor<TopicListResultBean> process = new HttpRequestTempleProcessor<>(
                ApiManager.getInstance().getNewApiUser().getArticleList(1, 50)
        );
        LiveData<Resource<TopicListResultBean>> result = process.request();
        return result;
    }

    public void requestHomeMenu(String s) {
        // MutableLiveData.setValue must be called on the main thread. It dispatches even when the
        // value is unchanged, so calling again re-runs the request.
        this.homeMenu.setValue(s);
    }

    public LiveData<Resource<ToplistNewResponse>> getmHomeMenu() {
        return mHomeMenu;
    }

    public LiveData<Resource<TopicListResultBean>> getmTopicLists() {
        return mTopicLists;
    }

    public void requestTopicList() {
        // The empty string only acts as a signal; each call still yields a new request through
        // switchMap.
        this.topicLists.setValue("");
    }
}
