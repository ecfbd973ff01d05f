/*
 * Carries one JS interaction: a route type, an event type and a map of event parameters, each read
 * and written through plain accessors.
 */
package com.vellalor.lib_uniapp.bean;

import java.util.Map;

/**
 * JS交互公共
 */
public class HtmlInteract {

    /**
     * These fields have package access, so classes in this bean package can also reach them
     * directly.
     */
    String eventType;
    Map<String,Object> eventParam;
    String routeType;

    public Map<String, Object> getEventParam() {
        return eventParam;
    }

    public String getEventType() {
        return eventType;
    }

    public String getRouteType() {
        return routeType;
    }

    public void setEventParam(Map<String, Object> eventParam) {
        this.eventParam = eventParam;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

}
