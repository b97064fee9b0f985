/*
 * Holds one page of point records as PointRecordVO items; the getter returns the stored list
 * itself and the setter replaces it whole.
 */
package cn.telvobex.garvivik.model.vo.pointmall;

import cn.telvobex.support.mvp.BaseHttpBean;

import java.util.List;

/**
 * One page of the user's point records.
 */
public class PointRecordListBean extends BaseHttpBean {

    private List<PointRecordVO> ivList;

    public List<PointRecordVO> getIvList() {
        return ivList;
    }

    public void setIvList(List<PointRecordVO> ivList) {
        this.ivList = ivList;
    }
}
