/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, served by no registry):
 * suggests places for typed text.
 */
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions without place names: a keyword "lat,lng" is one place at that point, in the
 * requested city; any other keyword finds nothing. The listener hears the answer at once.
 */
public class SuggestionSearch {

    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /** False when no listener is set. */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (listener == null) {
            return false;
        }
        LatLng point = parse(option.keyword);
        List<SuggestionResult.SuggestionInfo> places = null;
        if (point != null) {
            SuggestionResult.SuggestionInfo place = new SuggestionResult.SuggestionInfo();
            place.key = option.keyword;
            place.city = option.city;
            place.pt = point;
            places = new ArrayList<>();
            places.add(place);
        }
        listener.onGetSuggestionResult(new SuggestionResult(places));
        return true;
    }

    /** The point a "lat,lng" keyword names, or null. */
    private static LatLng parse(String keyword) {
        String[] parts = keyword == null ? new String[0] : keyword.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Drops the listener: a destroyed search answers no more requests. */
    public void destroy() {
        listener = null;
    }
}
