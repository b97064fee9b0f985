/*
 * Holds the point-mall home page data through plain getters and setters with no logic of its own:
 * a points value, a sign flag with its description, an introduce URL and a list of goods. Each
 * goods entry is a PointGoodsVO, and that class carries the pricing and order-building helpers.
 */
package cn.telvobex.garvivik.model.vo.pointmall;

import cn.telvobex.support.mvp.BaseHttpBean;

import java.util.List;

public class HomePageBean extends BaseHttpBean {

    private String integral;
    private String is_sign;
    private String sign_desc;
    /**
     * Goods entries for the page. This stays null until setIgList is called.
     */
    private List<PointGoodsVO> igList;
    private String introduce_url;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    public String getSign_desc() {
        return sign_desc;
    }

    public void setSign_desc(String sign_desc) {
        this.sign_desc = sign_desc;
    }

    public List<PointGoodsVO> getIgList() {
        return igList;
    }

    public void setIgList(List<PointGoodsVO> igList) {
        this.igList = igList;
    }

    public String getIntroduce_url() {
        return introduce_url;
    }

    public void setIntroduce_url(String introduce_url) {
        this.introduce_url = introduce_url;
    }
}
