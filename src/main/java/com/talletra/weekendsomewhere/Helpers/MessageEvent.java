package com.talletra.weekendsomewhere.Helpers;

/**
 * Tells a tab whether location can be used: code 0 means it can, 1 that it can't. page names the
 * tab it is for: "home", "places" or "favourite".
 */
public class MessageEvent {

    public final int code;
    public final String page;

    public MessageEvent(int code, String page) {
        this.code = code;
        this.page = page;
    }
}
