/*
 * Static query helpers over the local ORM database return cached image, voice and location rows
 * for the current device, mostly newest first by timestamp. Each query returns an empty list
 * rather than null when the ORM yields nothing, and three return empty early when no user is
 * logged in. A lazily created shared instance offers clearData, which removes per-device
 * preference entries on RunableExecute's pool. isLoM is a shared flag set by FreeMr.pathChoice.
 */
package cn.telvobex.talk.extend.push.linktop.utils;

import android.app.Application;

import cn.telvobex.talk.bean.UserImageCache;
import cn.telvobex.talk.extend.db.DbUtils;
import cn.telvobex.talk.extend.db.LocationBean;
import cn.telvobex.talk.extend.db.VoiceBean;
import cn.telvobex.talk.extend.push.linktop.msg.PushPhotoMsg;
import cn.telvobex.talk.page.app.TalkDataInstance;
import cn.telvobex.talk.utils.SharedPreferenceUtil;

import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;

import java.util.ArrayList;
import java.util.List;

public class ImageCacheUtils {

    /**
     * Stays null when no user exists at construction time; otherwise holds the application.
     */
    private Application instance = null;

    /**
     * Type codes compared against the type column; TYPE3 and TYPE4 take the distinct, non-empty
     * evt_id path in getType1Image.
     */
    public static final int TYPE1 = 1;
    public static final int TYPE2 = 2;
    public static final int TYPE3 = 3;
    public static final int TYPE4 = 4;
    public static final int TYPE5 = 5;
    /**
     * Set true by FreeMr.pathChoice when free space is below the download size; this class never
     * resets it.
     */
    public static boolean isLoM = false;
    private static ImageCacheUtils imageCacheUtils = null;

    /**
     * Returns every row whose lt_device matches the current device. The full-table read only
     * decides between that result and an empty list, and a logged-in user must come with a current
     * device.
     */
    public static List<UserImageCache> getImageForDB() {

        TalkDataInstance talkDataInstance = TalkDataInstance.getInstance();
        if (talkDataInstance.getUser() == null) {
            return new ArrayList<>();
        }
        String deviceId = talkDataInstance.getCurrentDevice().getLtDeviceId();

        WhereBuilder where = WhereBuilder.create(UserImageCache.class)
                .equals("lt_device", deviceId);
        QueryBuilder<UserImageCache> query = QueryBuilder.create(UserImageCache.class);
        query.where(where);
        List imageForDB = DbUtils.getInstance().getQueryAll(UserImageCache.class);
        ArrayList<UserImageCache> result = DbUtils.getInstance().getLiteOrm().query(query);
        if (imageForDB != null)

            return result;
        return new ArrayList<>();
    }

    /**
     * Returns rows for the current device and type, newest ts first. TYPE3 and TYPE4 also exclude
     * empty evt_id and request distinct rows; other types return empty when the ORM is
     * unavailable. No user check is made, so a current device must exist.
     */
    public static List<UserImageCache> getType1Image(int type) {
        String LTDevice = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();

        /**
         * 取出数据根据evend  id 排除相同数据
         */
        if (type == ImageCacheUtils.TYPE3 || type == ImageCacheUtils.TYPE4) {
            List<UserImageCache> type1ImageCaches = DbUtils.getInstance()
                    .getQueryCustom(new QueryBuilder<UserImageCache>(UserImageCache.class)
                            .where("lt_device=? AND evt_id!=? AND type=? ",
                                    LTDevice, "", String.valueOf(type))
                            .appendOrderDescBy("ts")
                            .distinct(true));
            if (type1ImageCaches != null)
                return type1ImageCaches;
        } else {
            WhereBuilder where = WhereBuilder.create(UserImageCache.class)
                    .equals("lt_device", LTDevice)
                    .and()
                    .equals("type", String.valueOf(type));
            QueryBuilder<UserImageCache> query = QueryBuilder.create(UserImageCache.class);
            query.where(where);
            query.appendOrderDescBy("ts");
            if (query != null && DbUtils.getInstance().getLiteOrm() != null) {
                ArrayList<UserImageCache> list = DbUtils.getInstance().getLiteOrm().query(query);
                if (list != null)
                    return list;
            }
        }

        return new ArrayList<>();


    }

    /**
     * Pages 20 rows per call starting at offset, so offset 40 yields rows 41 to 60. No ordering is
     * applied, so page contents follow whatever order the database returns.
     */
    public static List<UserImageCache> getType1Image(int type, int offset) {

        TalkDataInstance talkDataInstance = TalkDataInstance.getInstance();
        if (talkDataInstance.getUser() == null) {
            return new ArrayList<>();
        }
        String deviceId = talkDataInstance.getCurrentDevice().getLtDeviceId();

        WhereBuilder where = WhereBuilder.create(UserImageCache.class)
                .equals("lt_device", deviceId)
                .and()
                .equals("type", type);
        QueryBuilder<UserImageCache> query = QueryBuilder.create(UserImageCache.class);
        query.where(where);
        query.limit(offset, 20);
        ArrayList<UserImageCache> result = DbUtils.getInstance().getLiteOrm().query(query);
        if (result != null)
            return result;
        return new ArrayList<>();
    }

