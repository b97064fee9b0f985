/*
 * Lombok @Data generates getData, setData, equals, hashCode and toString around one ServiceTypeVO
 * list.
 */
package com.garvivik.easytouch.entity.service;

import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.util.List;

import lombok.Data;

@Data
public class ServiceTypeResultBean extends BaseHttpBean {

    private List<ServiceTypeVO> data;
}
