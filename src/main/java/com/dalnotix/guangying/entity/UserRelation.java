package com.dalnotix.guangying.entity;

/**
 * Relation of a shown user to the current user, derived in UserEntity.getUserRelation.
 */
public enum UserRelation {
  /**
   * 陌生人
   */
  STRANGER,
  /**
   * 互相关注
   */
  FOLLOW_EACH,
  /**
   * 已关注
   */
  FOLLOWING,
  /**
   * 回关
   */
  FOLLOWER,
  /**
   * 已请求
   */
  REQUESTED,
  /**
   * 通过请求
   */
  ALLOW
}
