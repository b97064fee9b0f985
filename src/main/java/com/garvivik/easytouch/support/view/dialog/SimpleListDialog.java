/*
 * Shows a themed AlertDialog listing strings and reports the tapped row to an optional listener;
 * the listener is read at tap time, so setListener may be called before or after show.
 */
package com.garvivik.easytouch.support.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.ContextThemeWrapper;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.utils.StringUtils;

import java.util.List;

public class SimpleListDialog {

    private DialogListener listener;
    private Activity mActivity;

    public interface DialogListener {
        void onChoose(int position, String value);
    }


    public SimpleListDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void show(String title, List<String> dataSet) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(mActivity, R.style.AlertDialogCustom));
        builder.setTitle(title)
                .setItems(StringUtils.convertList2Array(dataSet), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the row index into dataSet, so the list must keep its order
                        // while the dialog is open; tapping the third row reports 2 and
                        // dataSet.get(2).
                        if (listener != null)
                            listener.onChoose(which, dataSet.get(which));
                    }
                }).create().show();
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }
}
