/*
 * A flat holder of a watch's contact slots and its wearer's details, every value a string that is
 * set and read one field at a time. The contacts are spread over numbered fields rather than a
 * list, so phoneN goes with nameN. Code that walks the slots must name each field in turn, for
 * example phone1 through phone6. Nothing in this class parses or checks a value, so empty, null
 * and badly formed strings are all kept exactly as set.
 */
package com.garvivik.easytouch.entity.device;

/**
 * The numbers and wearer details of an old watch: SOS or quick dial numbers with their names and
 * photos, and the wearer's details. area_id holds "province,city,county".
 */
public class SOSVO {

    /**
     * This identifies the watch. Every other field in the object describes that one device.
     */
    private String imei;
    private String deviceid;
    private String vendor;
    private String uuid;
    private String deviceName;
    /**
     * This is the first of six numbered slots. Each phoneN is matched with the nameN of the same
     * number, so keep the numbers aligned when moving a contact.
     */
    private String phone1;
    private String phone2;
    private String phone3;
    private String phone4;
    private String phone5;
    private String phone6;
    /**
     * This is the label for the phone slot with the same number. It is set on its own, so it can
     * be null or empty while that slot's number is filled.
     */
    private String name1;
    private String name2;
    private String name3;
    private String name4;
    private String name5;
    private String name6;
    /**
     * Photo fields exist for slots 1 to 4 only. Slots 5 and 6 have a name and a number but no
     * image field.
     */
    private String img1;
    private String img2;
    private String img3;
    private String img4;
    /**
     * This is the watch's own number, kept apart from the six contact slots, so it is not one of
     * the dial entries.
     */
    private String device_phone;
    private String true_name;
    /**
     * This is a string here, while the 4G wearer details keep sex as an int. Moving a value
     * between the two types therefore needs a parse or a String.valueOf.
     */
    private String sex;
    /**
     * This is text as received. No date format is enforced, so any parsing must cope with whatever
     * was stored.
     */
    private String born_date;
    /**
     * Split on commas to get the three parts: "a,b,c" gives province a, city b and county c. A
     * reader must handle a value with fewer than three parts, or a null one.
     */
    private String area_id;
    /**
     * This is a readable name stored apart from area_id. Setting one does not update the other, so
     * both must be changed together to stay in step.
     */
    private String area_name;
    private String address;
    /**
     * This is kept as text, so leading zeros are not lost as they would be in a numeric type.
     */
    private String id_card;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getPhone3() {
        return phone3;
    }

    public void setPhone3(String phone3) {
        this.phone3 = phone3;
    }

    public String getPhone4() {
        return phone4;
    }

    public void setPhone4(String phone4) {
        this.phone4 = phone4;
    }

    public String getPhone5() {
        return phone5;
    }

    public void setPhone5(String phone5) {
        this.phone5 = phone5;
    }

    public String getPhone6() {
        return phone6;
    }

    public void setPhone6(String phone6) {
        this.phone6 = phone6;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getName3() {
        return name3;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }

    public String getName4() {
        return name4;
    }

    public void setName4(String name4) {
        this.name4 = name4;
    }

    public String getName5() {
        return name5;
    }

    public void setName5(String name5) {
        this.name5 = name5;
    }

    public String getName6() {
        return name6;
    }

    public void setName6(String name6) {
        this.name6 = name6;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getImg3() {
        return img3;
    }

    public void setImg3(String img3) {
        this.img3 = img3;
    }

    public String getImg4() {
        return img4;
    }

    public void setImg4(String img4) {
        this.img4 = img4;
    }

    public String getDevice_phone() {
        return device_phone;
    }

    public void setDevice_phone(String device_phone) {
        this.device_phone = device_phone;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBorn_date() {
        return born_date;
    }

    public void setBorn_date(String born_date) {
        this.born_date = born_date;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }
}
