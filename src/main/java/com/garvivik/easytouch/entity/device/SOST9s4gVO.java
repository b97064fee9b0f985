/*
 * Pairs a sos_switch string with sos_setting, a list of SOST9s4gPhoneVO entries. The two are set
 * separately, so nothing here ties the switch value to whether the list is empty.
 */
package com.garvivik.easytouch.entity.device;

import java.util.List;

public class SOST9s4gVO {

    private String sos_switch;
    private List<SOST9s4gPhoneVO> sos_setting;

    public List<SOST9s4gPhoneVO> getSos_setting() {
        return sos_setting;
    }

    public void setSos_setting(List<SOST9s4gPhoneVO> sos_setting) {
        this.sos_setting = sos_setting;
    }

    public String getSos_switch() {
        return sos_switch;
    }

    public void setSos_switch(String sos_switch) {
        this.sos_switch = sos_switch;
    }

}
