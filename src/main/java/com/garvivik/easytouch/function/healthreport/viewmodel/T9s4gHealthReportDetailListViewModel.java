/*
 * Builds the weekly detail rows for one device through the second API client returned by
 * getNewApiUser. loadData maps the stored type to a request category and sends it with the imei
 * and date range. getDataList then casts the response and builds a fixed group of labelled rows,
 * chosen by the same type string. The four setters fill the state that both methods read, so all
 * of them must be set before the base class triggers a load.
 */
package com.garvivik.easytouch.function.healthreport.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.entity.healthreport.HealthReportVO;
import com.garvivik.easytouch.entity.healthreport.ReportDetailListResultBean;
import com.garvivik.easytouch.entity.healthreport.T9s4gReportDetailListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class T9s4gHealthReportDetailListViewModel extends BaseRecyclerViewModel {
    private String imei;
    private String sdate;
    private String edate;
    /**
     * Besides choosing the rows, type decides the request category. It must be non-null before
     * loadData runs, because loadData calls type.equals directly and a null would throw
     * NullPointerException.
     */
    private String type;

    public T9s4gHealthReportDetailListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(int action) {
        // Only "0" maps to category "1". Every other type sends category "2"; for example, type
        // "1" for steps sends "2". action is not passed, so every refresh repeats the same query.
        if (type.equals("0")) {
            return ApiManager.getInstance().getNewApiUser().t9s4gWeekReportList(imei, "1", sdate, edate);
        }else {
            return ApiManager.getInstance().getNewApiUser().t9s4gWeekReportList(imei, "2", sdate, edate);
        }
    }

    @Override
    public List getDataList(int action, BaseHttpBean data) {
        // The cast assumes the response came from t9s4gWeekReportList; any other BaseHttpBean
        // subclass throws ClassCastException.
        T9s4gReportDetailListResultBean bean = (T9s4gReportDetailListResultBean) data;
        ReportDetailListResultBean bean4g = new ReportDetailListResultBean();

        // The rows are rebuilt on each call. A type outside "0" to "5" matches no branch and
        // returns an empty list.
        List<HealthReportVO> healthReportVOList = new ArrayList<>();
        // Heart-rate branch: five rows read from bean.getData(), with one combined alarm count
        // instead of separate high and low alarm rows.
        if ("0".equals(type)) {
            HealthReportVO healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("有效监测");
            // The same getCount_num getter supplies the monitoring count here and the total step
            // count in the step branch.
            healthReportVO.setDataStr(bean.getData().getCount_num() + "次");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("最高心率");
            healthReportVO.setDataStr(bean.getData().getMax_heart() + "次/分钟");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("最低心率");
            healthReportVO.setDataStr(bean.getData().getMin_heart() + "次/分钟");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("报警次数");
            healthReportVO.setDataStr(bean.getData().getNotice_num() + "次");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("平均心率");
            healthReportVO.setDataStr(bean.getData().getAverage_heart() + "次/分钟");
            healthReportVOList.add(healthReportVO);
        } else if ("2".equals(type)) {
            HealthReportVO healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("平均睡眠时间");
            healthReportVO.setDataStr(bean4g.getAvgDuration() + "小时/天");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("平均深度睡眠");
            healthReportVO.setDataStr(bean4g.getAvgDeep() + "%/天");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("平均安静睡眠");
            healthReportVO.setDataStr(bean4g.getAvgQuiet() + "%/天");
            healthReportVOList.add(healthReportVO);
        } else if ("1".equals(type)) {
            HealthReportVO healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("总步数");
            healthReportVO.setDataStr(bean.getData().getCount_num() + "步");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("总里程");
            healthReportVO.setDataStr(bean.getData().getMileage() + "米");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("单日最高");
            healthReportVO.setDataStr(bean.getData().getMax_step() + "步");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("单日最低");
            healthReportVO.setDataStr(bean.getData().getMin_step() + "步");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("平均步数");
            healthReportVO.setDataStr(bean.getData().getAverage_step() + "步");
            healthReportVOList.add(healthReportVO);
        } else if ("3".equals(type)) {
            HealthReportVO healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("一周定位次数");
            healthReportVO.setDataStr(bean4g.getLocationCount() + "次");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("超出围栏次数");
            healthReportVO.setDataStr(bean4g.getFenCount() + "次/告警");
            healthReportVOList.add(healthReportVO);
        } else if ("4".equals(type)) {
            HealthReportVO healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("最高血压");
            healthReportVO.setDataStr(bean4g.getMaxBp() + " mmHg");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("最低血压");
            healthReportVO.setDataStr(bean4g.getMinBp() + " mmHg");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("平均血压");
            healthReportVO.setDataStr(bean4g.getAvgBp() + " mmHg");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("过高血压");
            healthReportVO.setDataStr(bean4g.getHighBp() + " mmHg");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("过低血压");
            healthReportVO.setDataStr(bean4g.getLowBp() + " mmHg");
            healthReportVOList.add(healthReportVO);
        } else if ("5".equals(type)) {
            HealthReportVO healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("最高血糖");
            healthReportVO.setDataStr(bean4g.getMaxBs() + " mmol/L");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("最低血糖");
            healthReportVO.setDataStr(bean4g.getMinBs() + " mmol/L");
            healthReportVOList.add(healthReportVO);

            healthReportVO = new HealthReportVO();
            healthReportVO.setTitle("平均血糖");
            healthReportVO.setDataStr(bean4g.getAvgBs() + " mmol/L");
            healthReportVOList.add(healthReportVO);
        }
        // The row order follows the add calls above, so reordering them reorders the list.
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
     * Compared as exact strings, so "0" and "00" take different paths: "00" sends category "2" and
     * builds no rows.
     */
    public void setType(String type) {
        this.type = type;
    }
}
