// Stand-in for the device cloud SDK's setting factory (com.zendatro.csslibrary.GeneralSetting),
// which no registry serves: GS4 is an on/off setting, kept as "1" or "0".
package com.zendatro.csslibrary;

public class GeneralSetting {

    public class GS4 extends GeneralSettingInf.GSobj {

        public GS4(String act, boolean value) {
            super(act, value ? "1" : "0");
        }
    }
}
