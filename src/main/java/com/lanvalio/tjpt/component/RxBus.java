/*
 * Process-wide singleton bus. post pushes any object into one serialized PublishProcessor, and
 * each toFlowable stream filters it with ofType, so a subscriber to a supertype also gets its
 * subtypes.
 */
package com.lanvalio.tjpt.component;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * 描述：事件总线，post的对象按类型分发给订阅者
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    /**
     * Serialized so that post calls from several threads reach subscribers one at a time.
     */
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getDefault() {
        return INSTANCE;
    }

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * 只收到订阅之后post的该类型事件
     */
    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public <T> Flowable<T> toObservable(Class<T> eventType) {
        return toFlowable(eventType);
    }
}
