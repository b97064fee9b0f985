package cn.telvobex.garvivik.model.eventbus;

/**
 * Posted when a point-mall exchange has been placed.
 */
public class PointMallBuySuccessEvent {
}
