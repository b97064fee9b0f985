/*
 * Walks advertising data as length-prefixed fields, keeping the device name from a type 0x09 field
 * and the battery byte and signed temperature from the last bytes of a type 0xFF field.
 */
package com.zendatro.whealthService.util;

public class ParseByte {
	private String devname = null;
	private int temperature = 0;
	private byte battery = 0;
	public ParseByte(byte[] data){
		int i = 0;
		int len = data.length -1;
		while (i < len) {
			int fieldLen = data[i] & 0xff;
			if (i + fieldLen >= data.length) {
				break;
			}
			if (fieldLen >= 1 && data[i + 1]==0x09) //device name
			{
				byte[] devByte = new byte[fieldLen-1];
				System.arraycopy(data, i+2, devByte, 0, devByte.length);
				devname = new String(devByte);
				i += fieldLen;
			}else if(fieldLen >= 3 && data[i+1]==(byte)0xFF){ //data;
				i += fieldLen;
				int temp = (data[i-1] & 0xff)+ ((data[i] & 0xff)<< 8);
				// Reads the field's last two bytes as a signed 16-bit little-endian value, so
				// 0xFFF6 becomes 65526 − 65536 = −10.
				if (temp > 32768)
				{
					temp = temp - 0xffff - 1;
				}
				temperature = temp;
				battery = data[i - 2];
			}else{
				i += fieldLen;
			}
			i++;
		}
	}
	public byte getBattery(){
		return battery;
	}
	public String getDevName(){
		return devname;
	}
	public int getTemperature(){
		return temperature;
	}
}
