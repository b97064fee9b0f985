package cn.telvobex.garvivik.model.vo.pointmall;

import cn.telvobex.support.mvp.BaseHttpBean;

/**
 * The reply to a daily check-in: the points it gave and the days checked in so far.
 */
public class CheckInBean extends BaseHttpBean {

    private String score;
    private String sign_days;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSign_days() {
        return sign_days;
    }

    public void setSign_days(String sign_days) {
        this.sign_days = sign_days;
    }
}
