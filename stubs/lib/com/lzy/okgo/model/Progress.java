// Stand-in for OkGo 3.x's com.lzy.okgo.model.Progress: how much of a request body has been sent.
package com.lzy.okgo.model;

public class Progress {

    /** 0.0 to 1.0 */
    public float fraction;
    public long currentSize;
    public long totalSize;

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", currentSize=" + currentSize + ", totalSize=" + totalSize + "}";
    }
}
