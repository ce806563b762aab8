// Stand-in for the Alibaba RP-SDK's LastExitTrackMsg (not served): the last-exit message the track manager keeps.
package com.alibaba.security.common.track.model;

public class LastExitTrackMsg {
}
