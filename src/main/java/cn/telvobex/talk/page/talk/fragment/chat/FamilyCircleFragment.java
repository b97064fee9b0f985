/*
 * A chat screen that shows one message list and an input bar for either a group chat or a device
 * chat, chosen by chatType, and hands all loading and sending to the ChatPresenter in mPresenter.
 * initView must run first: it registers this fragment on EventBus, builds the face pages, wires
 * the list and the audio button, and then calls init to load saved and new messages. EventBus
 * events for new messages, status updates and deliveries are filtered by their group name: group
 * chat keeps those with a non-empty name and device chat keeps those with an empty one. The input
 * bar switches between text entry, a voice recording button, a face pager and a "more" panel, and
 * the sticky keyboard flag picks between opening a panel at once and sliding it in. While the
 * fragment is resumed, a proximity sensor moves voice playback between speakerphone and
 * in-communication mode.
 */
package cn.telvobex.talk.page.talk.fragment.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import cn.telvobex.talk.R;
import cn.telvobex.talk.bean.BabyCutBean;
import cn.telvobex.talk.bean.FaceBean;
import cn.telvobex.talk.extend.db.DbUtils;
import cn.telvobex.talk.extend.db.MsgData;
import cn.telvobex.talk.page.app.TalkDataInstance;
import cn.telvobex.talk.page.main.msg.UnreadMessageBean;
import cn.telvobex.talk.page.talk.fragment.chat.adapter.ChatMsgAdapter;
import cn.telvobex.talk.page.talk.fragment.chat.adapter.face.FaceAdapter;
import cn.telvobex.talk.page.talk.fragment.chat.adapter.face.FaceConversionUtil;
import cn.telvobex.talk.page.talk.fragment.chat.adapter.face.ViewPagerAdapter;
import cn.telvobex.talk.page.talk.fragment.chat.audio.AudioRecordButton;
import cn.telvobex.talk.page.talk.fragment.chat.audio.MediaManager;
import cn.telvobex.talk.page.talk.fragment.chat.eventbus.KeybordListenerBean;
import cn.telvobex.talk.page.talk.fragment.chat.eventbus.MsgDeliveryBean;
import cn.telvobex.talk.page.talk.fragment.chat.eventbus.MsgEventBus;
import cn.telvobex.talk.utils.DensityUtil;
import cn.telvobex.talk.utils.SharedPreferenceUtil;
import cn.telvobex.talk.widget.SlideLinaerlayout;
import cn.telvobex.talk.widget.base.BaseMvpFragment2;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the TextWatcher for etInput, as the item click listener of every face grid and as the
 * proximity sensor listener.
 */
