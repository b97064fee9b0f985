/*
 * Keeps a per-device cache of general settings fetched from a remote service and pushes changes
 * back to it. Each network call runs in an AsyncTask's doInBackground, and dataMap is only written
 * in onPostExecute, on the main thread. Reads go through getGeneralSetting, which searches the
 * list last stored for a device. Changing a setting takes two stages: setupGeneralSettings puts
 * the single setting, and only on status 200 does uploadGeneralSettings fetch the full list, merge
 * the setting in, upload it and, on status 200, cache it.
 */
package com.garvivik.easytouch.support.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import cn.telvobex.talk.network.LtRequest;

import com.zendatro.API.CSSResult;
import com.zendatro.csslibrary.GeneralSettingInf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 手环的全局配置
 */

public class GeneralSettingManager {

  private static final String TAG = "GeneralSettingManager";
  /**
   * Created lazily on the first getInstance call; the constructor is private, so this is the only
   * instance.
   */
  private static GeneralSettingManager instance;
  /**
   * Maps a device id to its settings list; a device missing here has never had a fetch or upload
   * succeed.
   */
  private final Map<String, List<GeneralSettingInf.GSobj>> dataMap = new HashMap<>();

  private GeneralSettingManager() {}

  public static GeneralSettingManager getInstance() {
    if (instance == null) {
      instance = new GeneralSettingManager();
    }
    return instance;
  }

