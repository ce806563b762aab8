/*
 * Immutable: the type is fixed in the constructor and only read afterwards.
 */
package com.lanvalio.tjpt.core.event;

/**
 * 描述：刷新事件，经RxBus发送；type说明要刷新的页面，如"collection"
 */
public class RefreshEvent {

    private final String type;

    public RefreshEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
