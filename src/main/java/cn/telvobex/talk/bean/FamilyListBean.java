/*
 * Carries a list of family contact entries. The outer class is not Serializable while its static
 * nested DataList is, so single entries can be serialized on their own but the list holder cannot.
 * Each entry keeps its fields as given, mostly strings even for flags and ordering, and no method
 * parses or checks them. toString prints each entry through the list's own toString.
 */
package cn.telvobex.talk.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyListBean {

    /**
     * Null until setDataList runs; getDataList then returns null, not an empty list. The setter
     * keeps the passed list itself, so later changes to that list show through getDataList.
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
        return "FamilyListBean{" +
                "dataList=" + dataList +
                '}';
    }

    /**
     * Static nested class, so an entry can be created without an outer FamilyListBean, and
     * serializing it carries no outer reference.
     */
    public static class DataList implements Serializable {

        private String deviceContactId;
        private String deviceId;
        private String userId;
        private String addByUserId;
        private String userName;
        private String childrenId;
        private String avatarUrl;
        private String contactSimNumber;
        /**
         * Kept as a string, so sorting on it compares text: "10" comes before "9" unless the value
         * is parsed to a number first.
         */
        private String sort;
        private String contactType;
        /**
         * isManage, isPrimary and isFollow are kept as the received strings; no method here turns
         * them into booleans.
         */
        private String isManage;
        /**
         * The boolean primary below is a separate field with no link to this one, so setting one
         * never changes the other.
         */
        private String isPrimary;
        private String remark;
        private String relation;
        private String isFollow;
        /**
         * Both timestamps stay as strings, with no parsing or format check.
         */
        private String dbUpdateTime;
        private String dbCreateTime;
        /**
         * Defaults to false. Its getter is isPrimary(), which shares its name with the string
         * field above; that string is read with getIsPrimary().
         */
        private boolean primary;
        /**
         * The accessors keep the capital prefix: getLTSimNumber and setLTSimNumber.
         */
        private String LTSimNumber;

        public String getDeviceContactId() {
            return deviceContactId;
        }

        public void setDeviceContactId(String deviceContactId) {
            this.deviceContactId = deviceContactId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getAddByUserId() {
            return addByUserId;
        }

        public void setAddByUserId(String addByUserId) {
            this.addByUserId = addByUserId;
        }

        public String getChildrenId() {
            return childrenId;
        }

        public void setChildrenId(String childrenId) {
            this.childrenId = childrenId;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getContactSimNumber() {
            return contactSimNumber;
        }

        public void setContactSimNumber(String contactSimNumber) {
            this.contactSimNumber = contactSimNumber;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getContactType() {
            return contactType;
        }

        public void setContactType(String contactType) {
            this.contactType = contactType;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }

        public String getDbUpdateTime() {
            return dbUpdateTime;
        }

        public void setDbUpdateTime(String dbUpdateTime) {
            this.dbUpdateTime = dbUpdateTime;
        }

        public String getDbCreateTime() {
            return dbCreateTime;
        }

        public void setDbCreateTime(String dbCreateTime) {
            this.dbCreateTime = dbCreateTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public boolean isPrimary() {
            return primary;
        }

        public void setPrimary(boolean primary) {
            this.primary = primary;
        }

        public String getLTSimNumber() {
            return LTSimNumber;
        }

        public void setLTSimNumber(String LTSimNumber) {
            this.LTSimNumber = LTSimNumber;
        }

        /**
         * Prints primary unquoted as true or false and every other field in quotes; contractId,
         * declared after this method, is left out of the output.
         */
        @Override
        public String toString() {
            return "DataList{" +
                    "deviceContactId='" + deviceContactId + '\'' +
                    ", deviceId='" + deviceId + '\'' +
                    ", userId='" + userId + '\'' +
                    ", addByUserId='" + addByUserId + '\'' +
                    ", childrenId='" + childrenId + '\'' +
                    ", avatarUrl='" + avatarUrl + '\'' +
                    ", contactSimNumber='" + contactSimNumber + '\'' +
                    ", sort='" + sort + '\'' +
                    ", contactType='" + contactType + '\'' +
                    ", isManage='" + isManage + '\'' +
                    ", isPrimary='" + isPrimary + '\'' +
                    ", remark='" + remark + '\'' +
                    ", relation='" + relation + '\'' +
                    ", isFollow='" + isFollow + '\'' +
                    ", dbUpdateTime='" + dbUpdateTime + '\'' +
                    ", dbCreateTime='" + dbCreateTime + '\'' +
                    ", userName='" + userName + '\'' +
                    ", primary=" + primary +
                    ", LTSimNumber='" + LTSimNumber + '\'' +
                    '}';
        }

        private String contractId;   // 好友关系表ID

        public String getContractId() {
            return contractId;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }
    }
}
