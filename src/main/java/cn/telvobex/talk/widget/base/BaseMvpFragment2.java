/*
 * Adds presenter wiring and ButterKnife view binding on top of BaseFragment. onAttach takes the
 * presenter from TUtil.getT(this, 0), gives it a context and, when this fragment implements
 * BaseView, attaches itself as the view and calls the presenter's onCreate. onCreateView inflates
 * getLayoutId, binds the views, then calls initView. Because onAttach runs before onCreateView,
 * the presenter is ready by the time initView runs. The custom pause and resume hooks are
 * forwarded to the presenter, and onDestroy ends it and clears both fields.
 */
package cn.telvobex.talk.widget.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.telvobex.talk.utils.TUtil;

/**
 * 1. mv的封装，MVP模式实例化与界面控件绑定
 */
public abstract class BaseMvpFragment2<P extends BasePresenter> extends BaseFragment {
    protected abstract int getLayoutId();

    public P mPresenter;
    public Context mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment framework adds the returned view.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initView so the bound fields are already set when subclasses use
        // them.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /**
     * 初始化View如果需要初始化很多东西的话，尽量不要放在onCreate里
     */
    protected abstract void initView();

    @Override
    public void onCustomPause() {
        super.onCustomPause();
        // The presenter can be null, either when none was obtained or after onDestroy cleared it.
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    public void onCustomResume() {
        super.onCustomResume();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds the Activity itself, while the presenter receives getContext().
        mContext = getActivity();
        mPresenter = TUtil.getT(this, 0);
        if (mPresenter != null) {
            mPresenter.context = getContext();
        }
        // The presenter gets this fragment as its view and its onCreate only when it exists and
        // this fragment implements BaseView.
        if (mPresenter != null && this instanceof BaseView) {
            mPresenter.setView((BaseView) this);
            mPresenter.onCreate();
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super runs first, so toasts and the loading dialog are torn down before the presenter is
        // ended.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Dropping both references keeps the finished fragment from holding the Activity and
        // presenter.
        mContext = null;
        mPresenter = null;
    }

}
