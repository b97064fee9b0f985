/*
 * Looks up this app's own package with permission data and logs each requested permission with its
 * group label and description; lookup failures are printed, not thrown.
 */
package com.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.util.Log;

public class PermissionU {
	private static final String TAG = "PermissionU";

	// 打印本应用申请的所有权限及其分组名称和描述
	public static void getPermission(Context context){
		try {
			// 获取packagemanager的实例
			PackageManager packageManager = context.getPackageManager();
			// This first lookup only supplies the package name, the same value as
			// context.getPackageName().
			PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			// GET_PERMISSIONS is what makes requestedPermissions get filled in.
			PackageInfo packageInfo = packageManager.getPackageInfo(packInfo.packageName
					,PackageManager.GET_PERMISSIONS);
			String[] permissions = packageInfo.requestedPermissions;
			for(String permission:permissions){
				// A permission or group that the device does not define throws
				// NameNotFoundException. Only the current entry is skipped.
				PermissionInfo pi;
				PermissionGroupInfo pgi;
				try {
					pi=packageManager.getPermissionInfo(permission, 0);
					pgi=packageManager.getPermissionGroupInfo(pi.group, 0);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
					continue;
				}

				// Each permission produces four error-level log lines, the last a separator.
				Log.e(TAG, "-"+permission+"\n");
				Log.e(TAG, "-"+pgi.loadLabel(packageManager).toString()+"\n");
				Log.e(TAG, "-"+pi.loadDescription(packageManager).toString()+"\n");
				Log.e(TAG, "-***********************************\n");
				
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
}
