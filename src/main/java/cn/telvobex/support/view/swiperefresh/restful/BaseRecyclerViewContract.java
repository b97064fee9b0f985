package cn.telvobex.support.view.swiperefresh.restful;

import cn.telvobex.support.mvp.BaseHttpBean;

import java.util.List;

/**
 * Paged list screens of the RESTful API: the screen (View) shows what its Presenter fetches, an
 * optional header first and then the list page by page.
 */
public interface BaseRecyclerViewContract {

    interface View {
        boolean isNeedHeader();

        void showHeader(BaseHttpBean bean);

        void showHeaderError();

        void showList(int page, BaseHttpBean bean);

        void showLoadFinish();

        void showListError();

        void showLoading();

        void setPresenter(Presenter presenter);
    }

    interface Presenter {
        /**
         * Loads the header when the view needs one (the view then asks for the first page), else
         * the first page.
         */
        void start();

        /**
         * The first page again when refresh is true, else the next one.
         */
        void loadList(boolean refresh);

        /**
         * The rows in a page's reply.
         */
        List getDataList(int page, BaseHttpBean bean);
    }
}
