/*
 * Abstract class with no members, usable only through subclasses.
 */
package cn.telvobex.talk.extend.push.linktop.msg;

public abstract class PictureNotification {
}
