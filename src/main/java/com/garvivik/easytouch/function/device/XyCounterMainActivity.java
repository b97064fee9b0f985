/*
 * Shows a swipe-refresh list for one device, sends it a command from a button and opens a settings
 * screen from the menu. The DeviceVO goes into the Intent under "PARAM_1" in newIntent and is read
 * back in beforeViewBinding. getViewModel then hands it to XyCounterViewModel and observes the
 * send results. The btcs button calls sendCs, and each result closes the loading dialog and shows
 * a toast.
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
import com.garvivik.easytouch.function.device.adapter.XyCounterListAdapter;
import com.garvivik.easytouch.function.device.viewmodel.XyCounterViewModel;
import com.garvivik.easytouch.support.view.swiperefresh.BTBaseRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

public class XyCounterMainActivity extends BTBaseRecyclerViewActivity{
    /**
     * The "PARAM_1" key must match beforeViewBinding, and DeviceVO must be Parcelable to be put in
     * the Intent.
     */
    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent intent = new Intent(context, XyCounterMainActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }
    private DeviceVO deviceVO;
    private XyCounterViewModel viewModel;
    private XyCounterListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("血压");
        getHelper().setNeedLoadingMore(true);
        // viewModel is looked up at click time, so the tap only works once getViewModel has
        // assigned the field.
        binding.btcs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.sendCs();
            }
        });
    }

    @Override
    protected void beforeViewBinding() {
        super.beforeViewBinding();
        // This value is what getViewModel gives to the view model, so it has to be read before
        // that method runs.
        deviceVO = getIntent().getParcelableExtra("PARAM_1");
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        // The instance is scoped to this activity, so a rotation returns the same view model
        // rather than a new one.
        viewModel= ViewModelProviders.of(this).get(XyCounterViewModel.class);
         viewModel.setDeviceVO(deviceVO);
         // Tied to the activity's lifecycle, so toasts are only shown while it is started, and the
         // observer goes away on destroy.
         viewModel.getSendResultData().observe(this, new Observer<Resource<T9S4GResultBean>>() {
             @Override
             public void onChanged(@Nullable Resource<T9S4GResultBean> t9S4GResultBeanResource) {
                 // Closing the dialog before branching means it is dismissed on success, server
                 // error and failed request alike.
                 hiddenLoadingDialog();
                 // A failed request has no data and shows its error. "200" is the success code,
                 // and the returned message is shown either way.
                 if(t9S4GResultBeanResource.data == null){
                     Toast.makeText(XyCounterMainActivity.this,t9S4GResultBeanResource.message,Toast.LENGTH_SHORT).show();
                 }else if(t9S4GResultBeanResource.data.getCode().equals("200")){
                     Toast.makeText(XyCounterMainActivity.this,t9S4GResultBeanResource.data.getMsg(),Toast.LENGTH_SHORT).show();
                 }else{
                     Toast.makeText(XyCounterMainActivity.this,t9S4GResultBeanResource.data.getMsg(),Toast.LENGTH_SHORT).show();
                 }
             }
         });
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        adapter=new XyCounterListAdapter(this);
        return adapter;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflter=getMenuInflater();
        // This screen uses the same menu resource as XtCounterMainActivity, but only setting_btn
        // is handled here; setting_btn2, if shown, falls through to the base class.
        inflter.inflate(R.menu.menu_step_counter,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==R.id.setting_btn){
            // The settings screen receives the DeviceVO this activity was opened with.
            startActivity(BloodSettingActivity.newIntent(this,deviceVO));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
