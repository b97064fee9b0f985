package com.garvivik.easytouch.support.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.garvivik.easytouch.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** The point mall's QR picture of an order, as its big-QR dialog makes it: the logo in the middle. */
@RunWith(RobolectricTestRunner.class)
public class EncodingUtilsTest {

    @Test
    public void theQrPictureDecodesBackToItsText() throws Exception {
        String code = "PM202412120830001|兑换码 8E3F";
        Bitmap logo = ImageUtils.resIdToBitmap(RuntimeEnvironment.getApplication(), R.mipmap.ic_launcher);
        Bitmap picture = EncodingUtils.createQRCode(code, 300, 300, logo, Color.WHITE);
        int[] pixels = new int[300 * 300];
        picture.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(300, 300, pixels)));
        assertEquals(code, new QRCodeReader().decode(image,
                Collections.singletonMap(DecodeHintType.CHARACTER_SET, "utf-8")).getText());
    }
}
