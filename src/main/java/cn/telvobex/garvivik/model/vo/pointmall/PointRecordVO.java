/*
 * One point change held as plain text fields: type picks gain or deduction, integral is the
 * amount, integral_desc its description and create_time when it happened. All values stay strings,
 * so callers compare type as text, e.g. "1", not 1.
 */
package cn.telvobex.garvivik.model.vo.pointmall;

/**
 * One change of the user's points: type "1" is a gain, others a deduction.
 */
public class PointRecordVO {

    private String type;
    private String integral;
    private String integral_desc;
    private String create_time;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getIntegral_desc() {
        return integral_desc;
    }

    public void setIntegral_desc(String integral_desc) {
        this.integral_desc = integral_desc;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
