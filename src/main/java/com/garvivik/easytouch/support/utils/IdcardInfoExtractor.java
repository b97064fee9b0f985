package com.garvivik.easytouch.support.utils;

import java.util.Calendar;

/**
 * What a valid resident ID number (see IdcardValidator) tells of its holder: province, birth date,
 * age and gender (the digit before the check character, or the last of an old 15-digit number, is
 * odd for men).
 */
public class IdcardInfoExtractor {

    private String province;
    private int year;
    private int month;
    private int day;
    private String gender;
    private int age;

    public IdcardInfoExtractor(String idcard) {
        String birthday = idcard.length() == 15 ? "19" + idcard.substring(6, 12) : idcard.substring(6, 14);
        char genderDigit = idcard.length() == 15 ? idcard.charAt(14) : idcard.charAt(16);
        province = IdcardValidator.PROVINCES.get(idcard.substring(0, 2));
        year = Integer.parseInt(birthday.substring(0, 4));
        month = Integer.parseInt(birthday.substring(4, 6));
        day = Integer.parseInt(birthday.substring(6, 8));
        gender = (genderDigit - '0') % 2 == 1 ? "男" : "女";
        Calendar now = Calendar.getInstance();
        age = now.get(Calendar.YEAR) - year;
        if (now.get(Calendar.MONTH) + 1 < month
                || (now.get(Calendar.MONTH) + 1 == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
    }

    public String getProvince() {
        return province;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }
}
