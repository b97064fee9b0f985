/*
 * Binds the family-circle chat fragment's layout to its target. The constructor looks up each
 * required view by id and casts it into a target field. It also attaches touch or click listeners
 * that forward to target methods. Eight of the looked-up views are also kept in private fields
 * only so that unbind can later detach their listeners. Unbind is meant to run once after
 * construction: it nulls the target's view fields, removes each kept listener, then drops the
 * target, and a second call throws IllegalStateException.
 */
package cn.telvobex.talk.page.talk.fragment.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.telvobex.talk.R;
import cn.telvobex.talk.page.talk.fragment.chat.audio.AudioRecordButton;
import cn.telvobex.talk.widget.SlideLinaerlayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/** @noinspection ALL*/
public class FamilyCircleFragment_ViewBinding<T extends FamilyCircleFragment> implements Unbinder {
    /**
     * Set by the constructor and nulled at the end of unbind; a null value is how unbind detects
     * that the bindings were already cleared.
     */
    protected T target;

    /**
     * Each of these views holds a listener set in the constructor, so unbind can pass null to the
     * same setter; img_face, ll_praise and iv_praise have no target field and are reachable only
     * through these fields.
     */
    private View recyclerViewListenerView;
    private View ivMoreView;
    private View etInputView;
    private View ivAudioView;
    private View btnSendView;
    private View imgFaceView;
    private View llPraiseView;
    private View ivPraiseView;

    @UiThread
    public FamilyCircleFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        recyclerViewListenerView = (view = Utils.findRequiredView(source, R.id.recyclerview, "field 'recyclerview' and method 'touchView'"));
        target.recyclerview = Utils.castView(view, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        // The listener returns whatever touchView returns, so true consumes the event before the
        // list's own touch handling and false lets the list scroll as usual.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.touchView(p0);
            }
        });
        ivMoreView =  (view = Utils.findRequiredView(source, R.id.img_more, "field 'ivMore' and method 'onFaceOrMoreClick'"));
        target.ivMore = Utils.castView(view, R.id.img_more, "field 'ivMore'", ImageView.class);
        // DebouncingOnClickListener calls doClick, then ignores further clicks until the re-enable
        // it posts to the view has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFaceOrMoreClick(p0);
            }
        });

        etInputView = (view = Utils.findRequiredView(source, R.id.edit_input, "field 'etInput' and method 'onInputClick'"));
        target.etInput = Utils.castView(view, R.id.edit_input, "field 'etInput'", EditText.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInputClick(p0);
            }
        });

        ivAudioView = (view = Utils.findRequiredView(source, R.id.img_audio, "field 'ivAudio' and method 'onAudioToggleClick'"));
        target.ivAudio = Utils.castView(view, R.id.img_audio, "field 'ivAudio'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAudioToggleClick(p0);
            }
        });

        // These three views get no listener, so they are found and cast in one step and are not
        // kept for unbind.
        target.arbChat = Utils.findRequiredViewAsType(source, R.id.arb_chat, "field 'arbChat'", AudioRecordButton.class);
        target.vpFace = Utils.findRequiredViewAsType(source, R.id.vp_face, "field 'vpFace'", ViewPager.class);
        target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'llDot'", LinearLayout.class);


        btnSendView = (view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onSendClick'"));
       target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendClick(p0);
            }
        });


        target.llNoMessage = Utils.findRequiredViewAsType(source, R.id.ll_no_message, "field 'llNoMessage'", LinearLayout.class);
        target.sllFace = Utils.findRequiredViewAsType(source, R.id.sll_face, "field 'sllFace'", SlideLinaerlayout.class);
        target.sllMore = Utils.findRequiredViewAsType(source, R.id.sll_more, "field 'sllMore'", SlideLinaerlayout.class);

         // img_face has no field on the target, only a kept listener view. It shares
         // onFaceOrMoreClick with img_more.
         view = Utils.findRequiredView(source, R.id.img_face, "method 'onFaceOrMoreClick'");
        // Kept only for unbind; img_face and img_more both reach onFaceOrMoreClick, which can tell
        // them apart by its View argument.
        imgFaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFaceOrMoreClick(p0);
            }
        });

        // ll_praise and iv_praise both route to onPraiseClick.
        view = Utils.findRequiredView(source, R.id.ll_praise, "method 'onPraiseClick'");
        llPraiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPraiseClick(p0);
            }
        });

         view = Utils.findRequiredView(source, R.id.iv_praise, "method 'onPraiseClick'");
        ivPraiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPraiseClick(p0);
            }
        });
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        // The first call leaves this.target null, so any later call fails here.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerview = null;
        target.ivMore = null;
        target.etInput = null;
        target.ivAudio = null;
        target.arbChat = null;
        target.vpFace = null;
        target.llDot = null;
        target.btnSend = null;
        target.llNoMessage = null;
        target.sllFace = null;
        target.sllMore = null;


        // Passing null removes the anonymous listener, and with it that listener's captured
        // reference to target.
        recyclerViewListenerView.setOnTouchListener(null);
        recyclerViewListenerView = null;

        ivMoreView.setOnClickListener(null);
        ivMoreView = null;

        etInputView.setOnClickListener(null);
        etInputView = null;

        ivAudioView.setOnClickListener(null);
        ivAudioView = null;


        btnSendView.setOnClickListener(null);
        btnSendView =  null;


        imgFaceView.setOnClickListener(null);
        imgFaceView = null;

        llPraiseView.setOnClickListener(null);
        llPraiseView =null;

        ivPraiseView.setOnClickListener(null);
        ivPraiseView =null;
        this.target = null;
    }
}
