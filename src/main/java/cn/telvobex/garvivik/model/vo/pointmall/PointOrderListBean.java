/*
 * Holds one page of point mall orders read from the reply; getIeList and setIeList hand the list
 * itself in and out, without copying.
 */
package cn.telvobex.garvivik.model.vo.pointmall;

import cn.telvobex.support.mvp.BaseHttpBean;

import java.util.List;

/**
 * One page of the user's point mall orders.
 */
public class PointOrderListBean extends BaseHttpBean {

    private List<PointMallOrderVO> ieList;

    public List<PointMallOrderVO> getIeList() {
        return ieList;
    }

    public void setIeList(List<PointMallOrderVO> ieList) {
        this.ieList = ieList;
    }
}
