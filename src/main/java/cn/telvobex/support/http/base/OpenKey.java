package cn.telvobex.support.http.base;

/**
 * The library's name for the app's OpenKey: the sign-in fields the openKey form field carries.
 */
public class OpenKey extends com.garvivik.easytouch.entity.login.OpenKey {
}
