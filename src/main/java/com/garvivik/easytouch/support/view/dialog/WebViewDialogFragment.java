/*
 * Dialog fragment that shows a web page with a close button and a join button, built from the URL
 * list, price and status packed by newInstance. onCreateDialog inflates the layout, labels the
 * join button from status and price, links the web view's loading progress to a progress bar and
 * starts loading; any exception there is printed and the fragment dismissed. Tapping join
 * dismisses the dialog and then calls the optional listener. onCreateView makes the window
 * background transparent so only the layout's own background shows.
 */
package com.garvivik.easytouch.support.view.dialog;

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
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.component.BaseDialogFragment;

import java.util.ArrayList;

/**
 * 用于显示活动详细信息等
 */
public class WebViewDialogFragment extends BaseDialogFragment {

    Dialog dialog;
    private ArrayList<String> urlList;
    private DialogListener listener;
    private WebView webView;
    private TextView joinBtn;
    private ProgressBar progressBar;
    private int currIndex = 0;

    public interface DialogListener {
        void onJoin();
    }

    /**
     * The keys PARAM, PARAM_1 and PARAM_2 must match the reads in onCreateDialog; arguments
     * survive fragment recreation, unlike the listener field.
     */
    public static WebViewDialogFragment newInstance(ArrayList<String> params, String price, String matchStatus) {
        WebViewDialogFragment dialog = new WebViewDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("PARAM", params);
        args.putString("PARAM_1", price);
        args.putString("PARAM_2", matchStatus);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        try {
            // Get the layout inflater
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflate and set the layout for the dialog
            // Pass null as the parent view because its going in the dialog layout
            View loadView = inflater.inflate(R.layout.webview_dialog, null);
            webView = (WebView) loadView.findViewById(R.id.web_view);
            joinBtn = (TextView) loadView.findViewById(R.id.join_btn);
            loadView.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // "1"为已报名，其余均为未报名
            if ("1".equals(getArguments().getString("PARAM_2"))) {
                // Comparing with the literal first keeps a null status from throwing; otherwise
                // the price is joined as text, e.g. price 99 gives ¥99限时报名.
                joinBtn.setText("已报名");
                // Disabling the button means an already-joined status never reaches onJoin.
                joinBtn.setEnabled(false);
            } else {
                joinBtn.setText("¥" + getArguments().getString("PARAM_1") + "限时报名");
            }

            progressBar = (ProgressBar) loadView.findViewById(R.id.web_progress);
            builder.setView(loadView);
            // The chrome client is attached before loadUrl so the first progress callbacks already
            // reach the progress bar.
            webView.setWebChromeClient(new FEWebChromeClient());
            urlList = getArguments().getStringArrayList("PARAM");
            loadUrl();
            joinBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss is requested before the callback, so onJoin runs while the fragment
                    // is being dismissed.
                    dismiss();
                    if (listener != null) {
                        listener.onJoin();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismiss();
        }
        dialog = builder.create();
        return dialog;
    }

    /**
     * 用于多个步骤的拼接时调用显示
     */
    private void nextStep() {
        currIndex++;
        loadUrl();
    }

    /**
     * urlList needs at least one entry, since get(0) throws on an empty list.
     */
    private void loadUrl() {
        String url = urlList.get(0);
        webView.loadUrl(url);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public class FEWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Below 100 the bar shows the reported percentage, e.g. 40 sets progress 40; at 100
            // the load is complete and the bar is hidden.
            if (newProgress < 100) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }
}
