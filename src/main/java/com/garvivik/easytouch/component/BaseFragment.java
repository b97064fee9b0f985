/*
 * Base class for fragments that adds a confirm dialog and a single loading dialog, each reporting
 * back through hooks that subclasses override, plus toolbar calls forwarded to a BaseActivity
 * host. showConfirmDialog calls onConfirm with its type and param only when OK is pressed.
 * showLoadingDialog keeps at most one dialog in loadingDialog until hiddenLoadingDialog, a user
 * cancel or onDestroy ends it. onDestroy also unregisters the fragment from the default EventBus.
 */
package com.garvivik.easytouch.component;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.utils.ResourceUtils;
import com.garvivik.easytouch.support.utils.ScreenUtils;

import de.greenrobot.event.EventBus;

public class BaseFragment extends Fragment {

    /**
     * Holds the open loading dialog or null; while it is non-null, further showLoadingDialog calls
     * return without opening another.
     */
    private AlertDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes every subclass take part in the options menu without calling this itself.
        setHasOptionsMenu(true);
    }

    public void showConfirmDialog(String msg, final int type, final Object param) {
        // The ContextThemeWrapper applies the AlertDialogCustom style to this dialog only, not to
        // the hosting activity.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogCustom));
        builder.setMessage(msg);
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onConfirm(type, param);
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Runs after OK closes the confirm dialog and gets the same type and param given to
     * showConfirmDialog, so one subclass can tell several confirm dialogs apart.
     */
    public void onConfirm(int type, Object param) {
        // Do nothing;
    }


    public void showLoadingDialog() {
        // Defaults are no message, cancelable, and type 0 for onDialogCancel.
        showLoadingDialog(null, true, 0);
    }

    public void showLoadingDialog(boolean isCancelable, int type) {
        showLoadingDialog(null, isCancelable, type);
    }

    public void hiddenLoadingDialog() {
        // Does nothing when no dialog is open; clearing the field lets the next showLoadingDialog
        // create a new one.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void showLoadingDialog(String msg, boolean isCancelable, final int type) {
        if (loadingDialog != null) {
            return;
        }
        loadingDialog = new AlertDialog.Builder(getActivity())
                .setCancelable(isCancelable)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Clearing the field on a user cancel lets a later show call open a fresh
                        // dialog; onDialogCancel then gets the type given at show time.
                        loadingDialog = null;
                        onDialogCancel(type);
                    }
                })
                .create();

        // The custom layout is set on the window after show(), so it replaces the AlertDialog's
        // own content, and the window is then sized to 200 by 150 dp converted to pixels.
        loadingDialog.show();
        Window window = loadingDialog.getWindow();
        window.setContentView(((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.loading_dialog, null));
        window.setLayout(ScreenUtils.dp2px(200), ScreenUtils.dp2px(150));
        TextView title = (TextView) window.findViewById(R.id.title);
        ProgressBar progressBar = (ProgressBar) window.findViewById(R.id.progress);
        // Tints the spinner with the theme's primary_color attribute using MULTIPLY.
        progressBar.getIndeterminateDrawable().setColorFilter(ResourceUtils.getColorByTheme(getActivity().getTheme(), R.attr.primary_color), PorterDuff.Mode.MULTIPLY);
        // With a null or empty message the title keeps whatever text the inflated layout gives it.
        if (msg == null || "".equals(msg)) {
            return;
        }
        title.setText(msg);
    }

    /**
     * Called only when the user cancels the loading dialog, not by hiddenLoadingDialog.
     */
    protected void onDialogCancel(int type) {
    }

    public void setToolbarTitle(String title) {
        // Only a BaseActivity host has these toolbar methods; any other host just gets an error
        // logged.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setToolbarTitle(title);
        } else {
            Log.e("BaseFragment", "setToolbarTitle error");
        }
    }

    public void hideToolBar() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideToolBar();
        } else {
            Log.e("BaseFragment", "setToolbarTitle error");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still showing when the fragment is destroyed, then drops the EventBus
        // registration.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

}
