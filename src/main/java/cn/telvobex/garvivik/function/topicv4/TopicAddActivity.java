/*
 * Lets the user write a topic with a title, a body, optional photos and a channel, and then
 * uploads it. The channel choices come from a list cached statically on TopicMainFragment. When
 * that cache is null, fetchTopicTypeList requests the list, and onResponse stores the result in
 * the cache before rebuilding the radio group. A channel can also be preselected from a
 * SquareTypeVO passed as the "PARAM" extra. submit validates the form and sends one multipart
 * FileRequest; onUploadUrlReturn adds the uploaded image URLs, and onUploadResponse posts a
 * SubmitSuccessEvent and closes the screen.
 */
package cn.telvobex.garvivik.function.topicv4;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.TopicV4AddBinding;
import cn.telvobex.garvivik.function.perhomev4.TopicMainFragment;
import cn.telvobex.garvivik.model.eventbus.SubmitSuccessEvent;
import cn.telvobex.garvivik.model.protocol.newTopic.SaveTopicNewRequest;
import cn.telvobex.garvivik.model.protocol.newTopic.ToplistBean;
import cn.telvobex.garvivik.model.protocol.newTopic.ToplistResponse;
import cn.telvobex.garvivik.model.vo.square.SquareTypeVO;
import cn.telvobex.garvivik.utils.ToastUtils;
import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.http.base.GetRequest;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.http.multipart.AttachmentUpdateResponse;
import cn.telvobex.support.http.multipart.FileRequest;
import cn.telvobex.support.http.multipart.FileRequestContent;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.radiogroup.FlowRadioGroup;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TopicAddActivity extends BaseActivity {

    private TopicV4AddBinding binding;
    /**
     * An empty string means no channel is chosen, and submit refuses to send while it is blank.
     * Otherwise it holds the key of the checked radio item or the id from the PARAM extra.
     */
    private String chooseTypeId = "";

    public static Intent newIntent(Context context) {
        return new Intent(context, TopicAddActivity.class);
    }

    public static Intent newIntent(Context context, SquareTypeVO vo) {
        Intent intent = new Intent(context, TopicAddActivity.class);
        intent.putExtra("PARAM", vo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.topic_v4_add);
        setupToolbar(binding, true);
        setToolbarTitle("发布话题");
        binding.takePhotoGrid.getTakePhotoHandler().setCrop(false, false);
        binding.takePhotoGrid.getTakePhotoHandler().setShowGif(true);
        // The extra is set only by the second newIntent overload; with the first one it is null
        // and no channel is preselected.
        final SquareTypeVO param = getIntent().getParcelableExtra("PARAM");
        // Tapping reload on the loading mask fetches the channel list again.
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                fetchTopicTypeList();
            }
        });
        // The preselection sets chooseTypeId before initTypeRadioGroup runs, so the id is passed
        // to setViewContent along with the list.
        if (param != null) {
            binding.chooseTypeBtn.setText(param.getName());
            binding.chooseTypeBtn.setTextColor(Color.parseColor("#5CAB6C"));
            chooseTypeId = param.getId();
        }

        initTypeRadioGroup();

        binding.publishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    private void initTypeRadioGroup() {
        // A null cache means the list has not been fetched. An empty but non-null list counts as
        // loaded and shows the no-channel tip instead.
        if (TopicMainFragment.getNtypeList() == null) {
            fetchTopicTypeList();
        } else {
            binding.loadingMaskView.showFinishLoad();
            List<FlowRadioGroup.RadioVO> list = new ArrayList<>();
            for (ToplistBean vo : TopicMainFragment.getNtypeList()) {
                FlowRadioGroup.RadioVO radioVO = new FlowRadioGroup.RadioVO();
                // Keys are the bean ids turned into strings, which submit later parses back into
                // integers. For example, id 7 becomes "7" and is sent as topic_id 7.
                radioVO.setKey(vo.getId()+"");
                radioVO.setValue(vo.getName());
                list.add(radioVO);
            }
            if (list.size() == 0) {
                binding.noPublishTypeTip.setVisibility(View.VISIBLE);
            } else {
                binding.noPublishTypeTip.setVisibility(View.GONE);
            }
            binding.typeRadioGroup.setViewContent(list, Gravity.LEFT, chooseTypeId);
            binding.typeRadioGroup.getGroup().setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // The listener's id argument is used directly as the index into getPromptList.
                    // The chosen item's key becomes chooseTypeId, and its value is shown on
                    // chooseTypeBtn in the same colour used for a preselected channel.
                    FlowRadioGroup.RadioVO vo = (FlowRadioGroup.RadioVO) binding.typeRadioGroup.getPromptList().get(i);
                    chooseTypeId = vo.getKey();
                    binding.chooseTypeBtn.setText(vo.getValue());
                    binding.chooseTypeBtn.setTextColor(Color.parseColor("#5CAB6C"));
                }
            });
        }
    }


    /**
     * Fetches the new server's channels. The result arrives in onResponse, which replaces the
     * loading mask by rebuilding the group.
     */
    private void fetchTopicTypeList() {
        binding.loadingMaskView.showLoading();
        GetRequest request = new GetRequest();
        request.setUrl("/api/topic/list");
        requestGet(request, ToplistResponse.class);
    }

    private void submit() {
        // Content, title and channel are checked in that order. Whitespace-only input counts as
        // blank, but the untrimmed text is what gets sent.
        if (StringUtils.isBlank(binding.topicContent.getText().toString().trim())) {
            ToastUtils.showToast("请输入内容");
            return;
        }

        if (StringUtils.isBlank(binding.topicTitle.getText().toString().trim())) {
            ToastUtils.showToast("请输入标题");
            return;
        }

        if (StringUtils.isBlank(chooseTypeId)) {
            ToastUtils.showToast("请选择一个频道");
            return;
        }

        List<String> list = binding.takePhotoGrid.getAllPhotoPath();
        FileRequest request = new FileRequest();
        // Photos are optional: with no paths, the FileRequest carries only the topic fields.
        if (list != null && list.size() > 0) {
            FileRequestContent fileRequestContent = new FileRequestContent();
            fileRequestContent.setFiles(list);
            fileRequestContent.setOpen(true);
            request.setFileContent(fileRequestContent);
        }
        SaveTopicNewRequest q = new SaveTopicNewRequest();
        // chooseTypeId is a string, holding either a bean id from the radio group or the
        // SquareTypeVO id; here it is converted to the integer topic_id.
        q.setTopic_id(Integer.parseInt(chooseTypeId));
        q.setBody(binding.topicContent.getText().toString());
        q.setTitle(binding.topicTitle.getText().toString());
        q.setUser_uuid(UserVOHelper.getInstance().getT9s4gUUID());


        request.setRequestContent(q);
        // The plain Response class is used, so onUploadResponse checks no result code.
        upload(request, Response.class);
        showLoadingDialog();
    }

    /**
     * Copies the whole list of uploaded image URLs onto the request as imgs_json, with no check on
     * the count.
     */
    @Override
    protected void onUploadUrlReturn(FileRequest request, AttachmentUpdateResponse response) {
        ((SaveTopicNewRequest) request.getRequestContent()).setImgs_json(response.getAvatarUrls());
    }

    @Override
    protected void onUploadResponse(FileRequest request, Response response) {
        super.onUploadResponse(request, response);
        // Every upload response is treated as finished. The dialog is hidden, a SubmitSuccessEvent
        // with the value 5 is posted, the response's error message is shown as the toast, and the
        // screen closes.
        hiddenLoadingDialog();
        EventBus.getDefault().post(new SubmitSuccessEvent(5));
        ToastUtils.showToast(response.getErrorMessage());
        finish();
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        // Only channel-list responses are handled here. The data is cast to ArrayList and written
        // into the shared static cache, so a later opening of this screen skips the fetch.
        if (response instanceof ToplistResponse) {
            ToplistResponse r = (ToplistResponse) response;
            TopicMainFragment.setNtypeList((ArrayList<ToplistBean>) r.getData());
            initTypeRadioGroup();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With a single photo grid, every activity result is handed to its handler after the
        // superclass has seen it.
        binding.takePhotoGrid.getTakePhotoHandler().afterTakePhoto(requestCode, resultCode, data, this);
    }
}
