/*
 * Shows a dialog that lets the user pick the official server or a test server URL, and hands the
 * choice to a DialogListener. onCreateDialog inflates the layout, wires the buttons and radio
 * group, then preselects a choice from the stored debug_url preference: blank means official, and
 * anything else means test with that URL filled in. OK reports OFFICIAL_TYPE with an empty string,
 * or TEST_TYPE with the typed URL. Storing the result is left to the listener.
 */
package com.garvivik.easytouch.function.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.telvobex.garvivik.utils.ToastUtils;
import cn.telvobex.support.utils.PreferencesUtils;
import cn.telvobex.support.utils.StringUtils;

import com.garvivik.easytouch.R;

/**
 * 设置调试环境URL
 */
public class SettingDebugDialogFragment extends DialogFragment {

    /**
     * Type codes passed to DialogListener.onConfirm and returned by getDeliveryType.
     */
    public static final int TEST_TYPE = 1;
    public static final int OFFICIAL_TYPE = 0;
    /**
     * Put into the URL field when the test option is chosen while the field is blank.
     */
    public static final String DEFAULT_CONTENT = "http://10.62.20.73:8083";
    public static final String PARAM = "PARAM";
    private LinearLayout container;
    private Button okBtn;
    private Button cancelBtn;
    private RadioGroup urlTypeRg;
    private LinearLayout testUrlLayout;
    Dialog dialog;
    private EditText testUrlEdt;
    private RadioButton testRBtn;
    private RadioButton officialRBtn;

    public SettingDebugDialogFragment() {
    }

    public static SettingDebugDialogFragment newInstance() {

        SettingDebugDialogFragment fragment = new SettingDebugDialogFragment();

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.debug_setting_dialog, null);
        container = (LinearLayout) view.findViewById(R.id.container);
        okBtn = (Button) view.findViewById(R.id.ok);
        cancelBtn = (Button) view.findViewById(R.id.cancel);
        testRBtn = (RadioButton) view.findViewById(R.id.test_btn);
        officialRBtn = (RadioButton) view.findViewById(R.id.official_btn);
        urlTypeRg = (RadioGroup) view.findViewById(R.id.url_type);
        testUrlLayout = (LinearLayout) view.findViewById(R.id.test_url_layout);
        testUrlEdt = (EditText) view.findViewById(R.id.test_url_edt);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank test URL is rejected and the dialog stays open, but only when a listener
                // is set; without one, OK just dismisses.
                if (listener != null && getDeliveryType() == TEST_TYPE && StringUtils.isBlank(testUrlEdt.getText().toString())) {
                    ToastUtils.showToast("请输入测试地址");
                    return;
                }

                if (listener != null) {
                    if (getDeliveryType() == OFFICIAL_TYPE) {
                        listener.onConfirm(OFFICIAL_TYPE, "");
                    } else {
                        listener.onConfirm(TEST_TYPE, testUrlEdt.getText().toString());
                    }
                }

                // dialog is assigned in onCreateDialog before any click can reach this handler.
                dialog.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // Registered before the initial selection below, so that selection also fires it.
        urlTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.official_btn:
                        testUrlLayout.setVisibility(View.GONE);
                        break;
                    case R.id.test_btn:
                        testUrlLayout.setVisibility(View.VISIBLE);
                        if (StringUtils.isBlank(testUrlEdt.getText().toString())) {
                            testUrlEdt.setText(DEFAULT_CONTENT);
                        }
                        break;
                }
            }
        });

        String url = PreferencesUtils.getInstance().getPreferences("debug_url", "");
        if (StringUtils.isBlank(url)) {
            officialRBtn.setChecked(true);
            testUrlLayout.setVisibility(View.GONE);
        } else {
            // Checking test fires the listener above, which fills the blank field with
            // DEFAULT_CONTENT. The line after next then overwrites it with the stored URL, so the
            // stored value wins.
            testRBtn.setChecked(true);
            testUrlLayout.setVisibility(View.VISIBLE);
            testUrlEdt.setText(url);
        }
        builder.setView(view);
        dialog = builder.create();
        // Only the buttons close the dialog; touches outside it are ignored.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * Maps the checked radio button to a type code. With neither button checked, it falls back to
     * OFFICIAL_TYPE.
     */
    private int getDeliveryType() {
        int checkedRadioButtonId = urlTypeRg.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.official_btn) {
            return OFFICIAL_TYPE;
        } else if (checkedRadioButtonId == R.id.test_btn) {
            return TEST_TYPE;
        } else {
            return OFFICIAL_TYPE;
        }
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * Optional; when null, OK neither validates the input nor reports anything.
     */
    private DialogListener listener;

    public interface DialogListener {
        void onConfirm(int type, String content);
    }

}
