package com.alibaba.security.common.d;

/**
 * 结束回调
 *
 */
public interface b {

    /**
     * 结束回调
     */
    void onFinish(String codecName, int useTimes);

}
