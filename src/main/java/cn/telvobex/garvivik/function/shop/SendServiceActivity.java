/*
 * Collects a shop's details and three photos, then submits them together as one multipart upload.
 * onCreate gives each of the three photo grids a tag and this activity as listener. retonReturnTag
 * stores the tag that comes back in currentTag, and onActivityResult uses it to route a returned
 * photo to the right grid. send validates the form, puts the photo paths and a SendServiceRequest
 * into a FileRequest and calls upload. onUploadUrlReturn then copies the uploaded image URLs into
 * the request, and onUploadResponse closes the screen on success.
 */
package cn.telvobex.garvivik.function.shop;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.SendServiceBinding;
import cn.telvobex.garvivik.model.protocol.newTopic.SendServiceRequest;
import cn.telvobex.garvivik.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.gallery.TakePhotoGridView;
import cn.telvobex.support.http.SendServiceResponse;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.http.multipart.AttachmentUpdateResponse;
import cn.telvobex.support.http.multipart.FileRequest;
import cn.telvobex.support.http.multipart.FileRequestContent;
import cn.telvobex.support.utils.UserVOHelper;

import java.util.List;

/**
 * 发布服务
 */


public class SendServiceActivity extends BaseActivity implements TakePhotoGridView.OnTagReturnListenner {

    SendServiceBinding binding;
    SendShopViewModel sendShopViewModel;

    public static Intent newIntent(Context context) {
        return new Intent(context, SendServiceActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.send_service);
        setupToolbar(binding);
        setToolbarTitle("发布服务");

        sendShopViewModel = ViewModelProviders.of(this).get(SendShopViewModel.class);
        // Nothing is fetched before the form is shown, so the loading mask goes straight to its
        // finished state.
        binding.loadingMaskView.showFinishLoad();

        binding.settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                send();

            }
        });

        binding.photoShop.setTag("photoShop", this);
        binding.photoShopZm.setTag("photoShopZm", this);
        binding.photoShopFm.setTag("photoShopFm", this);

        // All three grids get the same handler settings, so photos from any of them are treated
        // alike.
        binding.photoShop.getTakePhotoHandler().setCrop(false, false);
        binding.photoShop.getTakePhotoHandler().setShowGif(true);
        binding.photoShopZm.getTakePhotoHandler().setCrop(false, false);
        binding.photoShopZm.getTakePhotoHandler().setShowGif(true);
        binding.photoShopFm.getTakePhotoHandler().setCrop(false, false);
        binding.photoShopFm.getTakePhotoHandler().setShowGif(true);
    }

    @Override
    protected void onUploadUrlReturn(FileRequest request, AttachmentUpdateResponse response) {
        Log.d("zl", response.getAvatarUrls().toString());
        // The URLs are assigned only when exactly three come back, by index: the first to
        // setShop_img, the second to setPerson_facace_img and the third to setPerson_back_img.
        // This matches the order in which send joins the grids' paths. With any other count the
        // three fields are left unset.
        if (response.getAvatarUrls().size() == 3) {
            ((SendServiceRequest)request.getRequestContent()).setShop_img(response.getAvatarUrls().get(0));
            ((SendServiceRequest)request.getRequestContent()).setPerson_facace_img(response.getAvatarUrls().get(1));
            ((SendServiceRequest)request.getRequestContent()).setPerson_back_img(response.getAvatarUrls().get(2));
        }
    }

    private void send() {

        // The main grid's list is extended in place with the Zm paths and then the Fm paths,
        // giving the order shop, Zm, Fm that onUploadUrlReturn relies on.
        List<String> list = binding.photoShop.getAllPhotoPath();
        List<String> zmList = binding.photoShopZm.getAllPhotoPath();
        List<String> fmList = binding.photoShopFm.getAllPhotoPath();

        for (String path :
                zmList) {
            list.add(path);
        }
        for (String path :
                fmList) {
            list.add(path);
        }

        // Only the combined count is checked. One photo in each grid gives 3 and passes, while 1 +
        // 1 + 0 gives 2 and stops here with a toast.
        if (list.size() != 3) {
            Toast.makeText(this, "请上传正确的照片信息", Toast.LENGTH_SHORT).show();
            return;
        }
        // The four text fields are checked in order (address, name, phone, person), and the first
        // empty one stops submission with its own toast.
        if (TextUtils.isEmpty(binding.addressEdt.getText())) {
            Toast.makeText(this, "请输入商铺地址！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(binding.nameEdt.getText())) {
            Toast.makeText(this, "请输入商铺名称！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(binding.phoneEdt.getText())) {
            Toast.makeText(this, "请输入商铺电话！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(binding.personEdt.getText())) {
            Toast.makeText(this, "请输入商铺法人！", Toast.LENGTH_SHORT).show();
            return;
        }

        FileRequest request = new FileRequest();
        // After the count check the list holds three paths, so the file content is attached here.
        if (list != null && list.size() > 0) {
            FileRequestContent fileRequestContent = new FileRequestContent();
            fileRequestContent.setFiles(list);
            fileRequestContent.setOpen(true);
            request.setFileContent(fileRequestContent);
        }
        SendServiceRequest sendServiceRequest = new SendServiceRequest();
        sendServiceRequest.setAddress(binding.addressEdt.getText().toString());
        sendServiceRequest.setName(binding.nameEdt.getText().toString());
        sendServiceRequest.setPerson(binding.personEdt.getText().toString());
        sendServiceRequest.setPhone(binding.phoneEdt.getText().toString());
        sendServiceRequest.setUser_uuid(UserVOHelper.getInstance().getT9s4gUUID());

        request.setRequestContent(sendServiceRequest);

        // Results come back through onUploadUrlReturn and onUploadResponse. The loading dialog
        // shown next is hidden in onUploadResponse.
        upload(request, SendServiceResponse.class);
        showLoadingDialog();
    }


    @Override
    protected void onUploadResponse(FileRequest request, Response response) {
        super.onUploadResponse(request, response);
        // Only a SendServiceResponse is handled. A code string of "200" hides the dialog, shows a
        // success toast and closes the screen. Any other code hides the dialog, shows the server
        // message and keeps the form open for another try.
        if (response instanceof SendServiceResponse) {
            SendServiceResponse sendServiceResponse = (SendServiceResponse) response;
            if (sendServiceResponse.getCode().equals("200")) {
                hiddenLoadingDialog();
                ToastUtils.showToast("发布成功!");
                finish();
            } else {
                hiddenLoadingDialog();
                ToastUtils.showToast("发布失败" + sendServiceResponse.getMsg());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // currentTag decides which grid receives the result. If no known tag has been reported,
        // only the superclass sees the result.
        if ("photoShop".equals(currentTag)) {
            binding.photoShop.getTakePhotoHandler().afterTakePhoto(requestCode, resultCode, data, this);
        } else if ("photoShopZm".equals(currentTag)) {
            binding.photoShopZm.getTakePhotoHandler().afterTakePhoto(requestCode, resultCode, data, this);
        } else if ("photoShopFm".equals(currentTag)) {
            binding.photoShopFm.getTakePhotoHandler().afterTakePhoto(requestCode, resultCode, data, this);
        }
    }

    /**
     * Last tag reported through retonReturnTag. It starts null, in which case onActivityResult
     * routes to no grid.
     */
    private String currentTag;

    @Override
    public void retonReturnTag(String tag) {
        currentTag = tag;
    }
}
