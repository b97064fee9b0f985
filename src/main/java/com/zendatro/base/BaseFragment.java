/*
 * Fragment base whose subclasses return a data binding instead of a view, plus helpers for
 * permission results, string arrays and toasts. onCreateView calls the onCreateViewDataBinding
 * hook and hands the binding's root to the framework; subclasses can build that binding with
 * getViewDataBinding.
 */
package com.zendatro.base;

import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.util.UToast;

public class BaseFragment extends Fragment {
    /**
     * Hook for subclasses; the default null leaves the fragment with no view.
     */
    @Nullable
    protected ViewDataBinding onCreateViewDataBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding binding = onCreateViewDataBinding(inflater, container, savedInstanceState);
        // A null binding yields a null view, so the fragment shows no UI.
        return (binding == null) ? null : binding.getRoot();
    }

    protected <T extends ViewDataBinding> T getViewDataBinding(LayoutInflater inflater, @Nullable ViewGroup container, @LayoutRes int layoutId) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        return DataBindingUtil.inflate(inflater, layoutId, container, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked, so any request with a denial shows the toast. The loop
        // stops at the first denial, so results [granted, denied, denied] give one toast.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getContext(), "权限被拒绝", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    @NonNull
    protected String[] getStringArray(@ArrayRes int resId) {
        return getResources().getStringArray(resId);
    }

    protected void toast(String text) {
        UToast.show(getContext(), text);
    }

    protected void toast(String text, int lenght) {
        UToast.show(getContext(), text, lenght);
    }

    protected void toast(int resId, int lenght) {
        UToast.show(getContext(), resId, lenght);
    }

    protected void toast(int resId) {
        UToast.show(getContext(), resId);
    }
}
