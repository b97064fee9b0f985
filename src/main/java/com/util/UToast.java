/*
 * Shows toasts from text or string-resource ids, keeping the current Toast in a static field so
 * the next call can replace it.
 */
package com.util;

import android.content.Context;
import android.widget.Toast;

public class UToast {
	
	   private static Toast mToast;

	   public static void show(Context cxt, String msg){
		   show(cxt, msg, Toast.LENGTH_SHORT);
	   }
	   // 先取消上一个提示，避免排队显示
	   public static void show(Context cxt, String msg, int time){
		   if(mToast != null) {
			   mToast.cancel();
			   mToast = null;
		   }
		   
		   try{
			   // Built on the application context, not the given one; any exception from creating
			   // or showing it is printed and swallowed.
			   mToast = Toast.makeText(cxt.getApplicationContext(), msg, time);

			   mToast.show();
		   }catch (Exception e){
			   e.printStackTrace();
		   }
	   }
		public static void show(Context cxt, int msg, int time){
		   try{
			   show(cxt, cxt.getResources().getString(msg), time);
		   }catch (Exception e) {
			   e.printStackTrace();
		   }
		}
		public static void show(Context cxt, int msg){
		   try{
			   show(cxt, cxt.getResources().getString(msg));
		   }catch (Exception e) {
			   e.printStackTrace();
		   }
		}
}
