/*
 * Holds the chat_item table name as a compile-time constant.
 */
package com.pelnonix.lovetalk.data.dao

/**
 * 数据库表名
 */
object UserTable {
    const val CHAT_TABLE_NAME = "chat_item"
}
