/*
 * Builds the weekly health-report detail rows for one device and one metric type. The base class
 * calls loadData to fetch the report for the stored imei, date range and type, then passes the
 * response to getDataList. getDataList picks a group of labelled rows by the type string. The four
 * setters fill the state that both methods read, so all of them must be set before a load is
 * triggered.
 */
package com.garvivik.easytouch.function.healthreport.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.healthreport.HealthReportVO;
import com.garvivik.easytouch.entity.healthreport.ReportDetailListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class HealthReportDetailListViewModel extends BaseRecyclerViewModel {
    private String imei;
    private String sdate;
    private String edate;
    /**
     * type selects both the server query and the rows built. Judged by the titles each branch
     * writes, "0" is heart rate, "1" steps, "2" sleep, "3" location, "4" blood pressure and "5"
     * blood sugar.
     */
    private String type;

    public HealthReportDetailListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(int action) {
        // The open key is read from the user repository at call time, so each load uses the key
        // stored at that moment. action is not passed, so every refresh or paging action repeats
        // the same query.
        return ApiManager.getInstance().getApiUser().weekReportList(UserVORepository.getInstance().getOpenKey(), imei, sdate, edate, type);
    }

    @Override
    public List getDataList(int action, BaseHttpBean data) {
        // The cast assumes the base class passes the response of weekReportList; any other
        // BaseHttpBean subclass would throw ClassCastException.
        ReportDetailListResultBean bean = (ReportDetailListResultBean) data;

        // The rows are rebuilt from scratch on each call. A type outside "0" to "5", or a null
        // type, matches no branch and yields an empty list.
        List<HealthReportVO> healthReportVOList = new ArrayList<>();
        // Heart-rate branch: six rows, each title paired with its value and a unit suffix, so a
        // maximum of 120 displays as "120次/分钟".
        if ("0".equals(type)) {
            HealthReportVO healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("有效监测");
            healthReportVO.setDataStr(bean.getValidCheck() + "次");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("最高心率");
            healthReportVO.setDataStr(bean.getMaxHr() + "次/分钟");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("最低心率");
            healthReportVO.setDataStr(bean.getMinHr() + "次/分钟");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("过高报警");
            healthReportVO.setDataStr(bean.getHighHr() + "次");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("过低报警");
            healthReportVO.setDataStr(bean.getLowHr() + "次");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("平均心率");
            healthReportVO.setDataStr(bean.getAvgHr() + "次/分钟");
            healthReportVOList.add(healthReportVO);
        } else if ("2".equals(type)) {
            HealthReportVO healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("平均睡眠时间");
            healthReportVO.setDataStr(bean.getAvgDuration() + "小时/天");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("平均深度睡眠");
            healthReportVO.setDataStr(bean.getAvgDeep() + "%/天");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("平均安静睡眠");
            healthReportVO.setDataStr(bean.getAvgQuiet() + "%/天");
            healthReportVOList.add(healthReportVO);
        } else if ("1".equals(type)) {
            HealthReportVO healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("总步数");
            healthReportVO.setDataStr(bean.getStepCount() + "步");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("总里程");
            healthReportVO.setDataStr(bean.getDistanceCount() + "米");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("卡路里消耗");
            healthReportVO.setDataStr(bean.getCaloriesCount() + "千卡路里");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("单日最高");
            healthReportVO.setDataStr(bean.getMaxPe() + "步");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("单日最低");
            healthReportVO.setDataStr(bean.getMinPe() + "步");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("平均步数");
            healthReportVO.setDataStr(bean.getAvgPe() + "步");
            healthReportVOList.add(healthReportVO);
        } else if ("3".equals(type)) {
            HealthReportVO healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("一周定位次数");
            healthReportVO.setDataStr(bean.getLocationCount() + "次");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("超出围栏次数");
            healthReportVO.setDataStr(bean.getFenCount() + "次/告警");
            healthReportVOList.add(healthReportVO);
        } else if ("4".equals(type)) {
            HealthReportVO healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("最高血压");
            healthReportVO.setDataStr(bean.getMaxBp() + " mmHg");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("最低血压");
            healthReportVO.setDataStr(bean.getMinBp() + " mmHg");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("平均血压");
            healthReportVO.setDataStr(bean.getAvgBp() + " mmHg");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("过高血压");
            healthReportVO.setDataStr(bean.getHighBp() + " mmHg");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("过低血压");
            healthReportVO.setDataStr(bean.getLowBp() + " mmHg");
            healthReportVOList.add(healthReportVO);
        } else if ("5".equals(type)) {
            HealthReportVO healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("最高血糖");
            healthReportVO.setDataStr(bean.getMaxBs() + " mmol/L");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("最低血糖");
            healthReportVO.setDataStr(bean.getMinBs() + " mmol/L");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("平均血糖");
            healthReportVO.setDataStr(bean.getAvgBs() + " mmol/L");
            healthReportVOList.add(healthReportVO);
        }
        // The order of the add calls above fixes the row order in the returned list.
        return healthReportVOList;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    /**
     * Matched by exact string comparison, so "00" or " 0" selects no branch and gives an empty
     * list.
     */
    public void setType(String type) {
        this.type = type;
    }
}
