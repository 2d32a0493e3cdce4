/*
 * Immutable value holding an Int icon, a title and a description.
 */
package com.pelnonix.lovetalk.data.dto

data class VipIntroduceBean(val icon: Int, val title: String, val desc: String)
