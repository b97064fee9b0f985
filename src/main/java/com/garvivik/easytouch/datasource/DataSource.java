package com.garvivik.easytouch.datasource;

import android.arch.lifecycle.LiveData;

import com.garvivik.easytouch.entity.Girl;

import java.util.List;

/**
 * Source of Girl pages. Results and loading state come as LiveData, which callers observe.
 */
public interface DataSource {
    /**
     * Gets the list of girls for the given page.
     *
     * @param page The page to be loaded.
     */
    LiveData<List<Girl>> getGirlList(int page);

    /**
     * Whether girls are being currently loaded
     */
    LiveData<Boolean> isLoadingGirlList();
}