  /**
   * Returns the cached setting whose act equals {@code act}, or null if this device was never
   * refreshed or has no such entry.
   */
  public GeneralSettingInf.GSobj getGeneralSetting(String deviceId, String act) {
    List<GeneralSettingInf.GSobj> settings = dataMap.get(deviceId);
    if (settings == null) {
      return null;
    }

    GeneralSettingInf.GSobj resultObj = null;
    // The first entry with a matching act wins; an entry whose getAct is null throws, is logged
    // and is skipped.
    for (GeneralSettingInf.GSobj gSobj : settings) {
      try {
        if (gSobj.getAct().equals(act)) {
          resultObj = gSobj;
          break;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return resultObj;
  }

  /**
   * Fetches the device's list off the main thread, then replaces its cache entry; on failure the
   * old entry stays.
   */
  public void refreshGeneralSettings(Context context, String deviceId,
                                     final OnRefreshListener refreshListener) {

    new AsyncTask<Object, Object, List<GeneralSettingInf.GSobj>>() {

      @Override
      protected List<GeneralSettingInf.GSobj> doInBackground(Object... objects) {
        List<GeneralSettingInf.GSobj> gSobjs = null;
        try {
          gSobjs = LtRequest.getInstance().getmCssHttpUtils().synSettingFromCss(deviceId);
          if (gSobjs == null) {
            Log.e(TAG, "synSettingFromCss null");
          } else {
            Log.e(TAG, "synSettingFromCss gSobjs =" + Arrays.toString(gSobjs.toArray()));
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        return gSobjs;
      }

      @Override
      protected void onPostExecute(List<GeneralSettingInf.GSobj> gSobjs) {
        // A null list, whether from a JSONException or from the service, leaves the cached list
        // untouched.
        if (gSobjs != null) {
          dataMap.put(deviceId, gSobjs);
        }

        // The listener runs whether or not the fetch succeeded; instance is this same object.
        if (refreshListener != null) {
          refreshListener.onRefreshFinished(instance);
        }

        super.onPostExecute(gSobjs);
      }
    }.execute();
  }

  /**
   * Sends a reset request; the result is not examined and dataMap is left as it was.
   */
  public void resetGeneralSettings(Context context, String deviceId) {
    new AsyncTask<Object, Object, CSSResult<Integer, String>>() {
      @Override
      protected CSSResult<Integer, String> doInBackground(Object... objects) {
        CSSResult<Integer, String> cssResult =
          LtRequest.getInstance().getmCssHttpUtils().resetGeneralSet(deviceId);
        return cssResult;
      }

      @Override
      protected void onPostExecute(CSSResult<Integer, String> cssResult) {
        super.onPostExecute(cssResult);
      }
    }.execute();
  }

  /**
   * Callbacks arrive on the main thread: onPutGeneralSetSuccess or onPutGeneralSetFailed first,
   * then, only after a successful put, one of the upload callbacks.
   */
  public void setupGeneralSettings(Context context, String deviceId,
                                   final GeneralSettingInf.GSobj gsObj,
                                   final OnGeneralSettingsSetupResultListener settingsResultListener) {

    new AsyncTask<Object, Object, CSSResult<Integer, String>>() {
      @Override
      protected CSSResult<Integer, String> doInBackground(Object... objects) {
        // 同步接口方式使用
        CSSResult<Integer, String> cssResult =
          LtRequest.getInstance().getmCssHttpUtils().putGeneralSet(deviceId, gsObj);

        if (cssResult != null) {
          Log.e(TAG, "setupGeneralSettings result code = " + cssResult.getStatus());
          Log.e(TAG, "setupGeneralSettings result resp = " + cssResult.getResp());
        } else {
          Log.e(TAG, "setupGeneralSettings cssResult null");
        }
        return cssResult;
      }

      @Override
      protected void onPostExecute(CSSResult<Integer, String> cssResult) {

        super.onPostExecute(cssResult);

        // Only status 200 counts as success; a null result or any other status reports a failed
        // put, and no upload follows.
        if (cssResult != null && cssResult.getStatus() == 200) {
          if (settingsResultListener != null) {
            settingsResultListener.onPutGeneralSetSuccess();
          }

          //设置成功后上传完整的配置列表
          uploadGeneralSettings(context, deviceId, gsObj, settingsResultListener);

        } else {
          if (settingsResultListener != null) {
            settingsResultListener.onPutGeneralSetFailed();
          }
        }
      }
    }.execute();
  }

  /**
   * Builds the list to upload from a fresh fetch, not from dataMap.
   */
  private void uploadGeneralSettings(Context context, String deviceId, GeneralSettingInf.GSobj gsObj,
                                     final OnGeneralSettingsSetupResultListener settingsResultListener) {
    new AsyncTask<Object, Object, Object[]>() {
      @Override
      protected Object[] doInBackground(Object... objects) {
        List<GeneralSettingInf.GSobj> gSobjs = null;
        try {
          gSobjs = LtRequest.getInstance().getmCssHttpUtils().synSettingFromCss(deviceId);
          if (gSobjs == null) {
            // When the service returns null, the upload starts from an empty list and so carries
            // only gsObj.
            gSobjs = new ArrayList<>();
          }

          // Removes only the first entry with the same act; the break is needed because removing
          // inside a for-each loop would make the next iteration throw
          // ConcurrentModificationException.
          for (GeneralSettingInf.GSobj obj1 : gSobjs) {
            if (obj1.getAct().equals(gsObj.getAct())) {
              gSobjs.remove(obj1);
              break;
            }
          }

          // The new setting goes last: with [A, B, C] and a new B', the upload is [A, C, B'].
          gSobjs.add(gsObj);
          CSSResult<Integer, String> cssResult =
            LtRequest.getInstance().getmCssHttpUtils().synSetting2Css(deviceId, gSobjs);
          if (cssResult != null) {
            Log.e(TAG, "uploadGeneralSettings result code = " + cssResult.getStatus());
            Log.e(TAG, "uploadGeneralSettings result resp = " + cssResult.getResp());
          } else {
            Log.e(TAG, "uploadGeneralSettings cssResult null");
          }

          // AsyncTask has one result type, so the status and the merged list travel together in an
          // array.
          return new Object[]{cssResult, gSobjs};

        } catch (JSONException e) {
          e.printStackTrace();
        }
        return null;
      }

      @Override
      protected void onPostExecute(Object[] objects) {
        // A JSONException gives null here, which is reported as a failed upload.
        if (objects == null) {
          if (settingsResultListener != null) {
            settingsResultListener.onGeneralSettingUploadFailed();
          }
          return;
        }

        // Indices and types mirror the array built in doInBackground.
        CSSResult<Integer, String> cssResult = (CSSResult<Integer, String>) objects[0];
        List<GeneralSettingInf.GSobj> gSobjs = (List<GeneralSettingInf.GSobj>) objects[1];
        if (cssResult != null && cssResult.getStatus() == 200) {
          if (settingsResultListener != null) {
            settingsResultListener.onGeneralSettingUploadSuccess();
          }

          // The cache takes the merged list only after the upload succeeds.
          dataMap.put(deviceId, gSobjs);
          Log.e(TAG, "synSettingFromCss gSobjs =" + Arrays.toString(gSobjs.toArray()));
        } else {
          if (settingsResultListener != null) {
            settingsResultListener.onGeneralSettingUploadFailed();
          }
        }
        super.onPostExecute(objects);
      }
    }.execute();
  }

  /**
   * Called on the main thread after every refresh, successful or not.
   */
  public interface OnRefreshListener {
    void onRefreshFinished(GeneralSettingManager manager);
  }

  public interface OnGeneralSettingsSetupResultListener {
    void onPutGeneralSetSuccess();
    void onPutGeneralSetFailed();
    void onGeneralSettingUploadSuccess();
    void onGeneralSettingUploadFailed();
  }
}
