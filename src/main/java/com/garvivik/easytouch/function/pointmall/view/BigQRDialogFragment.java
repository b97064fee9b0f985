/*
 * Shows a dialog holding a QR code for the string handed to newInstance, plus a button that closes
 * it. newInstance stores the string in the arguments under PARAM. onCreateDialog inflates the
 * layout, wires the button to dismiss(), reads the string back and passes it to showQR. showQR
 * waits for layout and then draws the code at the ImageView's real size, passing the launcher icon
 * and Color.WHITE to EncodingUtils.createQRCode. onCreateView clears the dialog window's
 * background.
 */
package com.garvivik.easytouch.function.pointmall.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.support.component.BaseDialogFragment;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.utils.EncodingUtils;
import com.garvivik.easytouch.support.utils.ImageUtils;

public class BigQRDialogFragment extends BaseDialogFragment {

    public static final String PARAM = "PARAM";
    private TextView okBtn;
    private ImageView qrImage;

    private Dialog dialog;
    private View container;
    public static final String RETRY_TIP = "签到失败，点击重试";

    /**
     * Passing the string through the arguments Bundle lets the fragment rebuild the same dialog
     * when the system recreates it.
     */
    public static BigQRDialogFragment newInstance(String qrStr) {
        final BigQRDialogFragment frg = new BigQRDialogFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(PARAM, qrStr);
        frg.setArguments(bundle);
        return frg;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //定义一个AlertDialog的建造器
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        //===========主体内容的显示，和主题内容中的按钮事件绑定===========
        //获取布局
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.point_mall_qr_code_dialog, null);

        container = view.findViewById(R.id.container);
        qrImage = view.findViewById(R.id.qr_image);

        okBtn = view.findViewById(R.id.take_btn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // This needs the fragment to have been built by newInstance, because any other path leaves
        // the arguments without PARAM.
        String qrStr = getArguments().getString(PARAM);
        showQR(qrStr);

        builder.setView(view);
        dialog = builder.create();
        return dialog;
    }

    private void showQR(final String qrStr) {
        // 等布局完成后再按ImageView的实际尺寸生成二维码
        qrImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A global layout listener fires on every layout pass, so it is removed at the
                // first call and the QR bitmap is built only once.
                qrImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                qrImage.setImageBitmap(EncodingUtils.createQRCode(qrStr, qrImage.getWidth(), qrImage.getHeight(),
                        ImageUtils.resIdToBitmap(getActivity(), R.mipmap.ic_launcher), Color.WHITE));
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去掉背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }
}
