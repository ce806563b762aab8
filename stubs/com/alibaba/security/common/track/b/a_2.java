// Stand-in for the Alibaba RP-SDK's track-log uploader (com.alibaba.security.common.track.b.a_2; not served).
package com.alibaba.security.common.track.b;

import com.alibaba.security.common.track.model.TrackLog;

import java.util.List;

public interface a_2 {

    void upload(List<TrackLog> logs);
}
