/*
 * Shows a rating dialog built from a custom layout, with whole-star selection, a free-text field,
 * a close button and a submit button. onCreateDialog wires these views and builds an AlertDialog
 * around them. onCreateView makes the window background transparent so the layout's own shape
 * shows. A submit with no stars shows a toast and keeps the dialog open. Otherwise the dialog is
 * dismissed and the rating and text go to the DialogListener set through setListener.
 */
package com.garvivik.easytouch.function.health.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.component.BaseDialogFragment;
import com.garvivik.easytouch.support.utils.ToastUtils;

public class EvaluateDialogFragment extends BaseDialogFragment {

    /**
     * The arguments bundle is empty. It is attached so later code can add to getArguments without
     * a null check.
     */
    public static EvaluateDialogFragment newInstance() {
        EvaluateDialogFragment fragment = new EvaluateDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private TextView joinBtn;
    EditText content;
    private RatingBar ratingBar;
    /**
     * If no listener is set before submit, the submit still dismisses the dialog but reports
     * nothing.
     */
    private DialogListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        try {
            // A null parent is passed because the builder's dialog hosts the view, and there is no
            // container yet.
            final View view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.evaluate_dialog, null);
            joinBtn = view.findViewById(R.id.join_btn);
            content = view.findViewById(R.id.content);
            ratingBar = view.findViewById(R.id.ratingbar);
            //允许用户修改星级
            ratingBar.setIsIndicator(false);
            //每次调整一整颗星
            ratingBar.setStepSize(1.0f);
            // The empty listener means the rating is only read when submit is tapped.
            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                }
            });
            view.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            builder.setView(view);

            joinBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a step size of 1.0 the rating is always a whole number, so the int cast
                    // loses nothing. A rating of 0 means the user picked no star.
                    if((int)ratingBar.getRating() == 0) {
                        ToastUtils.showToast("请选择评分");
                        return;
                    }
                    dismiss();
                    if(null != listener) {
                        // The rating is sent as a string of its integer value, so 3.0 stars
                        // becomes "3". The text field's content is sent as typed, and may be
                        // empty.
                        listener.onJoin(""+(int)ratingBar.getRating(), content.getText().toString());
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            dismiss();
        }
        // The builder is used even if the try block threw, so a dialog is still returned.
        dialog = builder.create();
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent window background stops the default dialog frame from showing behind the
        // custom layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    Dialog dialog;

    public interface DialogListener{
        /**
         * Receives the chosen rating as a whole-number string and the entered comment text.
         */
        void onJoin(String rating, String content);
    }
}
