package com.alibaba.security.common.d;

/**
 * H264帧数据回调
 *
 */
public interface c {

    /**
     * H264帧数据回调
     */
    void h264(byte[] outData, int pts);
}
