/*
 * Loads a member's reports page by page from the server and posts comments on single reports.
 * Pages come from reportList, keyed by the user's open key, the page number and mid, so setMid
 * must run before the first load. Comments flow through LiveData: saveComment pushes a ReportVO
 * into commentVO, switchMap turns each value into a fresh save request, and getCommentResult
 * exposes that request's progress and outcome.
 */
package com.garvivik.easytouch.function.health.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.health.PhysicalExamResultBean;
import com.garvivik.easytouch.entity.health.ReportVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.List;

public class TreatmentViewModel extends BaseRecyclerViewModel {

    private String mid;
    private MutableLiveData<ReportVO> commentVO;
    private LiveData<Resource<BaseHttpBean>> commentResult;


    public TreatmentViewModel(@NonNull Application application) {
        super(application);
        commentVO = new MutableLiveData<>();
        // switchMap runs only while commentResult has an active observer. A new ReportVO replaces
        // the previous request's LiveData as the source, so only the latest comment's outcome
        // reaches observers.
        commentResult = Transformations.switchMap(commentVO, new Function<ReportVO, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(ReportVO input) {
                return saveCommentRequest(input);
            }
        });
    }

    private LiveData<Resource<BaseHttpBean>> saveCommentRequest(ReportVO input) {
        // Every comment field, from the member and ids to the score and text, is taken from the
        // ReportVO. The open key is read fresh for each request.
        return new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getApiUser().saveComment(
                UserVORepository.getInstance().getOpenKey(),
                input.getMid(),
                input.getHid(),
                input.getPid(),
                input.getScore(),
                input.getContent(),
                input.getId())
        ).request();
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(int pageNum) {
        return ApiManager.getInstance().getApiUser().reportList(
                UserVORepository.getInstance().getOpenKey(),"" + pageNum, mid);
    }

    @Override
    public List getDataList(int pageNum, BaseHttpBean bean) {
        return ((PhysicalExamResultBean)bean).getReportList();
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void saveComment(ReportVO reportVO) {
        // setValue must be called on the main thread. Setting the same ReportVO again still starts
        // a new request, because each apply builds a new request LiveData.
        this.commentVO.setValue(reportVO);
    }

    public LiveData<Resource<BaseHttpBean>> getCommentResult() {
        return this.commentResult;
    }
}
