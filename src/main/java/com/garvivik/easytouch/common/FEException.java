/*
 * Checked exception with an optional message, thrown by CustomTransformer to reject responses.
 */
package com.garvivik.easytouch.common;

/**
 * 自定义异常
 */
@SuppressWarnings("serial")
public class FEException extends Exception {

	public FEException () {
		
	}
	
	public FEException (String detailMessage) {
		super(detailMessage);
	}
}
