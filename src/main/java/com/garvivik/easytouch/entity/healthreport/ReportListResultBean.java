/*
 * Holds one health report's hr, pe and sl figures, each paired with a message string, together
 * with a name and phone, on top of the fields inherited from BaseHttpBean. The fields have no
 * defaults, so any field that is not set stays null.
 */
package com.garvivik.easytouch.entity.healthreport;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

public class ReportListResultBean extends BaseHttpBean {

    /**
     * Each data field is a plain string paired with the message field after it. Nothing here links
     * or checks the two.
     */
    private String hrData;//hr-value
    private String hrMsg;//hr-msg
    private String peData;//pe-value
    private String peMsg;//pe-msg
    private String slData;//sl-time
    private String slMsg;//sl-msg

    /**
     * Stored as given, with no formatting.
     */
    private String name;
    private String phone;

    public String getHrData() {
        return hrData;
    }

    public void setHrData(String hrData) {
        this.hrData = hrData;
    }

    public String getHrMsg() {
        return hrMsg;
    }

    public void setHrMsg(String hrMsg) {
        this.hrMsg = hrMsg;
    }

    public String getPeData() {
        return peData;
    }

    public void setPeData(String peData) {
        this.peData = peData;
    }

    public String getPeMsg() {
        return peMsg;
    }

    public void setPeMsg(String peMsg) {
        this.peMsg = peMsg;
    }

    public String getSlData() {
        return slData;
    }

    public void setSlData(String slData) {
        this.slData = slData;
    }

    public String getSlMsg() {
        return slMsg;
    }

    public void setSlMsg(String slMsg) {
        this.slMsg = slMsg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
