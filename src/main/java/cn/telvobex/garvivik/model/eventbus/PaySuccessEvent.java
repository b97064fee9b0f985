package cn.telvobex.garvivik.model.eventbus;

/**
 * Posted when a point-mall order has been paid.
 */
public class PaySuccessEvent {
}
