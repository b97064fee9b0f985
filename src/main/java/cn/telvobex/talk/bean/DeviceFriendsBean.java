/*
 * Carries a list of device friend entries as plain data: the outer object holds the list, and each
 * DataList entry is a flat set of string fields with one getter and setter per field. Nothing is
 * validated or converted, so null and empty values come back exactly as set. toString on the outer
 * object prints each entry through the list's own toString.
 */
package cn.telvobex.talk.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceFriendsBean implements Serializable {

    /**
     * Null until setDataList runs, and getDataList then returns null rather than an empty list, so
     * loops over it need a null check. The setter keeps the passed list itself, not a copy.
     */
    private List<DataList> dataList;



    public List<DataList> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }

    @Override
    public String toString() {
        return "DeviceFriendsBean{" +
                "dataList=" + dataList +
                '}';
    }

    /**
     * Non-static inner class: every entry holds a hidden reference to an enclosing
     * DeviceFriendsBean and is created as outer.new DataList(). Under Java serialization, writing
     * one entry also writes that outer object and its whole list.
     */
    public class DataList implements Serializable {

        private String deviceFriendsRelationId;  // 待我回复才有该值, 否则为 null 或 ""

        private String sex;  //性别

        /**
         * The codes are held as strings, so checks must compare text, e.g.
         * "4".equals(getSourceType()), which also copes with a null value.
         */
        private String sourceType;  // 待我回复 为4, 添加好友为1,拒绝同意为2
        private String avatarUrl;
        private String childrenName;
        private String simOutNumber;
        private String simNumber;
        private String childrenDeviceId;
        /**
         * Unlike the other fields this name starts with a capital letter; its accessors are
         * getDeviceIdTo and setDeviceIdTo, and toString labels it DeviceIdTo. Renaming the field
         * changes its name in the Java serialized form.
         */
        private String DeviceIdTo;
        private String childrenId;
        private String deviceId;
        private String shortNumber;
        private String relation;
        private String ltDeviceId;

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getDeviceFriendsRelationId() {
            return deviceFriendsRelationId;
        }

        public void setDeviceFriendsRelationId(String deviceFriendsRelationId) {
            this.deviceFriendsRelationId = deviceFriendsRelationId;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getChildrenName() {
            return childrenName;
        }

        public void setChildrenName(String childrenName) {
            this.childrenName = childrenName;
        }

        public String getSimOutNumber() {
            return simOutNumber;
        }

        public void setSimOutNumber(String simOutNumber) {
            this.simOutNumber = simOutNumber;
        }

        public String getSimNumber() {
            return simNumber;
        }

        public void setSimNumber(String simNumber) {
            this.simNumber = simNumber;
        }

        public String getChildrenDeviceId() {
            return childrenDeviceId;
        }

        public void setChildrenDeviceId(String childrenDeviceId) {
            this.childrenDeviceId = childrenDeviceId;
        }

        public String getDeviceIdTo() {
            return DeviceIdTo;
        }

        public void setDeviceIdTo(String DeviceIdTo) {
            this.DeviceIdTo = DeviceIdTo;
        }

        public String getChildrenId() {
            return childrenId;
        }

        public void setChildrenId(String childrenId) {
            this.childrenId = childrenId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getShortNumber() {
            return shortNumber;
        }

        public void setShortNumber(String shortNumber) {
            this.shortNumber = shortNumber;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getLtDeviceId() {
            return ltDeviceId;
        }

        public void setLtDeviceId(String ltDeviceId) {
            this.ltDeviceId = ltDeviceId;
        }

        /**
         * Prints every field in quotes, with an unset field shown as 'null', e.g. deviceId='null'.
         * sourceType appears before sex although sex is declared first, so go by the labels, not
         * the position.
         */
        @Override
        public String toString() {
            return "DataList{" +
                    "deviceFriendsRelationId='" + deviceFriendsRelationId + '\'' +
                    ", sourceType='" + sourceType + '\'' +
                    ", sex='" + sex + '\'' +
                    ", avatarUrl='" + avatarUrl + '\'' +
                    ", childrenName='" + childrenName + '\'' +
                    ", simOutNumber='" + simOutNumber + '\'' +
                    ", simNumber='" + simNumber + '\'' +
                    ", childrenDeviceId='" + childrenDeviceId + '\'' +
                    ", DeviceIdTo='" + DeviceIdTo + '\'' +
                    ", childrenId='" + childrenId + '\'' +
                    ", deviceId='" + deviceId + '\'' +
                    ", shortNumber='" + shortNumber + '\'' +
                    ", relation='" + relation + '\'' +
                    ", ltDeviceId='" + ltDeviceId + '\'' +
                    '}';
        }
    }
}
