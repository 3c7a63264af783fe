package com.zaltario.cj_jsp.common.bean

/**
 * 主题变化的 EventBus 事件
 */
class ThemeMsg
