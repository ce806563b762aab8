// Stand-in for the Alibaba real-person verification SDK's RPEventListener (not served): told the
// outcome of a face check.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public abstract void onFinish(RPResult result, String code, String msg);
}
