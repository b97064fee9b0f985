/*
 * Renders text as a QR code bitmap through ZXing and can stamp a logo in the centre. Both
 * createQRCode overloads encode with UTF-8 and the highest error-correction level, copy the module
 * matrix into a row-major pixel array and build an RGB_565 bitmap; they differ only in the colour
 * of light modules. When a logo is given, addLogo draws it onto a new ARGB_8888 copy, scaled to a
 * fifth of the code's width. Encoding failures and empty content yield null.
 */
package com.garvivik.easytouch.support.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class EncodingUtils {
  /**
   * @param content  字符串内容
   * @param width    二维码宽度
   * @param height   二维码高度
   * @param logo     二维码中心的图片
   * @param backgroundColor 二维码背景颜色
   */
  public static Bitmap createQRCode(String content, int width, int height, Bitmap logo,
    int backgroundColor) {
    try {
      // 需要引入core包
      QRCodeWriter writer = new QRCodeWriter();

      // Empty or null content returns null before ZXing is called.
      if (content == null || "".equals(content)) {
        return null;
      }

      // 把输入的文本转为二维码
      Map<EncodeHintType, Object> hints = new HashMap<>();
      hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
      // Level H tolerates the most damage, which leaves room for the logo that covers the centre.
      hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
      BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
      // Row-major layout: with width 200, the module at row 2, column 3 lands at index 2*200+3 =
      // 403.
      int[] pixels = new int[width * height];
      for (int i = 0; i < height; i++) {
        for (int j = 0; j < width; j++) {
          if (bitMatrix.get(j, i)) {
            pixels[i * width + j] = 0xff000000;
          } else {
            // Light modules take the caller's colour; dark ones are always opaque black.
            pixels[i * width + j] = backgroundColor;
          }
        }
      }
      // RGB_565 has no alpha channel, so any transparency in backgroundColor is dropped.
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
      bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

      if (logo != null) {
        bitmap = addLogo(bitmap, logo);
      }
      return bitmap;
    } catch (WriterException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 生成黑白图线
   *
   * @param content 字符串内容
   * @param width   二维码宽度
   * @param height  二维码高度
   * @param logo    二维码中心的图片
   */
  public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
    // Same steps as the overload above, with white for light modules.
    try {
      // 需要引入core包
      QRCodeWriter writer = new QRCodeWriter();

      if (content == null || "".equals(content)) {
        return null;
      }

      // 把输入的文本转为二维码
      Map<EncodeHintType, Object> hints = new HashMap<>();
      hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
      hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
      BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
      int[] pixels = new int[width * height];
      for (int i = 0; i < height; i++) {
        for (int j = 0; j < width; j++) {
          if (bitMatrix.get(j, i)) {
            pixels[i * width + j] = 0xff000000;
          } else {
            pixels[i * width + j] = 0xffffffff;
          }
        }
      }
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
      bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

      if (logo != null) {
        bitmap = addLogo(bitmap, logo);
      }
      return bitmap;
    } catch (WriterException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Returns null for a missing or zero-sized source, the source itself for a missing or zero-sized
   * logo, and otherwise a new bitmap; src is never changed.
   */
  private static Bitmap addLogo(Bitmap src, Bitmap logo) {
    if (src == null) {
      return null;
    }

    if (logo == null) {
      return src;
    }

    //获取图片的宽高
    int srcWidth = src.getWidth();
    int srcHeight = src.getHeight();
    int logoWidth = logo.getWidth();
    int logoHeight = logo.getHeight();

    if (srcWidth == 0 || srcHeight == 0) {
      return null;
    }

    if (logoWidth == 0 || logoHeight == 0) {
      return src;
    }

    //logo大小为二维码整体大小的1/5
    float scaleFactor = srcWidth * 1.0f / 5 / logoWidth;
    Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
    try {
      Canvas canvas = new Canvas(bitmap);
      canvas.drawBitmap(src, 0, 0, null);
      // Scaling about the centre keeps the logo, drawn at centred unscaled coordinates, centred
      // after it shrinks or grows.
      canvas.scale(scaleFactor, scaleFactor, srcWidth / 2, srcHeight / 2);
      canvas
        .drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);

      canvas.save(Canvas.ALL_SAVE_FLAG);
      canvas.restore();

    } catch (Exception e) {
      // Any drawing failure returns null rather than the plain code.
      bitmap = null;
      e.getStackTrace();
    }

    return bitmap;
  }
}
