/*
 * Mutable pair of counters, num and count, both starting at zero.
 */
package com.lantatec.antsandpizza.base.bean.luckydraw

/**
 *
 *  Desc: 转盘红点
 *
 */
class DrawDotInfo {
    var num: Int = 0
    var count: Int = 0
}
