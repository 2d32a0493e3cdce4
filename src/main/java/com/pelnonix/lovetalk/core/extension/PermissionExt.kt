/*
 * Defines permission request codes and thin AppCompatActivity wrappers over ActivityCompat
 * permission checks and requests. PermissionType.fromCode maps codes 101 and 102 back to its
 * entries.
 */
package com.pelnonix.lovetalk.core.extension

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

const val PERMISSION_REQUEST = 100
const val PERMISSION_REQUEST_CAMERA = 101

const val PERMISSION_REQUEST_RECORD_AUDIO = 102

fun AppCompatActivity.checkSelfPermissionCompat(permission: String): Int {
    return ActivityCompat.checkSelfPermission(this, permission)
}

fun AppCompatActivity.shouldShowRequestPermissionRationaleCompat(permission: String): Boolean {
    return ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
}

fun AppCompatActivity.requestPermissionsCompat(
    permissionsArray: Array<String>,
    requestCode: Int
) {
    ActivityCompat.requestPermissions(this, permissionsArray, requestCode)
}