    /**
     * Returns type-3 rows of the current device whose evt_id equals the argument, newest first.
     */
    public static List<UserImageCache> getEvendTyPe(String evendType) {
        TalkDataInstance talkDataInstance = TalkDataInstance.getInstance();
        if (talkDataInstance.getUser() == null) {
            return new ArrayList<>();
        }
        String deviceId = talkDataInstance.getCurrentDevice().getLtDeviceId();
        WhereBuilder where = WhereBuilder.create(UserImageCache.class)
                .equals("lt_device", deviceId)
                .and()
                .equals("type", 3)
                .and()
                .equals("evt_id", evendType);
        QueryBuilder<UserImageCache> query = QueryBuilder.create(UserImageCache.class)
                .where(where)
                .appendOrderDescBy("ts");
        ArrayList<UserImageCache> result = DbUtils.getInstance().getLiteOrm().query(query);
        if (result != null)
            return result;
        return new ArrayList<>();
    }

    /**
     * Returns every row for the given device id, with no type filter and no user check.
     */
    public static List<UserImageCache> getTypeImage(String deviceId) {

        List<UserImageCache> imageForDB = DbUtils.getInstance()
                .getQueryByWhere(UserImageCache.class, "lt_device", new String[]{deviceId});
        if (imageForDB != null)
            return imageForDB;
        return new ArrayList<>();
    }

    /**
     * Returns voice rows for the current device and user whose type column equals the time
     * argument and whose evt_id is non-empty, distinct and newest first.
     */
    public static List<VoiceBean> getVoiceBean(String time) {
        String deviceId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
        String userId = TalkDataInstance.getInstance().getUser().getUserId();
        List<VoiceBean> query = DbUtils.getInstance()
                .getQueryCustom(new QueryBuilder<VoiceBean>(VoiceBean.class)
                        .where("device_id=? and evt_id!=? and type=? and user_name=?",
                                deviceId, "", time, userId)
                        .appendOrderDescBy("time_stamp")
                        .distinct(true));
        if (query != null) {
            return query;
        }
        return new ArrayList<>();
    }

    /**
     * Same pattern for location rows, without a user filter, ordered by ts.
     */
    public static List<LocationBean> getLocaInfoBean(String time) {
        String deviceId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
        List<LocationBean> locationBeans = DbUtils.getInstance()
                .getQueryCustom(new QueryBuilder<>(LocationBean.class)
                        .where("device_id=? AND evt_id!=? AND type=? ",
                                deviceId, "", time)
                        .appendOrderDescBy("ts")
                        .distinct(true));
        if (locationBeans != null)
            return locationBeans;
        return new ArrayList<>();
    }

    /**
     * Created on the first call and reused afterwards; if no user existed then, the cached
     * instance keeps a null application.
     */
    public static ImageCacheUtils getImageCacheUtils() {
        if (imageCacheUtils == null) {
            imageCacheUtils = new ImageCacheUtils();
        }
        return imageCacheUtils;
    }

    public ImageCacheUtils() {
        if (TalkDataInstance.getInstance().getUser() == null) {
            return;
        }
        instance = TalkDataInstance.getInstance().getApplication();
    }

    /**
     * Queues clearIndex on the fixed pool and returns at once; exceptions, such as a missing user,
     * are printed, not thrown.
     */
    public void clearData(final String ltDeviceId) {
        RunableExecute.addThread(() -> {
            try {
                clearIndex(ltDeviceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Keys combine device and user ids: for device d1 and user u1, it removes "d1u1" from
     * RechargeRemind and "ConditionTimeLine:d1:u1"; commit writes synchronously on the worker
     * thread.
     */
    private void clearIndex(String deviceId) {
        String cachePersonId = TalkDataInstance.getInstance().getUser().getUserId();
        TalkDataInstance.getInstance().getApplication()
                .getSharedPreferences("RechargeRemind", 0)
                .edit()
                .remove(deviceId + cachePersonId)
                .commit();
        SharedPreferenceUtil
                .remove("ConditionTimeLine:" + deviceId + ":" + cachePersonId);
    }

    /**
     * Hooks with empty bodies; calling them has no effect.
     */
    private void informStart(PushPhotoMsg msg) {
    }

    private void informFaild(PushPhotoMsg msg) {
    }

    private void informDownloadImage(PushPhotoMsg msg, String save) {
    }


    private void informDone(UserImageCache msg) {
    }


    private void notification(UserImageCache msg) {
    }
}
