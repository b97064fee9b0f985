// Stand-in for the device cloud SDK's watch settings (com.zendatro.csslibrary.GeneralSettingInf),
// which no registry serves: one setting is an act and its value, "1" on and "0" off.
package com.zendatro.csslibrary;

public interface GeneralSettingInf {

    class GSobj {
        private final String act;
        private final String value;

        public GSobj(String act, String value) {
            this.act = act;
            this.value = value;
        }

        public String getAct() {
            return act;
        }

        public String getValue() {
            return value;
        }
    }
}
