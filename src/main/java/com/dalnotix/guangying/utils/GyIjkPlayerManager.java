package com.dalnotix.guangying.utils;

import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;

/**
 * 应用使用的播放内核，在GyApplication中注册给PlayerFactory
 */
public class GyIjkPlayerManager extends IjkPlayerManager {
}
