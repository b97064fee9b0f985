package cn.telvobex.support.view.swiperefresh.restful;

import cn.telvobex.support.mvp.BaseHttpBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches a paged list for a BaseRecyclerViewContract.View, which it registers itself with. A
 * subclass says how a page (and, for views with a header, the header) is fetched and what rows a
 * reply holds; requests run on the IO scheduler and their results reach the view on the main
 * thread.
 */
public abstract class BaseRecyclerViewPresenter implements BaseRecyclerViewContract.Presenter {

    private BaseRecyclerViewContract.View view;
    /**
     * The last page asked for; a failed page is given back so the next load asks for it again.
     */
    private int page = 0;

    public BaseRecyclerViewPresenter(BaseRecyclerViewContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    public abstract Observable<? extends BaseHttpBean> getList(int page);

    /**
     * The header's request; presenters of views that need a header override it.
     */
    public Observable<? extends BaseHttpBean> getHeader() {
        return null;
    }

    @Override
    public void start() {
        if (!view.isNeedHeader()) {
            loadList(true);
            return;
        }
        getHeader().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean bean) {
                        view.showHeader(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showHeaderError();
                    }
                });
    }

    @Override
    public void loadList(boolean refresh) {
        final int requestPage = refresh ? 1 : page + 1;
        final int previousPage = page;
        page = requestPage;
        getList(requestPage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseHttpBean>() {
                    @Override
                    public void accept(BaseHttpBean bean) {
                        view.showList(requestPage, bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        page = previousPage;
                        view.showListError();
                    }
                });
    }
}
