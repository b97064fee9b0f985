/*
 * Fetches the health-report summary for one device on one date and turns it into three summary
 * rows for sleep, steps and heart rate. loadData sends the stored imei and date together with the
 * current open key. getDataList publishes the raw response through reportData and also builds the
 * rows from it. As a result, observers of getReportData receive the same response that produced
 * the list.
 */
package com.garvivik.easytouch.function.healthreport.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.healthreport.HealthReportVO;
import com.garvivik.easytouch.entity.healthreport.ReportListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class HealthReportListViewModel extends BaseRecyclerViewModel {
    private String imei;
    private String date;

    /**
     * Created once per view model and updated only inside getDataList. LiveData's setValue must
     * run on the main thread, so getDataList must be called there.
     */
    private MutableLiveData<ReportListResultBean> reportData = new MutableLiveData<>();

    public HealthReportListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(int action) {
        return ApiManager.getInstance().getApiUser().healthReportList(UserVORepository.getInstance().getOpenKey(), imei, date);
    }

    @Override
    public List getDataList(int action, BaseHttpBean data) {
        ReportListResultBean bean = (ReportListResultBean) data;
        reportData.setValue(bean);

        List<HealthReportVO> healthReportVOList = new ArrayList<>();
        // Each row repeats the same steps: parse the numeric string from the response, cast it to
        // int, then reuse that int to build the display text.
        HealthReportVO healthReportVO = new HealthReportVO();
        healthReportVO.setIcon(R.drawable.sleep_monitor);
        healthReportVO.setTitle("睡眠测量");
        // The cast drops the fraction, so a parsed 72.8f is stored as 72 and the text becomes
        // "72%".
        healthReportVO.setData((int) StringUtils.parse2Float(bean.getSlData()));
        healthReportVO.setDataStr(healthReportVO.getData() + "%");
        healthReportVO.setDescribe(bean.getSlMsg());
        healthReportVOList.add(healthReportVO);

        healthReportVO = new HealthReportVO();
        healthReportVO.setIcon(R.drawable.step_counter);
        healthReportVO.setTitle("计步测量");
        healthReportVO.setData((int) StringUtils.parse2Float(bean.getPeData()));
        healthReportVO.setDataStr(healthReportVO.getData() + "步");
        healthReportVO.setDescribe(bean.getPeMsg());
        healthReportVOList.add(healthReportVO);

        healthReportVO = new HealthReportVO();
        healthReportVO.setIcon(R.drawable.heart_rate);
        healthReportVO.setTitle("心率测量");
        healthReportVO.setData((int) StringUtils.parse2Float(bean.getHrData()));
        healthReportVO.setDataStr(healthReportVO.getData() + "次/分钟");
        healthReportVO.setDescribe(bean.getHrMsg());
        healthReportVOList.add(healthReportVO);

        // The list always holds exactly three rows, in the order sleep, steps, heart rate,
        // whatever the response contains.
        return healthReportVOList;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public MutableLiveData<ReportListResultBean> getReportData() {
        return reportData;
    }
}
