package com.garvivik.easytouch.entity.setting;

/**
 * The member's profile as the old server keeps it. gender and gduser are "1" or "0".
 */
public class UserInfoVO {

    private String username;
    private String nickname;
    private String card_no;
    private String gender;
    private String age;
    private String phone;
    private String birth_date;
    private String area_name;
    private String address;
    private String gduser;
    private String tv_count;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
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

    public String getGduser() {
        return gduser;
    }

    public void setGduser(String gduser) {
        this.gduser = gduser;
    }

    public String getTv_count() {
        return tv_count;
    }

    public void setTv_count(String tv_count) {
        this.tv_count = tv_count;
    }
}