public class FamilyCircleFragment extends BaseMvpFragment2<ChatPresenter> implements IChatViewListener, TextWatcher, AdapterView.OnItemClickListener, SensorEventListener {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.img_audio)
    ImageView ivAudio;
    @BindView(R.id.edit_input)
    EditText etInput;
    @BindView(R.id.arb_chat)
    AudioRecordButton arbChat;
    @BindView(R.id.img_more)
    ImageView ivMore;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.vp_face)
    ViewPager vpFace;
    @BindView(R.id.ll_dot)
    LinearLayout llDot;
    @BindView(R.id.sll_face)
    SlideLinaerlayout sllFace;
    @BindView(R.id.sll_more)
    SlideLinaerlayout sllMore;
    @BindView(R.id.ll_no_message)
    LinearLayout llNoMessage;
    /**
     * Used for the 100 ms delayed scrolls, the second refresh after a new message and the delayed
     * page load in onScrollTop.
     */
    Handler handler = new Handler();
    private ChatMsgAdapter chatMsgAdapter;
    /**
     * Last visible list position, saved before a panel or the keyboard opens; the size-change
     * listener scrolls back to it so the list keeps its place when the input area resizes it.
     */
    private int lastPosition = 0;

    /**
     * Set from the sticky KeybordListenerBean; cleared when a face or more panel takes the
     * keyboard's place.
     */
    private boolean keyBordShow = false;

    private List<List<FaceBean>> faceList;
    /**
     * Index into faceAdapters of the shown face page, which is the pager page minus 1 because of
     * the leading blank page.
     */
    private int current;
    private ArrayList<View> pageViews;
    private ArrayList<ImageView> pointViews;
    private List<FaceAdapter> faceAdapters;
    /**
     * Static, so it is shared by every instance; this class only ever sets it to true.
     */
    public static boolean isShowKeybord ;
    private String groupName;

    public FamilyCircleFragment() {

    }

    /**
     * The only way to set chatType; with the no-argument constructor or newInstance it stays 0,
     * matches neither type constant, and getNewMessage then drops every incoming message.
     */
    @SuppressLint("ValidFragment")
    public FamilyCircleFragment(int chatType) {
        this.chatType = chatType;
    }

    public static FamilyCircleFragment newInstance() {
        FamilyCircleFragment fragment = new FamilyCircleFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean hidden = false;
    private int chatType;
    public static final int GROUPCHATTYPE = 1;
    public static final int DEVICECHATTYPE = 2;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_family_circle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before super.onCreateView inflates the layout, so Fresco is ready before any view
        // is built.
        Fresco.initialize(getContext());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        // Registered before anything else so the sticky KeybordListenerBean and later events reach
        // the subscribers below; onDestroyView unregisters.
        EventBus.getDefault().register(this);
        // Must come before initFacePoint and initFaceView, which both read pageViews.
        initFaceData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(linearLayoutManager);
        chatMsgAdapter = new ChatMsgAdapter(llNoMessage);
        recyclerview.setRefreshProgressStyle(22);
        recyclerview.setArrowImageView(R.drawable.iconfont_downgrey);
        recyclerview.setAdapter(chatMsgAdapter);
        recyclerview.setLoadingMoreEnabled(false);
        etInput.addTextChangedListener(this);
        arbChat.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds, String filePatch) {
                mPresenter.sendMime(seconds, filePatch);
            }

        });
        InputFilter[] filters = {mPresenter.emojiFilter};
        etInput.setFilters(filters);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                // Pull-to-refresh loads the next older saved page; getSaveData returns how many
                // messages it inserted, and 0 means none are left, so the error text is shown
                // instead of ending the refresh.
                int insertSaveData = mPresenter.getSaveData(mPresenter.savePage + 1, chatMsgAdapter);
                Log.e("Test", "onRefresh   getSaveData==" + insertSaveData);
                if (insertSaveData != 0) {
                    recyclerview.refreshComplete();
                } else {
                    recyclerview.showError("没有更多的消息!");
                }
            }

            @Override
            public void onLoadMore() {

            }
        });
        initFacePoint();
        initFaceView();

        // onResume and onPause use mSensorManager and mSensor from here, and onSensorChanged uses
        // audioManager.
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        mSensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        // The list changes size when the keyboard or a panel opens or closes; scrolling back to
        // lastPosition keeps the same messages in view.
        recyclerview.setOnSizeChangeListener(new XRecyclerView.OnSizeChangeListener() {

            @Override
            public void onSizeChanged(int w, int h, int oldw, int oldh) {
                recyclerview.scrollToPosition(lastPosition);

            }
        });
        // Done after the adapter and listeners exist, since init fills chatMsgAdapter.
        init();
        clearUnReadMsg(TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId());

        EventBus.getDefault().post(new UnreadMessageBean(""));
    }


    /**
     * In group mode the group name is cached in SharedPreferences under the device id plus
     * "groupName"; for device id 42 the key is "42groupName". If it is missing, "42A" is used for
     * now and the presenter is asked to fetch the real name. Both modes then restart at saved page
     * 0 and ask for new data.
     */
    private void init() {
        if(chatType == GROUPCHATTYPE) {
             groupName = SharedPreferenceUtil.getString(TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId()+"groupName");
            Log.e("talk", "init get group name="+groupName);
            if(groupName==null || groupName.equals("")){
                groupName = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId()+"A";
                mPresenter.getGroupName();
            }
            mPresenter.groupName = groupName;
        }
        mPresenter.savePage = 0;
        mPresenter.chatType = chatType;
        mPresenter.getSaveData(0,chatMsgAdapter);
        mPresenter.getNewData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMessage(MsgEventBus msgEventBus) {
        // Group chat ignores status events without a group name; device chat ignores those that
        // have one.
        if (chatType == GROUPCHATTYPE && msgEventBus.getGroupName().equals("")) {
            return;
        }
        if (chatType == DEVICECHATTYPE && !msgEventBus.getGroupName().equals("")) {
            return;
        }
        mPresenter.updateMessageStatus(msgEventBus, chatMsgAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDelivery(MsgDeliveryBean msgDeliveryBean) {
        if (chatType == GROUPCHATTYPE && msgDeliveryBean.getGroupName().equals("")) {
            return;
        }
        if (chatType == DEVICECHATTYPE && !msgDeliveryBean.getGroupName().equals("")) {
            return;
        }
        mPresenter.updateDelivery(msgDeliveryBean, chatMsgAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNewMessage(MsgData msgData) {
        //需要显示新消息的条件
         int lastItem = ((LinearLayoutManager) recyclerview.getLayoutManager()).findLastVisibleItemPosition();
         // Only a message whose group-name emptiness matches chatType is added; any other message
         // returns before the refresh and scroll.
         if(msgData.getGroupName().equals("") && chatType == DEVICECHATTYPE){
             chatMsgAdapter.addNewMsg(msgData);

             chatMsgAdapter.notifyDataSetChanged();

         }else if(!msgData.getGroupName().equals("") && (chatType == GROUPCHATTYPE)){
             chatMsgAdapter.addNewMsg(msgData);
             chatMsgAdapter.notifyDataSetChanged();
         }else{
             return;
         }
        //加了新数据之后延迟再刷新一次,并在接近底部时滚动到底部
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                chatMsgAdapter.notifyDataSetChanged();
            }
        },100);
        // Follows the new message only when the user was already at the end: with 11 items after
        // the add and lastItem 10, 11 - 10 = 1, so it scrolls to 11; with lastItem 5 the list
        // stays put.
        if (chatMsgAdapter.getItemCount() - lastItem <= 1) {
            scrollToPosition(chatMsgAdapter.getItemCount());
        }
    }
    /**
     * Priority 4 makes EventBus call this before lower-priority subscribers of the same event; it
     * clears the count only when the event's device id is the current device.
     */
    @Subscribe(priority = 4,threadMode = ThreadMode.MAIN)
    public void resetUnReadMessageCount(UnreadMessageBean unreadMessageBean) {
        Log.e("LhyMsg","reset msg count=====2   deviceId=="+unreadMessageBean.getDeviceId());
        if(unreadMessageBean.getDeviceId().equals(TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId())) {
            clearUnReadMsg(unreadMessageBean.getDeviceId());
        }
    }

    /**
     * The key is the device id plus "group"; onSendClick writes 2 under the same key.
     */
    private void clearUnReadMsg(String deviceId) {
        SharedPreferenceUtil.putInt(deviceId + "group", 0);
    }

    /**
     * A BabyCutBean reruns init, which reloads the group name and restarts at saved page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNewBaby(BabyCutBean babyCutBean){
        init();
    }
    @OnTouch(R.id.recyclerview)
    public boolean touchView(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
        sllFace.slowHide();
        sllMore.slowHide();
        return false;
    }

    /**
     * Any panel button first puts the bar back in text mode and closes the keyboard, then toggles
     * the chosen panel: 166 dp for faces and 124 dp for more. If the keyboard was up, the panel is
     * shown at once and the flag is cleared; otherwise it slides in. The other panel is hidden at
     * once.
     */
    @OnClick({R.id.img_more, R.id.img_face})
    public void onFaceOrMoreClick(View view) {
        resetLastPosition();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
        ivAudio.setImageResource(R.drawable.ic_chat_input_audio);
        arbChat.setVisibility(View.GONE);
        arbChat.cacel();
        etInput.setVisibility(View.VISIBLE);
        etInput.requestFocus();
      // Brings the send button back when text was already typed while voice mode hid it.
      if(!etInput.getText().toString().equals("")) {
          ivMore.setVisibility(View.GONE);
          btnSend.setEnabled(true);
          btnSend.setVisibility(View.VISIBLE);
      }
        if (view.getId() == R.id.img_face) {

            if (sllFace.getShow() == View.VISIBLE) {
                sllFace.slowHide();

            } else {
                int keyBordHeight = DensityUtil.dip2px(166);
                if (keyBordShow) {
                    sllFace.show(keyBordHeight, 100);
                    keyBordShow = false;
                } else {
                    sllFace.slowShow(keyBordHeight, 100);

                }

                sllMore.hide();
            }

        } else if (view.getId() == R.id.img_more) {
            if (sllMore.getShow() == View.VISIBLE) {
                sllMore.slowHide();
            } else {
                int keyBordHeight = DensityUtil.dip2px(124);
                 if (keyBordShow) {
                    sllMore.show(keyBordHeight, 100);
                    keyBordShow =false;
                } else {
                    sllMore.slowShow(keyBordHeight, 100);

                }
                sllFace.hide();
            }
        }
    }

    @OnClick({R.id.ll_praise, R.id.iv_praise})
    public void onPraiseClick(View view) {
        resetLastPosition();
        mPresenter.sendLike();
    }

    /**
     * Toggles between voice mode (record button, keyboard and panels closed) and text mode (input
     * focused, keyboard forced open, panels hidden at once).
     */
    @OnClick(R.id.img_audio)
    public void onAudioToggleClick(View view) {
        resetLastPosition();
        if (arbChat.getVisibility() == View.GONE) {
            ivAudio.setImageResource(R.drawable.ic_chat_input_text);
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
            arbChat.setVisibility(View.VISIBLE);
            etInput.setVisibility(View.GONE);
            btnSend.setVisibility(View.GONE);
            sllFace.slowHide();
            sllMore.slowHide();
        } else {
            ivAudio.setImageResource(R.drawable.ic_chat_input_audio);
            arbChat.setVisibility(View.GONE);
            arbChat.cacel();
            etInput.setVisibility(View.VISIBLE);
            btnSend.setVisibility(View.VISIBLE);
            etInput.requestFocus();
            sllMore.hide();
            sllFace.hide();
            // Posting show = 1 makes showKeyBord set keyBordShow, so a panel opened next replaces
            // the keyboard without sliding.
            KeybordListenerBean keybordListenerBean = new KeybordListenerBean();
            keybordListenerBean.setShow(1);
            EventBus.getDefault().post(keybordListenerBean);

            InputMethodManager  inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            isShowKeybord = true;
            // Both calls are made with SHOW_FORCED to open the soft keyboard for the input that
            // has just become visible.
            inputMethodManager.showSoftInput(etInput, InputMethodManager.SHOW_FORCED);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
            if(!etInput.getText().toString().equals("")){
                ivMore.setVisibility(View.GONE);
                btnSend.setVisibility(View.VISIBLE);
                btnSend.setEnabled(true);
            }
        }
    }

    /**
     * Writes 2 under the device id plus "group", then posts the device id. This fragment's own
     * resetUnReadMessageCount also receives the event and, because the id is the current device,
     * writes 0 back, so the 2 lasts only until that subscriber runs.
     */
    @OnClick(R.id.btn_send)
    public void onSendClick(View view) {
        String deviceId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
        SharedPreferenceUtil.putInt(deviceId + "group", 2);
        EventBus.getDefault().post(new UnreadMessageBean(deviceId));
        Log.e("Test", "EventBus.getDefault().post(new UnreadMessageBean(deviceId))==" + deviceId);
        String text = etInput.getText().toString().trim();
        // Clearing the field runs afterTextChanged, which disables the send button until new text
        // is typed.
        etInput.setText("");
        mPresenter.sendText(text);
    }

    @OnClick(R.id.edit_input)
    public void onInputClick(View view) {
        sllMore.hide();
        sllFace.hide();
        KeybordListenerBean keybordListenerBean = new KeybordListenerBean();
        keybordListenerBean.setShow(1);
        EventBus.getDefault().post(keybordListenerBean);
        isShowKeybord =true;
    }

    /**
     * Called before each bar action so the size-change listener can restore the list's place
     * afterwards.
     */
    private void resetLastPosition() {
        lastPosition = ((LinearLayoutManager) recyclerview.getLayoutManager()).findLastVisibleItemPosition();
    }

    /**
     * Sticky, so the last posted KeybordListenerBean is delivered as soon as this fragment
     * registers, not only on later posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void showKeyBord(KeybordListenerBean keybordListenerBean) {
        if (keybordListenerBean.isShow() == 1) {
            keyBordShow = true;
        } else {
            keyBordShow = false;
        }
    }

    /**
     * Delayed 100 ms so a just-added item is laid out before scrolling; it also updates
     * lastPosition for the size-change listener.
     */
    @Override
    public void scrollToPosition(final int position) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerview.scrollToPosition(position);
                lastPosition = position;
            }
        }, 100);

    }

    @Override
    public void notifyDataSetChanged() {
        chatMsgAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the message in the database before showing it, and scrolls at once rather than
     * through the delayed scrollToPosition.
     */
    @Override
    public void saveNewMsg(MsgData msgData) {
        DbUtils.getInstance().insert(msgData);
        chatMsgAdapter.addNewMsg(msgData);
        chatMsgAdapter.notifyDataSetChanged();
        recyclerview.scrollToPosition(chatMsgAdapter.getItemCount());
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Empty or blank text leaves the send button visible but disabled. Otherwise the text is
     * capped at 3 lines and 23 trimmed characters by deleting one character per pass.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String msg = etInput.getText().toString().trim();
        if (msg.equals("")) {
            btnSend.setEnabled(false);
            btnSend.setVisibility(View.VISIBLE);
            return;
        } else {
            ivMore.setVisibility(View.GONE);
            btnSend.setVisibility(View.VISIBLE);
            btnSend.setEnabled(true);
        }
        int lineCount = etInput.getLineCount();
        if (lineCount > 3 || msg.length()> 23){
            String contents = s.toString();
            String newContents;
            int selectionStart = etInput.getSelectionStart();
            int selectionEnd = etInput.getSelectionEnd();
            // With a single caret inside the text, the character before the caret is removed: for
            // 24 characters and the caret at 10, index 9 goes. With a selection, or the caret at
            // either end, the last character goes.
            if (selectionStart != selectionEnd || selectionStart >= contents.length() || selectionStart < 1) {
                newContents = contents.substring(0, s.length() - 1);
            } else {
                newContents = contents.substring(0, selectionStart - 1) + contents.substring(selectionStart);
            }
            // setText runs this watcher again, so deletion repeats one character at a time until
            // both limits hold.
            etInput.setText(newContents);
            etInput.setSelection(etInput.getText().length());
        }
    }

    /**
     * Closes the keyboard, stops event delivery to this dead view and frees the media player.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
        EventBus.getDefault().unregister(this);
        MediaManager.release();
    }

    private void initFaceData() {
        pageViews = new ArrayList<>();
        // faceList is fetched only when it is empty, but pageViews and faceAdapters are rebuilt on
        // every call.
        if (faceList == null || faceList.size() == 0) {
            faceList = FaceConversionUtil.getInstace().getFaceList();
        }
        faceAdapters = new ArrayList<>();
        // A blank page at each end, which the pager only bounces back from (see initFaceView).
        pageViews.add(new View(getContext()));
        // One four-column grid page per face list. faceAdapters holds the adapters in page order,
        // so face page i is pager page i + 1.
        for (int i = 0; i < faceList.size(); i++) {
            GridView gridView = new GridView(getContext());
            FaceAdapter adapter = new FaceAdapter(getContext(), faceList.get(i));
            gridView.setAdapter(adapter);
            faceAdapters.add(adapter);
            gridView.setOnItemClickListener(this);
            gridView.setNumColumns(4);
            gridView.setVerticalScrollBarEnabled(false);
            gridView.setBackgroundColor(Color.TRANSPARENT);
            gridView.setHorizontalSpacing(1);
            gridView.setVerticalSpacing(1);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setCacheColorHint(0);
            gridView.setPadding(5, 0, 5, 0);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gridView.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            gridView.setGravity(Gravity.CENTER);
            pageViews.add(gridView);
        }
        pageViews.add(new View(getContext()));
    }

    /**
     * The first and last dots stay hidden and dot 1 starts highlighted, because the blank pages at
     * both ends only bounce the pager back inward.
     */
    private void initFacePoint() {
        pointViews = new ArrayList<>();
        llDot.removeAllViews();
        if (pageViews.size() <= 1) {
            llDot.setVisibility(View.GONE);
            return;
        }
        llDot.setVisibility(View.VISIBLE);
        for (int i = 0; i < pageViews.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setBackgroundResource(R.drawable.d1);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            params.leftMargin = 10;
            params.rightMargin = 10;
            // Width, height and margins are raw pixels, not dp.
            params.width = 8;
            params.height = 8;
            llDot.addView(imageView, params);
            if (i == 0 || i == pageViews.size() - 1) {
                imageView.setVisibility(View.GONE);
            }
            if (i == 1) {
                imageView.setBackgroundResource(R.drawable.d2);
            }
            pointViews.add(imageView);

        }
    }

    /**
     * Opens on page 1, the first face page, so current starts at 0.
     */
    private void initFaceView() {
        vpFace.setAdapter(new ViewPagerAdapter(pageViews));
        vpFace.setCurrentItem(1);
        current = 0;
        vpFace.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // For 3 face lists there are 5 pages, 0 to 4. Selecting 4 sets current to 3 and
                // jumps back to 3; that jump fires this method again, which sets current to 2, the
                // last real face page.
                current = arg0 - 1;
                draw_Point(arg0);
                if (arg0 == pointViews.size() - 1 || arg0 == 0) {
                    if (arg0 == 0) {
                        vpFace.setCurrentItem(arg0 + 1);
                        pointViews.get(1).setBackgroundResource(R.drawable.d2);
                    } else {
                        vpFace.setCurrentItem(arg0 - 1);
                        pointViews.get(arg0 - 1).setBackgroundResource(R.drawable.d2);
                    }
                }
            }
        });
    }

    /**
     * Starts at 1 to skip the hidden first dot, highlights the dot at index and resets the others.
     */
    public void draw_Point(int index) {
        for (int i = 1; i < pointViews.size(); i++) {
            if (index == i) {
                pointViews.get(i).setBackgroundResource(R.drawable.d2);
            } else {
                pointViews.get(i).setBackgroundResource(R.drawable.d1);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // current picks the adapter of the shown page, and position is the face within that grid;
        // the face is sent as a text message at once, not typed into the input.
        FaceBean bean = (FaceBean) faceAdapters.get(current).getItem(position);
        mPresenter.sendText(bean.getFaceChar());
    }
    private AudioManager audioManager;
    @Override
    public void onHiddenChanged(boolean hidden) {
        this.hidden = hidden;
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (mPresenter != null) {
                mPresenter.getNewData();
            }

        } else {
            // 暂停音乐
            MediaManager.release();
            MediaManager.pause();
            if(audioManager != null) {

                audioManager.setSpeakerphoneOn(true);
                audioManager.setMode(AudioManager.MODE_NORMAL);
                sllMore.hide();
                sllFace.hide();
            }
        }
    }

    /**
     * Smooth-scrolls to the top, then 100 ms later loads the next older saved page.
     */
    public void onScrollTop() {
        recyclerview.smoothScrollToPosition(0);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSaveData(mPresenter.savePage + 1, chatMsgAdapter);
            }
        }, 100);
    }

    private Sensor mSensor;
    private SensorManager mSensorManager;
    /**
     * Starts at -1 so the first reading is handled unless it is exactly -1.
     */
    private float saveRang = -1;

    @Override
    public void onSensorChanged(SensorEvent event) {
        // 界面隐藏时不处理距离传感器
        if (hidden) {
            return;
        }
        // Playback is paused, routed and resumed only when the reading changes. A reading at the
        // maximum range or above 0 means nothing is close, so audio goes to the speakerphone in
        // normal mode; 0 switches to in-communication mode with the speakerphone off.
        float range = event.values[0];
        Log.e("听筒", "range" + range + "mSensor.getMaximumRange()" + mSensor.getMaximumRange());
        if (saveRang != range) {
            MediaManager.pause();
            if (range == mSensor.getMaximumRange() || range > 0) {
                audioManager.setSpeakerphoneOn(true);
                audioManager.setMode(AudioManager.MODE_NORMAL);
            } else {

                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                audioManager.setSpeakerphoneOn(false);
            }
            saveRang = range;
            MediaManager.resume();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
    @Override
    public void onPause() {
        mSensorManager.unregisterListener(this);
        super.onPause();
    }
    @Override
    public void onResume() {
        mSensorManager.registerListener(this, mSensor,
                SensorManager.SENSOR_DELAY_NORMAL);
        super.onResume();
    }
}
