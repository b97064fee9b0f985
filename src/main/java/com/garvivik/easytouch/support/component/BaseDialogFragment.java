/*
 * Empty DialogFragment subclass that other dialogs can extend as a common base.
 */
package com.garvivik.easytouch.support.component;

import android.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {

}
