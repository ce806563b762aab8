// Stand-in for the Alibaba RP-SDK's TrackLog (not served): one track log entry; the track manager only queues it.
package com.alibaba.security.common.track.model;

public class TrackLog {
}
