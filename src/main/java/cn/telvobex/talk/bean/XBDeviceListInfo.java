/*
 * Holds a list of Device entries, each a flat record of strings plus an int mealStatus and a long
 * mealDeadLine, read and written through getters and setters. Device is a non-static inner class,
 * so every entry belongs to an enclosing XBDeviceListInfo. Only getLtDeviceId reshapes its value,
 * and toString prints just part of each entry.
 */
package cn.telvobex.talk.bean;

import java.io.Serializable;
import java.util.List;

public class XBDeviceListInfo implements Serializable {

    /**
     * Null until setDataList runs; getDataList then returns null, not an empty list. The setter
     * keeps the passed list itself, not a copy.
     */
    private List<Device> dataList;

    public List<Device> getDataList() {
        return dataList;
    }

    public void setDataList(List<Device> dataList) {
        this.dataList = dataList;
    }

    @Override
    public String toString() {
        return "XBDeviceListInfo{" +
                "dataList=" + dataList +
                '}';
    }

    /**
     * Non-static inner class: it is created as outer.new Device(), and Java serialization of one
     * entry also writes the enclosing object and its whole list.
     */
    public class Device implements Serializable {
        /**
         * url and elect are not printed by toString.
         */
        private String url;
        private String elect;
        private String deviceContactId;
        private String isManage;
        private String isPrimary;
        private String isFollow;
        private String childrenId;
        private String childrenName;
        private String deviceId;
        private String ltDeviceId;
        private String ltDeviceKey;
        private String simNumber;
        private String simOutNumber;
        private String imeiNo;
        private String avatarUrl;
        private String sex;
        /**
         * mealStatus and mealDeadLine default to 0 when never set, so a 0 cannot be told apart
         * from an explicit 0; neither is printed by toString.
         */
        private int mealStatus;
        public int getMealStatus() {
            return mealStatus;
        }
        private long mealDeadLine;
        public long getMealDeadLine() {
            return mealDeadLine;
        }

        public void setMealDeadLine(long mealDeadLine) {
            this.mealDeadLine = mealDeadLine;
        }

        public void setMealStatus(int mealStatus) {
            this.mealStatus = mealStatus;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getDeviceContactId() {
            return deviceContactId;
        }

        public void setDeviceContactId(String deviceContactId) {
            this.deviceContactId = deviceContactId;
        }

        public String getIsManage() {
            return isManage;
        }

        public void setIsManage(String isManage) {
            this.isManage = isManage;
        }

        public String getIsPrimary() {
            return isPrimary;
        }

        public void setIsPrimary(String isPrimary) {
            this.isPrimary = isPrimary;
        }

        public String getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }

        public String getChildrenId() {
            return childrenId;
        }

        public void setChildrenId(String childrenId) {
            this.childrenId = childrenId;
        }

        public String getChildrenName() {
            return childrenName;
        }

        public void setChildrenName(String childrenName) {
            this.childrenName = childrenName;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        /**
         * Lower-cases and then trims, and returns "" for null. DeviceInfo.getLtDeviceId only
         * lower-cases, so " AB12 " gives "ab12" here but " ab12 " there; ids from the two beans
         * match only after the same trimming.
         */
        public String getLtDeviceId() {
            if (ltDeviceId != null)
                return ltDeviceId.toLowerCase().trim();
            return "";
        }

        public void setLtDeviceId(String ltDeviceId) {
            this.ltDeviceId = ltDeviceId;
        }

        /**
         * Returned exactly as stored, with no case change or trimming.
         */
        public String getLtDeviceKey() {
            return ltDeviceKey;
        }

        public void setLtDeviceKey(String ltDeviceKey) {
            this.ltDeviceKey = ltDeviceKey;
        }

        public String getSimNumber() {
            return simNumber;
        }

        public void setSimNumber(String simNumber) {
            this.simNumber = simNumber;
        }

        public String getSimOutNumber() {
            return simOutNumber;
        }

        public void setSimOutNumber(String simOutNumber) {
            this.simOutNumber = simOutNumber;
        }

        public String getImeiNo() {
            return imeiNo;
        }

        public void setImeiNo(String imeiNo) {
            this.imeiNo = imeiNo;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }


        public String getElect() {
            return elect;
        }

        public void setElect(String elect) {
            this.elect = elect;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }


        /**
         * Prints the raw ltDeviceId, not the value from getLtDeviceId, and leaves out url, elect,
         * mealStatus and mealDeadLine.
         */
        @Override
        public String toString() {
            return "Device{" +
                    "deviceContactId='" + deviceContactId + '\'' +
                    ", isManage='" + isManage + '\'' +
                    ", isPrimary='" + isPrimary + '\'' +
                    ", isFollow='" + isFollow + '\'' +
                    ", childrenId='" + childrenId + '\'' +
                    ", childrenName='" + childrenName + '\'' +
                    ", deviceId='" + deviceId + '\'' +
                    ", ltDeviceId='" + ltDeviceId + '\'' +
                    ", ltDeviceKey='" + ltDeviceKey + '\'' +
                    ", simNumber='" + simNumber + '\'' +
                    ", simOutNumber='" + simOutNumber + '\'' +
                    ", imeiNo='" + imeiNo + '\'' +
                    ", avatarUrl='" + avatarUrl + '\'' +
                    ", sex='" + sex + '\'' +
                    '}';
        }
    }

}
