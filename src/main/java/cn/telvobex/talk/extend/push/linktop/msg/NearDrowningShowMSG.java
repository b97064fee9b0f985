/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package cn.telvobex.talk.extend.push.linktop.msg;

public class NearDrowningShowMSG {
}
