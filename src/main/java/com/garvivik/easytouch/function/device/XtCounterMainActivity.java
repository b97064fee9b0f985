/*
 * Shows a swipe-refresh list for one device and lets the user send a command to it or open its
 * settings screens. newIntent stores the DeviceVO under "PARAM_1", and beforeViewBinding reads it
 * back. getViewModel then gives it to XtCounterViewModel and subscribes to that model's send
 * results. The layout's btcs button calls sendCS on the view model, and each result closes the
 * loading dialog and shows a toast. The options menu opens OxygenSettingActivity or
 * OxygenStepSettingActivity for the same device.
 */
package com.garvivik.easytouch.function.device;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.function.device.adapter.XtCounterListAdapter;
import com.garvivik.easytouch.function.device.viewmodel.XtCounterViewModel;
import com.garvivik.easytouch.support.view.swiperefresh.BTBaseRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

public class XtCounterMainActivity extends BTBaseRecyclerViewActivity {
    /**
     * The extra key must match the one read in beforeViewBinding, and DeviceVO has to be
     * Parcelable to travel in the Intent.
     */
    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent intent = new Intent(context, XtCounterMainActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }
    private DeviceVO deviceVO;
    private XtCounterViewModel viewModel;
    private XtCounterListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("血氧");
        getHelper().setNeedLoadingMore(true);
        // The listener reads the viewModel field when clicked, not when attached, so it works as
        // long as getViewModel has run before the first tap.
        binding.btcs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.sendCS();
            }
        });
    }

    @Override
    protected void beforeViewBinding() {
        super.beforeViewBinding();
        // getViewModel passes this field to the view model, so it relies on the extra being read
        // here first; otherwise the view model would get null.
        deviceVO = getIntent().getParcelableExtra("PARAM_1");
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        // ViewModelProviders scopes the instance to this activity, so after a configuration change
        // the same view model and its state come back.
        viewModel= ViewModelProviders.of(this).get(XtCounterViewModel.class);
         viewModel.setDeviceVO(deviceVO);
         // With the activity as lifecycle owner, results arrive only while it is started, and the
         // observer is dropped when it is destroyed.
         viewModel.getSendResultData().observe(this, new Observer<Resource<T9S4GResultBean>>() {
             @Override
             public void onChanged(@Nullable Resource<T9S4GResultBean> t9S4GResultBeanResource) {
                 // Called first, so the dialog closes whatever branch follows.
                 hiddenLoadingDialog();
                 // A failed request has no data and shows its error. A code of "200" counts as
                 // success, and the server message is shown in both cases.
                 if(t9S4GResultBeanResource.data == null){
                     Toast.makeText(XtCounterMainActivity.this,t9S4GResultBeanResource.message,Toast.LENGTH_SHORT).show();
                 }else if(t9S4GResultBeanResource.data.getCode().equals("200")){
                     Toast.makeText(XtCounterMainActivity.this,t9S4GResultBeanResource.data.getMsg(),Toast.LENGTH_SHORT).show();
                 }else{
                     Toast.makeText(XtCounterMainActivity.this,t9S4GResultBeanResource.data.getMsg(),Toast.LENGTH_SHORT).show();
                 }
             }
         });
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        adapter=new XtCounterListAdapter(this);
        return adapter;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflter=getMenuInflater();
        // The menu resource must contain both setting_btn and setting_btn2 for the two branches in
        // onOptionsItemSelected to be reachable.
        inflter.inflate(R.menu.menu_step_counter,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the item as handled, and any other id goes to the base class. Both
        // screens get the same DeviceVO this activity was started with.
        if(item.getItemId()==R.id.setting_btn){
            startActivity(OxygenSettingActivity.newIntent(this,deviceVO));
            return true;
        }else if(item.getItemId()==R.id.setting_btn2){
            startActivity(OxygenStepSettingActivity.newIntent(this,deviceVO));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
