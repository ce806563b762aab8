package com.alibaba.security.common.d;

/**
 * H264编码器
 *
 */
public interface a_2 {

    /**
     * 初始化
     */
    void init(int width, int height, int fps, int bitRate);

    /**
     * 传入一帧数据进行编码
     */
    void record(byte[] data);

    /**
     * 释放
     */
    void release(b finishLinstener);

    /**
     * 设置回调接口
     *
     * @param listener 回调接口
     */
    void setOnH264EncoderListener(c listener);
}
