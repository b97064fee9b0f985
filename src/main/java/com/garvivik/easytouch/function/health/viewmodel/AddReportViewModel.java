/*
 * Holds two independent request pipelines for adding a report: one uploads a list of files, and
 * one saves a report record. Each pipeline is started by setting a value on a MutableLiveData
 * trigger. Transformations.switchMap turns each new value into a fresh request LiveData. Callers
 * observe getUploadFileResult and getSaveReportResult to receive Resource-wrapped responses.
 */
package com.garvivik.easytouch.function.health.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.health.ReportVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.component.HttpUploadTempleProcessor;

import java.util.List;

public class AddReportViewModel extends AndroidViewModel {
    /**
     * Trigger for file uploads. Each value set here starts a new upload through uploadFileResult.
     */
    private MutableLiveData<List<String>> fileListData = new MutableLiveData<>();
    private MutableLiveData<ReportVO> reportData = new MutableLiveData<>();
    private LiveData<Resource<BaseHttpBean>> uploadFileResult;
    private LiveData<Resource<BaseHttpBean>> saveReportResult;

    public AddReportViewModel(@NonNull Application application) {
        super(application);
        // switchMap only runs while the result has an active observer. A new file list switches
        // the result to the new upload, and the previous one is no longer forwarded.
        uploadFileResult = Transformations.switchMap(fileListData, new Function<List<String>, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(List<String> input) {
                return upload(input);
            }
        });
        saveReportResult = Transformations.switchMap(reportData, new Function<ReportVO, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(ReportVO input) {
                return saveReportRequest(input);
            }
        });
    }

    private LiveData<Resource<BaseHttpBean>> saveReportRequest(ReportVO reportVO) {
        // The report fields are read when the trigger fires. Any value meant to be sent, such as
        // imgurl, must already be on the ReportVO passed to saveReport. The user's open key from
        // UserVORepository goes with the request.
        return new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getApiUser().uploadReport(UserVORepository.getInstance().getOpenKey(),
                reportVO.getMid(), reportVO.getHid(), reportVO.getPid(), reportVO.getTrue_name(), reportVO.getDoing_time(), reportVO.getDoing_result(), reportVO.getImgurl(), reportVO.getPackage_name()))
                .request();
    }

    private LiveData<Resource<BaseHttpBean>> upload(List<String> fileList) {
        return new HttpUploadTempleProcessor<BaseHttpBean>(fileList).upload();
    }

    public void uploadFile(List<String> fileList) {
        // setValue must be called on the main thread. Setting a list starts an upload only while
        // getUploadFileResult is observed.
        fileListData.setValue(fileList);
    }

    public void saveReport(ReportVO reportVO) {
        // Each call starts a new save request, even for the same ReportVO instance.
        reportData.setValue(reportVO);
    }

    public LiveData<Resource<BaseHttpBean>> getUploadFileResult() {
        return uploadFileResult;
    }

    public LiveData<Resource<BaseHttpBean>> getSaveReportResult() {
        return saveReportResult;
    }

}
