/*
 * Immutable pair of a CollectType and a string id, compared by value.
 */
package com.pelnonix.lovetalk.data.dto

import com.pelnonix.lovetalk.core.model.enums.CollectType

data class CollectPostBean(val type: CollectType, val id: String)
