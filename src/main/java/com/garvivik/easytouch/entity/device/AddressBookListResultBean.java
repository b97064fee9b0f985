/*
 * Adds a list of AddressBookVO entries to the BaseHttpBean response fields; the list is null until
 * setList is called.
 */
package com.garvivik.easytouch.entity.device;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

public class AddressBookListResultBean extends BaseHttpBean {

    private List<AddressBookVO> list;

    public List<AddressBookVO> getList() {
        return list;
    }

    public void setList(List<AddressBookVO> list) {
        this.list = list;
    }
}
