package com.pelnonix.lovetalk.web

/**
 * Plain alias, so any String is accepted wherever ErrorResponse is expected.
 */
typealias ErrorResponse = String
