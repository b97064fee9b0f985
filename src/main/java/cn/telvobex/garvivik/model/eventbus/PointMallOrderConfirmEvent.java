package cn.telvobex.garvivik.model.eventbus;

/**
 * Posted when the receipt of a point-mall order has been confirmed.
 */
public class PointMallOrderConfirmEvent {
}
