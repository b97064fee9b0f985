/*
 * Shows a dialog built from an inflated layout holding an image and a button, using a string
 * handed in through the arguments bundle. `newInstance` stores that string under `PARAM`, and
 * `onCreateDialog` reads it back and passes it to `showQR` before building the `AlertDialog`. The
 * button only dismisses the dialog. `onCreateView` then clears the window background so only the
 * inflated layout is visible.
 */
package cn.telvobex.garvivik.function.pointmall.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.garvivik.R;
import cn.telvobex.support.component.BaseDialogFragment;

public class BigQRDialogFragment extends BaseDialogFragment {

    public static final String PARAM = "PARAM";
    public static final String RETRY_TIP = "签到失败，点击重试";

    private Dialog dialog;
    private View container;
    private ImageView qrImage;
    private TextView okBtn;

    /**
     * Stores the value in the arguments bundle rather than a field, so the framework keeps it when
     * it recreates the fragment.
     */
    public static BigQRDialogFragment newInstance(String param) {
        BigQRDialogFragment dialogFragment = new BigQRDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM, param);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // No parent is passed because `setView` attaches the view to the dialog later. The root's
        // layout attributes therefore have no parent to apply to when inflated.
        View v = inflater.inflate(R.layout.point_mall_qr_code_dialog, null);
        container = v.findViewById(R.id.container);
        qrImage = (ImageView)v.findViewById(R.id.qr_image);
        okBtn = (TextView)v.findViewById(R.id.take_btn);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // `getArguments()` is non-null only when the fragment came from `newInstance`; a fragment
        // built with the plain constructor fails here.
        showQR(getArguments().getString(PARAM));
        builder.setView(v);
        dialog = builder.create();
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // `ColorDrawable(0)` is fully transparent, which removes the default dialog frame behind
        // the layout. This relies on the dialog already existing when `onCreateView` runs.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void showQR(String param){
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
