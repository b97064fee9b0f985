/*
 * Lets the user pick a place by typing: each text change sends a suggestion query to the map SDK's
 * SuggestionSearch, and the results fill a list through AddressAdapter. Tapping a suggestion that
 * has coordinates returns lat, lng and address in a RESULT_OK intent and closes the screen. The
 * SuggestionSearch instance is created in onCreate and released in onDestroy.
 */
package com.garvivik.easytouch.function.device;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.AddressSelectBinding;
import com.garvivik.easytouch.function.device.adapter.AddressAdapter;

import java.util.List;

/**
 * desc: 地点选择
 */

public class AddressSelectActivity extends BaseActivity implements AddressAdapter.AddressListener {

    private AddressSelectBinding binding;
    /**
     * Created in onCreate and destroyed in onDestroy; its results come back through listener.
     */
    SuggestionSearch mSuggestionSearch = null;

    AddressAdapter myAdapter;

    public static Intent newIntent(Context packageContext) {
        Intent intent = new Intent(packageContext, AddressSelectActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.address_select);
        setupToolbar(binding);
        setToolbarTitle("地址选择");

        binding.list.setLayoutManager(new LinearLayoutManager(this));

        // The adapter reports taps to onClickItem through the AddressListener interface this
        // activity implements.
        myAdapter = new AddressAdapter(this);
        myAdapter.setAddressListener(this);

        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);

        final EditText et = binding.et;
        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A request goes out on every keystroke, even when the text becomes empty; the
                // query is biased to a fixed city, but citylimit(false) still allows matches
                // outside it.
                mSuggestionSearch.requestSuggestion(new SuggestionSearchOption()
                        .keyword(et.getText().toString() + "").city("成都").citylimit(false));
            }
        });

    }


    /**
     * A field initializer, so it already exists when onCreate registers it with the search.
     */
    OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {

        @Override
        public void onGetSuggestionResult(SuggestionResult res) {
            // A null result or a missing suggestion list leaves the previous list on screen.
            if (res == null || res.getAllSuggestions() == null) {
                Log.i("result: ", "没有找到");
                return;
            }
            List<SuggestionResult.SuggestionInfo> infoList = res.getAllSuggestions();
            myAdapter.resetItems(infoList);
            // The adapter is attached on the first result and set again on each later one, which
            // rebinds all rows.
            binding.list.setAdapter(myAdapter);
        }
    };

    @Override
    public void onClickItem(SuggestionResult.SuggestionInfo info) {
        // Suggestions without a location point are ignored, and the screen stays open.
        if (info.pt == null) {
            return;
        }
        Intent intent = new Intent();
        // The caller reads these extras by key; lat and lng are stored as doubles.
        intent.putExtra("lat", info.pt.latitude);
        intent.putExtra("lng", info.pt.longitude);
        intent.putExtra("address", info.key);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers onDestroy running when onCreate never created the search.
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }
        super.onDestroy();
    }

}
