package com.garvivik.easytouch.function.device;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.QuickDialSettingT9sBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.SOSVO;
import com.garvivik.easytouch.entity.device.SpeedPhoneListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.viewmodel.QuickDialSettingViewModel;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.garvivik.easytouch.support.view.gallery.TakePhotoGridView;
import com.garvivik.easytouch.support.view.gallery.TakePhotoHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Family numbers of a T9S watch: four names and numbers, each with a photo. Photos picked on the
 * phone are uploaded first, and their addresses are saved with the numbers; a photo already on
 * the server keeps its address.
 */
public class QuickDialSettingT9sActivity extends BaseActivity {

    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent intent = new Intent(context, QuickDialSettingT9sActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }

    private QuickDialSettingT9sBinding binding;
    private QuickDialSettingViewModel viewModel;
    private DeviceVO deviceVO;
    private TakePhotoGridView[] imgGrids;
    /**
     * The grid whose photo picker is open. The picker's result goes to its handler only.
     */
    private TakePhotoGridView pickingGrid;
    /**
     * The photo address of each of the four numbers, and the numbers whose photos are being
     * uploaded, in upload order.
     */
    private final String[] imgs = new String[4];
    private final List<Integer> uploadSlots = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.quick_dial_setting_t9s);
        setupToolbar(binding);
        setToolbarTitle("亲情号码设置");
        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        viewModel = ViewModelProviders.of(this).get(QuickDialSettingViewModel.class);
        imgGrids = new TakePhotoGridView[]{binding.img1, binding.img2, binding.img3, binding.img4};
        for (final TakePhotoGridView grid : imgGrids) {
            grid.getTakePhotoHandler().setOpenGalleryListener(new TakePhotoHandler.OpenGalleryListener() {
                @Override
                public void onOpenGallery(Intent intent, int requestCode) {
                    pickingGrid = grid;
                    startActivityForResult(intent, requestCode);
                }
            });
        }
        setListener();

        viewModel.getmLoadingResult().observe(this, new Observer<Resource<SpeedPhoneListResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<SpeedPhoneListResultBean> resource) {
                if (resource.status == Status.SUCCESS) {
                    binding.loadingMaskView.showFinishLoad();
                    if (resource.data.getSpeedList() != null && resource.data.getSpeedList().size() > 0) {
                        SOSVO sosvo = resource.data.getSpeedList().get(0);
                        binding.name1Edt.setText(sosvo.getName1());
                        binding.phone1Edt.setText(sosvo.getPhone1());
                        binding.name2Edt.setText(sosvo.getName2());
                        binding.phone2Edt.setText(sosvo.getPhone2());
                        binding.name3Edt.setText(sosvo.getName3());
                        binding.phone3Edt.setText(sosvo.getPhone3());
                        binding.name4Edt.setText(sosvo.getName4());
                        binding.phone4Edt.setText(sosvo.getPhone4());
                        String[] saved = {sosvo.getImg1(), sosvo.getImg2(), sosvo.getImg3(), sosvo.getImg4()};
                        for (int i = 0; i < saved.length; i++) {
                            imgGrids[i].reset();
                            if (StringUtils.isNotBlank(saved[i])) {
                                imgGrids[i].addFile(Collections.singletonList(saved[i]));
                            }
                        }
                    }
                } else {
                    binding.loadingMaskView.showLoadErrorTip();
                }
            }
        });

        // The uploaded photos' addresses come back in upload order.
        viewModel.getUploadFileResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                if (resource.status == Status.SUCCESS) {
                    String[] urls = resource.data.getAvatarUrls();
                    for (int i = 0; i < uploadSlots.size(); i++) {
                        imgs[uploadSlots.get(i)] = urls[i];
                    }
                    save();
                } else {
                    hiddenLoadingDialog();
                    ToastUtils.showToast(resource.message);
                }
            }
        });

        viewModel.getSettingResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                hiddenLoadingDialog();
                if (resource.status == Status.SUCCESS) {
                    ToastUtils.showToast(resource.data.getReturn_msg());
                }
            }
        });

        viewModel.setLoading(deviceVO.getDeviceid());
        binding.loadingMaskView.showLoading();
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                viewModel.setLoading(deviceVO.getDeviceid());
            }
        });
    }

    private void setListener() {
        binding.settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A photo that is a web address is on the server already; a file path is
                // uploaded first.
                List<String> files = new ArrayList<>();
                uploadSlots.clear();
                for (int i = 0; i < imgGrids.length; i++) {
                    List<String> paths = imgGrids[i].getAllPhotoPath();
                    imgs[i] = paths.isEmpty() ? "" : paths.get(0);
                    if (StringUtils.isNotBlank(imgs[i]) && !imgs[i].startsWith("http")) {
                        uploadSlots.add(i);
                        files.add(imgs[i]);
                    }
                }
                showLoadingDialog();
                if (files.isEmpty()) {
                    save();
                } else {
                    viewModel.uploadFile(files);
                }
            }
        });
    }

    private void save() {
        SOSVO sosvo = new SOSVO();
        sosvo.setImei(deviceVO.getDeviceid());
        sosvo.setName1(binding.name1Edt.getText().toString());
        sosvo.setPhone1(binding.phone1Edt.getText().toString());
        sosvo.setName2(binding.name2Edt.getText().toString());
        sosvo.setPhone2(binding.phone2Edt.getText().toString());
        sosvo.setName3(binding.name3Edt.getText().toString());
        sosvo.setPhone3(binding.phone3Edt.getText().toString());
        sosvo.setName4(binding.name4Edt.getText().toString());
        sosvo.setPhone4(binding.phone4Edt.getText().toString());
        sosvo.setImg1(imgs[0]);
        sosvo.setImg2(imgs[1]);
        sosvo.setImg3(imgs[2]);
        sosvo.setImg4(imgs[3]);
        viewModel.setSosVO(sosvo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pickingGrid != null) {
            pickingGrid.getTakePhotoHandler().afterTakePhoto(requestCode, resultCode, data, this);
        }
    }
}
