/*
 * Hashes strings with SHA-1 and converts between byte arrays and hex text; SHA1 feeds its digest
 * to bytesToHexString, giving 40 lowercase hex characters.
 */
package com.garvivik.easytouch.support.utils;

import java.security.MessageDigest;

public class EncryptUtils {

  /**
   * 把指定字符串进行SHA1加密
   */
  public static String SHA1(String sourceStr) {
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-1");
      byte[] sourceBytes = sourceStr.getBytes("UTF-8");
      digest.update(sourceBytes, 0, sourceBytes.length);
      byte[] shaByte = digest.digest();
      return bytesToHexString(shaByte);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Any failure, including a null input, ends here and yields an empty string.
    return "";
  }

  /**
   * 把字节数组转换成16进制字符串
   */
  public static String bytesToHexString(byte[] bytes) {
    StringBuilder stringBuilder = new StringBuilder();
    for (byte b : bytes) {
      // Two passes per byte, high nibble first: 0xAB gives 'a' then 'b'.
      int value = (b >>> 4) & 0x0F;
      int i = 0;
      while (true) {
        if (value >= 0 && value <= 9) {
          stringBuilder.append((char) ('0' + value));
        } else {
          stringBuilder.append((char) ('a' + value - 10));
        }

        value = b & 0x0F;
        if (i++ >= 1) {
          break;
        }
      }
    }
    return stringBuilder.toString();
  }

  /**
   * 把16进制字符串转换成字节数组
   */
  public static byte[] hexStringToBytes(String hex) {
    if (hex == null || hex.equals("")) {
      return null;
    }

    // Upper-casing lets lowercase input match the table in charToByte; an odd final character is
    // ignored by the halved length.
    hex = hex.toUpperCase();
    int length = hex.length() / 2;
    char[] hexChars = hex.toCharArray();
    byte[] resultBytes = new byte[length];

    for (int i = 0; i < length; i++) {
      int pos = i * 2;
      resultBytes[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
    }

    return resultBytes;
  }

  private static byte charToByte(char c) {
    // A hex digit maps to its position, 0 to 15.
    return (byte) "0123456789ABCDEF".indexOf(c);
  }
}
